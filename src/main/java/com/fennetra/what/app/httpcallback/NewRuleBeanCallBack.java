/*
 * Builds a NewRuleBean from a completed response, leaving the success and error handlers to
 * subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.NewRuleBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into NewRuleBean using Gson.
 */
public abstract class NewRuleBeanCallBack extends Callback<NewRuleBean> {
    @Override
    public NewRuleBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Gson fills fields from same-named keys, skips unknown keys, and leaves absent fields at
        // their defaults.
        NewRuleBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.NewRuleBean.class);
        return bean;
    }
}
