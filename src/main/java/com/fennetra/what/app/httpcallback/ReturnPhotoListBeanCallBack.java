/*
 * Produces ReturnPhotoListBean from a response as the okhttp callback parser; subclasses implement
 * the handlers.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.ReturnPhotoListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into ReturnPhotoListBean using Gson.
 */
public abstract class ReturnPhotoListBeanCallBack extends Callback<ReturnPhotoListBean> {
    @Override
    public ReturnPhotoListBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // JSON keys absent from the bean are dropped, and bean fields absent from the JSON keep
        // their defaults.
        ReturnPhotoListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.ReturnPhotoListBean.class);
        return bean;
    }
}
