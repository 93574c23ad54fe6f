/*
 * Turns a completed response into a NewFormalDescribeBean, a type from the adapter package.
 * Subclasses supply the success and error handlers.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.adapter.NewFormalDescribeBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into NewFormalDescribeBean using Gson.
 */
public abstract class NewFormalDescribeBeanCallBack extends Callback<NewFormalDescribeBean> {
    @Override
    public NewFormalDescribeBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Keys are bound to fields by name. Extra keys are ignored, and missing ones keep default
        // values.
        NewFormalDescribeBean bean = new Gson().fromJson(string, com.fennetra.what.app.adapter.NewFormalDescribeBean.class);
        return bean;
    }
}
