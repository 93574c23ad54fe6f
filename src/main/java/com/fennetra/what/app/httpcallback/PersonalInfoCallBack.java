/*
 * Converts a finished response into a PersonalInfo object for the okhttp callback, while success
 * and failure handling stay abstract for subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.PersonalInfo;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into PersonalInfo using Gson.
 */
public abstract class PersonalInfoCallBack extends Callback<PersonalInfo> {
    @Override
    public PersonalInfo parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // An empty body yields null from Gson rather than an exception.
        PersonalInfo bean = new Gson().fromJson(string, com.fennetra.what.app.bean.PersonalInfo.class);
        return bean;
    }
}
