/*
 * Reads the response body and deserializes it with Gson into a UserMessageBean; the class stays
 * abstract, so each request uses a subclass.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.UserMessageBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class UserMessageCallBack extends Callback<UserMessageBean> {
    @Override
    public UserMessageBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Gson fills the bean's fields from matching JSON keys and ignores unknown keys.
        UserMessageBean userMessageBean =  new Gson().fromJson(string,UserMessageBean.class);
        return userMessageBean;
    }
}
