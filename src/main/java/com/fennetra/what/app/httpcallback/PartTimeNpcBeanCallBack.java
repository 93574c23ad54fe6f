/*
 * Builds a PartTimeNpcBean from a completed response. Being abstract, the class leaves the success
 * and error handlers to subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PartTimeNpcBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PartTimeNpcBean using Gson.
 */
public abstract class PartTimeNpcBeanCallBack extends Callback<PartTimeNpcBean> {
    @Override
    public PartTimeNpcBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // An empty body yields null, while malformed JSON throws JsonSyntaxException out of this
        // method.
        PartTimeNpcBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PartTimeNpcBean.class);
        return bean;
    }
}
