/*
 * Turns the text of an HTTP response into a UserSubmitMessageBean through Gson; the class is
 * abstract and must be subclassed to be used.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.UserSubmitMessageBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class UserSubmitMessageBeanCallBack extends Callback<UserSubmitMessageBean> {
    @Override
    public UserSubmitMessageBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // A JSON syntax error propagates as an exception instead of yielding a partial bean.
        UserSubmitMessageBean bean = new Gson().fromJson(string,UserSubmitMessageBean.class);
        return bean;
    }
}
