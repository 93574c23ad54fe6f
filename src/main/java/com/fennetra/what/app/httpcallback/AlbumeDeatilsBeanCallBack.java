/*
 * Parses a response's JSON body into an AlbumeDeatilsBean, a type taken from the photo-view helper
 * entity package rather than the app's own bean package.
 */
package com.fennetra.what.app.httpcallback;

import com.facebook.fresco.helper.photoview.entity.AlbumeDeatilsBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class AlbumeDeatilsBeanCallBack extends Callback<AlbumeDeatilsBean> {
    @Override
    public AlbumeDeatilsBean parseNetworkResponse(Response response, int id) throws Exception {
        // The body is consumed by this read.
        String string = response.body().string();
        AlbumeDeatilsBean bean = new Gson().fromJson(string, com.facebook.fresco.helper.photoview.entity.AlbumeDeatilsBean.class);
        return bean;
    }
}
