/*
 * Builds an OrderDetailBean from a completed response, leaving the success and error handlers to
 * subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.OrderDetailBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into OrderDetailBean using Gson.
 */
public abstract class OrderDetailBeanCallBack extends Callback<OrderDetailBean> {
    @Override
    public OrderDetailBean parseNetworkResponse(Response response, int id) throws Exception {
        // Reads the entire body as one string and closes it, so it is consumed exactly once.
        String string = response.body().string();
        OrderDetailBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.OrderDetailBean.class);
        return bean;
    }
}
