/*
 * Gives a request a callback whose result arrives as an ExtenDialogBean; subclasses supply the
 * remaining Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.ExtenDialogBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into ExtenDialogBean using Gson.
 */
public abstract class ExtenDialogBeanCallBack extends Callback<ExtenDialogBean> {
    @Override
    public ExtenDialogBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Unknown JSON keys are ignored, and fields absent from the JSON keep their Java defaults.
        ExtenDialogBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.ExtenDialogBean.class);
        return bean;
    }
}
