/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), not a rebuild: third-party sign-in. No
 * platform (QQ, WeChat, Weibo) can be reached here, so asking for a user's profile always ends, on
 * the main thread, in the listener's onError: the user could not be signed in.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** The action number reported with a profile request. */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(platform, ACTION_GET_PROFILE,
                        new UnsupportedOperationException("no sign-in service for " + platform + " here"));
            }
        });
    }
}
