/*
 * Checks a runtime permission and requests it when missing, reporting the outcome through
 * Callbacks. checkWithRequest reports success at once when the permission is already granted.
 * Otherwise it starts a request with PERMISSION_REQUEST_CODE, and the host activity must pass its
 * permission result to onPermissionsResult for the success or failure callback to fire.
 * setCallbacks must be called first, since the callbacks are used without a null check.
 */
package com.torrelio.abrestan.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class RuntimePermissionHandler {

    private Context mContext;
    private Callbacks callbacks;
    /**
     * Remembered so that a result with an empty permissions array still names the permission.
     */
    private String mRequestedPermission;

    public static final int PERMISSION_REQUEST_CODE = 100;
    public static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;

    public interface Callbacks {
        default void onPermissionSuccess(String permission) {
        }

        default void onPermissionFailure(String permission) {
        }
    }

    public RuntimePermissionHandler(Context context) {
        this.mContext = context;
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void checkWithRequest(String permission) {
        boolean permissionGranted = checkPermission(permission);
        if (!permissionGranted) {
            requestPermission(permission);
        }
    }

    private boolean checkPermission(String permission) {
        boolean result = ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
        if (result)
            callbacks.onPermissionSuccess(permission);
        return result;
    }

    private void requestPermission(String permission) {
        mRequestedPermission = permission;
        // The context must be an Activity, or this cast throws ClassCastException.
        ActivityCompat.requestPermissions((Activity) mContext, new String[]{permission}, PERMISSION_REQUEST_CODE);
    }

    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean isPermissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // Only the first permission is read; an empty array falls back to the last requested
        // permission.
        String permissionName = permissions.length > 0 ? permissions[0] : mRequestedPermission;
        // Results with any other request code are ignored, so other requests from the same
        // activity do not reach the callbacks.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (isPermissionGranted) {
                    callbacks.onPermissionSuccess(permissionName);
                } else {
                    callbacks.onPermissionFailure(permissionName);
                }
                break;
        }
    }
}
