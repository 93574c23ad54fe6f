/*
 * Converts a finished response into a NewGuestBookReplayComBean. Being abstract, the class leaves
 * the success and error handlers to subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.NewGuestBookReplayComBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into NewGuestBookReplayComBean using Gson.
 */
public abstract class NewGuestBookReplayComBeanCallBack extends Callback<NewGuestBookReplayComBean> {
    @Override
    public NewGuestBookReplayComBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        NewGuestBookReplayComBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.NewGuestBookReplayComBean.class);
        // Returned as parsed, which means null when the body was empty.
        return bean;
    }
}
