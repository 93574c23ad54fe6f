/*
 * Reads the response body as text and maps it with Gson into an AlbumDeatilsBean.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.AlbumDeatilsBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class AlbumDeatilsBeanCallBack extends Callback<AlbumDeatilsBean> {
    @Override
    public AlbumDeatilsBean parseNetworkResponse(Response response, int id) throws Exception {
        // string() reads the body fully and closes it, so it can be called only once.
        String string = response.body().string();
        AlbumDeatilsBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.AlbumDeatilsBean.class);
        return bean;
    }
}
