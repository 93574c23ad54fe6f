/*
 * Decodes the response into a SubmitOrderInfoBean as the okhttp callback's parse step; subclasses
 * handle the result.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.SubmitOrderInfoBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into SubmitOrderInfoBean using Gson.
 */
public abstract class SubmitOrderInfoBeanCallBack extends Callback<SubmitOrderInfoBean> {
    @Override
    public SubmitOrderInfoBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // An empty body yields null, while malformed JSON throws out of this method.
        SubmitOrderInfoBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.SubmitOrderInfoBean.class);
        return bean;
    }
}
