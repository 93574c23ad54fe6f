/*
 * A base callback whose parsed result is a TiXianErWeiMaBean; concrete subclasses add the success
 * and error handling.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.TiXianErWeiMaBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into TiXianErWeiMaBean using Gson.
 */
public abstract class TiXianErWeiMaBeanCallBack extends Callback<TiXianErWeiMaBean> {
    @Override
    public TiXianErWeiMaBean parseNetworkResponse(Response response, int id) throws Exception {
        // Reading the body consumes it, so it cannot be read again later; invalid JSON throws from
        // here, and an empty body yields null.
        String string = response.body().string();
        TiXianErWeiMaBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.TiXianErWeiMaBean.class);
        return bean;
    }
}
