/*
 * Converts a finished response into an OrderComLableBean, with the success and error handlers
 * supplied by subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.OrderComLableBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into OrderComLableBean using Gson.
 */
public abstract class OrderComLableBeanCallBack extends Callback<OrderComLableBean> {
    @Override
    public OrderComLableBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // A new Gson is made on every call, so requests share no parser state.
        OrderComLableBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.OrderComLableBean.class);
        return bean;
    }
}
