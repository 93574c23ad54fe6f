/*
 * Builds a JobInfoBean from a completed response. The success and error handlers are left to
 * subclasses of this abstract class.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.JobInfoBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into JobInfoBean using Gson.
 */
public abstract class JobInfoCallBack extends Callback<JobInfoBean> {
    @Override
    public JobInfoBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // A fresh Gson is built per call, so no parser state is shared between requests.
        JobInfoBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.JobInfoBean.class);
        return bean;
    }
}
