/*
 * Posts the phone, the already-hashed password and the device token to the login endpoint, then
 * passes the parsed LoginBean or a failure to an OnLoginListener. The pending call is kept so
 * cancleTasks can cancel it, and a newer login replaces it.
 */
package com.fennetra.what.app.mvp.biz;

import com.fennetra.what.app.httpcallback.LoginBeanCallBack;
import com.fennetra.what.app.mvp.bean.LoginBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Call;

/** 
 * @描述 网络类
 */
public class LoginNetUtils {

    RequestCall call;

    public void login(String username, String password, String device_token, final OnLoginListener loginListener) {
        String loginUrl = "https://api.app.example/index.php/home/login/login";

        call = OkHttpUtils.post().url(loginUrl)
                .addParams("phone", username)
                .addParams("password", password)
                .addParams("device_token", device_token)
                .tag(this)
                .build();

        call.execute(new LoginBeanCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loginListener.loginFailed();
            }

            @Override
            public void onResponse(LoginBean response, int id) {
                loginListener.loginSuccess(response);
            }
        });
    }

    // 结束所有网络请求
    public void cancleTasks() {
        // The null check makes a second cancellation, or one before any login, a no-op.
        if (call != null) {
            call.cancel();
            call = null;
        }
    }
}
