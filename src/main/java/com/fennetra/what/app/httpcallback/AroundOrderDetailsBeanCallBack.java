/*
 * Lets a request hand its handler a typed AroundOrderDetailsBean rather than raw text; subclasses
 * write the remaining Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.AroundOrderDetailsBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into AroundOrderDetailsBean using Gson.
 */
public abstract class AroundOrderDetailsBeanCallBack extends Callback<AroundOrderDetailsBean> {
    @Override
    public AroundOrderDetailsBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // JSON keys with no matching field are ignored, and fields missing from the JSON keep
        // their Java defaults.
        AroundOrderDetailsBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.AroundOrderDetailsBean.class);
        return bean;
    }
}
