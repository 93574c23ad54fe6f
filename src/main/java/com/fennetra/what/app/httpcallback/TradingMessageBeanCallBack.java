/*
 * A base callback typed to TradingMessageBean; each subclass receives the parsed bean and handles
 * errors itself.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.TradingMessageBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into TradingMessageBean using Gson.
 */
public abstract class TradingMessageBeanCallBack extends Callback<TradingMessageBean> {
    @Override
    public TradingMessageBean parseNetworkResponse(Response response, int id) throws Exception {
        // Reading the body here consumes it; bad JSON throws out of this method, and when the body
        // is empty Gson returns null.
        String string = response.body().string();
        TradingMessageBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.TradingMessageBean.class);
        return bean;
    }
}
