/*
 * A base callback that turns each reply into a TransactionRecordBean; concrete subclasses provide
 * the handlers that use it.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.TransactionRecordBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into TransactionRecordBean using Gson.
 */
public abstract class TransactionRecordBeanCallBack extends Callback<TransactionRecordBean> {
    @Override
    public TransactionRecordBean parseNetworkResponse(Response response, int id) throws Exception {
        // The entire body is buffered before parsing, so it cannot be read again; malformed JSON
        // throws, and an empty body yields a null bean.
        String string = response.body().string();
        TransactionRecordBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.TransactionRecordBean.class);
        return bean;
    }
}
