/*
 * Checks for and requests the camera and external storage permissions for
 * ReleaseFeatureFilmActivity. It calls needPermission when all of them are granted and
 * permissionDeny otherwise. needPermissionWithCheck either goes ahead at once or asks the system
 * using request code 19, and onRequestPermissionsResult matches that code to decide the outcome.
 */
package com.fennetra.what.app.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ReleaseFeatureFilmActivityPermissionsDispatcher {
  private static final int REQUEST_NEEDPERMISSION = 19;

  private static final String[] PERMISSION_NEEDPERMISSION = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private ReleaseFeatureFilmActivityPermissionsDispatcher() {
  }

  static void needPermissionWithCheck(ReleaseFeatureFilmActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDPERMISSION)) {
      target.needPermission();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_NEEDPERMISSION, REQUEST_NEEDPERMISSION);
    }
  }

  static void onRequestPermissionsResult(ReleaseFeatureFilmActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEEDPERMISSION:
      // For apps that target an SDK below 23, the outcome comes from checking the permissions
      // directly rather than from grantResults.
      if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDPERMISSION)) {
        target.permissionDeny();
        break;
      }
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.needPermission();
      } else {
        target.permissionDeny();
      }
      break;
      // Results for any other request code are ignored.
      default:
      break;
    }
  }
}
