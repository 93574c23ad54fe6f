/*
 * Gates GuestAuthActivity.takePhotoFromAbum behind the camera, read-storage and write-storage
 * permissions. takePhotoFromAbumWithCheck runs it at once when all three are held, and otherwise
 * requests them under code 5. The activity forwards the system's answer to
 * onRequestPermissionsResult, which then calls either takePhotoFromAbum or permissionDeny.
 */
package com.fennetra.what.app.activity;

import android.os.Build;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class GuestAuthActivityPermissionsDispatcher {
    /**
     * onRequestPermissionsResult acts only on this code; results for any other code fall through
     * the switch untouched.
     */
    private static final int REQUEST_TAKEPHOTOFROMABUM = 5;

    private static final String[] PERMISSION_TAKEPHOTOFROMABUM = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private GuestAuthActivityPermissionsDispatcher() {
    }

    /**
     * 检查权限去执行
     */
    static void takePhotoFromAbumWithCheck(GuestAuthActivity target) {
        // 判断是否已获得全部所需权限
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOFROMABUM)) {
            target.takePhotoFromAbum();
        } else {
            // 申请权限
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTOFROMABUM, REQUEST_TAKEPHOTOFROMABUM);
        }
    }


    /**
     * 处理权限申请回调。
     *
     * @param grantResults 申请的权限和结果
     */
    static void onRequestPermissionsResult(GuestAuthActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TAKEPHOTOFROMABUM:
                // For apps targeting below Android 6.0, the outcome rests on a fresh check of the
                // held permissions rather than on grantResults. For other apps, verifyPermissions
                // must find every result granted.
                if (PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOFROMABUM)) {
                    target.permissionDeny();
                } else if (PermissionUtils.verifyPermissions(grantResults)) {
                    // 权限申请成功
                    target.takePhotoFromAbum();
                } else {
                    // 权限申请失败
                    target.permissionDeny();
                }
                break;
        }
    }
}
