/*
 * Gates TicketAgentAuthActivity's photo-and-storage action behind the camera, read-storage and
 * write-storage runtime permissions. takePhotoAndsdWithCheck runs takePhotoAndsd at once when all
 * three are held, and otherwise requests them under code 22. The activity passes the outcome to
 * onRequestPermissionsResult, which then runs the action or calls canclePermsion.
 */
package com.fennetra.what.app.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class TicketAgentAuthActivityPermissionsDispatcher {

    private static final int REQUEST_TAKEPHOTOANDSD = 22;

    private static final String[] PERMISSION_TAKEPHOTOANDSD = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private TicketAgentAuthActivityPermissionsDispatcher() {
    }

    static void takePhotoAndsdWithCheck(TicketAgentAuthActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOANDSD)) {
            target.takePhotoAndsd();
        } else {
            // The action is deferred; it only runs later, from onRequestPermissionsResult, once
            // the user answers the system dialog.
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTOANDSD, REQUEST_TAKEPHOTOANDSD);
        }
    }

    static void onRequestPermissionsResult(TicketAgentAuthActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TAKEPHOTOANDSD:
                // For a target SDK below 23 the real permission state is rechecked and any missing
                // one cancels; otherwise grantResults decides, and only an all-granted array runs
                // takePhotoAndsd.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOANDSD)) {
                    target.canclePermsion();
                } else {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        target.takePhotoAndsd();
                    } else {
                        target.canclePermsion();
                    }
                }
                break;
            // Other request codes are ignored, so the activity can forward every result here.
            default:
                break;
        }
    }
}
