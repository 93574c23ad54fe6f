/*
 * Stand-in for the RongCloud IM kit (io.rong.imkit), not a rebuild: tells which process the code
 * runs in, so the app connects to IM from its main process only.
 */
package io.rong.imkit.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public final class SystemUtils {

    private SystemUtils() {
    }

    public static String getCurProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        // Not listed: the process is the app's default one, named in its ApplicationInfo.
        return context.getApplicationInfo().processName;
    }
}
