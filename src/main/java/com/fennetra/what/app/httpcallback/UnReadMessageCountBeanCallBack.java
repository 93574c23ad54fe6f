/*
 * A base callback whose result type is UnReadMessageCountBean; subclasses implement what happens
 * with the parsed count or an error.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.UnReadMessageCountBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into UnReadMessageCountBean using Gson.
 */
public abstract class UnReadMessageCountBeanCallBack extends Callback<UnReadMessageCountBean> {
    @Override
    public UnReadMessageCountBean parseNetworkResponse(Response response, int id) throws Exception {
        // The body is consumed by this single read; a JSON syntax error propagates out, and an
        // empty body makes the returned bean null.
        String string = response.body().string();
        UnReadMessageCountBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.UnReadMessageCountBean.class);
        return bean;
    }
}
