/*
 * Parses the JSON text of an HTTP response into an EquipmentSiteBean using Gson.
 */
package com.fennetra.what.app.httpcallback;

import com.google.gson.Gson;
import com.fennetra.what.app.bean.EquipmentSiteBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class EquipmentSiteBeanCallBack extends Callback<EquipmentSiteBean> {
    @Override
    public EquipmentSiteBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Malformed JSON makes fromJson throw, so no bean is returned and the exception
        // propagates.
        EquipmentSiteBean bean = new Gson().fromJson(string, com.fennetra.what.app.bean.EquipmentSiteBean.class);
        return bean;
    }
}
