/*
 * Maps response text onto PicComListBean for the okhttp callback, leaving result and failure
 * handling abstract.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PicComListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PicComListBean using Gson.
 */
public abstract class PicComListBeanCallBack extends Callback<PicComListBean> {
    /**
     * The id argument is ignored; only the response body matters here.
     */
    @Override
    public PicComListBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        PicComListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PicComListBean.class);
        return bean;
    }
}
