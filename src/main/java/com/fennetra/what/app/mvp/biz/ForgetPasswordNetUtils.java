/*
 * Sends the two password-reset requests, a signed reset post and an SMS code request, and relays
 * each outcome to an OnResultListener. Each method builds its own RequestCall and stores it in a
 * field so cancleTasks can cancel it later. A network error maps to loginFailed and a parsed
 * ResultBean maps to loginSuccess. Calling the same method again replaces the stored call, so only
 * the latest request of each kind can be cancelled.
 */
package com.fennetra.what.app.mvp.biz;

import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.httpcallback.ResultBeanCallBack;
import com.fennetra.what.app.httpcallback.RetrieveCallBack;
import com.fennetra.what.app.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

/**
 * @描述 网络类
 */
public class ForgetPasswordNetUtils {
    /**
     * Holds the latest reset request; forgetPassword sets it and cancleTasks clears it.
     */
    RequestCall call;
    /**
     * Holds the latest SMS code request; getSmsCode sets it and cancleTasks clears it.
     */
    RequestCall call1;

    public void forgetPassword(String phone, String msgcode, String newpwd, String repwd, String appkey, final OnResultListener listener) {
        String retrieveUrl = "https://api.app.example/index.php/home/login/retrieve";

        // A TreeMap iterates in sorted key order (msgcode, newpwd, phone, repwd), so getSign sees
        // the same order however the puts are arranged.
        Map<String, String> map = new TreeMap<>();
        map.put("phone", phone);
        map.put("msgcode", msgcode);
        map.put("newpwd", newpwd);
        map.put("repwd", repwd);
        // The sign covers the four fields plus appkey and the URL; it is sent as an extra
        // parameter but is not itself in the signed map.
        String sign = StringUtil.getSign(map, appkey, retrieveUrl);

        call = OkHttpUtils
                .post()
                .url(retrieveUrl)
                .addParams("phone", phone)
                .addParams("msgcode", msgcode)
                .addParams("newpwd", newpwd)
                .addParams("repwd", repwd)
                .addParams("sign", sign)
                .build();

        // The request runs asynchronously, so the listener is called from the callback after this
        // method has already returned.
        call.execute(new RetrieveCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.loginFailed();
            }

            @Override
            public void onResponse(ResultBean response, int id) {
                listener.loginSuccess(response);
            }
        });
    }

    public void getSmsCode(String phone, final OnResultListener listener) {
        String getSmsCodeUrl = "https://api.app.example/index.php/home/login/sendMsg";

        call1 = OkHttpUtils.post()
                .url(getSmsCodeUrl)
                .addParams("phone", phone)
                .build();

        call1.execute(new ResultBeanCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.loginFailed();
            }

            @Override
            public void onResponse(ResultBean response, int id) {
                listener.loginSuccess(response);
            }
        });
    }

    // 结束所有网络请求
    public void cancleTasks() {
        if (call != null) {
            call.cancel();
            call = null;
        }
        if (call1 != null) {
            call1.cancel();
            call1 = null;
        }
    }
}
