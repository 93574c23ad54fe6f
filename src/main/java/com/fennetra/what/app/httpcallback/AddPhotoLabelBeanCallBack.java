/*
 * Parses a response body, read as text, into an AddPhotoLabelBean using Gson.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.AddPhotoLabelBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class AddPhotoLabelBeanCallBack extends Callback<AddPhotoLabelBean> {
    @Override
    public AddPhotoLabelBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // JSON fields with no matching bean field are skipped; bean fields absent from the JSON
        // keep their defaults.
        AddPhotoLabelBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.AddPhotoLabelBean.class);
        return bean;
    }
}
