/*
 * Gates AddQualifiedActivity.takePhotoSD behind the camera and external-storage read permissions.
 * takePhotoSDWithCheck runs the method at once if both are held, and otherwise asks the system
 * under request code 1. The activity forwards the answer to onRequestPermissionsResult, which
 * calls takePhotoSD or DenTakePhoto.
 */
package com.fennetra.what.app.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AddQualifiedActivityPermissionsDispatcher {
  private static final int REQUEST_TAKEPHOTOSD = 1;

  private static final String[] PERMISSION_TAKEPHOTOSD = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  private AddQualifiedActivityPermissionsDispatcher() {
  }

  static void takePhotoSDWithCheck(AddQualifiedActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOSD)) {
      target.takePhotoSD();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTOSD, REQUEST_TAKEPHOTOSD);
    }
  }

  static void onRequestPermissionsResult(AddQualifiedActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTOSD:
        // Below target SDK 23 the grant array is not relied on: current permission state is
        // checked again, and any missing permission counts as a denial.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOSD)) {
          target.DenTakePhoto();
          return;
        }
        // The action runs only when verifyPermissions accepts the grant results; otherwise the
        // denial handler is called.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.takePhotoSD();
        } else {
          target.DenTakePhoto();
        }
        break;
      default:
        break;
    }
  }
}
