/*
 * Turns a raw HTTP response into a typed PersonTicketAgentInfoBean for the okhttp callback chain,
 * leaving the other abstract callback methods to concrete subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PersonTicketAgentInfoBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PersonTicketAgentInfoBean using Gson.
 */
public abstract class PersonTicketAgentInfoBeanCallBack extends Callback<PersonTicketAgentInfoBean> {
    @Override
    public PersonTicketAgentInfoBean parseNetworkResponse(Response response, int id) throws Exception {
        // Reads the entire body into memory as text; OkHttp lets the body be consumed only once.
        String string = response.body().string();
        PersonTicketAgentInfoBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PersonTicketAgentInfoBean.class);
        return bean;
    }
}
