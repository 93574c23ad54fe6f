/*
 * Reads a response as text and decodes it into a WithdrawalsInfoBean with Gson; this abstract
 * class must be subclassed to be used.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.WithdrawalsInfoBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class WithdrawalsInfoBeanCallBack extends Callback<WithdrawalsInfoBean> {
    @Override
    public WithdrawalsInfoBean parseNetworkResponse(Response response, int id) throws Exception {
        // The body is read to the end and closed here.
        String string = response.body().string();
        WithdrawalsInfoBean bean = new Gson().fromJson(string,WithdrawalsInfoBean.class);
        return bean;
    }
}
