/*
 * Converts a finished response into a ModifyStudioInfoBean. Being abstract, the class leaves the
 * success and error handlers to subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.ModifyStudioInfoBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into ModifyStudioInfoBean using Gson.
 */
public abstract class ModifyStudioInfoBeanCallBack extends Callback<ModifyStudioInfoBean> {
    @Override
    public ModifyStudioInfoBean parseNetworkResponse(Response response, int id) throws Exception {
        // The body is read in full and closed here, so it cannot be read again.
        String string = response.body().string();
        ModifyStudioInfoBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.ModifyStudioInfoBean.class);
        return bean;
    }
}
