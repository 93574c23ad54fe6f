/*
 * Gives a request a callback whose result arrives as a FeaturePhotoBean; subclasses supply the
 * remaining Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.FeaturePhotoBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into FeaturePhotoBean using Gson.
 */
public abstract class FeaturePhotoBeanCallBack extends Callback<FeaturePhotoBean> {
    @Override
    public FeaturePhotoBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Malformed JSON makes fromJson throw, and that exception leaves this method as its
        // signature allows.
        FeaturePhotoBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.FeaturePhotoBean.class);
        return bean;
    }
}
