/*
 * Converts a finished response into a MyWalletBean, leaving the success and error handlers to
 * subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.MyWalletBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into MyWalletBean using Gson.
 */
public abstract class MyWalletBeanCallBack extends Callback<MyWalletBean> {
    @Override
    public MyWalletBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Fields are filled from same-named keys. Unknown keys are skipped, and absent keys leave
        // the defaults in place.
        MyWalletBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.MyWalletBean.class);
        return bean;
    }
}
