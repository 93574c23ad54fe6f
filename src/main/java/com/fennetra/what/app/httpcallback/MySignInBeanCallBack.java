/*
 * Turns a completed response into a SignInBean. Subclasses of this abstract class supply the
 * success and error handlers.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.SignInBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into SignInBean using Gson.
 */
public abstract class MySignInBeanCallBack extends Callback<SignInBean> {
    @Override
    public SignInBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // An empty body parses to null, while malformed JSON throws JsonSyntaxException.
        SignInBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.SignInBean.class);
        return bean;
    }
}
