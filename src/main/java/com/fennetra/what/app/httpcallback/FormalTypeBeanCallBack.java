/*
 * Lets a request hand its handler a typed FormalTypeBean rather than raw text; subclasses write
 * the remaining Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.FormalTypeBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into FormalTypeBean using Gson.
 */
public abstract class FormalTypeBeanCallBack extends Callback<FormalTypeBean> {
    @Override
    public FormalTypeBean parseNetworkResponse(Response response, int id) throws Exception {
        // string() reads the whole body into memory and can be called only once per response.
        String string = response.body().string();
        FormalTypeBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.FormalTypeBean.class);
        return bean;
    }
}
