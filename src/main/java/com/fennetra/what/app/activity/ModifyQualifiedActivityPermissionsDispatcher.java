/*
 * Guards ModifyQualifiedActivity.takePhotoPer behind the camera and storage runtime permissions.
 * takePhotoPerWithCheck runs the method at once when all three permissions are held, and otherwise
 * requests them under code 12. The activity must forward its permission result to
 * onRequestPermissionsResult, which then calls either takePhotoPer or takePhotoDen.
 */
package com.fennetra.what.app.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ModifyQualifiedActivityPermissionsDispatcher {
  private static final int REQUEST_TAKEPHOTOPER = 12;

  private static final String[] PERMISSION_TAKEPHOTOPER = new String[] {android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private ModifyQualifiedActivityPermissionsDispatcher() {
  }

  static void takePhotoPerWithCheck(ModifyQualifiedActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOPER)) {
      target.takePhotoPer();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTOPER, REQUEST_TAKEPHOTOPER);
    }
  }

  static void onRequestPermissionsResult(ModifyQualifiedActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTOPER:
      // Below target SDK 23, the current permission state decides instead of grantResults, and
      // missing any one of the three permissions counts as denial.
      if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOPER)) {
        target.takePhotoDen();
        return;
      }
      // Any refused entry in grantResults routes to takePhotoDen instead of opening the picker.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.takePhotoPer();
      } else {
        target.takePhotoDen();
      }
      break;
      default:
      break;
    }
  }
}
