/*
 * Parses each response body as JSON into a WordsAvdBean using Gson; abstract, so each use
 * subclasses it.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.WordsAvdBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class WordsAvdBeanCallBack extends Callback<WordsAvdBean> {
    @Override
    public WordsAvdBean parseNetworkResponse(Response response, int id) throws Exception {
        // Consumes the body, so only one read per response is possible.
        String string = response.body().string();
        WordsAvdBean bean = new Gson().fromJson(string,WordsAvdBean.class);
        return bean;
    }
}
