/*
 * Keeps app-wide user settings in one private SharedPreferences file, reached through a lazily
 * created shared instance. All setters write through the single editor made in the constructor and
 * apply each change right after putting it. Getters read the same preferences with fixed defaults.
 */
package com.torrelio.abrestan.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.network.APIServices;

public class UserSettingHelper {

    private static UserSettingHelper instance;
    private SharedPreferences sharedPrefSetting;
    private Context mContext;
    private APIServices apiServices;
    private final SharedPreferences.Editor editor;
    private static final String LANG = "fa_IR";
    private static final String IS_INTRO_FINISHED = "is_intro_finished";
    private static final String IS_POS_AUTO_PRINT = "is_pos_auto_print";

    /**
     * Only the first call's context builds the instance. Later calls return that same instance and
     * ignore the context passed in, so setContext is the way to replace the context that getLang
     * uses.
     */
    public static UserSettingHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UserSettingHelper(context);
        }
        return instance;
    }
    public void setContext(Context context) {
        mContext = context;
    }

    public UserSettingHelper(Context context) {
        this.mContext = context;
        this.sharedPrefSetting = context.getSharedPreferences(((context.getString(R.string.preference_setting))), Context.MODE_PRIVATE);
        this.editor = sharedPrefSetting.edit();
        apiServices = new APIServices();
    }

    private void clear() {
        editor.clear();
        editor.apply();
    }

    /**
     * The key comes from a string resource resolved through the current context. With no stored
     * value the result is the LANG default.
     */
    public String getLang() {
        return sharedPrefSetting.getString(mContext.getString(R.string.shpref_lang), LANG);
    }

    public void setIntroFinished(boolean b) {
        editor.putBoolean(IS_INTRO_FINISHED, b);
        editor.apply();
    }

    public boolean isIntroFinished() {
        return sharedPrefSetting.getBoolean(IS_INTRO_FINISHED, false);
    }

    public boolean isPosAutoPrint() {
        return sharedPrefSetting.getBoolean(IS_POS_AUTO_PRINT, false);
    }

    public void setPosAutoPrint(boolean b) {
        editor.putBoolean(IS_POS_AUTO_PRINT, b);
        editor.apply();
    }
}
