/*
 * Posts a system notification with the launcher icon, high priority and vibration. The constructor
 * also prepares a session helper and an API service.
 */
package com.torrelio.abrestan.helper;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.network.API;
import com.torrelio.abrestan.network.RetrofitInstance;

public class NotificationHelper {
    private Context mContext;
    private UserSessionHelper sessionHelper;
    private API service;

    public NotificationHelper(Context mContext) {
        this.mContext = mContext;
        sessionHelper = UserSessionHelper.getInstance(mContext);
        service = RetrofitInstance.getRetrofitInstance().create(API.class);
    }

    /**
     * Reusing an id replaces the earlier notification with that id. onGoing true makes it one the
     * user cannot swipe away. The vibration array waits 500 ms, then vibrates 500 ms.
     */
    public void show(int id, String title,String message, Boolean onGoing) {
        NotificationManager notif = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notify = new Notification.Builder
                (mContext).setContentTitle(title).setContentText(message).
                setSmallIcon(R.mipmap.ic_launcher).setVibrate(new long[]{500, 500}).
                setOngoing(onGoing).setPriority(Notification.PRIORITY_HIGH).build();
        notif.notify(id, notify);
    }
}
