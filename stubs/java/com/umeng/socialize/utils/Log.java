/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), not a rebuild: its log helper, which
 * writes to Android's log.
 */
package com.umeng.socialize.utils;

public final class Log {

    private Log() {
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
