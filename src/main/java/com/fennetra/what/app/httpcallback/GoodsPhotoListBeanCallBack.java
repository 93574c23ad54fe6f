/*
 * Lets a request hand its handler a typed GoodsPhotoListBean rather than raw text; subclasses
 * write the remaining Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.GoodsPhotoListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into GoodsPhotoListBean using Gson.
 */
public abstract class GoodsPhotoListBeanCallBack extends Callback<GoodsPhotoListBean> {
    @Override
    public GoodsPhotoListBean parseNetworkResponse(Response response, int id) throws Exception {
        // string() reads the whole body into memory and can be called only once per response.
        String string = response.body().string();
        GoodsPhotoListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.GoodsPhotoListBean.class);
        return bean;
    }
}
