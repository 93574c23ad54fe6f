/*
 * Supplies the parsing half of an okhttp callback for PhotographerHomepageBean; the response and
 * error handlers stay with subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PhotographerHomepageBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PhotographerHomepageBean using Gson.
 */
public abstract class PhotographerHomepageBeanCallBack extends Callback<PhotographerHomepageBean> {
    @Override
    public PhotographerHomepageBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Empty or whitespace-only text makes Gson return null instead of throwing.
        PhotographerHomepageBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PhotographerHomepageBean.class);
        // Callers receive that null unchanged.
        return bean;
    }
}
