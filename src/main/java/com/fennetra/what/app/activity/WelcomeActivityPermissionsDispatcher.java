/*
 * Guards WelcomeActivity's location-and-storage step behind fine location, coarse location and
 * external storage read and write. needLocationAndSdPerssionWithCheck calls the step directly when
 * all four are held, and otherwise requests them with code 25. onRequestPermissionsResult takes
 * that code back and calls either the step or perssionDenied.
 */
package com.fennetra.what.app.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class WelcomeActivityPermissionsDispatcher {
    private static final int REQUEST_NEEDLOCATIONANDSDPERSSION = 25;
    private static final String[] PERMISSION_NEEDLOCATIONANDSDPERSSION = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private WelcomeActivityPermissionsDispatcher() {
    }

    static void needLocationAndSdPerssionWithCheck(WelcomeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDLOCATIONANDSDPERSSION)) {
            target.needLocationAndSdPerssion();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDLOCATIONANDSDPERSSION, REQUEST_NEEDLOCATIONANDSDPERSSION);
        }
    }

    static void onRequestPermissionsResult(WelcomeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_NEEDLOCATIONANDSDPERSSION:
                // For apps targeting below SDK 23, grant results are not relied on, and the
                // current permission state is queried instead.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDLOCATIONANDSDPERSSION)) {
                    target.perssionDenied();
                    return;
                }
                // All four permissions must be granted; for example, location allowed but storage
                // refused still ends in perssionDenied.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.needLocationAndSdPerssion();
                } else {
                    target.perssionDenied();
                }
            default:
        }
    }
}
