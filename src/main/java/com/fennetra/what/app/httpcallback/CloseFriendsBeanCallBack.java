/*
 * Turns a JSON response body into a CloseFriendsBean; the class is abstract, so callers subclass
 * it.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.CloseFriendsBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class CloseFriendsBeanCallBack extends Callback<CloseFriendsBean> {
    @Override
    public CloseFriendsBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Unknown keys are ignored by Gson and absent ones leave bean defaults.
        CloseFriendsBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.CloseFriendsBean.class);
        return bean;
    }
}
