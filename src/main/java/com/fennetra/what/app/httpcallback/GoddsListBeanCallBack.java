/*
 * Gives a request a callback whose result arrives as a GoddsListBean; subclasses supply the
 * remaining Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.GoddsListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into GoddsListBean using Gson.
 */
public abstract class GoddsListBeanCallBack extends Callback<GoddsListBean> {
    @Override
    public GoddsListBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Malformed JSON makes fromJson throw, and the exception leaves this method as declared.
        GoddsListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.GoddsListBean.class);
        return bean;
    }
}
