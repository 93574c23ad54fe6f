/*
 * Turns a completed response into a OneVotePassBean. Being abstract, the class leaves the success
 * and error handlers to subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.OneVotePassBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into OneVotePassBean using Gson.
 */
public abstract class OneVotePassBeanCallBack extends Callback<OneVotePassBean> {
    @Override
    public OneVotePassBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        OneVotePassBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.OneVotePassBean.class);
        // The bean is returned as parsed, null included when the body was empty.
        return bean;
    }
}
