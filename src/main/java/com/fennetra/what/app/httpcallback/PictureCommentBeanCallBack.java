/*
 * Decodes each response into a PictureCommentBean as the okhttp callback parser; subclasses supply
 * the handlers.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PictureCommentBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PictureCommentBean using Gson.
 */
public abstract class PictureCommentBeanCallBack extends Callback<PictureCommentBean> {
    @Override
    public PictureCommentBean parseNetworkResponse(Response response, int id) throws Exception {
        // Reading the body here consumes it, so nothing else can read it afterwards.
        String string = response.body().string();
        PictureCommentBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PictureCommentBean.class);
        return bean;
    }
}
