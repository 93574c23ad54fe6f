/*
 * Converts response text into a RecomPhotographerBean for okhttp's Callback; subclasses handle the
 * parsed result and any failure.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.RecomPhotographerBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into RecomPhotographerBean using Gson.
 */
public abstract class RecomPhotographerBeanCallBack extends Callback<RecomPhotographerBean> {
    @Override
    public RecomPhotographerBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // A new Gson per response keeps parsing free of state shared between requests.
        RecomPhotographerBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.RecomPhotographerBean.class);
        return bean;
    }
}
