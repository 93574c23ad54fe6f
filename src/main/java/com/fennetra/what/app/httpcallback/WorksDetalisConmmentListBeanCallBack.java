/*
 * Reads a response body and maps its JSON onto a WorksDetalisConmmentListBean with Gson; abstract,
 * so each request supplies a subclass.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.WorksDetalisConmmentListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class WorksDetalisConmmentListBeanCallBack extends Callback<WorksDetalisConmmentListBean> {
    @Override
    public WorksDetalisConmmentListBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Gson throws on malformed JSON, and the exception leaves this method unhandled.
        WorksDetalisConmmentListBean bean = new Gson().fromJson(string,WorksDetalisConmmentListBean.class);
        return bean;
    }
}
