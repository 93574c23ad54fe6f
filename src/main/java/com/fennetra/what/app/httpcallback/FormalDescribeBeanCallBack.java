/*
 * Lets a request hand its handler a typed FormalDescribeBean rather than raw text; subclasses
 * write the remaining Callback methods.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.FormalDescribeBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into FormalDescribeBean using Gson.
 */
public abstract class FormalDescribeBeanCallBack extends Callback<FormalDescribeBean> {
    @Override
    public FormalDescribeBean parseNetworkResponse(Response response, int id) throws Exception {
        // The body is read to its end into one string, so it cannot be read a second time.
        String string = response.body().string();
        FormalDescribeBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.FormalDescribeBean.class);
        return bean;
    }
}
