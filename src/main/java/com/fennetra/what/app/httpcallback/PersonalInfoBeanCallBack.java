/*
 * Supplies the parse step of an okhttp Callback for PersonalInfoBean; subclasses still implement
 * the response and error handlers.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PersonalInfoBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PersonalInfoBean using Gson.
 */
public abstract class PersonalInfoBeanCallBack extends Callback<PersonalInfoBean> {
    @Override
    public PersonalInfoBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // A fresh Gson is built per call, so nothing is shared across requests; malformed JSON
        // throws out of this method.
        PersonalInfoBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PersonalInfoBean.class);
        return bean;
    }
}
