/*
 * Converts a finished response into a MyBoothOrderListBean. The success and error handlers come
 * from subclasses of this abstract class.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.MyBoothOrderListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into MyBoothOrderListBean using Gson.
 */
public abstract class MyBoothOrderListBeanCallBack extends Callback<MyBoothOrderListBean> {
    @Override
    public MyBoothOrderListBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Keys map onto fields by name. Extra keys are dropped, and missing ones leave their
        // fields at defaults.
        MyBoothOrderListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.MyBoothOrderListBean.class);
        return bean;
    }
}
