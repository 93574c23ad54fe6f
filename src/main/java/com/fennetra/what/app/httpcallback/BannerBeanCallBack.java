/*
 * Gives banner requests a callback whose result arrives as a BannerBean; subclasses supply the
 * other Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.BannerBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into BannerBean using Gson.
 */
public abstract class BannerBeanCallBack extends Callback<BannerBean> {
    @Override
    public BannerBean parseNetworkResponse(Response response, int id) throws Exception {
        // The body is read to its end into one string, so it cannot be read again afterwards.
        String string = response.body().string();
        BannerBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.BannerBean.class);
        return bean;
    }
}
