/*
 * Converts a response body into a WithdrawalsEndBean through Gson; being abstract, it can only be
 * used through a subclass.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.WithdrawalsEndBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class WithdrawalsEndBeanCallBack extends Callback<WithdrawalsEndBean> {
    @Override
    public WithdrawalsEndBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Malformed JSON makes fromJson throw, and the exception leaves via the throws clause.
        WithdrawalsEndBean bean = new Gson().fromJson(string,WithdrawalsEndBean.class);
        return bean;
    }
}
