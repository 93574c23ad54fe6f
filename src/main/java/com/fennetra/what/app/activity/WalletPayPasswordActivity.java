/*
 * Lets the user set a wallet payment password. The user enters a phone number and asks for an SMS
 * code, then submits the code, phone, new password and its repeat together with the stored token.
 * A successful reply broadcasts "wxPay" and closes the screen. Requesting a code locks its button
 * and starts a Handler countdown that unlocks it after about thirty seconds.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

public class WalletPayPasswordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.forget_pwd_commonbar)
    CommonActionBar mPwdCommonbar;
    @BindView(R.id.forget_pwd_phone)
    EditText mPwdPhone;
    @BindView(R.id.forget_pwd_verification)
    EditText mPwdVerification;
    @BindView(R.id.forget_pwd_btn_verification)
    Button mPwdBtnVerification;
    @BindView(R.id.forget_pwd_new_pwd)
    EditText mPwdNewPwd;
    @BindView(R.id.forget_pwd_repeat_pwd)
    EditText mPwdRepeatPwd;
    @BindView(R.id.forget_pwd_submit)
    Button mPwdSubmit;
    /**
     * Seconds left in the countdown; set back to 30 whenever it reaches zero.
     */
    private int time = 30;
    /**
     * Token read from shared data in onCreate and sent with the submit request.
     */
    private String uid;
    private static final int CHANGE_STATE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_password);
        // Binding must come before any use of the view fields below.
        ButterKnife.bind(this);
        uid = getApp().getShareDataStr("token");
        mPwdCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initClick();
    }


    private void initClick() {
        mPwdBtnVerification.setOnClickListener(this);
        mPwdSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forget_pwd_btn_verification:
                if (TextUtils.isEmpty(mPwdPhone.getText().toString())) {
                    showToast("请输入手机号");
                } else {
                    // The callback does nothing when bean is null, so a failed request leaves the
                    // button enabled and no countdown starts.
                    getApp().getHttpUtil().getSmsCode(mPwdPhone.getText().toString(), new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    showToast("验证码已发送");
                                } else {
                                    showToast(bean.getInfo());
                                }
                                // The button is locked and the countdown started for any non-null
                                // reply, including one whose code is not 200.
                                mPwdBtnVerification.setClickable(false);
                                handler.sendEmptyMessage(CHANGE_STATE);
                            }
                        }
                    });
                }
                break;
            case R.id.forget_pwd_submit:
                // The dialog stays up until the callback, which dismisses it before inspecting the
                // bean, so it also closes on a null reply.
                loadingDialog.show();
                getApp().getHttpUtil().getSetPayPwd(uid,mPwdVerification.getText().toString(), mPwdPhone.getText().toString(),
                        mPwdNewPwd.getText().toString(), mPwdRepeatPwd.getText().toString(), new IAppCommonBeanHolder<ResultBean>() {
                            @Override
                            public void asyncHold(ResultBean bean) {
                                loadingDialog.dismiss();
                                if (bean != null) {
                                    if (bean.getCode() == 200) {
                                        showToast(bean.getInfo());
                                        // Broadcasts the plain action "wxPay" before finishing;
                                        // nothing else is attached to the intent.
                                        sendBroadcast(new Intent("wxPay"));
                                        finish();
                                    } else {
                                        showToast(bean.getInfo());
                                    }
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Each message updates the label and, while time stays positive, schedules the next one a
     * second later. Starting from 30, the first message shows "30秒" and leaves 29. The thirtieth
     * shows "1秒", drops time to 0, and at once restores the label, unlocks the button and resets
     * time to 30.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //设置显示类容
            mPwdBtnVerification.setText(time + "秒");
            //每次减一
            time--;
            //如果等于零就停止
            if (time <= 0) {
                mPwdBtnVerification.setClickable(true);
                mPwdBtnVerification.setText("获取验证码");
                //重新变成30
                time = 30;
            } else {
                handler.sendEmptyMessageDelayed(CHANGE_STATE, 1000);//每秒发送一个信息
            }
        }
    };

}
