/*
 * Reads the body of an HTTP response as a string and deserializes it into an ApplyForPartimeBean
 * with Gson.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.ApplyForPartimeBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class ApplyForPartimeBeanCallBack extends Callback<ApplyForPartimeBean> {
    @Override
    public ApplyForPartimeBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Each call builds its own Gson, so nothing is shared across requests.
        ApplyForPartimeBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.ApplyForPartimeBean.class);
        return bean;
    }
}
