/*
 * Runs the forgot-password screen. When the matching button is clicked, it asks a
 * UserForgetPresenter for an SMS code or to submit a new password. It exposes the typed phone,
 * code, passwords and stored app key through the IUserForgetView getters and turns each presenter
 * callback into a toast. After a code request returns, the code button is disabled and a Handler
 * counts it down on the main thread until it is clickable again. The presenter is created in
 * onCreate after binding and is destroyed and dropped in onDestroy.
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

public class ForgetPwdActivity extends BaseActivity implements IUserForgetView {

    /**
     * The message what the handler posts to itself; handleMessage never checks it.
     */
    private static final int CHANGE_STATE = 1;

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
    /**
     * Seconds left on the code button. handleMessage reads and lowers it, and resets it to 30 when
     * the countdown ends.
     */
    private int time = 30;

    // Counts the verification button down once per second, then re-enables it
    private Handler handler = new Handler() {
        // Trace from time 30: the first message shows 30 and leaves 29, and each later one follows
        // a second apart. The thirtieth shows 1 and drops time to 0, then at once restores the
        // label and clickability and resets time to 30. So 30 down to 2 are visible for about 29
        // seconds.
        @Override
        public void handleMessage(Message msg) {
            forgetPwdBtnVerification.setText(time + "秒");
            time--;
            if (time <= 0) {
                forgetPwdBtnVerification.setClickable(true);
                forgetPwdBtnVerification.setText("获取验证码");
                time = 30;
            } else handler.sendEmptyMessageDelayed(CHANGE_STATE, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        // Binding must come before initView and the listener below, since the listener uses the
        // bound action bar.
        ButterKnife.bind(this);
        initView();

        forgetPwdCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        presenter = new UserForgetPresenter(this);
    }

    /**
     * Both buttons reach here through the binder's listeners, and the view id picks between
     * requesting a code and submitting.
     */
    @OnClick({R.id.forget_pwd_btn_verification, R.id.forget_pwd_submit})
    public void onClick(View view) {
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
        // presenter is non-null only between onCreate and this point.
        presenter.destroy();
        presenter = null;
    }

    @Override
    public String getPhone() {
        // Trimmed, like the other getters, so input of only spaces is returned as an empty string.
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
        // The app key comes from the application's shared data under Constant.APP_KEY, not from
        // the screen.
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
        // Code 200 counts as success and closes the screen. Any other code shows the server's info
        // text and keeps the form open.
        if (bean.getCode() == 200) {
            showToast("修改成功");
            finish();
        } else
            showToast(bean.getInfo());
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
        // Whatever the result code, the button is disabled and the countdown started afterwards,
        // so a failed request also waits out the timer.
        if (bean.getCode() == 200) {
            showToast("验证码已发送");
        } else showToast(bean.getInfo());
        forgetPwdBtnVerification.setClickable(false);
        // Sends the first message immediately, so 30 shows at once; handleMessage then reschedules
        // itself.
        handler.sendEmptyMessage(CHANGE_STATE);
    }
}
