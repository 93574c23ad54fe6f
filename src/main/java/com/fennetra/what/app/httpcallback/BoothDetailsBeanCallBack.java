/*
 * Deserializes the JSON text of a response body into a BoothDetailsBean.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.BoothDetailsBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class BoothDetailsBeanCallBack extends Callback<BoothDetailsBean> {
    @Override
    public BoothDetailsBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // A new Gson per call means parsing keeps no state between responses.
        BoothDetailsBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.BoothDetailsBean.class);
        return bean;
    }
}
