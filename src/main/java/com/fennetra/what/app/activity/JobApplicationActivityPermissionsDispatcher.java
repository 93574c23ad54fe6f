/*
 * Gates the two photo actions of JobApplicationActivity behind runtime permissions. Each
 * *WithCheck method runs its action at once if every listed permission is held, and otherwise asks
 * for them under its own request code. The activity must forward the system's answer to
 * onRequestPermissionsResult, which uses that code to route the result back to the matching
 * action. The album action needs two permissions and tackePhoto needs three.
 */
package com.fennetra.what.app.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class JobApplicationActivityPermissionsDispatcher {
  private static final String[] PERMISSION_TAKEPHOTOFROMALBUM = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_TAKEPHOTOFROMALBUM = 8;

  private static final String[] PERMISSION_TACKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_TACKEPHOTO = 9;

  private JobApplicationActivityPermissionsDispatcher() {
  }

  static void takePhotoFromAlbumWithCheck(JobApplicationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOFROMALBUM)) {
      target.takePhotoFromAlbum();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTOFROMALBUM, REQUEST_TAKEPHOTOFROMALBUM);
    }
  }

  static void tackePhotoWithCheck(JobApplicationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TACKEPHOTO)) {
      target.tackePhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TACKEPHOTO, REQUEST_TACKEPHOTO);
    }
  }

  static void onRequestPermissionsResult(JobApplicationActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTOFROMALBUM:
      // For the album request, takePhotoFromAlbum runs only when every result is granted and the
      // pre-23 target check does not fail; otherwise nothing is called.
      if (!(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOFROMALBUM)) && PermissionUtils.verifyPermissions(grantResults)) {
          target.takePhotoFromAlbum();
      }
        break;
      case REQUEST_TACKEPHOTO:
      // On a target SDK below 23 the grant array is not consulted, and a missing permission goes
      // straight to permissionDeny.
      if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TACKEPHOTO))) {
           target.permissionDeny();
      }else if (PermissionUtils.verifyPermissions(grantResults)) {
          target.tackePhoto();
      } else {
          target.permissionDeny();
      }
        break;
      default:
        break;
    }
  }
}
