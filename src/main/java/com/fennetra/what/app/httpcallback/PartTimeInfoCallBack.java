/*
 * Turns a completed response into a PartTimeInfoBean, leaving the success and error handlers to
 * subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PartTimeInfoBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PartTimeInfoBean using Gson.
 */
public abstract class PartTimeInfoCallBack extends Callback<PartTimeInfoBean> {
    @Override
    public PartTimeInfoBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // A fresh Gson is built per call, so no parser state carries between requests.
        PartTimeInfoBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PartTimeInfoBean.class);
        return bean;
    }
}
