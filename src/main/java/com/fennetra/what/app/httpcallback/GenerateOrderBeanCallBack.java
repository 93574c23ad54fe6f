/*
 * Gives a request a callback whose result arrives as a GenerateOrderBean; subclasses supply the
 * remaining Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.GenerateOrderBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into GenerateOrderBean using Gson.
 */
public abstract class GenerateOrderBeanCallBack extends Callback<GenerateOrderBean> {
    @Override
    public GenerateOrderBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Unknown JSON keys are ignored, and fields absent from the JSON keep their Java defaults.
        GenerateOrderBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.GenerateOrderBean.class);
        return bean;
    }
}
