/*
 * Converts the raw response text into a UserAgentInfo by Gson deserialization; abstract, so each
 * request supplies a subclass.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.UserAgentInfo;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class UserAgentInfoBeanCallBack extends Callback<UserAgentInfo> {
    @Override
    public UserAgentInfo parseNetworkResponse(Response response, int id) throws Exception {
        // Buffers the full body as a string; the body cannot be read again after this.
        String string = response.body().string();
        UserAgentInfo bean = new Gson().fromJson(string,UserAgentInfo.class);
        return bean;
    }
}
