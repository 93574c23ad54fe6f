/*
 * Produces a PhotoCommentListBean from a response for the okhttp callback, leaving result and
 * error handling to subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PhotoCommentListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PhotoCommentListBean using Gson.
 */
public abstract class PhotoCommentListBeanCallBack extends Callback<PhotoCommentListBean> {
    /**
     * The base class passes in a request id, but parsing does not use it.
     */
    @Override
    public PhotoCommentListBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        PhotoCommentListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PhotoCommentListBean.class);
        return bean;
    }
}
