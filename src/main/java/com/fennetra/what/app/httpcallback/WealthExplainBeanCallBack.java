/*
 * Deserializes each response body into a WealthExplainBean with Gson; abstract, so each request
 * provides a subclass.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.WealthExplainBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class WealthExplainBeanCallBack extends Callback<WealthExplainBean> {
    @Override
    public WealthExplainBean parseNetworkResponse(Response response, int id) throws Exception {
        // The body is consumed here, so reading it again elsewhere would fail.
        String string = response.body().string();
        WealthExplainBean bean = new Gson().fromJson(string,WealthExplainBean.class);
        return bean;
    }
}
