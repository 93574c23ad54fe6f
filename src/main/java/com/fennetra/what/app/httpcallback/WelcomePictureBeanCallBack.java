/*
 * Maps a JSON response body onto a WelcomePictureBean with a newly built Gson; callers subclass
 * this abstract class.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.WelcomePictureBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class WelcomePictureBeanCallBack extends Callback<WelcomePictureBean> {
    @Override
    public WelcomePictureBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Gson skips JSON fields that have no matching bean field.
        WelcomePictureBean bean = new Gson().fromJson(string,WelcomePictureBean.class);
        return bean;
    }
}
