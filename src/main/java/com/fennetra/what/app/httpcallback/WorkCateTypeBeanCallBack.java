/*
 * Decodes response JSON into a WorkCateTypeBean with a Gson created per call; abstract, so each
 * use subclasses it.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.WorkCateTypeBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class WorkCateTypeBeanCallBack extends Callback<WorkCateTypeBean> {
    @Override
    public WorkCateTypeBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Gson leaves any bean field unset when its JSON key is missing.
        WorkCateTypeBean bean = new Gson().fromJson(string,WorkCateTypeBean.class);
        return bean;
    }
}
