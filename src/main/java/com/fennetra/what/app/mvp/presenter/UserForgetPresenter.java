/*
 * Validates the forget-password form read from IUserForgetView, hashes both new passwords and
 * hands them to ForgetPasswordNetUtils, then routes the result back to the view. getSmsCode runs
 * only the phone checks before requesting a code. Both flows share the view and the net helper
 * until destroy nulls them, so destroy must be the last call made on a presenter.
 */
package com.fennetra.what.app.mvp.presenter;

import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.mvp.biz.ForgetPasswordNetUtils;
import com.fennetra.what.app.mvp.biz.OnResultListener;
import com.fennetra.what.app.mvp.view.IUserForgetView;
import com.fennetra.what.app.utils.StringUtil;

/** 
 * @描述 指挥网络类和视图一起工作的地方
 */
public class UserForgetPresenter {

    private IUserForgetView userForgetView;
    private ForgetPasswordNetUtils netUtils;
    private String appkey;
    private String newMd5Pwd;
    private String  repeatMd5Pwd;

    public UserForgetPresenter(IUserForgetView userForgetView) {
        this.userForgetView = userForgetView;
        this.netUtils = new ForgetPasswordNetUtils();
        // The app key is read once, at construction, and reused for every reset signature.
        appkey = userForgetView.getAppKey();
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty phone, bad phone format,
     * empty password or repeat, mismatch, empty code. Only when all pass is loading shown and the
     * request sent. Example: a valid phone with passwords "a" and "b" triggers passwordNotEquals,
     * and the code is never checked.
     */
    public void commitNewPassword() {
        if (StringUtil.isEmpty(userForgetView.getPhone())) {
            userForgetView.userIsEmpty();
        } else if (!StringUtil.phoneCheck(userForgetView.getPhone())) {
            userForgetView.userIsWrong();
        } else if (StringUtil.isEmpty(userForgetView.getPassword()) ||
                StringUtil.isEmpty(userForgetView.getRepeatPassword())) {
            userForgetView.passwordIsEmpty();
        } else if (!userForgetView.getPassword().equals(userForgetView.getRepeatPassword())) {
            userForgetView.passwordNotEquals();
        } else if (StringUtil.isEmpty(userForgetView.getVerificationCode())) {
            userForgetView.verficationCodeIsEmpty();
        } else {
            userForgetView.showLoading();
            // 密码加盐后做多重哈希
            newMd5Pwd = StringUtil.md5String(StringUtil.getSha1(StringUtil.md5String(userForgetView.getPassword() + "\u6f2b\u5c55APP666666")));
            // The repeat goes through the same MD5, SHA-1, MD5 chain with the same salt, so the
            // equal inputs checked above yield equal hashes.
            repeatMd5Pwd = StringUtil.md5String(StringUtil.getSha1(StringUtil.md5String(userForgetView.getRepeatPassword() + "\u6f2b\u5c55APP666666")));
            netUtils.forgetPassword(userForgetView.getPhone(), userForgetView.getVerificationCode(), newMd5Pwd, repeatMd5Pwd, appkey, new OnResultListener<ResultBean>() {

                @Override
                public void loginSuccess(ResultBean resultBean) {
                    // In both branches the view handles the outcome before loading is hidden.
                    userForgetView.toActivity(resultBean);
                    userForgetView.hideLoading();
                }

                @Override
                public void loginFailed() {
                    userForgetView.showFailedError();
                    userForgetView.hideLoading();
                }
            });
        }
    }

    /**
     * This path validates only the phone, shows no loading indicator, and sends success to
     * toForgetActivity rather than toActivity.
     */
    public void getSmsCode() {
        if (StringUtil.isEmpty(userForgetView.getPhone())) {
            userForgetView.userIsEmpty();
        } else if (!StringUtil.phoneCheck(userForgetView.getPhone())) {
            userForgetView.userIsWrong();
        } else {
            netUtils.getSmsCode(userForgetView.getPhone(), new OnResultListener<ResultBean>() {
                @Override
                public void loginSuccess(ResultBean resultBean) {
                    userForgetView.toForgetActivity(resultBean);
                }

                @Override
                public void loginFailed() {
                    userForgetView.showFailedError();
                }
            });
        }
    }

    // 结束所有任务
    public void destroy() {
        // Cancels any reset and SMS requests still running and releases the view; the presenter is
        // not usable afterwards.
        userForgetView = null;
        if (netUtils != null) {
            netUtils.cancleTasks();
            netUtils = null;
        }
    }
}
