/*
 * Turns a completed response into an InvitationFriendsBean. Subclasses of this abstract class
 * supply the success and error handlers.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.InvitationFriendsBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into InvitationFriendsBean using Gson.
 */
public abstract class InvitationFriendsBeanCallBack extends Callback<InvitationFriendsBean> {
    @Override
    public InvitationFriendsBean parseNetworkResponse(Response response, int id) throws Exception {
        // Reads the whole body as one string and closes it, so nothing else can read the body
        // afterward.
        String string = response.body().string();
        InvitationFriendsBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.InvitationFriendsBean.class);
        // Returned as parsed, which means null when the body was empty.
        return bean;
    }
}
