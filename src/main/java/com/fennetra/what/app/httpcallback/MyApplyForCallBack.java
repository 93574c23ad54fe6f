/*
 * Turns a completed response into a MyApplyForBean, leaving the success and error handlers to
 * subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.MyApplyForBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into MyApplyForBean using Gson.
 */
public abstract class MyApplyForCallBack extends Callback<MyApplyForBean> {
    @Override
    public MyApplyForBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        MyApplyForBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.MyApplyForBean.class);
        // The bean is returned unchanged, null included when the body was empty.
        return bean;
    }
}
