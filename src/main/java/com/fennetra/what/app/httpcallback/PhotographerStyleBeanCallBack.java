/*
 * Decodes response text into PhotographerStyleBean for okhttp's Callback and keeps the class
 * abstract so callers provide the handlers.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PhotographerStyleBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PhotographerStyleBean using Gson.
 */
public abstract class PhotographerStyleBeanCallBack extends Callback<PhotographerStyleBean> {
    @Override
    public PhotographerStyleBean parseNetworkResponse(Response response, int id) throws Exception {
        // The whole body is buffered into one string before parsing.
        String string = response.body().string();
        PhotographerStyleBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PhotographerStyleBean.class);
        return bean;
    }
}
