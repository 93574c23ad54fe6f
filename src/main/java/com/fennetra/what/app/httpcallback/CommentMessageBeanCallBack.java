/*
 * Parses the body of an HTTP response, taken as JSON text, into a CommentMessageBean with Gson.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.CommentMessageBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class CommentMessageBeanCallBack extends Callback<CommentMessageBean> {
    @Override
    public CommentMessageBean parseNetworkResponse(Response response, int id) throws Exception {
        // string() reads the whole body into memory and closes it, so it is the only read.
        String string = response.body().string();
        CommentMessageBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.CommentMessageBean.class);
        return bean;
    }

}
