/*
 * Deserializes the JSON text of a response into a WorkesDeatilsReplyBean with Gson; abstract, so
 * each use provides a subclass.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.WorkesDeatilsReplyBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class WorkesDeatilsReplyBeanCallBack extends Callback<WorkesDeatilsReplyBean> {
    @Override
    public WorkesDeatilsReplyBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // A parse failure throws rather than returning a bean.
        WorkesDeatilsReplyBean bean = new Gson().fromJson(string,WorkesDeatilsReplyBean.class);
        return bean;
    }
}
