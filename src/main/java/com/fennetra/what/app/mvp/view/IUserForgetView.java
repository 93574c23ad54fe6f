/*
 * Operations the forget-password presenter calls on its screen: getters for the form fields and
 * app key, one callback per validation failure, loading toggles, and result handlers for the SMS
 * and reset requests.
 */
package com.fennetra.what.app.mvp.view;

import com.fennetra.what.app.bean.ResultBean;

/** 
 * @描述 用于和 Activity 交互的地方
 */

public interface IUserForgetView {

    void userIsEmpty();

    void passwordIsEmpty();

    void userIsWrong();

    void passwordNotEquals();

    void showLoading();

    void hideLoading();

    String getPhone();

    String getPassword();

    String getRepeatPassword();

    String getVerificationCode();

    String getAppKey();

    void verficationCodeIsEmpty();

    void toForgetActivity(ResultBean resultBean);

    void toActivity(ResultBean result);

    void showFailedError();
}
