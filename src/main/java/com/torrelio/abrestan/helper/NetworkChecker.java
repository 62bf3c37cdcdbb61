/*
 * Checks connectivity once and reports the result through a NetworkListener. start calls onOnline
 * when a network is connected or connecting, and onWaitForNet otherwise. isOnline can also be
 * called statically with any context. A retry dialog maps its buttons and its cancellation onto
 * onRetry and onWaitForNet.
 */
package com.torrelio.abrestan.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.dialog.ConfirmMessageDialog;

public class NetworkChecker {

    private Context mContext;
    private NetworkListener listener;

    public NetworkChecker(Context context, NetworkListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    public void start() {
        if(isOnline(mContext)){
            listener.onOnline();
        }else{
            listener.onWaitForNet();
        }
    }

    /**
     * Looks only at the active network. A network still connecting counts as online, and no active
     * network gives false.
     */
    public static Boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * The cancel listener is attached to the dialog returned by show(). Back-press or outside-tap
     * cancellation then reports onWaitForNet, just as the negative button does.
     */
    private void showDialogNoInternet(){
        new ConfirmMessageDialog.Builder(mContext)
                .setTitle(R.string.title_error)
                .setMessage(R.string.message_no_internet)
                .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onRetry();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.understand, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onWaitForNet();
                        dialog.dismiss();
                    }
                })
                .show()
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onWaitForNet();
                    }
                });
    }


    /**
     * Implementers must supply all four callbacks, though start uses only onOnline and
     * onWaitForNet.
     */
    public interface NetworkListener{

        void onOnline();

        void onOffline();

        void onRetry();

        void onWaitForNet();
    }
}
