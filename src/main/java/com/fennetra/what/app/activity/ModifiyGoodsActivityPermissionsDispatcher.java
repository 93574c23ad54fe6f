/*
 * Gates takePhotoPer behind camera and storage permissions. takePhotoPerWithCheck calls it
 * directly when all three are granted and otherwise requests them under code 11.
 * onRequestPermissionsResult ignores other codes, then calls takePhotoPer if every permission was
 * granted or takePhotoDen if not.
 */
package com.fennetra.what.app.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ModifiyGoodsActivityPermissionsDispatcher {
  private static final int REQUEST_TAKEPHOTOPER = 11;

  private static final String[] PERMISSION_TAKEPHOTOPER = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private ModifiyGoodsActivityPermissionsDispatcher() {
  }

  static void takePhotoPerWithCheck(ModifiyGoodsActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOPER)) {
      target.takePhotoPer();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTOPER, REQUEST_TAKEPHOTOPER);
    }
  }

  static void onRequestPermissionsResult(ModifiyGoodsActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTOPER:
        // For apps targeting below API 23, the granted state is checked again directly instead of
        // relying on grantResults.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOPER)) {
            target.takePhotoDen();
            break;
        }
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
