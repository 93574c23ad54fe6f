/*
 * Supplies the parse step producing QualifiedPopupBean for the okhttp callback, with the response
 * and error handlers left abstract.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.QualifiedPopupBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into QualifiedPopupBean using Gson.
 */
public abstract class QualifiedPopupBeanCallBack extends Callback<QualifiedPopupBean> {
    @Override
    public QualifiedPopupBean parseNetworkResponse(Response response, int id) throws Exception {
        // This call reads the body fully and closes it.
        String string = response.body().string();
        QualifiedPopupBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.QualifiedPopupBean.class);
        return bean;
    }
}
