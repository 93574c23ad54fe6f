/*
 * Gives okhttp's Callback a parse step producing PgrapherManaBean, and stays abstract so callers
 * supply the handlers.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PgrapherManaBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PgrapherManaBean using Gson.
 */
public abstract class PgrapherManaBeanCallBack extends Callback<PgrapherManaBean> {
    @Override
    public PgrapherManaBean parseNetworkResponse(Response response, int id) throws Exception {
        // The body is read whole, so a large payload is held in memory at once.
        String string = response.body().string();
        PgrapherManaBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PgrapherManaBean.class);
        return bean;
    }
}
