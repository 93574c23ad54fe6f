/*
 * Gives a request a callback whose result arrives as a GuesBookBeanList; subclasses supply the
 * remaining Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.GuesBookBeanList;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into GuesBookBeanList using Gson.
 */
public abstract class GuesBookBeanListCallBack extends Callback<GuesBookBeanList> {
    @Override
    public GuesBookBeanList parseNetworkResponse(Response response, int id) throws Exception {
        // The body is read to its end into one string, so it cannot be read a second time.
        String string = response.body().string();
        GuesBookBeanList bean = new Gson().fromJson(string, com.fennetra.what.app.bean.GuesBookBeanList.class);
        return bean;
    }
}
