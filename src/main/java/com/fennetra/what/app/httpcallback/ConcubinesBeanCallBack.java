/*
 * Deserializes a response's JSON body into a ConcubinesBean.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.ConcubinesBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class ConcubinesBeanCallBack extends Callback<ConcubinesBean> {
    @Override
    public ConcubinesBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Invalid JSON raises an exception from Gson that leaves through the throws clause.
        ConcubinesBean bean = new Gson().fromJson(string, ConcubinesBean.class);
        return bean;
    }
}
