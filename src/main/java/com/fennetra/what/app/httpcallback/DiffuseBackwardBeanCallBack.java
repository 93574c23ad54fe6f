/*
 * Reads the response body as a string and converts it into a DiffuseBackwardBean with Gson.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.DiffuseBackwardBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class DiffuseBackwardBeanCallBack extends Callback<DiffuseBackwardBean> {
    @Override
    public DiffuseBackwardBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // A fresh Gson per call keeps no parsing state from one response to the next.
        DiffuseBackwardBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.DiffuseBackwardBean.class);
        return bean;
    }
}
