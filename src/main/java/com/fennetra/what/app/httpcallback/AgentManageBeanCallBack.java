/*
 * Deserializes the JSON text of a response into an AgentManageBean with a fresh Gson instance each
 * time.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.AgentManageBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class AgentManageBeanCallBack extends Callback<AgentManageBean> {
    @Override
    public AgentManageBean parseNetworkResponse(Response response, int id) throws Exception {
        // The whole body is buffered as one string before parsing.
        String string = response.body().string();
        AgentManageBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.AgentManageBean.class);
        return bean;
    }
}
