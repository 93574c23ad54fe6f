/*
 * Gives the okhttp callback a parser yielding ResultBean and leaves the response and error
 * handlers to subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.ResultBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into ResultBean using Gson.
 */
public abstract class ResultBeanCallBack extends Callback<ResultBean> {
    @Override
    public ResultBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Invalid JSON throws out of this method.
        ResultBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.ResultBean.class);
        return bean;
    }
}
