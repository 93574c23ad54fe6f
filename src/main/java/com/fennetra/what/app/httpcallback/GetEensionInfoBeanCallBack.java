/*
 * Lets a request hand its handler a typed GetEensionInfoBean rather than raw text; subclasses
 * write the remaining Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.GetEensionInfoBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into GetEensionInfoBean using Gson.
 */
public abstract class GetEensionInfoBeanCallBack extends Callback<GetEensionInfoBean> {
    @Override
    public GetEensionInfoBean parseNetworkResponse(Response response, int id) throws Exception {
        // The body is read to its end into one string, so it cannot be read a second time.
        String string = response.body().string();
        GetEensionInfoBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.GetEensionInfoBean.class);
        return bean;
    }
}
