/*
 * Builds a NewCommentListBean from a completed response, with the success and error handlers
 * supplied by subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.NewCommentListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into NewCommentListBean using Gson.
 */
public abstract class NewCommentListBeanCallBack extends Callback<NewCommentListBean> {
    @Override
    public NewCommentListBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // An empty body yields null, and malformed JSON throws out of this method.
        NewCommentListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.NewCommentListBean.class);
        return bean;
    }
}
