/*
 * Turns a completed response into a NewOffLineOrderList. Subclasses of this abstract class supply
 * the success and error handlers.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.NewOffLineOrderList;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into NewOffLineOrderList using Gson.
 */
public abstract class NewOffLineOrderListCallBack extends Callback<NewOffLineOrderList> {
    @Override
    public NewOffLineOrderList parseNetworkResponse(Response response, int id) throws Exception {
        // The body is read in full and closed, so it cannot be read a second time.
        String string = response.body().string();
        NewOffLineOrderList bean = new Gson().fromJson(string, com.fennetra.what.app.bean.NewOffLineOrderList.class);
        return bean;
    }
}
