/*
 * Maps the JSON text of a response body onto an AddActiveTempBean with Gson.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.AddActiveTempBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class AddActiveTempBeanCallBack extends Callback<AddActiveTempBean> {
    @Override
    public AddActiveTempBean parseNetworkResponse(Response response, int id) throws Exception {
        // string() pulls the full body into memory and closes it, so the body is read only here.
        String string = response.body().string();
        AddActiveTempBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.AddActiveTempBean.class);
        return bean;
    }

}
