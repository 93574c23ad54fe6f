/*
 * Converts the JSON body of an HTTP response into a BusinessAuthBean; being abstract, it is used
 * via subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.BusinessAuthBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class BusinessAuthBeanCallBack extends Callback<BusinessAuthBean> {
    @Override
    public BusinessAuthBean parseNetworkResponse(Response response, int id) throws Exception {
        // The body is read once here and closed.
        String string = response.body().string();
        BusinessAuthBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.BusinessAuthBean.class);
        return bean;
    }
}
