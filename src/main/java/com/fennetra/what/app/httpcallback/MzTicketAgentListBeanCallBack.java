/*
 * Turns a completed response into an MzTicketAgentListBean. Being abstract, the class leaves the
 * success and error handlers to subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.MzTicketAgentListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into MzTicketAgentListBean using Gson.
 */
public abstract class MzTicketAgentListBeanCallBack extends Callback<MzTicketAgentListBean> {
    @Override
    public MzTicketAgentListBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // A new Gson is created per call, so there is no parser state shared across requests.
        MzTicketAgentListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.MzTicketAgentListBean.class);
        return bean;
    }
}
