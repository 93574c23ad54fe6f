/*
 * Gives a request a callback whose result arrives as an ExpressMoneyBean; subclasses supply the
 * remaining Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.ExpressMoneyBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into ExpressMoneyBean using Gson.
 */
public abstract class ExpressMoneyBeanCallBack extends Callback<ExpressMoneyBean> {
    @Override
    public ExpressMoneyBean parseNetworkResponse(Response response, int id) throws Exception {
        // string() reads the whole body into memory and can be called only once per response.
        String string = response.body().string();
        ExpressMoneyBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.ExpressMoneyBean.class);
        return bean;
    }
}
