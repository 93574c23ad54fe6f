/*
 * Converts a finished response into an OrderResultBean. Being abstract, the class leaves the
 * success and error handlers to subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.OrderResultBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into OrderResultBean using Gson.
 */
public abstract class OrderResultBeanCallBack extends Callback<OrderResultBean> {
    @Override
    public OrderResultBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Keys map onto fields by name. Unknown keys are dropped, and missing ones leave those
        // fields at their defaults.
        OrderResultBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.OrderResultBean.class);
        return bean;
    }
}
