/*
 * Lets a request hand its handler a typed AddLabelBean instead of raw text; subclasses supply the
 * other Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.AddLabelBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into AddLabelBean using Gson.
 */
public abstract class AddLabelBeanCallBack extends Callback<AddLabelBean> {
    @Override
    public AddLabelBean parseNetworkResponse(Response response, int id) throws Exception {
        // string() reads the whole body into memory and can be called only once per response.
        String string = response.body().string();
        AddLabelBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.AddLabelBean.class);
        return bean;
    }
}
