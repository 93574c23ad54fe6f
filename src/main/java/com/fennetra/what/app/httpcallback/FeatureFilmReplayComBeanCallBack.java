/*
 * Lets a request hand its handler a typed FeatureFilmReplayComBean rather than raw text;
 * subclasses write the remaining Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.FeatureFilmReplayComBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into FeatureFilmReplayComBean using Gson.
 */
public abstract class FeatureFilmReplayComBeanCallBack extends Callback<FeatureFilmReplayComBean> {
    @Override
    public FeatureFilmReplayComBean parseNetworkResponse(Response response, int id) throws Exception {
        // string() reads the whole body into memory and can be called only once per response.
        String string = response.body().string();
        FeatureFilmReplayComBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.FeatureFilmReplayComBean.class);
        return bean;
    }
}
