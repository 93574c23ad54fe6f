/*
 * A base OkHttp callback for replies that map to SystemMessageBean; subclasses still supply the
 * handlers the library calls with the parsed bean.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.SystemMessageBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into SystemMessageBean using Gson.
 */
public abstract class SystemMessageBeanCallBack extends Callback<SystemMessageBean> {
    @Override
    public SystemMessageBean parseNetworkResponse(Response response, int id) throws Exception {
        // The body is read once as a whole string; malformed JSON makes Gson throw out of this
        // method, and an empty body gives a null bean.
        String string = response.body().string();
        SystemMessageBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.SystemMessageBean.class);
        return bean;
    }
}
