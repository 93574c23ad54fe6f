/*
 * Drives the runtime permission flow for takePhotoAndSD. takePhotoAndSDWithCheck opens the picker
 * at once when camera and both storage permissions are held, and otherwise requests them under
 * code 16. onRequestPermissionsResult, which the activity forwards to, then completes the call or
 * reports denial.
 */
package com.fennetra.what.app.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PhotographAptitudeActivityPermissionsDispatcher {
  private static final int REQUEST_TAKEPHOTOANDSD = 16;

  private static final String[] PERMISSION_TAKEPHOTOANDSD = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private PhotographAptitudeActivityPermissionsDispatcher() {
  }

  static void takePhotoAndSDWithCheck(PhotographAptitudeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOANDSD)) {
      target.takePhotoAndSD();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTOANDSD, REQUEST_TAKEPHOTOANDSD);
    }
  }

  static void onRequestPermissionsResult(PhotographAptitudeActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTOANDSD:
        // For apps targeting below API 23, the held permissions are checked again directly instead
        // of trusting the grant results alone.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOANDSD)) {
          target.takePhotoAndSDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.takePhotoAndSD();
        } else {
          target.takePhotoAndSDenied();
        }
        break;
      default:
        break;
    }
  }
}
