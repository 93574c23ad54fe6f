/*
 * Converts a finished response into a NewCancleTicketBean, leaving the success and error handlers
 * to subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.NewCancleTicketBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into NewCancleTicketBean using Gson.
 */
public abstract class NewCancleTicketBeanCallBack extends Callback<NewCancleTicketBean> {
    @Override
    public NewCancleTicketBean parseNetworkResponse(Response response, int id) throws Exception {
        // Buffers the whole body in memory and closes it, so it can be consumed only once.
        String string = response.body().string();
        NewCancleTicketBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.NewCancleTicketBean.class);
        return bean;
    }
}
