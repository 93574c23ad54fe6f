/*
 * Gates PublishRecruitmentActivity.takePhotoFromAlbum behind the camera permission and the
 * external storage read and write permissions. takePhotoFromAlbumWithCheck calls it at once when
 * all three permissions are held, and otherwise requests them under code 18. The activity must
 * pass its permission result to onRequestPermissionsResult, which runs the action when every
 * permission was granted and calls permissionDeny otherwise.
 */
package com.fennetra.what.app.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PublishRecruitmentActivityPermissionsDispatcher {
    private static final int REQUEST_TAKEPHOTOFROMALBUM = 18;
    private static final String[] PERMISSION_TAKEPHOTOFROMALBUM = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private PublishRecruitmentActivityPermissionsDispatcher() {
    }

    static void takePhotoFromAlbumWithCheck(PublishRecruitmentActivity target) {
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOFROMALBUM)) {
            target.takePhotoFromAlbum();
        } else {
            // This literal matches REQUEST_TAKEPHOTOFROMALBUM and the case below; changing one
            // without the others stops the result from reaching the action.
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTOFROMALBUM, 18);
        }
    }

    static void onRequestPermissionsResult(PublishRecruitmentActivity target, int requestCode, int[] grantResults) {
        // Any request code other than 18 is ignored.
        switch(requestCode) {
            case 18:
                // Below target SDK 23 the held permissions are checked directly instead of relying
                // on the results array.
                if(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOFROMALBUM)) {
                    target.permissionDeny();
                    return;
                }

                // This is true only when every entry is granted; for example, camera granted but
                // storage denied leads to permissionDeny.
                if(PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhotoFromAlbum();
                } else {
                    target.permissionDeny();
                }
            default:
        }
    }
}
