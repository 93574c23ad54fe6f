/*
 * Parses the whole response body as JSON into a WithdrawalsDeatilsBean via Gson; abstract, so it
 * needs a subclass for each use.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.WithdrawalsDeatilsBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class WithdrawalsDeatilsBeanCallBack extends Callback<WithdrawalsDeatilsBean> {
    @Override
    public WithdrawalsDeatilsBean parseNetworkResponse(Response response, int id) throws Exception {
        // Reads the full body into one string, which consumes it.
        String string = response.body().string();
        WithdrawalsDeatilsBean bean = new Gson().fromJson(string,WithdrawalsDeatilsBean.class);
        return bean;
    }
}
