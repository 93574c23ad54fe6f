/*
 * Callback for a login request: loginSuccess gets the parsed LoginBean, while loginFailed carries
 * no error detail.
 */
package com.fennetra.what.app.mvp.biz;

import com.fennetra.what.app.mvp.bean.LoginBean;

/** 
 * @描述 网络回调接口
 */
public interface OnLoginListener {

    void loginSuccess(LoginBean result);

    void loginFailed();
}
