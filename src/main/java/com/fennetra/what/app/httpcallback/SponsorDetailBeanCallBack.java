/*
 * Produces SponsorDetailBean from the response for okhttp's Callback, leaving the handlers to
 * subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.SponsorDetailBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into SponsorDetailBean using Gson.
 */
public abstract class SponsorDetailBeanCallBack extends Callback<SponsorDetailBean> {
    @Override
    public SponsorDetailBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Extra JSON keys are skipped, and fields the JSON lacks stay at Java defaults such as
        // null or zero.
        SponsorDetailBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.SponsorDetailBean.class);
        return bean;
    }
}
