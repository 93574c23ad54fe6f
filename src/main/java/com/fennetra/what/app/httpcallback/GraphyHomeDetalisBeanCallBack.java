/*
 * Lets a request hand its handler a typed GraphyHomeDetalisBean rather than raw text; subclasses
 * write the remaining Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.GraphyHomeDetalisBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into GraphyHomeDetalisBean using Gson.
 */
public abstract class GraphyHomeDetalisBeanCallBack extends Callback<GraphyHomeDetalisBean> {
    @Override
    public GraphyHomeDetalisBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Unknown JSON keys are ignored, and fields absent from the JSON keep their Java defaults,
        // so a partial reply still parses.
        GraphyHomeDetalisBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.GraphyHomeDetalisBean.class);
        return bean;
    }
}
