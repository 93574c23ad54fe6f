/*
 * Converts a response into SignGiftBean for okhttp's Callback; the handlers for the parsed bean
 * remain abstract.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.SignGiftBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into SignGiftBean using Gson.
 */
public abstract class SignGiftBeanCallBack extends Callback<SignGiftBean> {
    /**
     * The request id is not used in parsing.
     */
    @Override
    public SignGiftBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        SignGiftBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.SignGiftBean.class);
        return bean;
    }
}
