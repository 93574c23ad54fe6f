/*
 * Acts as the okhttp callback parser for PhotoOrderDeatailsBean, turning body text into that bean;
 * subclasses decide what to do with it.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PhotoOrderDeatailsBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PhotoOrderDeatailsBean using Gson.
 */
public abstract class PhotoOrderDeatailsBeanCallBack extends Callback<PhotoOrderDeatailsBean> {
    @Override
    public PhotoOrderDeatailsBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Gson matches JSON keys to the bean's field names and ignores keys that have no matching
        // field.
        PhotoOrderDeatailsBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PhotoOrderDeatailsBean.class);
        return bean;
    }
}
