/*
 * Builds a MyEquipmentBean from a completed response. Being abstract, the class leaves the success
 * and error handlers to subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.MyEquipmentBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into MyEquipmentBean using Gson.
 */
public abstract class MyEquipmentBeanCallBack extends Callback<MyEquipmentBean> {
    @Override
    public MyEquipmentBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // A new Gson instance is made on each call, so no state is kept between requests.
        MyEquipmentBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.MyEquipmentBean.class);
        return bean;
    }
}
