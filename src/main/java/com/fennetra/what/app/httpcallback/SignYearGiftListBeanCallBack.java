/*
 * Decodes each response into SignYearGiftListBean for the okhttp callback; subclasses implement
 * the remaining abstract methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.SignYearGiftListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into SignYearGiftListBean using Gson.
 */
public abstract class SignYearGiftListBeanCallBack extends Callback<SignYearGiftListBean> {
    @Override
    public SignYearGiftListBean parseNetworkResponse(Response response, int id) throws Exception {
        // The full body is read into memory first.
        String string = response.body().string();
        SignYearGiftListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.SignYearGiftListBean.class);
        // Returns null when the body text was empty.
        return bean;
    }
}
