/*
 * Converts a response's JSON body into an ActivityListBean; being abstract, it is used only
 * through subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.ActivityListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class ActivityListBeanCallBack extends Callback<ActivityListBean> {
    @Override
    public ActivityListBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // A new Gson is built per call, so no parser state is shared between responses.
        ActivityListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.ActivityListBean.class);
        return bean;
    }
}
