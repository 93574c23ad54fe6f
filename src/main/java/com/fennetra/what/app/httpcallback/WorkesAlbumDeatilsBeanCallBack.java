/*
 * Turns a response body into a WorkesAlbumDeatilsBean by Gson deserialization; the class is
 * abstract and must be subclassed for each request.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.WorkesAlbumDeatilsBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class WorkesAlbumDeatilsBeanCallBack extends Callback<WorkesAlbumDeatilsBean> {
    @Override
    public WorkesAlbumDeatilsBean parseNetworkResponse(Response response, int id) throws Exception {
        // Buffers the entire body as text, which also closes it.
        String string = response.body().string();
        WorkesAlbumDeatilsBean bean = new Gson().fromJson(string,WorkesAlbumDeatilsBean.class);
        return bean;
    }
}
