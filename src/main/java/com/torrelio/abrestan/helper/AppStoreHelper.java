/*
 * Works out which app store installed the app, then sends the user to that store's rating page, or
 * offers a share chooser. checkInstallerStore or setLocalInstallerStore records the store in the
 * static INSTALLER_PACKAGE_NAME and may turn on NO_MARKET_MODE. rateApp later reads both fields,
 * so one of those two methods must run before it. The fields are static, so every instance and
 * caller shares the same result for the life of the process.
 */
package com.torrelio.abrestan.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.torrelio.abrestan.R;

import java.util.List;

public class AppStoreHelper {

    public static final String PKG_CHARKHONEH = "net.jhoobin.jhub.charkhune";
    public static final String PKG_BAZAAR = "com.farsitel.bazaar";
    public static final String PKG_MYKET = "ir.mservices.market";
    public static final String PKG_PLAY = "com.android.vending";
    public static final String PKG_TEST = "test_developer_version";
    public static final String PKG_DIRECT = "android_direct_download";
    public static final String PKG_POS = "pos_system";
    public static final String PKG_IRANAPPS = "ir.tgbs.android.iranapp";

    /**
     * Once either setup method sets this to true, nothing here sets it back, so later calls cannot
     * leave no-market mode.
     */
    public static boolean NO_MARKET_MODE = false;
    public static String INSTALLER_PACKAGE_NAME = null;
    private Context mContext;
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private RemoteParamsHelper paramsHelper;

    public AppStoreHelper(Context context) {
        this.mContext = context;
        this.paramsHelper = new RemoteParamsHelper(context);
    }

    public void checkInstallerStore() {
        // The package manager returns null here when no installer was recorded for this app, and
        // that case goes to the fallback below.
        INSTALLER_PACKAGE_NAME = mContext.getPackageManager().getInstallerPackageName(mContext.getPackageName());
        // An installer that is recorded but has no launchable activity on the device is treated as
        // if there were no installer.
        if (INSTALLER_PACKAGE_NAME == null || !isPackageInstalled(INSTALLER_PACKAGE_NAME)) {
            INSTALLER_PACKAGE_NAME = "com.google.android.packageinstaller";
            NO_MARKET_MODE = true;
        }
    }

    /**
     * Records direct download as the source, and turns on no-market mode when nothing with that
     * package name can be launched.
     */
    public void setLocalInstallerStore() {
        INSTALLER_PACKAGE_NAME = PKG_DIRECT;
        if (!isPackageInstalled(PKG_DIRECT)) {
            NO_MARKET_MODE = true;
        }
    }

    public void inviteFriend() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "hello");
        shareIntent.setType("text/plain");
        mContext.startActivity(Intent.createChooser(shareIntent, "انتخاب کنید"));
    }

    public void rateApp() {
        if (NO_MARKET_MODE) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + mContext.getPackageName()));
            try {
                mContext.startActivity(Intent.createChooser(intent, "از طریق کدام برنامه می خواهید امتیاز بدهید؟"));
            } catch (Exception e) {
                Toast.makeText(mContext, R.string.message_no_market, Toast.LENGTH_LONG).show();
            }
            return;
        }
        Intent intent = null;
        // A switch on a String throws NullPointerException when INSTALLER_PACKAGE_NAME is still
        // null, so a setup method must have run first. Any installer not listed below, such as
        // PKG_DIRECT, leaves intent null, and nothing is opened.
        switch (INSTALLER_PACKAGE_NAME) {
            case PKG_CHARKHONEH:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("jhoobin://comment?q=" + mContext.getPackageName()));
                intent.setPackage(PKG_CHARKHONEH);
                break;
            case PKG_IRANAPPS:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("iranapps://app/" + mContext.getPackageName() + "?a=comment&r=5"));
                intent.setPackage(PKG_IRANAPPS);
                break;
            case PKG_BAZAAR:
                // Bazaar is the only store here opened with ACTION_EDIT instead of ACTION_VIEW.
                intent = new Intent(Intent.ACTION_EDIT);
                intent.setData(Uri.parse("bazaar://details?id=" + mContext.getPackageName()));
                intent.setPackage(PKG_BAZAAR);
                break;
            case PKG_MYKET:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("myket://comment?id=" + mContext.getPackageName()));
                intent.setPackage(PKG_MYKET);
                break;
            case PKG_PLAY:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + mContext.getPackageName()));
                intent.setPackage(PKG_PLAY);
                break;
        }
        if (intent != null) {
            mContext.startActivity(intent);
        }
    }

    /**
     * A package counts as installed only if its launch intent resolves to at least one activity,
     * so a package without a launcher entry reports false.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = mContext.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }
}
