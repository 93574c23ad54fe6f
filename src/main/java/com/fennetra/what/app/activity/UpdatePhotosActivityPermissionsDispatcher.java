/*
 * Gates the photo-and-storage action of UpdatePhotosActivity behind camera, read storage and write
 * storage permissions. takePhotoAndSdWithCheck runs the action at once when all three are already
 * held, and otherwise asks the system for them under request code 23. onRequestPermissionsResult
 * then receives that code and either runs the action or calls the denial handler.
 */
package com.fennetra.what.app.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class UpdatePhotosActivityPermissionsDispatcher {
    private static final int REQUEST_TAKEPHOTOANDSD = 23;
    private static final String[] PERMISSION_TAKEPHOTOANDSD = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private UpdatePhotosActivityPermissionsDispatcher() {
    }

    static void takePhotoAndSdWithCheck(UpdatePhotosActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOANDSD)) {
            target.takePhotoAndSd();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTOANDSD, REQUEST_TAKEPHOTOANDSD);
        }
    }

    static void onRequestPermissionsResult(UpdatePhotosActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TAKEPHOTOANDSD:
                // Below target SDK 23, permissions are granted at install time and grantResults
                // may not reflect them, so the live permission state is checked instead.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOANDSD)) {
                    target.permissionDen();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhotoAndSd();
                } else {
                    target.permissionDen();
                }
            default:
                break;
        }
    }
}
