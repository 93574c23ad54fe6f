/*
 * Parses an HTTP response body as JSON into an AccountBean; the class is abstract, so callers must
 * subclass it.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.AccountBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class AccountBeanCallBack extends Callback<AccountBean> {
    @Override
    public AccountBean parseNetworkResponse(Response response, int id) throws Exception {
        // Reads and consumes the whole body as one string.
        String string = response.body().string();
        AccountBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.AccountBean.class);
        return bean;
    }
}
