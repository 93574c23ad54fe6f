/*
 * Gates AdvertisementActivity.neeLocPerm behind the external-storage read and write permissions.
 * neeLocPermWithCheck runs the method at once if both are held, and otherwise asks the system
 * under request code 2. onRequestPermissionsResult, fed the system's answer, calls neeLocPerm or
 * permDenied.
 */
package com.fennetra.what.app.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AdvertisementActivityPermissionsDispatcher {
  private static final int REQUEST_NEELOCPERM = 2;

  private static final String[] PERMISSION_NEELOCPERM = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private AdvertisementActivityPermissionsDispatcher() {
  }

  static void neeLocPermWithCheck(AdvertisementActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEELOCPERM)) {
      target.neeLocPerm();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_NEELOCPERM, REQUEST_NEELOCPERM);
    }
  }

  static void onRequestPermissionsResult(AdvertisementActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEELOCPERM:
        // Below target SDK 23 the current permission state is checked again instead of trusting
        // grantResults, and any missing permission is treated as denied.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_NEELOCPERM)) {
          target.permDenied();
          return;
        }
        // The action runs only when verifyPermissions accepts the grant results.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.neeLocPerm();
        } else {
          target.permDenied();
        }
        break;
      default:
        break;
    }
  }
}
