/*
 * Gates UpdatePhotosToAlbumActivity's takePhoto behind camera, read storage and write storage
 * permissions. The action runs directly when all three are held; otherwise they are requested with
 * code 24, and the result callback dispatches to takePhoto or permissionDeny.
 */
package com.fennetra.what.app.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class UpdatePhotosToAlbumActivityPermissionsDispatcher {
    private static final int REQUEST_TAKEPHOTO = 24;
    private static final String[] PERMISSION_TAKEPHOTO = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private UpdatePhotosToAlbumActivityPermissionsDispatcher() {
    }

    static void takePhotoWithCheck(UpdatePhotosToAlbumActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTO)) {
            target.takePhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }
    }

    /**
     * Only code 24 is handled; results for any other request code leave the activity untouched.
     */
    static void onRequestPermissionsResult(UpdatePhotosToAlbumActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TAKEPHOTO:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTO)) {
                    target.permissionDeny();
                    return;
                }
                // The action proceeds only when every entry in grantResults is granted, so a
                // single refusal among the three leads to permissionDeny.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhoto();
                } else {
                    target.permissionDeny();
                }
            default:
        }
    }
}
