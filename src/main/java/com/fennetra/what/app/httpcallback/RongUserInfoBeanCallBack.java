/*
 * Decodes the response into RongUserInfoBean for the okhttp callback; result and error handling
 * stay abstract.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.RongUserInfoBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into RongUserInfoBean using Gson.
 */
public abstract class RongUserInfoBeanCallBack extends Callback<RongUserInfoBean> {
    /**
     * Only the response is used; the request id is not read.
     */
    @Override
    public RongUserInfoBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        RongUserInfoBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.RongUserInfoBean.class);
        return bean;
    }
}
