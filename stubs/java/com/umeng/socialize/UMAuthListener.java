/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), not a rebuild: hears how a third-party
 * sign-in (a request for the user's profile on a platform) ended.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
