/*
 * Gates MainActivity's AskLocationAndSD behind the location and storage permissions.
 * AskLocationAndSDWithCheck runs it at once when all four are held and otherwise requests them
 * with code 10. The activity must pass the system's answer to onRequestPermissionsResult, which
 * then either runs the action or calls LoocationAndSDPermission.
 */
package com.fennetra.what.app.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
  private static final String[] PERMISSION_ASKLOCATIONANDSD = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_ASKLOCATIONANDSD = 10;

  private MainActivityPermissionsDispatcher() {
  }

  static void AskLocationAndSDWithCheck(MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ASKLOCATIONANDSD)) {
      target.AskLocationAndSD();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ASKLOCATIONANDSD, REQUEST_ASKLOCATIONANDSD);
    }
  }

  static void onRequestPermissionsResult(MainActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ASKLOCATIONANDSD:
      // Below target SDK 23 the grant array is ignored and a missing permission counts as denied;
      // otherwise every result must be granted.
      if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_ASKLOCATIONANDSD))) {
           target.LoocationAndSDPermission();
      }else if (PermissionUtils.verifyPermissions(grantResults)) {
          target.AskLocationAndSD();
       }else {
          target.LoocationAndSDPermission();
      }
        break;
      default:
        break;
    }
  }
}
