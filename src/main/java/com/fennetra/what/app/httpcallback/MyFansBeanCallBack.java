/*
 * Turns a completed response into a MyFansBean, with the success and error handlers supplied by
 * subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.MyFansBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into MyFansBean using Gson.
 */
public abstract class MyFansBeanCallBack extends Callback<MyFansBean> {
    @Override
    public MyFansBean parseNetworkResponse(Response response, int id) throws Exception {
        // Buffers the full body as a string and closes it, so it is consumed exactly once.
        String string = response.body().string();
        MyFansBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.MyFansBean.class);
        return bean;
    }
}
