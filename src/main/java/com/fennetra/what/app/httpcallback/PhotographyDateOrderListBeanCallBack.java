/*
 * Turns a response into PhotographyDateOrderListBean for the okhttp callback, while subclasses
 * implement what happens with the bean or an error.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PhotographyDateOrderListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PhotographyDateOrderListBean using Gson.
 */
public abstract class PhotographyDateOrderListBeanCallBack extends Callback<PhotographyDateOrderListBean> {
    @Override
    public PhotographyDateOrderListBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Fields missing from the JSON keep their Java defaults in the bean, such as null or zero.
        PhotographyDateOrderListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PhotographyDateOrderListBean.class);
        return bean;
    }
}
