/*
 * Fetches startup data from the server, stores it, and compares a fixed current version code with
 * the minimum and recent codes it carries. Below the minimum, the caller hears forceUpdateNeeded
 * and a ForceUpdateDialog is wired to the store link. Below the recent code, the caller hears
 * updateFound and an update dialog appears; otherwise versionIsOk fires. Which store link opens
 * depends on AppStoreHelper's installer name and no-market flag. The context must be an
 * AppCompatActivity for the delayed callbacks and the app exit.
 */
package com.torrelio.abrestan.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.dialog.ConfirmMessageDialog;
import com.torrelio.abrestan.dialog.ForceUpdateDialog;
import com.torrelio.abrestan.model.base.InitModel;
import com.torrelio.abrestan.network.APIServices;

public class UpdateChecker {

    private final int versionCodeCurrent = 25;
    private final String versionNameCurrent = "2.3.1";
    private int versionCodeRecent, versionCodeMin;
    private String versionNameRecent, versionNameMin;
    private String lastUpdateChangelog;

    private final Context mContext;
    private final RemoteParamsHelper remoteParamsHelper;
    private final UserSessionHelper sessionHelper;
    private final APIServices apiServices;
    private final OnUpdateCallback updateCallback;
    /**
     * Passed to the force-update dialog so its button opens the same store link as the optional
     * dialog.
     */
    private final onUpdateClickedCallback onUpdateClickedInt;


    public interface OnUpdateCallback {
        default void versionIsOk() {
        }

        default void forceUpdateNeeded() {
        }

        default void initFailed(Throwable e) {
        }

        default void updateFound() {
        }
    }

    public interface onUpdateClickedCallback {
        void onUpdateClicked();
    }

    public UpdateChecker(Context mContext, OnUpdateCallback updateCallback) {

        this.mContext = mContext;
        this.updateCallback = updateCallback;
        remoteParamsHelper = new RemoteParamsHelper(mContext);
        apiServices = new APIServices();
        sessionHelper = UserSessionHelper.getInstance(mContext);
        onUpdateClickedInt = () -> goUpdate();

    }

    private void updateInitData(Object data) {

        // The init response is expected to be an InitModel; it refreshes remote params and, when
        // it carries a user, re-saves the login info with the stored token.
        var model = (InitModel) data;
        remoteParamsHelper.updateParams(model);
        sessionHelper.updateLoginInfo(model);
    }

    public void checkForUpdate() {

        apiServices.init(sessionHelper.getTinySession(), new NetworkCallback() {
            @Override
            public void onSuccess(Object data) {

                updateInitData(data);
                // Reads the params back from the helper after updating them, so the check sees
                // whatever the helper now holds.
                checkForUpdateByVCode(remoteParamsHelper.getParams());
            }

            @Override
            public void onFailure(Throwable e) {

                // On failure nothing is stored and no version check runs; the caller decides how
                // to proceed.
                updateCallback.initFailed(e);
            }
        });
    }

    public void forceVersionIsOk() {

        new Thread(() -> {
            // The delay is a string resource parsed as milliseconds and slept on a background
            // thread; versionIsOk is then posted to the UI thread.
            SystemClock.sleep(Long.parseLong(mContext.getString(R.string.sleep_timer)));

            ((AppCompatActivity) mContext).runOnUiThread(() -> updateCallback.versionIsOk());

        }).start();
    }

    private void checkForUpdateByVCode(InitModel initData) {

        versionCodeRecent = initData.getAndroid_version_code_recent();
        versionCodeMin = initData.getAndroid_version_code_minimum();
        lastUpdateChangelog = initData.getLast_update_changelog();


        // Both comparisons are strict. With code 25, a minimum of 26 forces an update, a minimum
        // of 20 with a recent of 27 offers one, and a recent of 25 counts as up to date.
        if (versionCodeCurrent < versionCodeMin) {
            showDialogForceUpdate();
        } else if (versionCodeCurrent < versionCodeRecent) {
            // updateFound is sent before the dialog; versionIsOk follows later only if the user
            // declines.
            updateCallback.updateFound();
            showDialogUpdateFound();
        } else {
            updateCallback.versionIsOk();
        }
    }

    private void showDialogUpdateFound() {

        // Point-of-sale installs get only a notice whose OK continues as if up to date, with no
        // store link.
        if (AppStoreHelper.INSTALLER_PACKAGE_NAME.equals("pos_system")) {
            new ConfirmMessageDialog.Builder(mContext)
                    .setTitle(R.string.title_update)
                    .setMessage(R.string.message_updae_pos)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        updateCallback.versionIsOk();
                        dialog.dismiss();
                    })
                    .show();
        } else {
            new ConfirmMessageDialog.Builder(mContext)
                    .setTitle(R.string.title_update)
                    .setMessage(R.string.message_updae)
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                        goUpdate();
                        dialog.dismiss();

                        // After one second, finishAffinity closes this activity and those below it
                        // in its task while the store opens.
                        new Thread(() -> {
                            SystemClock.sleep(1000);
                            ((AppCompatActivity) mContext).runOnUiThread(() -> ((AppCompatActivity) mContext).finishAffinity());
                        }).start();
                    })
                    .setNegativeButton(R.string.later, (dialog, which) -> {
                        updateCallback.versionIsOk();
                        dialog.dismiss();
                    })
                    .show();
        }
    }

    private void goUpdate() {
        // Without a market, the download URL from remote params opens through a browser chooser;
        // any failure to start it shows a toast.
        if (AppStoreHelper.NO_MARKET_MODE) {
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(remoteParamsHelper.getParams().getAndroid_download_url()));
                mContext.startActivity(Intent.createChooser(browserIntent, "یک مرورگر را انتخاب کنید"));
            } catch (Exception e) {
                Toast.makeText(mContext, R.string.message_no_browser, Toast.LENGTH_SHORT).show();
            }
        } else {
            Intent intent = null;
            // Each known installer gets its store's details or search link with the package
            // pinned, so only that store handles it; an unrecognised installer leaves the intent
            // null and nothing opens.
            switch (AppStoreHelper.INSTALLER_PACKAGE_NAME) {
                case "com.farsitel.bazaar":
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("bazaar://details?id=" + mContext.getPackageName()));
                    intent.setPackage("com.farsitel.bazaar");
                    break;
                case "com.android.vending":
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + mContext.getPackageName()));
                    intent.setPackage("com.android.vending");
                    break;
                case "ir.mservices.market":
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("myket://details?id=" + mContext.getPackageName()));
                    intent.setPackage("ir.mservices.market");
                    break;
                case "net.jhoobin.jhub.charkhune":
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("jhoobin://search?q=" + mContext.getPackageName()));
                    intent.setPackage("net.jhoobin.jhub.charkhune");
                    break;
                case "ir.tgbs.android.iranapp":
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("iranapps://app/" + mContext.getPackageName()));
                    intent.setPackage("ir.tgbs.android.iranapp");
                    break;
            }

            if (intent != null) {
                mContext.startActivity(intent);
            }
        }
    }

    private void showDialogForceUpdate() {

        updateCallback.forceUpdateNeeded();

        new ForceUpdateDialog(mContext,
                onUpdateClickedInt)
                .show();
    }

}
