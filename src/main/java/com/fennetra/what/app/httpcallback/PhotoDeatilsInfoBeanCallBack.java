/*
 * Decodes a response into PhotoDeatilsInfoBean as the okhttp callback's parse step; the class is
 * abstract, so the handlers come from subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PhotoDeatilsInfoBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PhotoDeatilsInfoBean using Gson.
 */
public abstract class PhotoDeatilsInfoBeanCallBack extends Callback<PhotoDeatilsInfoBean> {
    @Override
    public PhotoDeatilsInfoBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        PhotoDeatilsInfoBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PhotoDeatilsInfoBean.class);
        // May return null when the body text is empty.
        return bean;
    }
}
