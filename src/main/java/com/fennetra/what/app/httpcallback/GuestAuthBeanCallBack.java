/*
 * Gives a request a callback whose result arrives as a GuestAuthBean; subclasses supply the
 * remaining Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.GuestAuthBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into GuestAuthBean using Gson.
 */
public abstract class GuestAuthBeanCallBack extends Callback<GuestAuthBean> {
    @Override
    public GuestAuthBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Malformed JSON makes fromJson throw, and the exception leaves this method as declared.
        GuestAuthBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.GuestAuthBean.class);
        return bean;
    }
}
