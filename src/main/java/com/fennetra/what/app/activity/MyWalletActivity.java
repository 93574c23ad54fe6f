/*
 * Wallet screen that shows the balance and experience and routes taps to the recharge, withdrawal,
 * transaction-history, help and pay-password screens. initData reads the stored token and fetches
 * the wallet. The reply fills the text views and sets isSetPas, which later decides where the
 * withdrawal and password taps lead. A receiver registered in onCreate for the "wxPay" action
 * reruns initData so the figures refresh, and onDestroy unregisters it.
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.MyWalletBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.jaydenxiao.guider.HighLightGuideView;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.iv_common_actionbar_left)
    ImageView mActionbarLeft;
    @BindView(R.id.tv_common_actionbar_center)
    TextView tvCommonActionbarCenter;
    @BindView(R.id.tv_common_actionbar_right)
    TextView mActionbarRight;
    @BindView(R.id.activity_tet_toal)
    TextView mtyTetToal;
    @BindView(R.id.activity_wallet_chongzhi)
    TextView mWalletChongzhi;
    @BindView(R.id.actvity_wallet_tixian)
    TextView mWalletTixian;
    @BindView(R.id.activity_wallet_jifen)
    TextView mWalletJifen;
    @BindView(R.id.activity_wallet_rel_jifen)
    RelativeLayout mWalletRelJifen;
    @BindView(R.id.activity_wallet_rel_jiaoyi)
    RelativeLayout mWalletRelJiaoyi;
    @BindView(R.id.activity_wallet_zhifu)
    TextView mWalletZhifu;
    @BindView(R.id.activity_wallet_rel_zhifu)
    RelativeLayout mWalletRelZhifu;
    private String uid;//用户登录后的系统token
    /**
     * Written only by the wallet reply; until that reply arrives, the value 0 makes taps act as if
     * no password were set.
     */
    private int isSetPas;//是否已设置支付密码 1已设置 0未设置 默认0

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        // Must come after setContentView and before any listener or fetch touches a bound view.
        ButterKnife.bind(this);
        initOnclick();
        initData();
        // Registered after the first fetch has started, so a broadcast triggers a second,
        // independent fetch.
        initReceiver();//接收微信支付回调广播
    }

    private void initOnclick() {
        mActionbarLeft.setOnClickListener(this);
        mActionbarRight.setOnClickListener(this);
        mWalletChongzhi.setOnClickListener(this);
        mWalletTixian.setOnClickListener(this);
        mWalletRelJiaoyi.setOnClickListener(this);
        mWalletRelZhifu.setOnClickListener(this);
    }

    private void initReceiver() {
        // Create Intent-Filter and Register the Receiver.
        IntentFilter mUpDateFilter = new IntentFilter("wxPay");
        // Paired with the unregisterReceiver call in onDestroy, which throws if the receiver was
        // never registered.
        registerReceiver(upPayStatus, mUpDateFilter);

    }

    /**
     * 接收微信支付回调广播
     */
    private BroadcastReceiver upPayStatus = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Refetches the whole wallet instead of reading the intent, so any "wxPay" broadcast
            // refreshes the displayed figures.
            initData();
        }
    };

    private void initData() {
        // The token is reread on every call, so each refresh uses the currently stored value.
        uid = getApp().getShareDataStr("token");
        getApp().getHttpUtil().getMyWallet(uid, new IAppCommonBeanHolder<MyWalletBean>() {
            @Override
            public void asyncHold(MyWalletBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        //获取信息正常
                        mtyTetToal.setText(bean.getData().getBalance());
                        mWalletJifen.setText(bean.getData().getExperience());
                        isSetPas = bean.getData().getPay_password();
                        // Only the set case changes the label; a value of 0 leaves the text as it
                        // was.
                        if (bean.getData().getPay_password() == 1) {
                            //已设置支付密码
                            mWalletZhifu.setText("修改密码");
                        }
                    } else {
                        // A non-200 reply shows the server's message; a null bean is ignored with
                        // no message.
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // All six listeners registered in initOnclick land here and are told apart by view id.
        switch (v.getId()) {
            case R.id.iv_common_actionbar_left://返回
                finish();
                break;
            case R.id.tv_common_actionbar_right://说明
            Intent mIntent = new Intent(context, SecurityTipsActivity.class);
                startActivity(mIntent);
                break;
            case R.id.activity_wallet_chongzhi://充值
                Intent rechIntent = new Intent(context, RechargeActivity.class);
                startActivity(rechIntent);
                break;
            case R.id.actvity_wallet_tixian://提现
                // With isSetPas 0, a withdrawal tap opens no screen and instead highlights the
                // password row as a guide.
                if (isSetPas == 1) {
                    //已设置支付密码
                    Intent intent = new Intent(context, WithdrawalsActivity.class);
                    startActivity(intent);
                } else {
                    //没有设置支付密码
                    HighLightGuideView.builder(this)
                            .addHighLightGuidView(mWalletRelZhifu,R.mipmap.dstext )
                            .setHighLightStyle(0)
                            .show();
                }
                break;
            case R.id.activity_wallet_rel_jiaoyi://交易记录
                Intent mJYInten = new Intent(context, TransactionRecordActivity.class);
                startActivity(mJYInten);
                break;
            case R.id.activity_wallet_rel_zhifu://设置密码
                // The same flag chooses between changing an existing password and setting a first
                // one.
                if (isSetPas == 1) {
                    //已设置支付密码 修改密码
                    Intent mInten = new Intent(context, ModifyPayPwdActivity.class);
                    startActivity(mInten);
                } else {
                    //未设置支付密码--设置密码
                    Intent mInten = new Intent(context, WalletPayPasswordActivity.class);
                    startActivity(mInten);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregister the Receiver when the activity is destroyed.
        unregisterReceiver(upPayStatus);
    }

}
