/*
 * Builds an OrderSubmitConsInstruBean from a completed response, with the success and error
 * handlers supplied by subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.OrderSubmitConsInstruBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into OrderSubmitConsInstruBean using Gson.
 */
public abstract class OrderSubmitConsInstruBeanCallBack extends Callback<OrderSubmitConsInstruBean> {
    @Override
    public OrderSubmitConsInstruBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        OrderSubmitConsInstruBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.OrderSubmitConsInstruBean.class);
        // Returned unchanged, which is null when the body was empty.
        return bean;
    }
}
