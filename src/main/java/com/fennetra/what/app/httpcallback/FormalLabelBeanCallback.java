/*
 * Gives a request a callback whose result arrives as a FormalLabelBean; subclasses supply the
 * remaining Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.FormalLabelBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into FormalLabelBean using Gson.
 */
public abstract class FormalLabelBeanCallback extends Callback<FormalLabelBean> {
    @Override
    public FormalLabelBean parseNetworkResponse(Response response, int id) throws Exception {
        // string() reads the whole body into memory and can be called only once per response.
        String string = response.body().string();
        FormalLabelBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.FormalLabelBean.class);
        return bean;
    }
}
