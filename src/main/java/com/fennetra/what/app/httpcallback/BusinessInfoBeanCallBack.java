/*
 * Parses a response's JSON body into a BusinessInfoItemBean, the type this callback delivers.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.BusinessInfoItemBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class BusinessInfoBeanCallBack extends Callback<BusinessInfoItemBean> {
    @Override
    public BusinessInfoItemBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Malformed JSON makes Gson throw out of this method instead of returning a bean.
        BusinessInfoItemBean businessInfoItemBean = new Gson().fromJson(string, BusinessInfoItemBean.class);
        return businessInfoItemBean;
    }
}
