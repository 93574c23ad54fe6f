/*
 * Generic result callback, used with ResultBean for both the reset and the SMS code requests.
 */
package com.fennetra.what.app.mvp.biz;

/** 
 * @描述 网络回调接口
 */
public interface OnResultListener<T> {

    void loginSuccess(T resultBean);

    void loginFailed();
}
