/*
 * Converts a JSON response body into an AlbumListBean through Gson.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.AlbumListBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class AlbumListBeanCallBack extends Callback<AlbumListBean> {
    @Override
    public AlbumListBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Malformed text makes fromJson throw, which escapes through the method's throws clause.
        AlbumListBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.AlbumListBean.class);
        return bean;
    }
}
