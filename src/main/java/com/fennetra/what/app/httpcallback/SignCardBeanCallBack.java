/*
 * Produces a SignCardBean from each response for the okhttp callback, with result handling left to
 * subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.SignCardBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into SignCardBean using Gson.
 */
public abstract class SignCardBeanCallBack extends Callback<SignCardBean> {
    @Override
    public SignCardBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Unknown keys are ignored, and keys missing from the JSON leave the bean fields at their
        // defaults.
        SignCardBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.SignCardBean.class);
        return bean;
    }
}
