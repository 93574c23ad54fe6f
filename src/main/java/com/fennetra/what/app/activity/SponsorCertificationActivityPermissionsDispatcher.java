/*
 * Runs takePhotoFromAbum only once the camera permission and both storage permissions are held.
 * takePhotoFromAbumWithCheck calls it at once when all three are granted and otherwise asks for
 * them. The activity forwards the answer to onRequestPermissionsResult, which then opens the
 * picker or calls permissionDeny.
 */
package com.fennetra.what.app.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SponsorCertificationActivityPermissionsDispatcher {
  /**
   * Has to match the case below so that the answer is routed back to this request.
   */
  private static final int REQUEST_TAKEPHOTOFROMABUM = 20;

  private static final String[] PERMISSION_TAKEPHOTOFROMABUM = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private SponsorCertificationActivityPermissionsDispatcher() {
  }

  static void takePhotoFromAbumWithCheck(SponsorCertificationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOFROMABUM)) {
      target.takePhotoFromAbum();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTOFROMABUM, REQUEST_TAKEPHOTOFROMABUM);
    }
  }

  static void onRequestPermissionsResult(SponsorCertificationActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTOFROMABUM:
        // When the target SDK is below 23, the grant array is not relied on; the permissions are
        // checked again directly.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTOFROMABUM)) {
          target.permissionDeny();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.takePhotoFromAbum();
        } else {
          target.permissionDeny();
        }
        break;
      // Answers to other request codes are ignored here.
      default:
        break;
    }
  }
}
