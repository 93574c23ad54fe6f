/*
 * Converts a finished response into a HomeEcyTicketBean. The success and error handlers are left
 * to subclasses of this abstract class.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.HomeEcyTicketBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into HomeEcyTicketBean using Gson.
 */
public abstract class HomeEcyTicketBeanCallBack extends Callback<HomeEcyTicketBean> {
    @Override
    public HomeEcyTicketBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Gson matches JSON keys to bean fields by name. Keys with no matching field are ignored,
        // and fields with no key keep their default values.
        HomeEcyTicketBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.HomeEcyTicketBean.class);
        return bean;
    }
}
