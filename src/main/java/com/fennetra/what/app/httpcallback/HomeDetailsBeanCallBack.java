/*
 * Lets a request hand its handler a typed HomeDetailsBean rather than raw text; subclasses write
 * the remaining Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.HomeDetailsBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into HomeDetailsBean using Gson.
 */
public abstract class HomeDetailsBeanCallBack extends Callback<HomeDetailsBean> {
    @Override
    public HomeDetailsBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Unknown JSON keys are ignored, and fields absent from the JSON keep their Java defaults.
        HomeDetailsBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.HomeDetailsBean.class);
        return bean;
    }
}
