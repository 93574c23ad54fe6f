/*
 * Supplies the okhttp callback with a parser for SelectTimeDateBean; subclasses decide what to do
 * with the result or a failure.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.SelectTimeDateBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into SelectTimeDateBean using Gson.
 */
public abstract class SelectTimeDateBeanCallBack extends Callback<SelectTimeDateBean> {
    @Override
    public SelectTimeDateBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        SelectTimeDateBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.SelectTimeDateBean.class);
        // The bean is null if the body held no JSON.
        return bean;
    }
}
