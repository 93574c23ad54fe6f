/*
 * Turns the JSON body of a response into an AtthentionAmimListBean using Gson; callers subclass
 * this abstract class.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.AtthentionAmimListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract  class AttentionAmimListBeanCallBack extends Callback<AtthentionAmimListBean> {
    @Override
    public AtthentionAmimListBean parseNetworkResponse(Response response, int id) throws Exception {
        // Consumes the entire body as one string before any parsing.
        String string = response.body().string();
        AtthentionAmimListBean bean = new Gson().fromJson(string, AtthentionAmimListBean.class);
        return bean;
    }
}
