/*
 * Saves the parameters carried by an InitModel into a private SharedPreferences file and rebuilds
 * an InitModel from it. updateParams writes each field under a key taken from a string resource.
 * getParams reads the same keys back with a fallback for each missing one, so the two methods must
 * use matching keys and value types.
 */
package com.torrelio.abrestan.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.model.base.InitModel;

public class RemoteParamsHelper {

    private SharedPreferences sharedPrefParams;
    private Context mContext;

    public RemoteParamsHelper(Context context) {
        this.mContext = context;
        // The file name comes from a string resource, and MODE_PRIVATE limits the file to this
        // app.
        this.sharedPrefParams = mContext.getSharedPreferences(mContext.getString(R.string.preference_params), Context.MODE_PRIVATE);
    }

    public void updateParams(InitModel initModel) {
        // A null model leaves the stored values unchanged.
        if (initModel == null) return;
        SharedPreferences.Editor editor = sharedPrefParams.edit();
        editor.putString(mContext.getString(R.string.shpref_app_stores), initModel.getApp_stores());
        editor.putString(mContext.getString(R.string.shpref_app_share_text), initModel.getApp_share_text());
        editor.putString(mContext.getString(R.string.shpref_last_update_changelog), initModel.getLast_update_changelog());
        editor.putString(mContext.getString(R.string.shpref_version_name_min), initModel.getAndroid_version_name_minimum());
        editor.putString(mContext.getString(R.string.shpref_version_name_recent), initModel.getAndroid_version_name_recent());
        editor.putInt(mContext.getString(R.string.shpref_version_code_min), initModel.getAndroid_version_code_minimum());
        editor.putInt(mContext.getString(R.string.shpref_version_code_recent), initModel.getAndroid_version_code_recent());
        editor.putString(mContext.getString(R.string.shpref_android_download_url), initModel.getAndroid_download_url());
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getParams already sees the new values.
        editor.apply();
    }

    public InitModel getParams() {
        InitModel initModel = new InitModel();
        // Missing keys fall back as follows: share text to the key's own resource string, stores
        // to the installer package name, changelog and download URL to an empty string, version
        // names to "0" and version codes to 0.
        initModel.setApp_share_text(sharedPrefParams.getString(mContext.getString(R.string.shpref_app_share_text), mContext.getString(R.string.shpref_app_share_text)));
        initModel.setApp_stores(sharedPrefParams.getString(mContext.getString(R.string.shpref_app_stores), AppStoreHelper.INSTALLER_PACKAGE_NAME));
        initModel.setLast_update_changelog(sharedPrefParams.getString(mContext.getString(R.string.shpref_last_update_changelog), ""));
        initModel.setAndroid_version_name_minimum(sharedPrefParams.getString(mContext.getString(R.string.shpref_version_name_min), "0"));
        initModel.setAndroid_version_name_recent(sharedPrefParams.getString(mContext.getString(R.string.shpref_version_name_recent), "0"));
        initModel.setAndroid_version_code_minimum(sharedPrefParams.getInt(mContext.getString(R.string.shpref_version_code_min), 0));
        initModel.setAndroid_version_code_recent(sharedPrefParams.getInt(mContext.getString(R.string.shpref_version_code_recent), 0));
        initModel.setAndroid_download_url(sharedPrefParams.getString(mContext.getString(R.string.shpref_android_download_url), ""));
        // This key is read here but updateParams does not write it; when absent it reads as false.
        initModel.setNeed_captcha(sharedPrefParams.getBoolean(mContext.getString(R.string.shpref_need_captcha), false));
        return initModel;
    }
}
