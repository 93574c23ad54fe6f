/*
 * Parses the JSON body of a response into an AgentUserPopularizeBean; abstract, so only subclasses
 * are instantiated.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.AgentUserPopularizeBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class AgentUserPopularizeBeanCallBack extends Callback<AgentUserPopularizeBean> {
    @Override
    public AgentUserPopularizeBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Gson maps by field name; unknown JSON keys are ignored and missing ones leave defaults.
        AgentUserPopularizeBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.AgentUserPopularizeBean.class);
        return bean;
    }
}
