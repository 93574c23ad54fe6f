/*
 * Parses each response into a PhotographerAnthInfoBean for the okhttp callback, with success and
 * failure handling deferred to concrete subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PhotographerAnthInfoBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PhotographerAnthInfoBean using Gson.
 */
public abstract class PhotographerAnthInfoBeanCallBack extends Callback<PhotographerAnthInfoBean> {
    @Override
    public PhotographerAnthInfoBean parseNetworkResponse(Response response, int id) throws Exception {
        // Pulls the full body as a string in one go, which also closes the body.
        String string = response.body().string();
        PhotographerAnthInfoBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PhotographerAnthInfoBean.class);
        return bean;
    }
}
