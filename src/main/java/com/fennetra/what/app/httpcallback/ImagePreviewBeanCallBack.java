/*
 * Converts a finished response into an ImagePreviewBean from the Fresco helper library. The
 * success and error handlers are left to subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.facebook.fresco.helper.photoview.entity.ImagePreviewBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into ImagePreviewBean using Gson.
 */
public abstract class ImagePreviewBeanCallBack extends Callback<ImagePreviewBean> {
    @Override
    public ImagePreviewBean parseNetworkResponse(Response response, int id) throws Exception {
        // The body is buffered fully in memory and then closed, so it is consumed exactly once
        // here.
        String string = response.body().string();
        // An empty body parses to null, and malformed JSON throws out of this method.
        ImagePreviewBean bean = new Gson().fromJson(string, com.facebook.fresco.helper.photoview.entity.ImagePreviewBean.class);
        return bean;
    }
}
