/*
 * Reads a response body and maps its JSON onto a BoothMerchBean through Gson.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.BoothMerchBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class BoothMerchBeanCallBack extends Callback<BoothMerchBean> {
    @Override
    public BoothMerchBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // JSON keys without a matching field are dropped; missing keys leave field defaults.
        BoothMerchBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.BoothMerchBean.class);
        return bean;
    }
}
