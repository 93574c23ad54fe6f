/*
 * Turns a response into SponsorCerAuthBean for the okhttp callback; the class stays abstract, so
 * result and error handling come from subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.SponsorCerAuthBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into SponsorCerAuthBean using Gson.
 */
public abstract class SponsorCerAuthBeanCallBack extends Callback<SponsorCerAuthBean> {
    @Override
    public SponsorCerAuthBean parseNetworkResponse(Response response, int id) throws Exception {
        // Consumes the body; a second read would fail.
        String string = response.body().string();
        SponsorCerAuthBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.SponsorCerAuthBean.class);
        return bean;
    }
}
