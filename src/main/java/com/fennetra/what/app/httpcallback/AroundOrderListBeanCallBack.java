/*
 * Maps the JSON body of a response to an AroundOrderListBean; the abstract class is meant to be
 * subclassed by callers.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.AroundOrderListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class AroundOrderListBeanCallBack extends Callback<AroundOrderListBean> {
    @Override
    public AroundOrderListBean parseNetworkResponse(Response response, int id) throws Exception {
        // Reads the full body into memory; it cannot be read again.
        String string = response.body().string();
        AroundOrderListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.AroundOrderListBean.class);
        return bean;
    }
}
