/*
 * Converts a finished response into a MyPublishBean, with the success and error handlers supplied
 * by subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.MyPublishBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into MyPublishBean using Gson.
 */
public abstract class MyPublishBeanCallBack extends Callback<MyPublishBean> {
    @Override
    public MyPublishBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // A fresh Gson is built per call, so requests share no parser state.
        MyPublishBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.MyPublishBean.class);
        return bean;
    }
}
