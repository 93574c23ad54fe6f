/*
 * Screen where the user enters a name, phone number and WeChat ID and sends them to the server.
 * onCreate inflates the layout, binds the fields and wires the action bar: the left image closes
 * the screen and the right text checks the inputs, then calls bindWeiXin. A reply with code 200
 * broadcasts the "upBindInfo" action and closes the screen. Any other reply only shows its
 * message.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

public class BindWeiXinActivity extends BaseActivity {


    @BindView(R.id.bind_weixn_commonbar)
    CommonActionBar bindWeixnCommonbar;
    @BindView(R.id.bin_edt_name)
    EditText binEdtName;
    @BindView(R.id.bin_edt_phone)
    EditText binEdtPhone;
    @BindView(R.id.bin_edt_weixin)
    EditText binEdtWeixin;

    /**
     * Read in initView from the shared value stored under "token" and passed as the first argument
     * of the bind request.
     */
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_weixin);
        // Must run after setContentView so the lookups find the inflated views, and before
        // initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        uid = getApp().getShareDataStr("token");
        bindWeixnCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindWeixnCommonbar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before validation, so each failed check dismisses it itself.
                // Checks stop at the first empty field: a filled name with an empty phone shows
                // only the phone prompt.
                loadingDialog.show();
                if (TextUtils.isEmpty(binEdtName.getText().toString())) {
                    loadingDialog.dismiss();
                    showToast("请输入姓名");
                } else if (TextUtils.isEmpty(binEdtPhone.getText().toString())) {
                    loadingDialog.dismiss();
                    showToast("请输入电话号码");
                } else if (TextUtils.isEmpty(binEdtWeixin.getText().toString())) {
                    loadingDialog.dismiss();
                    showToast("请输入微信号");
                } else {
                    // Arguments go as uid, WeChat ID, phone, name, which is not the order the
                    // fields are checked in.
                    getApp().getHttpUtil().bindWeiXin(uid, binEdtWeixin.getText().toString(), binEdtPhone.getText().toString(), binEdtName.getText().toString(), new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            loadingDialog.dismiss();
                            // A null result only dismisses the dialog; no message appears and the
                            // screen stays open.
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    showToast(bean.getInfo());
                                    sendBroadcast(new Intent("upBindInfo"));
                                    finish();
                                } else {
                                    showToast(bean.getInfo());
                                }
                            }

                        }
                    });
                }
            }
        });
    }
}
