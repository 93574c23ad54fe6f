/*
 * A base OkHttpUtils callback that turns a response body into a WorksListBean with Gson;
 * subclasses supply the remaining callbacks.
 */
package com.fennetra.what.app.activity;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.WorksListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class WorksListBeanCallBack extends Callback<WorksListBean> {
    @Override
    public WorksListBean parseNetworkResponse(Response response, int id) throws Exception {

        // Reads the whole body as one string, which consumes it.
        String str = response.body().string();
       WorksListBean bean = new Gson().fromJson(str,WorksListBean.class);

        return bean;
    }
}
