/*
 * Builds an MzManageBean from a completed response, with the success and error handlers supplied
 * by subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.MzManageBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into MzManageBean using Gson.
 */
public abstract class MzManageBeanCallBack extends Callback<MzManageBean> {
    @Override
    public MzManageBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        MzManageBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.MzManageBean.class);
        // The bean is passed back unchanged, which is null when the body was empty.
        return bean;
    }
}
