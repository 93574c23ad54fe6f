/*
 * Maps each response to a ReturnPhotoBean for the okhttp callback, leaving handling of that bean
 * to concrete subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.ReturnPhotoBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into ReturnPhotoBean using Gson.
 */
public abstract class ReturnPhotoBeanCallBack extends Callback<ReturnPhotoBean> {
    @Override
    public ReturnPhotoBean parseNetworkResponse(Response response, int id) throws Exception {
        // The entire body becomes one in-memory string before Gson sees it.
        String string = response.body().string();
        ReturnPhotoBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.ReturnPhotoBean.class);
        return bean;
    }
}
