/*
 * A base callback for replies that become a TicketAgentComListBean; subclasses implement the
 * remaining callback methods that receive it.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.TicketAgentComListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into TicketAgentComListBean using Gson.
 */
public abstract class TicketAgentComListBeanCallBack extends Callback<TicketAgentComListBean> {
    @Override
    public TicketAgentComListBean parseNetworkResponse(Response response, int id) throws Exception {
        // The body is read in full and consumed here; JSON that does not fit the bean's fields
        // throws, and an empty body produces a null result.
        String string = response.body().string();
        TicketAgentComListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.TicketAgentComListBean.class);
        return bean;
    }
}
