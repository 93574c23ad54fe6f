/*
 * Reads the response body as one string and maps it with Gson into an ActivityHtmlBean.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.ActivityHtmlBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class ActivityHtmlBeanCallBack extends Callback<ActivityHtmlBean> {
    @Override
    public ActivityHtmlBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Malformed JSON makes Gson throw, and the exception leaves through the throws clause.
        ActivityHtmlBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.ActivityHtmlBean.class);
        return bean;
    }
}
