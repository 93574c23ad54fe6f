/*
 * Operations the login presenter calls on its screen: field getters, validation and failure
 * callbacks, loading toggles and the success handler that receives the LoginBean.
 */
package com.fennetra.what.app.mvp.view;

import com.fennetra.what.app.mvp.bean.LoginBean;

/** 
 * @描述 用于和 Activity 交互的地方
 */

public interface IUserLoginView {

    void userIsEmpty();

    void passwordIsEmpty();

    void userIsWrong();

    void showLoading();

    void hideLoading();

    String getPhone();

    String getPassword();

    void toLoginActivity(LoginBean loginBean);

    void showFailedError();
}
