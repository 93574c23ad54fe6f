/*
 * Small working replacement of the PermissionsDispatcher runtime's PermissionUtils, written from the
 * app's calls: the generated activity/*PermissionsDispatcher classes ask whether permissions are
 * held, whether a request's grant results are all granted, and which SDK the app targets. The
 * annotations of the same package come from the served permissionsdispatcher-annotation jar.
 */
package permissions.dispatcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** True when every one of the given permissions is already granted to the app. */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            // Every permission is checked here; the library treats one newer than the device's SDK
            // as held.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when a request came back with every permission granted. An empty result means the
     * request was interrupted, which counts as not granted.
     */
    public static boolean verifyPermissions(int... grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The targetSdkVersion the app was built for, as its ApplicationInfo records it. */
    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }
}
