/*
 * Supplies okhttp's Callback with a decoder from response text to PhotoDetailsReplayComBean, with
 * handling of the parsed value left to subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PhotoDetailsReplayComBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PhotoDetailsReplayComBean using Gson.
 */
public abstract class PhotoDetailsReplayComBeanCallBack extends Callback<PhotoDetailsReplayComBean> {
    @Override
    public PhotoDetailsReplayComBean parseNetworkResponse(Response response, int id) throws Exception {
        // Consumes the body stream; calling string() again on the same response would fail.
        String string = response.body().string();
        PhotoDetailsReplayComBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PhotoDetailsReplayComBean.class);
        return bean;
    }
}
