/*
 * Gates takePhotoFromAbum behind the camera and both storage permissions.
 * takePhotoFromAbumWithCheck either calls it directly or requests the permissions with code 3. The
 * activity forwards the system's answer to onRequestPermissionsResult, which then calls
 * takePhotoFromAbum or permissionDeny.
 */
package com.fennetra.what.app.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class BusinessAuthActivityPermissionsDispatcher {
  private static final int REQUEST_TAKEPHOTOFROMABUM = 3;

  private static final String[] PERMISSION_TAKEPHOTOFROMABUM = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private BusinessAuthActivityPermissionsDispatcher() {
  }

  static void takePhotoFromAbumWithCheck(BusinessAuthActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOFROMABUM)) {
      target.takePhotoFromAbum();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTOFROMABUM, REQUEST_TAKEPHOTOFROMABUM);
    }
  }

  static void onRequestPermissionsResult(BusinessAuthActivity target, int requestCode,
                                         int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTOFROMABUM:
      // Below target SDK 23 the held permissions are checked directly instead of relying on
      // grantResults.
      if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOFROMABUM)) {
            target.permissionDeny();
          return;
        }
        // Every entry of grantResults must be granted; a single refusal leads to permissionDeny.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.takePhotoFromAbum();
        } else {
          target.permissionDeny();
        }
        break;
      default:
        break;
    }
  }
}
