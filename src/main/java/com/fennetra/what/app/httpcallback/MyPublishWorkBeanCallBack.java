/*
 * Builds a MyPublishWorkBean from a completed response, leaving the success and error handlers to
 * subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.MyPublishWorkBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into MyPublishWorkBean using Gson.
 */
public abstract class MyPublishWorkBeanCallBack extends Callback<MyPublishWorkBean> {
    @Override
    public MyPublishWorkBean parseNetworkResponse(Response response, int id) throws Exception {
        // The body is read whole and closed, so no later code can read it again.
        String string = response.body().string();
        MyPublishWorkBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.MyPublishWorkBean.class);
        return bean;
    }
}
