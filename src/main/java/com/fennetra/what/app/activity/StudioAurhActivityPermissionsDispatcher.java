/*
 * Checks the camera and storage permissions before StudioAurhActivity.takePhoto runs.
 * takePhotoWithCheck calls takePhoto at once if all three permissions are held, and otherwise
 * requests them with code 21. The activity forwards the answer to onRequestPermissionsResult,
 * which calls takePhoto only when every permission was granted and takePhotoDen otherwise.
 */
package com.fennetra.what.app.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class StudioAurhActivityPermissionsDispatcher {
    private static final int REQUEST_TAKEPHOTO = 21;
    private static final String[] PERMISSION_TAKEPHOTO = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * The class has only static methods and is never instantiated.
     */
    private StudioAurhActivityPermissionsDispatcher() {
    }

    static void takePhotoWithCheck(StudioAurhActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTO)) {
            target.takePhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }
    }

    static void onRequestPermissionsResult(StudioAurhActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TAKEPHOTO:
                // For apps targeting below 23, the real permission state is checked instead of
                // grantResults.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTO)) {
                    target.takePhotoDen();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhoto();
                } else {
                    target.takePhotoDen();
                }
                break;
            default:
                break;
        }
    }
}
