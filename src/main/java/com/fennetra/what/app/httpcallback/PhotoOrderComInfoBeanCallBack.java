/*
 * Decodes responses into PhotoOrderComInfoBean for the okhttp callback and leaves the response and
 * error handlers abstract.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PhotoOrderComInfoBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PhotoOrderComInfoBean using Gson.
 */
public abstract class PhotoOrderComInfoBeanCallBack extends Callback<PhotoOrderComInfoBean> {
    @Override
    public PhotoOrderComInfoBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Any JSON syntax problem surfaces as an exception from this method through its throws
        // clause.
        PhotoOrderComInfoBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PhotoOrderComInfoBean.class);
        return bean;
    }
}
