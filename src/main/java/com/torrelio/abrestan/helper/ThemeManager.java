/*
 * Applies one of four named themes to an activity and keeps the chosen name in a private
 * preference file. The constructor reads the stored name and writes a default when none exists. It
 * then sets the theme on the context and its application, and registers a listener that recreates
 * a MainActivity whenever the stored name changes. A pick in the choose-theme dialog becomes a
 * stored name, which triggers that recreate. The context must be an AppCompatActivity, because
 * applying a theme and checking the dialog cast it.
 */
package com.torrelio.abrestan.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.dialog.DialogChooseTheme;

public class ThemeManager {

    private final Context mContext;

    private String currentThemeName;
    /**
     * Static, so each new instance replaces the editor every instance uses; all instances open the
     * same preference file, so writes still land there.
     */
    private static SharedPreferences.Editor editor;
    private final SharedPreferences sharedPrefTheme;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; an
     * unreferenced lambda could be collected and stop firing.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener;

    private final String defaultThemeName = "myTheme1";
    private final String KEY_THEME_NAME = "theme_name";

    public ThemeManager(Context context) {

        mContext = context;

        sharedPrefTheme = context.getSharedPreferences(
                context.getString(R.string.preference_theme), Context.MODE_PRIVATE);

        editor = sharedPrefTheme.edit();

        onSharedPreferenceChangeListener = (sharedPreferences, key) -> {
            if (key != null && key.equals(KEY_THEME_NAME)) {
                if (context instanceof MainActivity) {
                    ((MainActivity) context).recreate();
                }
            }
        };

        init();
    }

    private void init() {

        // With nothing stored, the fallback is the field itself, which is still null on first run,
        // so the null check below detects a missing name.
        getThemeName();

        if (currentThemeName == null) {
            setThemeName(defaultThemeName);
        }

        // Runs only once a name is set, since the switch in changeTheme would throw on null.
        changeTheme();

        // Registered last, so the default write above happens before the listener exists.
        sharedPrefTheme.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    public void showDialogChooseTheme() {

        DialogChooseTheme themeDialog = new DialogChooseTheme(mContext, this::setThemeNameById);

        themeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Shows only while the activity is not finishing; the cancel handler is attached either
        // way.
        if (mContext != null && !((AppCompatActivity) mContext).isFinishing()) {
            themeDialog.show();
        }

        themeDialog.setCancel(v -> {
            if (themeDialog != null && themeDialog.isShowing()) {
                themeDialog.dismiss();
            }
        });
    }

    private void setThemeNameById(int id) {

        // Maps dialog ids 1 to 4 onto the style names; any other id changes nothing.
        switch (id) {
            case 1:
                setThemeName("myTheme1");
                break;
            case 2:
                setThemeName("myTheme2");
                break;
            case 3:
                setThemeName("myTheme3");
                break;
            case 4:
                setThemeName("myTheme4");
                break;
            default:
                break;
        }
    }

    public void setThemeName(String themeName) {

        // Writes only on a real change, so picking the current theme again stores nothing and the
        // listener does not fire.
        if (currentThemeName == null || !currentThemeName.equals(themeName)) {
            currentThemeName = themeName;
            editor.putString(KEY_THEME_NAME, themeName);
            editor.apply();
        }
    }

    private String getThemeName() {

        currentThemeName = sharedPrefTheme.getString(KEY_THEME_NAME, currentThemeName);
        return currentThemeName;
    }

    public void changeTheme() {

        // A name matching no case leaves both the activity and the application theme untouched.
        switch (currentThemeName) {
            case "myTheme1":
                mContext.setTheme(R.style.myTheme1);
                ((AppCompatActivity) mContext).getApplication().setTheme(R.style.myTheme1);
                break;
            case "myTheme2":
                mContext.setTheme(R.style.myTheme2);
                ((AppCompatActivity) mContext).getApplication().setTheme(R.style.myTheme2);
                break;
            case "myTheme3":
                mContext.setTheme(R.style.myTheme3);
                ((AppCompatActivity) mContext).getApplication().setTheme(R.style.myTheme3);
                break;
            case "myTheme4":
                mContext.setTheme(R.style.myTheme4);
                ((AppCompatActivity) mContext).getApplication().setTheme(R.style.myTheme4);
                break;
        }
    }

    public void close() {
        try {
            sharedPrefTheme.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
        } catch (Exception ignored) {
        }
    }

    /**
     * Removes every key in the theme file, not only the theme name; failures are swallowed.
     */
    public void clear() {
        try {
            editor.clear();
            editor.apply();
        } catch (Exception ignored) {
        }
    }

    public static int getColorPrimary(Context context) {

        TypedValue typedValue = new TypedValue();
        // Resolves the attribute with references followed, then loads the color by its resource
        // id, so the attribute is expected to point at a color resource rather than hold a literal
        // value.
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);

        return ContextCompat.getColor(context, typedValue.resourceId);
    }

    public static int getColorAccent(Context context) {

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);

        return ContextCompat.getColor(context, typedValue.resourceId);
    }

    public static int getColorAccentLight(Context context) {

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorAccentLight, typedValue, true);

        return ContextCompat.getColor(context, typedValue.resourceId);
    }

    public static void getColorFromStyleable() {
    }
}
