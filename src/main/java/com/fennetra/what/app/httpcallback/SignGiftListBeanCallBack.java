/*
 * Parses response text into a SignGiftListBean for the okhttp callback, and subclasses supply the
 * response and error handlers.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.SignGiftListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into SignGiftListBean using Gson.
 */
public abstract class SignGiftListBeanCallBack extends Callback<SignGiftListBean> {
    @Override
    public SignGiftListBean parseNetworkResponse(Response response, int id) throws Exception {
        // Reading consumes and closes the body, so it cannot be read again.
        String string = response.body().string();
        SignGiftListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.SignGiftListBean.class);
        return bean;
    }
}
