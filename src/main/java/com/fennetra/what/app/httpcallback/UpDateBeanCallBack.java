/*
 * Parses the response body as JSON into an UpDateBean via Gson; the class is abstract, so each use
 * must subclass it.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.UpDateBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class UpDateBeanCallBack extends Callback<UpDateBean> {
    @Override
    public UpDateBean parseNetworkResponse(Response response, int id) throws Exception {
        // Reads the entire body once; OkHttp closes it afterwards.
        String string = response.body().string();
        UpDateBean bean = new Gson().fromJson(string,UpDateBean.class);
        return bean;
    }
}
