/*
 * Turns a completed response into a MyPhotoOrderListBean. Being abstract, the class leaves the
 * success and error handlers to subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.MyPhotoOrderListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into MyPhotoOrderListBean using Gson.
 */
public abstract class MyPhotoOrderListBeanCallBack extends Callback<MyPhotoOrderListBean> {
    @Override
    public MyPhotoOrderListBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        MyPhotoOrderListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.MyPhotoOrderListBean.class);
        // Returned as parsed, which is null when the body was empty.
        return bean;
    }
}
