/*
 * Links a phone number to the account identified by the stored token, after the user asks for an
 * SMS code. The code request goes through UserForgetPresenter, while submit calls bindPhone over
 * HTTP directly with the trimmed phone and code. The IUserForgetView methods below return trimmed
 * field text and turn results into toasts. After a code result arrives, the code button is locked
 * and a Handler counts down once a second before unlocking it. presenter is created in onCreate
 * and destroyed in onDestroy.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.mvp.presenter.UserForgetPresenter;
import com.fennetra.what.app.mvp.view.IUserForgetView;
import com.fennetra.what.app.utils.Constant;
import com.fennetra.what.app.widge.CommonActionBar;

public class BindPhoneActivity extends BaseActivity implements IUserForgetView {

    @BindView(R.id.forget_pwd_commonbar)
    CommonActionBar forgetPwdCommonbar;
    @BindView(R.id.forget_pwd_phone)
    EditText forgetPwdPhone;
    @BindView(R.id.forget_pwd_verification)
    EditText forgetPwdVerification;
    @BindView(R.id.forget_pwd_btn_verification)
    Button forgetPwdBtnVerification;
    @BindView(R.id.forget_pwd_new_pwd)
    EditText forgetPwdNewPwd;
    @BindView(R.id.forget_pwd_repeat_pwd)
    EditText forgetPwdRepeatPwd;
    @BindView(R.id.forget_pwd_submit)
    Button forgetPwdSubmit;

    private UserForgetPresenter presenter;
    private static final int CHANGE_STATE = 1;
    /**
     * Number of seconds shown next in the countdown; the handler resets it to 30 when it reaches
     * zero.
     */
    private int time = 30;    //倒计时30秒
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind);
        ButterKnife.bind(this);
        uid = getApp().getShareDataStr("token");
        initView();
        forgetPwdCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        presenter = new UserForgetPresenter(this);
    }
    @OnClick({R.id.forget_pwd_btn_verification, R.id.forget_pwd_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_pwd_btn_verification:
                // Only the code request goes through the presenter; submit bypasses it.
                presenter.getSmsCode();
                break;
            case R.id.forget_pwd_submit:
                // The loading dialog is dismissed first in the callback, so it closes even when
                // the bean is null.
                loadingDialog.show();
                getApp().getHttpUtil().bindPhone(uid, forgetPwdPhone.getText().toString().trim(), forgetPwdVerification.getText().toString().trim(), new IAppCommonBeanHolder<ResultBean>() {
                    @Override
                    public void asyncHold(ResultBean bean) {
                        loadingDialog.dismiss();
                        // A null bean shows nothing; otherwise the server's info text is shown,
                        // and only code 200 also closes the screen.
                        if(bean != null){
                            if(bean.getCode() == 200){
                                showToast(bean.getInfo());
                                finish();
                            }else{
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
        presenter=null;
    }

    @Override
    public String getPhone() {
        return forgetPwdPhone.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return forgetPwdNewPwd.getText().toString().trim();
    }

    @Override
    public String getRepeatPassword() {
        return forgetPwdRepeatPwd.getText().toString().trim();
    }

    @Override
    public String getVerificationCode() {
        return forgetPwdVerification.getText().toString().trim();
    }

    @Override
    public String getAppKey() {
        return getApp().getShareDataStr(Constant.APP_KEY);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void toActivity(ResultBean bean) {
        // bean is read without a null check, so it must be non-null; code 200 shows a fixed
        // success toast and other codes show the server's info.
        if (bean.getCode() == 200) {
            showToast("修改成功");
        } else {
            showToast(bean.getInfo());
        }
    }

    @Override
    public void userIsEmpty() {
        showToast("手机号不能为空");
    }
    @Override
    public void userIsWrong() {
        showToast("手机号格式不正确");
    }
    @Override
    public void passwordIsEmpty() {
        showToast("密码不能为空");
    }
    @Override
    public void passwordNotEquals() {
        showToast("两次密码不一致");
    }
    @Override
    public void verficationCodeIsEmpty() {
        showToast("短信验证码不能为空");
    }
    @Override
    public void showFailedError() {
        showToast("操作失败");
    }
    @Override
    public void toForgetActivity(ResultBean bean) {
        if (bean.getCode() == 200) {
            showToast("验证码已发送");
        } else {
            showToast(bean.getInfo());
        }
        // The countdown starts whatever the result code is, so a failed request still locks the
        // button until it ends.
        forgetPwdBtnVerification.setClickable(false);
        handler.sendEmptyMessage(CHANGE_STATE);
    }
    /**
     * Each message shows the current count and then decrements it: the first shows 30, and the one
     * showing 1 drops time to 0, which unlocks the button and resets to 30. That gives 30 ticks
     * about a second apart.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            forgetPwdBtnVerification.setText(time + "秒");
            --time;
            if (time <= 0) {
                forgetPwdBtnVerification.setClickable(true);
                forgetPwdBtnVerification.setText("获取验证码");
                time = 30;
            } else {
                // The next tick is queued only while the count is above zero, so the countdown
                // stops itself.
                handler.sendEmptyMessageDelayed(CHANGE_STATE, 1000);
            }
        }
    };
}
