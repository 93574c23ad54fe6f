/*
 * Builds a ProramGuidesBean from the response for okhttp's Callback, with the remaining callback
 * methods left to subclasses.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.ProramGuidesBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the whole response body as JSON into ProramGuidesBean using Gson.
 */
public abstract class ProramGuidesBeanCallBack extends Callback<ProramGuidesBean> {
    @Override
    public ProramGuidesBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Gson ignores unknown JSON keys, so extra server fields do not break parsing.
        ProramGuidesBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.ProramGuidesBean.class);
        return bean;
    }
}
