/*
 * Parses response text into SearchUserListBean for okhttp's Callback and leaves the remaining
 * abstract methods to subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.SearchUserListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into SearchUserListBean using Gson.
 */
public abstract class SearchUserListBeanCallBack extends Callback<SearchUserListBean> {
    @Override
    public SearchUserListBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // A syntax error in the JSON propagates as an exception instead of yielding a bean.
        SearchUserListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.SearchUserListBean.class);
        return bean;
    }
}
