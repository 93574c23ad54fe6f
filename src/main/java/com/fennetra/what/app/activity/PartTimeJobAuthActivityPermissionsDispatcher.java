/*
 * Calls PartTimeJobAuthActivity.takePhotoFromAlbum only once the camera and write-storage
 * permissions are held. If they are not, it requests them under code 14 and then routes the result
 * to takePhotoFromAlbum or permissionDeny. The activity must pass its permission results to
 * onRequestPermissionsResult for that request path to finish.
 */
package com.fennetra.what.app.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PartTimeJobAuthActivityPermissionsDispatcher {
  /**
   * This code links the request made below to the matching case in onRequestPermissionsResult.
   */
  private static final int REQUEST_TAKEPHOTOFROMALBUM = 14;

  private static final String[] PERMISSION_TAKEPHOTOFROMALBUM = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private PartTimeJobAuthActivityPermissionsDispatcher() {
  }

  static void takePhotoFromAlbumWithCheck(PartTimeJobAuthActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOFROMALBUM)) {
      target.takePhotoFromAlbum();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTOFROMALBUM, REQUEST_TAKEPHOTOFROMALBUM);
    }
  }

  static void onRequestPermissionsResult(PartTimeJobAuthActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTOFROMALBUM:
      // For a target SDK below 23, the held permissions are checked again directly instead of
      // relying on grantResults.
      if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOFROMALBUM)) {
          target.permissionDeny();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.takePhotoFromAlbum();
        } else {
          target.permissionDeny();
        }
        break;
      // Results for other request codes are ignored.
      default:
        break;
    }
  }
}
