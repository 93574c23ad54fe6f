/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), not a rebuild: collects a share (platform,
 * title, link, text, picture). No platform client (QQ, WeChat, Weibo) or UMeng service is reachable
 * here, so share() sends nothing and tells the listener, on the main thread, that the share failed.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {

    private SHARE_MEDIA platform;
    private String title;
    private String targetUrl;
    private String text;
    private UMImage media;
    private UMShareListener callback;

    /**
     * The activity is dropped in this stub, unlike UMeng's ShareAction, which keeps it to open the
     * platform's share screen.
     */
    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        android.util.Log.d("ShareAction", "share to " + platform + " not sent (no share service here): "
                + title + " " + targetUrl + " " + text + (media == null ? "" : " " + media.getUrl()));
        if (callback == null) {
            return;
        }
        final UMShareListener listener = callback;
        final SHARE_MEDIA to = platform;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(to, new UnsupportedOperationException("no share service for " + to + " here"));
            }
        });
    }
}
