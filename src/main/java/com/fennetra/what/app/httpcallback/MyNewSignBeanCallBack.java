/*
 * Converts a finished response into a MyNewSignBean, leaving the success and error handlers to
 * subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.MyNewSignBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into MyNewSignBean using Gson.
 */
public abstract class MyNewSignBeanCallBack extends Callback<MyNewSignBean> {
    @Override
    public MyNewSignBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // An empty body gives null, and malformed JSON throws out of this method.
        MyNewSignBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.MyNewSignBean.class);
        return bean;
    }
}
