/*
 * Gates ExtensionActivity's camera and storage action behind three runtime permissions.
 * getCameraAndStoragePerWithCheck runs getCameraAndStoragePer at once when all three are held, and
 * otherwise requests them. The activity must pass its permission result to
 * onRequestPermissionsResult, which calls getCameraAndStoragePer on a grant and
 * refuseCameraAndStoragePer otherwise.
 */
package com.fennetra.what.app.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ExtensionActivityPermissionsDispatcher {
  /**
   * This code tags the request so its result can be recognised in onRequestPermissionsResult.
   */
  private static final int REQUEST_GETCAMERAANDSTORAGEPER = 4;

  private static final String[] PERMISSION_GETCAMERAANDSTORAGEPER = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private ExtensionActivityPermissionsDispatcher() {
  }

  static void getCameraAndStoragePerWithCheck(ExtensionActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETCAMERAANDSTORAGEPER)) {
      target.getCameraAndStoragePer();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETCAMERAANDSTORAGEPER, REQUEST_GETCAMERAANDSTORAGEPER);
    }
  }

  static void onRequestPermissionsResult(ExtensionActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETCAMERAANDSTORAGEPER:
      // Apps targeting below API 23 get no real grant results, so check the permissions directly
      if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GETCAMERAANDSTORAGEPER)) {
        target.refuseCameraAndStoragePer();
        return;
      }
      // verifyPermissions needs every entry granted, so a single denial among the three takes the
      // refuse path.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getCameraAndStoragePer();
      } else {
        target.refuseCameraAndStoragePer();
      }
      break;
      default:
      // Other request codes are ignored, so the activity can route all of its permission results
      // here.
      break;
    }
  }
}
