/*
 * Builds a HomePageListBean from a completed response. Being abstract, the class leaves the
 * success and error handlers to its subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.HomePageListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into HomePageListBean using Gson.
 */
public abstract class HomePageListBeanCallBack extends Callback<HomePageListBean> {
    @Override
    public HomePageListBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        HomePageListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.HomePageListBean.class);
        // The bean is returned exactly as parsed, which means null when the body was empty.
        return bean;
    }
}
