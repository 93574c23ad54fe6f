/*
 * Checks that phone and password are non-empty, hashes the password and passes it with the device
 * token to LoginNetUtils. The LoginBean or the failure then goes back to IUserLoginView. Unlike
 * the forget flow, there is no phone-format check here. destroy cancels the request and drops the
 * view, so it must be the last call.
 */
package com.fennetra.what.app.mvp.presenter;

import com.fennetra.what.app.mvp.bean.LoginBean;
import com.fennetra.what.app.mvp.biz.LoginNetUtils;
import com.fennetra.what.app.mvp.biz.OnLoginListener;
import com.fennetra.what.app.mvp.view.IUserLoginView;
import com.fennetra.what.app.utils.Constant;
import com.fennetra.what.app.utils.StringUtil;

/** 
 * @描述 指挥网络类和视图一起工作的地方
 */
public class UserLoginPresenter {

    private IUserLoginView userLoginView;
    private LoginNetUtils loginNetUtils;
    private String md5Pwd;

    public UserLoginPresenter(IUserLoginView userLoginView) {
        this.userLoginView = userLoginView;
        this.loginNetUtils = new LoginNetUtils();
    }

    /**
     * An empty phone is reported before an empty password, so with both empty only userIsEmpty is
     * called.
     */
    public void login() {

        if (StringUtil.isEmpty(userLoginView.getPhone())) {
            userLoginView.userIsEmpty();
        } else if (StringUtil.isEmpty(userLoginView.getPassword())) {
            userLoginView.passwordIsEmpty();
        } else {
            userLoginView.showLoading();
            // 密码加盐后做多重哈希
            md5Pwd = StringUtil.md5String(StringUtil.getSha1(StringUtil.md5String(userLoginView.getPassword() + "\u6f2b\u5c55APP666666")));
            // Constant.deviceToken is read at call time, so the request carries whatever value it
            // holds when login runs.
            loginNetUtils.login(userLoginView.getPhone(), md5Pwd, Constant.deviceToken, new OnLoginListener() {
                @Override
                public void loginSuccess(LoginBean result) {
                    // In both branches the view gets the outcome before loading is hidden.
                    userLoginView.toLoginActivity(result);
                    userLoginView.hideLoading();
                }

                @Override
                public void loginFailed() {
                    userLoginView.showFailedError();
                    userLoginView.hideLoading();
                }
            });
        }
    }

    // 结束所有任务
    public void destroy() {
        // After this the presenter cannot log in again, since both fields are null.
        userLoginView = null;
        if (loginNetUtils != null) {
            loginNetUtils.cancleTasks();
            loginNetUtils = null;
        }
    }
}
