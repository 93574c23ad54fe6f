/*
 * Runs the activity's camera action only once the camera runtime permission is held.
 * CameraPermissWithCheck calls CameraPermiss at once if the permission is already granted;
 * otherwise it asks the system using request code 7. The activity has to forward its permission
 * result here, which then calls CameraPermiss or CameraPerDen.
 */
package com.fennetra.what.app.activity;

import android.Manifest;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class InspectTicketListActivityPermissionsDispatcher {
    /**
     * Request code that ties the system's reply back to the camera request in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERAPERMISS = 7;

    private static final String[] PERMISSION_CAMERAPERMISS = new String[]{Manifest.permission.CAMERA};

    private InspectTicketListActivityPermissionsDispatcher() {
    }

    static void CameraPermissWithCheck(InspectTicketListActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CAMERAPERMISS)) {
            target.CameraPermiss();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CAMERAPERMISS, REQUEST_CAMERAPERMISS);
        }
    }

    static void onRequestPermissionsResult(InspectTicketListActivity target, int requestCode,
      int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERAPERMISS:
                // When the target SDK is below M, the real permission state is checked first, and
                // a missing permission counts as denied whatever grantResults says.
                if(PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_CAMERAPERMISS))
                {target.CameraPerDen();
                    return;
            }
                // verifyPermissions is given the grant array for the requested permissions; it
                // decides whether the camera action or the denial handler runs.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.CameraPermiss();
                } else
                {
                    target.CameraPerDen();
                }
            default:
            break;
        }
    }
}
