/*
 * Maps response text to a SkillTagsBean as the okhttp callback parser, with the handlers left to
 * subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.SkillTagsBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into SkillTagsBean using Gson.
 */
public abstract class SkillTagsBeanCallBack extends Callback<SkillTagsBean> {
    @Override
    public SkillTagsBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Each call uses its own Gson, so no parser state carries between responses.
        SkillTagsBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.SkillTagsBean.class);
        return bean;
    }
}
