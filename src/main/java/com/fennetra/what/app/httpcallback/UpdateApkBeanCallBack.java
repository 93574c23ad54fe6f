/*
 * Decodes each response body into an UpdateApkBean with a new Gson per call; being abstract, it
 * must be subclassed to be used.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.UpdateApkBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class UpdateApkBeanCallBack extends Callback<UpdateApkBean> {
    @Override
    public UpdateApkBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Malformed JSON makes Gson throw, and the exception leaves through the throws Exception
        // clause.
        UpdateApkBean bean = new Gson().fromJson(string,UpdateApkBean.class);
        return bean;
    }
}
