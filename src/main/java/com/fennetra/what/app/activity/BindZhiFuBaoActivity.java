/*
 * Screen for entering a name, phone number and Alipay account and submitting them with
 * bindZhiFuBao. onCreate inflates activity_bind_zhifubao, binds the fields, reads the stored
 * "token" value and wires the action bar. The left image closes the screen and the right text
 * validates the fields, then sends the request. A 200 reply broadcasts "upBindInfo" and finishes;
 * other replies only show the server's message.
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

public class BindZhiFuBaoActivity extends BaseActivity {


    /**
     * Uses the bind_weixn_commonbar id, so activity_bind_zhifubao must define a CommonActionBar
     * under that id.
     */
    @BindView(R.id.bind_weixn_commonbar)
    CommonActionBar bindWeixnCommonbar;
    @BindView(R.id.bin_edt_name)
    EditText binEdtName;
    @BindView(R.id.bin_edt_phone)
    EditText binEdtPhone;
    @BindView(R.id.bin_edt_zhifubao)
    EditText binEdtZhifubao;

    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_zhifubao);
        // Must come after setContentView so the views exist, and before initView, which uses
        // bindWeixnCommonbar.
        ButterKnife.bind(this);
        uid = getApp().getShareDataStr("token");
        initView();
    }

    private void initView() {
        bindWeixnCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindWeixnCommonbar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each failing check dismisses the dialog shown just above. Checks stop at the
                // first empty field, so an empty name hides any later prompts.
                loadingDialog.show();
                if (TextUtils.isEmpty(binEdtName.getText().toString())) {
                    loadingDialog.dismiss();
                    showToast("请输入姓名");
                } else if (TextUtils.isEmpty(binEdtPhone.getText().toString())) {
                    loadingDialog.dismiss();
                    showToast("请输入电话号码");
                } else if (TextUtils.isEmpty(binEdtZhifubao.getText().toString())) {
                    loadingDialog.dismiss();
                    showToast("请输入支付宝账号");
                } else {
                    // Arguments go as uid, Alipay account, phone, name, unlike the order of the
                    // checks.
                    getApp().getHttpUtil().bindZhiFuBao(uid, binEdtZhifubao.getText().toString(), binEdtPhone.getText().toString(), binEdtName.getText().toString(), new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            loadingDialog.dismiss();
                            // A null result only closes the dialog; the form stays open with no
                            // message.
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
