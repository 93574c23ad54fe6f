/*
 * Screen for entering a name, phone number, bank card number and bank name, then submitting them
 * with bindYinHang. onCreate binds the views, reads the stored "token" value and then wires the
 * action bar: the left image finishes the activity and the right text validates and submits. A 200
 * reply broadcasts "upBindInfo" so listeners can refresh, then closes the screen. Other replies
 * show their message and keep the form open for another try.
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

public class BindYinHangActivity extends BaseActivity {


    @BindView(R.id.bind_yinhang_commonbar)
    CommonActionBar bindYinhangCommonbar;
    @BindView(R.id.bin_edt_name)
    EditText binEdtName;
    @BindView(R.id.bin_edt_phone)
    EditText binEdtPhone;
    @BindView(R.id.bin_edt_yinhang_num)
    EditText binEdtYinhangNum;
    @BindView(R.id.bin_edt_yinhang_name)
    EditText binEdtYinhangName;

    /**
     * Set in onCreate before initView runs, so it already holds the stored value when a submit
     * click reads it.
     */
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_yinhang);
        // Binding must follow setContentView and precede initView, which calls methods on the
        // bound action bar.
        ButterKnife.bind(this);
        uid = getApp().getShareDataStr("token");
        initView();
    }

    private void initView() {
        bindYinhangCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindYinhangCommonbar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog appears before the checks, so every failed check dismisses it. Only
                // the first empty field gets a prompt: with name and phone filled but no card
                // number, only the card number prompt is shown.
                loadingDialog.show();
                if (TextUtils.isEmpty(binEdtName.getText().toString())) {
                    loadingDialog.dismiss();
                    showToast("请输入姓名");
                } else if (TextUtils.isEmpty(binEdtPhone.getText().toString())) {
                    loadingDialog.dismiss();
                    showToast("请输入电话号码");
                } else if (TextUtils.isEmpty(binEdtYinhangNum.getText().toString())) {
                    loadingDialog.dismiss();
                    showToast("请输入银行卡号");
                } else if (TextUtils.isEmpty(binEdtYinhangName.getText().toString())) {
                    loadingDialog.dismiss();
                    showToast("请输入开户银行名称");
                } else {
                    // Arguments go as uid, card number, phone, name, bank name, which is not the
                    // order of the checks above.
                    getApp().getHttpUtil().bindYinHang(uid, binEdtYinhangNum.getText().toString(), binEdtPhone.getText().toString(), binEdtName.getText().toString(), binEdtYinhangName.getText().toString(), new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            loadingDialog.dismiss();
                            // A null result leaves the form open with no message; only the dialog
                            // is dismissed.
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
