/*
 * Screen for changing the payment password. onCreate binds the views, keeps the stored token in
 * uid and makes the action bar's left image close the screen. Submit checks the old, new and
 * repeated passwords in that order and shows a toast for the first empty one. When all three are
 * filled, it sends them with uid; on code 200 it shows the server message, broadcasts wxPay and
 * finishes.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

public class ModifyPayPwdActivity extends BaseActivity {

    @BindView(R.id.forget_pwd_commonbar)
    CommonActionBar forgetPwdCommonbar;
    @BindView(R.id.forget_pwd_old_pwd)
    EditText forgetPwdOldPwd;
    @BindView(R.id.wallet_pwd_new_pwd)
    EditText walletPwdNewPwd;
    @BindView(R.id.wallet_pwd_repeat_pwd)
    EditText walletPwdRepeatPwd;
    @BindView(R.id.wallet_pwd_submit)
    Button walletPwdSubmit;

    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pay_password);
        ButterKnife.bind(this);
        // The value stored under "token" is what goes to getModifyPayPwd as the uid argument.
        uid=getApp().getShareDataStr("token");

        forgetPwdCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick(R.id.wallet_pwd_submit)
    public void onClick() {
            //修改支付密码
        if(TextUtils.isEmpty(forgetPwdOldPwd.getText().toString())){
            showToast("请输入原支付密码");
        }else if(TextUtils.isEmpty(walletPwdNewPwd.getText().toString())){
            showToast("请输入新密码");
        }else if(TextUtils.isEmpty(walletPwdRepeatPwd.getText().toString())){
            showToast("请重新输入新密");
        }else{
            // The three values are sent exactly as typed; this method only checks that none is
            // empty.
            getApp().getHttpUtil().getModifyPayPwd(uid, forgetPwdOldPwd.getText().toString(),walletPwdNewPwd.getText().toString(),
                    walletPwdRepeatPwd.getText().toString(), new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean bean) {
                    // A null bean ends without a message. Any code other than 200 shows the
                    // server's info text and keeps the screen open, so the user can try again.
                    if(bean!=null){
                        if(bean.getCode()==200){
                            // The success message also comes from the server's info text, not from
                            // a fixed string.
                            showToast(bean.getInfo());
                            sendBroadcast(new Intent("wxPay"));
                            finish();
                        }else{
                            showToast(bean.getInfo());
                        }
                    }
                }
            });
        }
    }
}
