/*
 * Converts response text into SupportHostFrafBean for the okhttp callback and leaves response and
 * error handling abstract.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.SupportHostFrafBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into SupportHostFrafBean using Gson.
 */
public abstract class SupportHostFrafBeanCallBack extends Callback<SupportHostFrafBean> {
    @Override
    public SupportHostFrafBean parseNetworkResponse(Response response, int id) throws Exception {
        // The body is read whole into one string, which consumes it.
        String string = response.body().string();
        SupportHostFrafBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.SupportHostFrafBean.class);
        return bean;
    }
}
