/*
 * Maps the JSON text of a response onto a BuyBoothBean with Gson.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.BuyBoothBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class BuyBoothBeanCallBack extends Callback<BuyBoothBean> {
    @Override
    public BuyBoothBean parseNetworkResponse(Response response, int id) throws Exception {
        // Buffers the full body; after this it cannot be read again.
        String string = response.body().string();
        BuyBoothBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.BuyBoothBean.class);
        return bean;
    }
}
