/*
 * Converts a finished response into a NewPerHomComBean, with the success and error handlers
 * supplied by subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.NewPerHomComBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into NewPerHomComBean using Gson.
 */
public abstract class NewPerHomComBeanCallBack extends Callback<NewPerHomComBean> {
    @Override
    public NewPerHomComBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // An empty body gives null instead of an exception. Malformed JSON throws
        // JsonSyntaxException out of this method.
        NewPerHomComBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.NewPerHomComBean.class);
        return bean;
    }
}
