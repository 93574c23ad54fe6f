/*
 * Parses response bodies into WorksDetailsBean objects via Gson; abstract, so every use subclasses
 * it.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.WorksDetailsBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class WorksDetailsBeanCallBack extends Callback<WorksDetailsBean> {
    @Override
    public WorksDetailsBean parseNetworkResponse(Response response, int id) throws Exception {
        // The body can be read only once, so it is captured as a string here.
        String string = response.body().string();
        WorksDetailsBean bean = new Gson().fromJson(string,WorksDetailsBean.class);
        return bean;
    }
}
