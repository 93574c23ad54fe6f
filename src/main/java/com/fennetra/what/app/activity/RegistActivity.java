/*
 * Registers a new account from a phone number, an SMS verification code and a password. Butter
 * Knife routes taps on the code button, the submit button and the login row to onClick, which
 * picks initSmsCode, initRegist or LoginActivity by view id. initSmsCode requests a code and
 * starts a countdown driven by the handler and the shared time field. initRegist validates the
 * inputs, hashes the password and calls the server, and on success it stores the tokens and opens
 * MainActivity.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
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
import com.fennetra.what.app.mvp.bean.LoginBean;
import com.fennetra.what.app.utils.StringUtil;
import com.fennetra.what.app.widge.CommonActionBar;
import com.zhy.autolayout.AutoLinearLayout;

public class RegistActivity extends BaseActivity {
    //标题栏
    @BindView(R.id.regist_commonbar)
    CommonActionBar registCommonbar;
    //注册的手机号码
    @BindView(R.id.forget_phone)
    EditText forgetPhone;
    //注册的短信验证码
    @BindView(R.id.regist_verification)
    EditText registVerification;
    //短信的获取按钮
    @BindView(R.id.regist_btn_verification)
    Button registBtnVerification;
    //注册的密码
    @BindView(R.id.forget_pwd)
    EditText forgetPwd;
    //提交注册的按钮
    @BindView(R.id.regist_btn_submit)
    Button registBtnSubmit;
    //已有账号点击登录的子控件
    @BindView(R.id.login_all_regist)
    AutoLinearLayout loginAllRegist;
    //短信接收的号码
    private String phone;
    //密码的变量存储
    private String md5Pwd;
    //获取验证码的倒计时
    private int time = 30;
    //获取验证码倒计时的更新ID
    private static final int CHANGE_STATE = 1;

    /**
     * Each message shows the current count and then decrements it, repeating every second until
     * the count reaches zero, which re-enables the button and restores its label. Starting at 30,
     * the button reads 30秒 down to 1秒 over about 30 seconds.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            registBtnVerification.setText(time + "秒");
            time--;
            if (time <= 0) {
                registBtnVerification.setClickable(true);
                registBtnVerification.setText("获取验证码");
                // Resets the count so the next countdown starts from 30 again.
                time = 30;
            } else {
                handler.sendEmptyMessageDelayed(CHANGE_STATE, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);
        registCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.regist_btn_verification, R.id.regist_btn_submit, R.id.login_all_regist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.regist_btn_verification:
                initSmsCode();
                break;
            case R.id.regist_btn_submit:
                //注册数据验证并提交
                initRegist();
                break;
            case R.id.login_all_regist:
                //已有账号跳转
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    /**
     * 提交数据请求注册
     */
    private void initRegist () {
        String userPhone = forgetPhone.getText().toString().trim();
        String verificateCode = registVerification.getText().toString().trim();
        String userPwd = forgetPwd.getText().toString().trim();
        // The checks run in a fixed order (empty phone, phone format, empty password, empty code);
        // the first one that fails shows its message and stops.
        if (StringUtil.isEmpty(userPhone)) {
            showToast("手机号不能为空");
        } else if (!StringUtil.phoneCheck(userPhone)) {
            showToast("手机号格式不正确");
        } else if (StringUtil.isEmpty(userPwd)) {
            showToast("密码不能为空");
        } else if (StringUtil.isEmpty(verificateCode)) {
            showToast("短信验证码不能为空");
        } else {
            // The password plus a fixed suffix is hashed with md5, then sha1, then md5 again, and
            // only that result is sent in the request.
            md5Pwd = StringUtil.md5String(StringUtil.getSha1(StringUtil.md5String(userPwd + "漫展APP666666")));
            loadingDialog.show();
            // Every path of the callback dismisses the loading dialog shown before the request,
            // including a null bean, which is reported as a network failure.
            getApp().getHttpUtil().regist(userPhone, md5Pwd, verificateCode, new IAppCommonBeanHolder<LoginBean>() {
                @Override
                public void asyncHold(LoginBean bean) {
                    if (bean != null) {
                        int code = bean.getCode();
                        if (code == 200) {
                            loadingDialog.dismiss();
                            // Code 200 saves both tokens under "token" and "r_token";
                            // RechargeActivity later reads "token" as its uid.
                            getApp().setShareData("token", bean.getData().getToken());
                            getApp().setShareData("r_token", bean.getData().getR_token());
                            startActivity(new Intent(RegistActivity.this, MainActivity.class));
                            finish();
                        } else if (code == 301) {
                            loadingDialog.dismiss();
                            showToast(bean.getInfo());
                        } else if (code == 304) {  //已注册直接登录
                            loadingDialog.dismiss();
                            // Code 304 adds a hint suffix to the server message; 301, 305 and any
                            // other code show the message unchanged.
                            showToast(bean.getInfo() + "可直接登录");
                        } else if (code == 305) {
                            loadingDialog.dismiss();
                            showToast(bean.getInfo());
                        } else {
                            showToast(bean.getInfo());
                            loadingDialog.dismiss();
                        }
                    } else {
                        loadingDialog.dismiss();
                        showToast("网络请求失败");
                    }
                }
            });
        }
    }

    /**
     * 获取短信验证码
     */
    private void initSmsCode() {
        phone = forgetPhone.getText().toString().trim();
        if (StringUtil.isEmpty(phone)) {
            showToast("手机号不能为空");
        } else if (!StringUtil.phoneCheck(phone)) {
            showToast("手机号格式不正确");
        } else {
            getApp().getHttpUtil().getSmsCode(phone, new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean bean) {
                    // A null bean is ignored here without a message, unlike in initRegist.
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            showToast("验证码已发送");
                        } else {
                            showToast(bean.getInfo());
                        }
                    }
                }
            });
            // The button is disabled and the countdown started right after the request is sent,
            // without waiting for the callback, so the countdown runs even if sending fails.
            registBtnVerification.setClickable(false);
            handler.sendEmptyMessage(CHANGE_STATE);
        }
    }
}
