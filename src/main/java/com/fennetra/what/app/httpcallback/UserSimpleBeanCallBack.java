/*
 * Parses a response body as JSON into a UserSimpleBean; abstract, so every use subclasses it.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.UserSimpleBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class UserSimpleBeanCallBack extends Callback<UserSimpleBean> {
    @Override
    public UserSimpleBean parseNetworkResponse(Response response, int id) throws Exception {
        // string() pulls the whole body into memory at once, so a large body costs that much
        // memory.
        String string = response.body().string();
        UserSimpleBean bean = new Gson().fromJson(string,UserSimpleBean.class);
        return bean;
    }
}
