/*
 * Maps the JSON body of a response onto a CreateTicketCodeBean through Gson; callers use it
 * through subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.CreateTicketCodeBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class CreateTicketCodeBeanCallBack extends Callback<CreateTicketCodeBean> {
    @Override
    public CreateTicketCodeBean parseNetworkResponse(Response response, int id) throws Exception {
        // Consumes the entire body as text; it can be read only once.
        String string = response.body().string();
        CreateTicketCodeBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.CreateTicketCodeBean.class);
        return bean;
    }
}
