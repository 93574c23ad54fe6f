/*
 * Builds a ModifyStudioPhotoBean from a completed response. Subclasses supply the success and
 * error handlers.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.ModifyStudioPhotoBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into ModifyStudioPhotoBean using Gson.
 */
public abstract class ModifyStudioPhotoBeanCallBack extends Callback<ModifyStudioPhotoBean> {
    @Override
    public ModifyStudioPhotoBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // An empty body yields null instead of an exception. Malformed JSON throws
        // JsonSyntaxException out of this method.
        ModifyStudioPhotoBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.ModifyStudioPhotoBean.class);
        return bean;
    }
}
