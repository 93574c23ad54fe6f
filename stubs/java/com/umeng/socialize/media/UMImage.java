/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), not a rebuild: the picture attached to a
 * share, given by its URL.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
