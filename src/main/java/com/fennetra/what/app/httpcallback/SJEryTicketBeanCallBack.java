/*
 * Turns a response into an SJEryTicketBean as the okhttp callback's parse step, with the handlers
 * supplied by subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.SJEryTicketBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into SJEryTicketBean using Gson.
 */
public abstract class SJEryTicketBeanCallBack extends Callback<SJEryTicketBean> {
    @Override
    public SJEryTicketBean parseNetworkResponse(Response response, int id) throws Exception {
        // This consumes the body, so it can be read only once.
        String string = response.body().string();
        SJEryTicketBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.SJEryTicketBean.class);
        return bean;
    }
}
