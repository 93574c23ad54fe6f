/*
 * Provides the okhttp callback's parse step, yielding a PhotographyEvaluaBean from the response;
 * the other callback methods are left to subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PhotographyEvaluaBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PhotographyEvaluaBean using Gson.
 */
public abstract class PhotographyEvaluaBeanCallBack extends Callback<PhotographyEvaluaBean> {
    @Override
    public PhotographyEvaluaBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Malformed JSON throws here and escapes through throws Exception.
        PhotographyEvaluaBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PhotographyEvaluaBean.class);
        return bean;
    }
}
