/*
 * Calls PersonalInfoActivity.takePhotoAndSD only once the camera, read-storage and write-storage
 * permissions are all held. If they are not, it requests them under code 15 and then routes the
 * result to takePhotoAndSD or permissionDen. The activity must pass its permission results to
 * onRequestPermissionsResult for that request path to finish.
 */
package com.fennetra.what.app.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PersonalInfoActivityPermissionsDispatcher {
  private static final String[] PERMISSION_TAKEPHOTOANDSD = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * This code links the request made below to the matching case in onRequestPermissionsResult.
   */
  private static final int REQUEST_TAKEPHOTOANDSD = 15;

  private PersonalInfoActivityPermissionsDispatcher() {
  }

  static void takePhotoAndSDWithCheck(PersonalInfoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOANDSD)) {
      target.takePhotoAndSD();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTOANDSD, REQUEST_TAKEPHOTOANDSD);
    }
  }

  static void onRequestPermissionsResult(PersonalInfoActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTOANDSD:
        // For a target SDK below 23, the three permissions are checked again directly instead of
        // relying on grantResults.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOANDSD)) {
          target.permissionDen();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.takePhotoAndSD();
        } else {
          target.permissionDen();
        }
        break;
      // Results for other request codes are ignored.
      default:
        break;
    }
  }
}
