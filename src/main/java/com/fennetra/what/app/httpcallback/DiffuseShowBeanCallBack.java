/*
 * Converts a JSON response body into a DiffuseShowBean; abstract, so it is instantiated only
 * through subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.DiffuseShowBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class DiffuseShowBeanCallBack extends Callback<DiffuseShowBean> {
    @Override
    public DiffuseShowBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Keys with no matching field are ignored; missing keys leave defaults.
        DiffuseShowBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.DiffuseShowBean.class);
        return bean;
    }
}
