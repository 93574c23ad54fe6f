/*
 * Decodes the response body into a SettingBean for the okhttp callback, leaving the handlers
 * abstract.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.SettingBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into SettingBean using Gson.
 */
public abstract class SettingBeanCallBack extends Callback<SettingBean> {
    @Override
    public SettingBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Gson is created per call, so no parser instance is shared.
        SettingBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.SettingBean.class);
        return bean;
    }
}
