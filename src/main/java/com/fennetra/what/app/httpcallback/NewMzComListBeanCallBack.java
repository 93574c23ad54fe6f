/*
 * Builds a NewMzComListBean from a completed response, leaving the success and error handlers to
 * subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.NewMzComListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into NewMzComListBean using Gson.
 */
public abstract class NewMzComListBeanCallBack extends Callback<NewMzComListBean> {
    @Override
    public NewMzComListBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // A fresh Gson per call means no parser state is kept between requests.
        NewMzComListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.NewMzComListBean.class);
        return bean;
    }
}
