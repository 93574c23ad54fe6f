/*
 * Turns the JSON body of an HTTP response into an AdvertisementPicBean; callers must subclass it
 * since it is abstract.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.AdvertisementPicBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class AdvertisementPicBeanCallBack extends Callback<AdvertisementPicBean> {
    @Override
    public AdvertisementPicBean parseNetworkResponse(Response response, int id) throws Exception {
        // The body is consumed here and cannot be read a second time.
        String string = response.body().string();
        AdvertisementPicBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.AdvertisementPicBean.class);
        return bean;
    }
}
