/*
 * Reads a response body as a string and deserializes it into a CamcelTicketBean.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.CamcelTicketBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class CamcelTicketBeanCallBack extends Callback<CamcelTicketBean> {
    @Override
    public CamcelTicketBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Each call creates its own Gson, so concurrent parses share no parser.
        CamcelTicketBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.CamcelTicketBean.class);
        return bean;
    }
}
