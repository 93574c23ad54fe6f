/*
 * Maps an HTTP response onto PhotoAddLabelBean for the okhttp callback; concrete subclasses handle
 * the resulting object or failure.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PhotoAddLabelBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PhotoAddLabelBean using Gson.
 */
public abstract class PhotoAddLabelBeanCallBack extends Callback<PhotoAddLabelBean> {
    @Override
    public PhotoAddLabelBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Gson skips JSON fields that have no matching bean field, and bean fields absent from the
        // JSON keep their defaults.
        PhotoAddLabelBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PhotoAddLabelBean.class);
        return bean;
    }
}
