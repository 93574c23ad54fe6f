/*
 * Maps response text to ShareLoginBean as the okhttp callback parser; the other callback methods
 * come from subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.ShareLoginBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into ShareLoginBean using Gson.
 */
public abstract class ShareLoginBeanCallBack extends Callback<ShareLoginBean> {
    @Override
    public ShareLoginBean parseNetworkResponse(Response response, int id) throws Exception {
        // Buffers the whole body into one string.
        String string = response.body().string();
        ShareLoginBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.ShareLoginBean.class);
        return bean;
    }
}
