/*
 * A base request callback typed to TicketAgentAuthBean; each subclass decides what to do with the
 * parsed bean or a failure.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.TicketAgentAuthBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into TicketAgentAuthBean using Gson.
 */
public abstract class TicketAgentAuthBeanCallBack extends Callback<TicketAgentAuthBean> {
    @Override
    public TicketAgentAuthBean parseNetworkResponse(Response response, int id) throws Exception {
        // The whole body is buffered as one string before parsing; a Gson syntax error propagates
        // to the library, and an empty body returns null.
        String string = response.body().string();
        TicketAgentAuthBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.TicketAgentAuthBean.class);
        return bean;
    }
}
