/*
 * Runs the login screen as the view side of UserLoginPresenter. All taps go through one onClick
 * switch. Submit calls presenter.login, which reads the fields through getPhone and getPassword
 * and reports back through the validation, loading and result callbacks below. toLoginActivity
 * handles the reply: on code 200 with data it saves both tokens, broadcasts "userPhoto", opens
 * MainActivity and finishes. The presenter lives from onCreate to onDestroy, and third-party login
 * goes through ShareLogin, which is created with this activity.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.mvp.bean.LoginBean;
import com.fennetra.what.app.mvp.presenter.UserLoginPresenter;
import com.fennetra.what.app.mvp.view.IUserLoginView;
import com.fennetra.what.app.utils.ShareLogin;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 登录：手机号和密码交给 UserLoginPresenter 校验并请求，成功后存下 token 和 r_token、打开首页并关闭；
 * 可去注册、找回密码，或用 QQ、微信、微博登录（ShareLogin）。
 */
public class LoginActivity extends BaseActivity implements IUserLoginView, View.OnClickListener {

    private CommonActionBar loginCommonbar;
    private EditText loginPhone;
    private EditText loginPwd;
    private Button loginSubmit;
    private TextView loginRegist;
    private TextView loginForget;
    private ImageView loginQQ;
    private ImageView loginWeiXin;
    private ImageView loginWeiBo;

    private UserLoginPresenter presenter;
    private ShareLogin shareLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
        // Created after initView, so the input fields are bound before the presenter can ask for
        // them.
        presenter = new UserLoginPresenter(this);
        shareLogin = new ShareLogin(this);
    }

    private void initView() {
        loginCommonbar = (CommonActionBar) findViewById(R.id.login_activity_commonbar);
        loginPhone = (EditText) findViewById(R.id.login_edt_phone);
        loginPwd = (EditText) findViewById(R.id.login_edt_pwd);
        loginSubmit = (Button) findViewById(R.id.login_btn_submit);
        loginRegist = (TextView) findViewById(R.id.login_tv_regist);
        loginForget = (TextView) findViewById(R.id.login_tv_forget);
        loginQQ = (ImageView) findViewById(R.id.login_img_qq);
        loginWeiXin = (ImageView) findViewById(R.id.login_img_weixin);
        loginWeiBo = (ImageView) findViewById(R.id.login_img_weibo);
        loginCommonbar.getImage_common_actionbar_Left().setOnClickListener(this);
        loginSubmit.setOnClickListener(this);
        loginRegist.setOnClickListener(this);
        loginForget.setOnClickListener(this);
        loginQQ.setOnClickListener(this);
        loginWeiXin.setOnClickListener(this);
        loginWeiBo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_common_actionbar_left:
                finish();
                break;
            case R.id.login_btn_submit:
                presenter.login();
                break;
            case R.id.login_tv_regist:
                startActivity(new Intent(this, RegistActivity.class));
                break;
            case R.id.login_tv_forget:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.login_img_qq:
                shareLogin.getQQInfo();
                break;
            case R.id.login_img_weixin:
                shareLogin.getWeiXinInfo();
                break;
            case R.id.login_img_weibo:
                shareLogin.getSianInfo();
                break;
        }
    }

    @Override
    public String getPhone() {
        // Both getters trim their input, so a value made only of spaces reaches the presenter as
        // empty.
        return loginPhone.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return loginPwd.getText().toString().trim();
    }

    @Override
    public void toLoginActivity(LoginBean bean) {
        // There are three outcomes. A null bean means no usable reply and shows 登录失败. Code 200
        // with data logs the user in. Anything else, including 200 without data, shows the
        // server's info.
        if (bean == null) {
            showFailedError();
        } else if (bean.getCode() == 200 && bean.getData() != null) {
            // Saved first, so the stored values are in place before the broadcast goes out and
            // MainActivity starts.
            getApp().setShareData("token", bean.getData().getToken());
            getApp().setShareData("r_token", bean.getData().getR_token());
            //通知“我的”页刷新用户信息
            sendBroadcast(new Intent("userPhoto"));
            //和注册成功后一样打开首页，各页按登录的用户重新生成
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the login screen, so pressing Back from the new home screen
            // doesn't return here.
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
    public void passwordIsEmpty() {
        showToast("密码不能为空");
    }

    @Override
    public void userIsWrong() {
        showToast("手机号格式不正确");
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
    public void showFailedError() {
        showToast("登录失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told to clean up first, then the reference is dropped so this activity
        // no longer holds it.
        presenter.destroy();
        presenter = null;
    }
}
