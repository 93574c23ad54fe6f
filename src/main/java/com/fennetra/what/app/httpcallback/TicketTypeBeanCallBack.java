/*
 * A base callback that yields a TicketTypeBean per reply, leaving success and error handling to
 * subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.TicketTypeBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into TicketTypeBean using Gson.
 */
public abstract class TicketTypeBeanCallBack extends Callback<TicketTypeBean> {
    @Override
    public TicketTypeBean parseNetworkResponse(Response response, int id) throws Exception {
        // The body string is consumed by this read; a parse failure throws to the caller, and an
        // empty body gives null rather than a bean.
        String string = response.body().string();
        TicketTypeBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.TicketTypeBean.class);
        return bean;
    }
}
