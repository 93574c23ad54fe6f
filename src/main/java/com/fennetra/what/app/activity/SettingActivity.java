/*
 * Builds the settings screen and handles all of its actions in one click switch. The phone and
 * login-name text is fetched on every onResume and again after a successful login-name bind, so it
 * stays current. Binding checks the trimmed input, shows the loading dialog until the reply
 * arrives and clears the field on success. Logout clears both stored tokens before opening the
 * login page.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.SettingBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 设置：绑定手机（状态来自 getPhoneLname）、修改密码、设置登录名（bindLoginName）和退出登录。
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private CommonActionBar settingCommonbar;
    private LinearLayout settingLlBindPhone;
    private TextView settingTvPhone;
    private TextView settingTvModifyPwd;
    private EditText settingEdtLname;
    private Button settingBtnLname;
    private Button settingBtnLogout;
    /**
     * Token read once in onCreate; when it is empty, the status text is never requested.
     */
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        uid = getApp().getShareDataStr("token");
        settingCommonbar = (CommonActionBar) findViewById(R.id.setting_commonbar);
        settingLlBindPhone = (LinearLayout) findViewById(R.id.setting_ll_bind_phone);
        settingTvPhone = (TextView) findViewById(R.id.setting_tv_phone);
        settingTvModifyPwd = (TextView) findViewById(R.id.setting_tv_modify_pwd);
        settingEdtLname = (EditText) findViewById(R.id.setting_edt_lname);
        settingBtnLname = (Button) findViewById(R.id.setting_btn_lname);
        settingBtnLogout = (Button) findViewById(R.id.setting_btn_logout);
        settingCommonbar.getImage_common_actionbar_Left().setOnClickListener(this);
        settingLlBindPhone.setOnClickListener(this);
        settingTvModifyPwd.setOnClickListener(this);
        settingBtnLname.setOnClickListener(this);
        settingBtnLogout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从绑定手机页回来时刷新
        initPhoneLname();
    }

    private void initPhoneLname() {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        getApp().getHttpUtil().getPhoneLname(uid, new IAppCommonBeanHolder<SettingBean>() {
            @Override
            public void asyncHold(SettingBean bean) {
                if (bean != null) {
                    // The reply's info text is shown as the status whatever its code; a null reply
                    // leaves the old text.
                    settingTvPhone.setText(bean.getInfo());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_common_actionbar_left:
                finish();
                break;
            case R.id.setting_ll_bind_phone:
                startActivity(new Intent(this, BindPhoneActivity.class));
                break;
            case R.id.setting_tv_modify_pwd:
                startActivity(new Intent(this, ModifyPwdActivity.class));
                break;
            case R.id.setting_btn_lname:
                bindLoginName();
                break;
            case R.id.setting_btn_logout:
                logout();
                break;
        }
    }

    private void bindLoginName() {
        // Trimmed, so a name made only of spaces counts as empty and is rejected before any
        // request.
        String lname = settingEdtLname.getText().toString().trim();
        if (TextUtils.isEmpty(lname)) {
            showToast("登录名不能为空");
            return;
        }
        loadingDialog.show();
        getApp().getHttpUtil().bindLoginName(uid, lname, new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                // Dismissed before any branch, so the dialog closes on success, on failure and on
                // a null reply.
                loadingDialog.dismiss();
                if (bean != null) {
                    showToast(bean.getInfo());
                    if (bean.getCode() == 200) {
                        // Cleared only on 200, so a rejected name stays in the field for editing.
                        settingEdtLname.setText("");
                        // Refetch the status text after a successful change.
                        initPhoneLname();
                    }
                } else {
                    showToast("操作失败");
                }
            }
        });
    }

    /**
     * 和“我的”页登录失效时一样：清掉登录信息，关闭所有页面，打开登录页。
     */
    private void logout() {
        // Both tokens are cleared before the login page starts, so no stored token remains for the
        // next session.
        getApp().setShareData("token", null);
        getApp().setShareData("r_token", null);
        getApp().onTerminate();
        startActivity(new Intent(this, LoginActivity.class));
    }
}
