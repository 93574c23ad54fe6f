/*
 * Supplies the okhttp callback's parse step for SignInRankingBean, leaving handling of the bean to
 * concrete subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.SignInRankingBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into SignInRankingBean using Gson.
 */
public abstract class SignInRankingBeanCallBack extends Callback<SignInRankingBean> {
    @Override
    public SignInRankingBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Malformed JSON makes Gson throw, and the exception leaves this method through its throws
        // clause.
        SignInRankingBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.SignInRankingBean.class);
        return bean;
    }
}
