/*
 * Converts the response text into PhotographerHomeInfoBean as the parse step of the okhttp
 * callback; handlers for the result remain abstract.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PhotographerHomeInfoBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PhotographerHomeInfoBean using Gson.
 */
public abstract class PhotographerHomeInfoBeanCallBack extends Callback<PhotographerHomeInfoBean> {
    @Override
    public PhotographerHomeInfoBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Each call builds its own Gson, so parses on different threads share no state.
        PhotographerHomeInfoBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PhotographerHomeInfoBean.class);
        return bean;
    }
}
