/*
 * Reads a response body as a string and deserializes it with Gson into an
 * AgentComicketPopularizeBean, which is returned as the parsed result.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.AgentComicketPopularizeBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class AgentComicketPopularizeBeanCallBack extends Callback<AgentComicketPopularizeBean> {
    @Override
    public AgentComicketPopularizeBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Invalid JSON throws from Gson and propagates out of this method.
        AgentComicketPopularizeBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.AgentComicketPopularizeBean.class);
        return bean;
    }
}
