/*
 * Lets a request hand its handler a typed FormalListBean rather than raw text; subclasses write
 * the remaining Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.FormalListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into FormalListBean using Gson.
 */
public abstract class FormalListBeanCallBack extends Callback<FormalListBean> {
    @Override
    public FormalListBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Malformed JSON makes fromJson throw, and the exception leaves this method as declared.
        FormalListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.FormalListBean.class);
        return bean;
    }
}
