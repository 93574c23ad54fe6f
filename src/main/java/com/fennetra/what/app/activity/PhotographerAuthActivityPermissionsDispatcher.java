/*
 * Checks for camera and storage read/write permissions on behalf of PhotographerAuthActivity and
 * routes the outcome to its CamerAndSdPer or CamerAndPerDen method. CamerAndSdPerWithCheck either
 * runs the granted path at once or asks the system. The activity must pass its permission result
 * into onRequestPermissionsResult for the answer to be handled.
 */
package com.fennetra.what.app.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PhotographerAuthActivityPermissionsDispatcher {
  private static final String[] PERMISSION_CAMERANDSDPER = { "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };

  /**
   * Matches the result callback to this request; any other code is ignored.
   */
  private static final int REQUEST_CAMERANDSDPER = 17;

  private PhotographerAuthActivityPermissionsDispatcher() {
  }

  static void CamerAndSdPerWithCheck(PhotographerAuthActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CAMERANDSDPER)) {
      target.CamerAndSdPer();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CAMERANDSDPER, REQUEST_CAMERANDSDPER);
    }
  }

  static void onRequestPermissionsResult(PhotographerAuthActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CAMERANDSDPER:
      // When the app targets an SDK below 23, the current permission state is checked first. If
      // any of the three permissions is missing, the denied path runs; otherwise the grant array
      // decides.
      if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_CAMERANDSDPER))
{
              target.CamerAndPerDen();
              return;
      }
      // Every entry in the grant array must be granted for the allowed path to run.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.CamerAndSdPer();
      } else {
        target.CamerAndPerDen();
      }
      break;
      default:
      break;
    }
  }
}
