/*
 * Turns a completed okhttputils response into a HomeDetailsReplayComBean. The class is abstract,
 * so subclasses still supply the success and error handlers.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.HomeDetailsReplayComBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into HomeDetailsReplayComBean using Gson.
 */
public abstract class HomeDetailsReplayComBeanCallBack extends Callback<HomeDetailsReplayComBean> {
    @Override
    public HomeDetailsReplayComBean parseNetworkResponse(Response response, int id) throws Exception {
        // Reads the whole body into one string and closes it, so the body cannot be read a second
        // time after this line.
        String string = response.body().string();
        // If the body is empty, Gson returns null instead of throwing. Malformed JSON throws
        // JsonSyntaxException out of this method.
        HomeDetailsReplayComBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.HomeDetailsReplayComBean.class);
        return bean;
    }
}
