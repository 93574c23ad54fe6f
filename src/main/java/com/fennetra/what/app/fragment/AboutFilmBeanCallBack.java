/*
 * Turns an HTTP response into an AboutFilmBean by reading the body as text and parsing it as JSON
 * with Gson; subclasses supply the success and error handling.
 */
package com.fennetra.what.app.fragment;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.AboutFilmBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class AboutFilmBeanCallBack extends Callback<AboutFilmBean> {
    @Override
    public AboutFilmBean parseNetworkResponse(Response response, int id) throws Exception {
        // The body can be read only once, because string() consumes it.
        String cinematwo = response.body().string();
        Gson gson = new Gson();
        AboutFilmBean aboutFilmBean = gson.fromJson(cinematwo, AboutFilmBean.class);
        return aboutFilmBean;
    }
}
