/*
 * A static connectivity check that answers false, rather than failing, whenever the state cannot
 * be read.
 */
package com.fennetra.what.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 页面用到的系统状态判断。
 */
public class ActivityUtil {

    /**
     * 当前是否有可用的网络连接。
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the connectivity service, no network can be reported, so the device is treated
        // as offline.
        if (manager == null) {
            return false;
        }
        // A null active network means none is up; one that exists but is not connected also counts
        // as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
