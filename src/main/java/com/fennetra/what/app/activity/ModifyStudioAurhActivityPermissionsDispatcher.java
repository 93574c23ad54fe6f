/*
 * Gates takePhotoPer behind the camera and storage runtime permissions. takePhotoPerWithCheck
 * calls it at once when all three are held and otherwise requests them under code 13.
 * onRequestPermissionsResult then sends the answer to takePhotoPer or takePhotoDen.
 */
package com.fennetra.what.app.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ModifyStudioAurhActivityPermissionsDispatcher {
  private static final int REQUEST_TAKEPHOTOPER = 13;

  private static final String[] PERMISSION_TAKEPHOTOPER = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private ModifyStudioAurhActivityPermissionsDispatcher() {
  }

  /**
   * When permission is missing, this only starts the request; the pick resumes from
   * onRequestPermissionsResult.
   */
  static void takePhotoPerWithCheck(ModifyStudioAurhActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOPER)) {
      target.takePhotoPer();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTOPER, REQUEST_TAKEPHOTOPER);
    }
  }

  static void onRequestPermissionsResult(ModifyStudioAurhActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTOPER:
      // For a target SDK below 23 the held permissions are checked directly, and any missing one
      // counts as a denial before grantResults is read.
      if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOPER)) {
        target.takePhotoDen();
        return;
      }
      // One refused entry is enough to route to takePhotoDen.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.takePhotoPer();
      } else {
        target.takePhotoDen();
      }
      break;
      // Other request codes are ignored here.
      default:
      break;
    }
  }
}
