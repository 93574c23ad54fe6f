/*
 * Converts a finished response into a PartTimeJobAuthBean. Subclasses of this abstract class
 * supply the success and error handlers.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PartTimeJobAuthBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PartTimeJobAuthBean using Gson.
 */
public abstract class PartTimeJobAuthBeanCallBack extends Callback<PartTimeJobAuthBean> {
    @Override
    public PartTimeJobAuthBean parseNetworkResponse(Response response, int id) throws Exception {
        // Buffers the full body and closes it, so the body cannot be read again afterward.
        String string = response.body().string();
        PartTimeJobAuthBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PartTimeJobAuthBean.class);
        return bean;
    }
}
