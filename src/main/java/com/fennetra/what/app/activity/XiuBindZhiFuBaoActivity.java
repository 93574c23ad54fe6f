/*
 * Edits a binding of account type "1" with name, phone and a single account text. onCreate reads
 * the "token" value as uid, wires the action bar, and prefills the fields from getAccount. Saving
 * checks three fields, opens a WalletSetDialog for a password, hashes it, and calls updateAccount;
 * a 200 reply broadcasts "upBindInfo" and finishes. The inherited loadingDialog is shown on each
 * save tap and dismissed on each exit: failed check, cancel, or server reply.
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
import com.fennetra.what.app.bean.AccountBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.StringUtil;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.PswInputView;
import com.fennetra.what.app.widge.WalletSetDialog;

public class XiuBindZhiFuBaoActivity extends BaseActivity {


    @BindView(R.id.bind_weixn_commonbar)
    CommonActionBar bindWeixnCommonbar;
    @BindView(R.id.bin_edt_name)
    EditText binEdtName;
    @BindView(R.id.bin_edt_phone)
    EditText binEdtPhone;
    @BindView(R.id.bin_edt_zhifubao)
    EditText binEdtZhifubao;
    /**
     * Value stored under "token", used as the first argument of both requests.
     */
    private String uid;
    private String md5Pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiu_bind_zhifubao);
        // Needs the layout from setContentView; initView relies on the bound action bar.
        ButterKnife.bind(this);
        uid = getApp().getShareDataStr("token");
        initView();
        initData();
    }

    private void initView() {
        // The left image closes the screen without saving.
        bindWeixnCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindWeixnCommonbar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each failed check below dismisses this again before its toast.
                loadingDialog.show();
                // Checks stop at the first empty field in the order name, phone, account; only
                // emptiness is tested.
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
                    final WalletSetDialog mDialog = new WalletSetDialog(XiuBindZhiFuBaoActivity.this);
                    mDialog.show();
                    mDialog.setClicklistener(new WalletSetDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {

                        }

                        @Override
                        public void doCancel() {
                            // Both dialogs are closed so a cancel leaves nothing on screen.
                            mDialog.dismiss();
                            loadingDialog.dismiss();
                        }
                    });
                    mDialog.pswInputView.setInputCallBack(new PswInputView.InputCallBack() {
                        @Override
                        public void onInputFinish(String result) {
                            // Salted MD5, then SHA-1 of that hex string, then MD5 again; only the
                            // last value is sent.
                            String md5Psd = StringUtil.md5String(result + "PASSWORD_SALT_PLACEHOLDER");
                            String sha1Psd = StringUtil.getSha1(md5Psd);
                            md5Pwd = StringUtil.md5String(sha1Psd);
                            mDialog.dismiss();
                            // The account text goes in the slot where the bank-card screen sends
                            // the card number, and "" fills the slot that screen uses for the bank
                            // name.
                            getApp().getHttpUtil().updateAccount(uid, "1", binEdtName.getText().toString(), binEdtPhone.getText().toString(), md5Pwd, binEdtZhifubao.getText().toString(), "", new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    // Cleared before the null check, so a null reply also removes
                                    // it, silently.
                                    loadingDialog.dismiss();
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
                    });
                }
            }
        });
    }

    private void initData() {
        // Prefills from the type "1" account; null or non-200 replies leave the fields unchanged,
        // and getAccount feeds the account field.
        getApp().getHttpUtil().getAccount(uid, "1", new IAppCommonBeanHolder<AccountBean>() {
            @Override
            public void asyncHold(AccountBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        binEdtName.setText(bean.getData().getName());
                        binEdtPhone.setText(bean.getData().getPhone());
                        binEdtZhifubao.setText(bean.getData().getAccount());
                    }
                }
            }
        });
    }
}
