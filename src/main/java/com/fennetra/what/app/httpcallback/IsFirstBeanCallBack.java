/*
 * Converts a finished response into an IsFirstBean, leaving the success and error handlers to
 * subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.IsFirstBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into IsFirstBean using Gson.
 */
public abstract class IsFirstBeanCallBack extends Callback<IsFirstBean> {
    @Override
    public IsFirstBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Gson returns null for an empty body and throws JsonSyntaxException on malformed JSON.
        IsFirstBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.IsFirstBean.class);
        return bean;
    }
}
