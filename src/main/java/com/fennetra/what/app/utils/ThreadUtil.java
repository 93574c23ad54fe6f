/*
 * Schedules runnables on the main thread's message queue through one shared handler.
 */
package com.fennetra.what.app.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程上执行任务。
 */
public class ThreadUtil {
    /**
     * Bound to the main looper when the class loads, so posts from any thread run on the UI
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * delayMillis 毫秒后在主线程执行 runnable。
     */
    public static void runInUIThread(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
