/*
 * Gates features on the default company's licence. checkLicence returns true while the licence has
 * not expired; otherwise it shows one of two dialogs and returns false. The constructor fixes
 * which dialog appears, from the installer package name. Recognised installers get an offer that
 * opens a renewal page in the browser. All others get a notice that can only be dismissed.
 */
package com.torrelio.abrestan.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torrelio.abrestan.dialog.DialogLicenceNotice;
import com.torrelio.abrestan.dialog.DialogLicenceUpgrade;

public class LicenceManager {
    private final Context mContext;
    private final UserSessionHelper userSessionHelper;
    /**
     * Decided once per instance; false keeps the renewal link hidden for the life of this manager.
     */
    private boolean canShowUpgrade = false;
    private static final String UPGRADE_URL = "https://licence.example/user/license/";

    public LicenceManager(Context mContext) {
        this.mContext = mContext;
        userSessionHelper = UserSessionHelper.getInstance(mContext);

        if (AppStoreHelper.INSTALLER_PACKAGE_NAME.equals("android_direct_download")
                || AppStoreHelper.INSTALLER_PACKAGE_NAME.equals("com.android.vending")) {
            canShowUpgrade = true;
        }
    }

    /**
     * Returns at once while the dialog stays open on its own. A false result means the caller
     * should stop, not wait for the user's choice.
     */
    public boolean checkLicence() {
        if (hasLicence()) {
            return true;
        } else {
            if (canShowUpgrade) {
                showDialogUpgrade(userSessionHelper.getCompanyDefault().getCompanyName());
            } else {
                showDialogWarning(userSessionHelper.getCompanyDefault().getCompanyName());
            }
            return false;
        }
    }

    private boolean hasLicence() {
        return !userSessionHelper.getCompanyDefault().LicenseIsExpired();
    }

    private void showDialogUpgrade(String companyName) {
        String message = "مایل به تمدید لایسنس کسب و کار " + companyName + " هستید؟";
        DialogLicenceUpgrade dialogLicenceUpgrade = new DialogLicenceUpgrade(mContext, message);
        // Clears the window background so only the dialog layout's own shape shows.
        dialogLicenceUpgrade.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogLicenceUpgrade.show();
        dialogLicenceUpgrade.setCancel(view -> {
            dialogLicenceUpgrade.dismiss();
        });
        dialogLicenceUpgrade.setOk(view -> {
            // Opens the renewal page in whichever app handles ACTION_VIEW for the link, then
            // closes the dialog.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(UPGRADE_URL));
            mContext.startActivity(browserIntent);
            dialogLicenceUpgrade.dismiss();
        });
    }

    private void showDialogWarning(String companyName) {
        String message = "کسب و کار " + companyName + " غیرفعال شده است. جهت بررسی به نسخه وب نمونه مراجعه نمایید.";
        DialogLicenceNotice dialogLicenceNotice = new DialogLicenceNotice(mContext, message);
        dialogLicenceNotice.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogLicenceNotice.show();
        dialogLicenceNotice.setCancel(view -> {
            dialogLicenceNotice.dismiss();
        });
        dialogLicenceNotice.setOk(view -> {
            dialogLicenceNotice.dismiss();
        });
    }
}
