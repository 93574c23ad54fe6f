/*
 * Builds a MyOrderListBean from a completed response. The success and error handlers come from
 * subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.MyOrderListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into MyOrderListBean using Gson.
 */
public abstract class MyOrderListBeanCallBack extends Callback<MyOrderListBean> {
    @Override
    public MyOrderListBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Gson binds keys to fields by name, ignoring unknown keys and leaving missing ones at
        // their defaults.
        MyOrderListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.MyOrderListBean.class);
        return bean;
    }
}
