/*
 * Turns a completed response into a PartTimeRecruitBean, with the success and error handlers
 * supplied by subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PartTimeRecruitBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PartTimeRecruitBean using Gson.
 */
public abstract class PartTimeRecruitBeanCallBack extends Callback<PartTimeRecruitBean> {
    @Override
    public PartTimeRecruitBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Gson binds same-named keys to fields. Extra keys are ignored, and missing ones keep
        // their default values.
        PartTimeRecruitBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PartTimeRecruitBean.class);
        // The bean is returned as parsed, which is null when the body was empty.
        return bean;
    }
}
