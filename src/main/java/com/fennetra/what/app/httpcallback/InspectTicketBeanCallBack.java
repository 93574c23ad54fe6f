/*
 * Builds an InspectTicketBean from a completed response. Being abstract, the class leaves the
 * success and error handlers to its subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.InspectTicketBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into InspectTicketBean using Gson.
 */
public abstract class InspectTicketBeanCallBack extends Callback<InspectTicketBean> {
    @Override
    public InspectTicketBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Keys are bound to fields by name. Extra keys are skipped, and missing keys leave those
        // fields at their defaults.
        InspectTicketBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.InspectTicketBean.class);
        return bean;
    }
}
