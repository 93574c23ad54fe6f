/*
 * Parses a response body, read as text, into an AssociateMzBean with Gson.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.AssociateMzBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class AssociatedMzBeanCallBack extends Callback<AssociateMzBean> {
    @Override
    public AssociateMzBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Bad JSON makes Gson throw, and the error passes out of parseNetworkResponse unchanged.
        AssociateMzBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.AssociateMzBean.class);
        return bean;
    }

}
