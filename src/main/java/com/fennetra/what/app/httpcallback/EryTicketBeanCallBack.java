/*
 * Lets a request hand its handler a typed EryTicketBean rather than raw text; subclasses write the
 * remaining Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.EryTicketBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into EryTicketBean using Gson.
 */
public abstract class EryTicketBeanCallBack extends Callback<EryTicketBean> {
    @Override
    public EryTicketBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Malformed JSON makes fromJson throw, and the exception leaves this method as declared.
        EryTicketBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.EryTicketBean.class);
        return bean;
    }
}
