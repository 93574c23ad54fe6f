/*
 * Turns a completed response into an OrderPhotoListBean. Subclasses of this abstract class supply
 * the success and error handlers.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.OrderPhotoListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into OrderPhotoListBean using Gson.
 */
public abstract class OrderPhotoListBeanCallBack extends Callback<OrderPhotoListBean> {
    @Override
    public OrderPhotoListBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // An empty body parses to null, and malformed JSON throws out of this method.
        OrderPhotoListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.OrderPhotoListBean.class);
        return bean;
    }
}
