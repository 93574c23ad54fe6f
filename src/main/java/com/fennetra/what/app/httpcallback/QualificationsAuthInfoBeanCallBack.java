/*
 * Turns the response body into a QualificationsAuthInfoBean for the okhttp callback; the class
 * stays abstract, so handling of the result is supplied elsewhere.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.QualificationsAuthInfoBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into QualificationsAuthInfoBean using Gson.
 */
public abstract class QualificationsAuthInfoBeanCallBack extends Callback<QualificationsAuthInfoBean> {
    @Override
    public QualificationsAuthInfoBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        QualificationsAuthInfoBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.QualificationsAuthInfoBean.class);
        // Null is returned when the body was empty.
        return bean;
    }
}
