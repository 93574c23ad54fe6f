/*
 * Gives a request a callback whose result arrives as a GuestInfoBean; subclasses supply the
 * remaining Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.GuestInfoBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into GuestInfoBean using Gson.
 */
public abstract class GuestInfoBeanCallBack extends Callback<GuestInfoBean> {
    @Override
    public GuestInfoBean parseNetworkResponse(Response response, int id) throws Exception {
        // string() reads the whole body into memory and can be called only once per response.
        String string = response.body().string();
        GuestInfoBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.GuestInfoBean.class);
        return bean;
    }
}
