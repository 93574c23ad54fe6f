/*
 * Turns a completed response into a LoginBean, with the success and error handlers supplied by
 * subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.mvp.bean.LoginBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into LoginBean using Gson.
 */
public abstract class LoginBeanCallBack extends Callback<LoginBean> {
    @Override
    public LoginBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Fields are filled by name from the JSON keys. Unknown keys are ignored, and absent ones
        // keep default values.
        LoginBean bean = new Gson().fromJson(string, com.fennetra.what.app.mvp.bean.LoginBean.class);
        return bean;
    }
}
