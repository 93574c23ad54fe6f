/*
 * Collects a phone number, an SMS code and a new password entered twice, and acts as the passive
 * view of UserForgetPresenter. Clicks on the code button and the submit button go to the
 * presenter, and the screen exposes its inputs through trimmed getters plus an app key. Results
 * come back through the callbacks: validation messages become toasts, and server replies arrive
 * via toActivity and toForgetActivity. After an SMS-code reply the code button is locked while a
 * Handler counts down once per second from 30. The presenter is created in onCreate after binding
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
import com.fennetra.what.app.mvp.presenter.UserForgetPresenter;
import com.fennetra.what.app.mvp.view.IUserForgetView;
import com.fennetra.what.app.utils.Constant;
import com.fennetra.what.app.widge.CommonActionBar;

public class ModifyPwdActivity extends BaseActivity implements IUserForgetView {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);
        // Binding must happen before anything reads the view fields, such as the action bar
        // listener set just below.
        ButterKnife.bind(this);
        initView();
        forgetPwdCommonbar.getImage_common_actionbar_Left()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ModifyPwdActivity.this.finish();
                    }
                });
    }

    private void initView() {
        // The presenter receives this activity as its IUserForgetView, so it can read the inputs
        // and call back into the methods below.
        presenter = new UserForgetPresenter(this);
    }

    @OnClick({R.id.forget_pwd_btn_verification, R.id.forget_pwd_submit})
    public void onClick(View view) {
        // Both buttons share this handler and are told apart by view id. Any other id is ignored.
        switch (view.getId()) {
            case R.id.forget_pwd_btn_verification:
                presenter.getSmsCode();
                break;
            case R.id.forget_pwd_submit:
                presenter.commitNewPassword();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
        presenter = null;
    }

    @Override
    public String getPhone() {
        // Trimmed, so surrounding spaces never reach the presenter. An entry of only spaces comes
        // back as an empty string.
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
        // Read from the app's shared data under Constant.APP_KEY, not from any view on this
        // screen.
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
        // Only code 200 counts as success and closes the screen. Any other code shows the server's
        // info text and leaves the form open for another try.
        if(bean.getCode() == 200) {
            showToast("修改成功");
            finish();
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
        if(bean.getCode() == 200) {
            showToast("验证码已发送");
        } else {
            showToast(bean.getInfo());
        }
        // The countdown starts whatever the result code, so the button is locked even when sending
        // failed.
        forgetPwdBtnVerification.setClickable(false);
        // The first tick runs with no delay, so the button shows the starting count right away.
        handler.sendEmptyMessage(CHANGE_STATE);
    }

    private static final int CHANGE_STATE = 1;
    /**
     * Seconds left in the countdown. It is reset to 30 only once it reaches zero, ready for the
     * next request.
     */
    private int time = 30;
    /**
     * 处理倒计时
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The first tick shows 30, then each following second shows one less, down to 1. On
            // the tick that shows 1, time falls to 0, so the button is re-enabled about 29 seconds
            // after it was locked.
            forgetPwdBtnVerification.setText(time+"秒");
            time--;
            if(time<=0){
                forgetPwdBtnVerification.setClickable(true);
                forgetPwdBtnVerification.setText("获取验证码");
                time = 30;
            }else{
                // Each tick schedules the next one a second later. The chain stops only when time
                // reaches zero.
                handler.sendEmptyMessageDelayed(CHANGE_STATE,1000);
            }
        }
    };


}
