/*
 * Turns a completed response into a HostInfoBean. Subclasses of this abstract class supply the
 * success and error handlers.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.HostInfoBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into HostInfoBean using Gson.
 */
public abstract class HostInfoBeanCallBack extends Callback<HostInfoBean> {
    @Override
    public HostInfoBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // A new Gson is created on every call, so no parser state carries over between requests.
        HostInfoBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.HostInfoBean.class);
        return bean;
    }
}
