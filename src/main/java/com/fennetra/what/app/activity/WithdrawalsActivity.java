/*
 * Runs the wallet withdrawal screen: it loads the user's bound accounts and balance from the
 * server, lets the user pick one account and an amount, and submits the withdrawal after a
 * password dialog. onCreate binds views, registers listeners and a broadcast receiver, then starts
 * two requests: initData for accounts and balance, and initErWeiMa for a QR image. The selection
 * handlers fill type and zhanghu, and the text watcher fills money. onClick checks these fields
 * and calls tixian, which sends them with the hashed password. An "upBindInfo" broadcast reruns
 * initData so the labels follow binding changes made on other screens.
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.TiXianErWeiMaBean;
import com.fennetra.what.app.bean.WithdrawalsInfoBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.StringUtil;
import com.fennetra.what.app.widge.ClearEditText;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.PswInputView;
import com.fennetra.what.app.widge.WalletSetDialog;
import com.squareup.picasso.Picasso;

/**
 * 钱包提现
 */
public class WithdrawalsActivity extends BaseActivity {

    @BindView(R.id.forget_pwd_commonbar)
    CommonActionBar forgetPwdCommonbar; //返回栏
    @BindView(R.id.choice_type_iv_weixin_check)
    ImageView choiceTypeIvWeixinCheck;//微信提现
    @BindView(R.id.tet_weixin_zh)
    TextView tetWeixinZh;            //微信账号
    @BindView(R.id.lin_bd_weixin)
    LinearLayout linBdWeixin;        //微信跳转绑定页面
    @BindView(R.id.add_money_rl_weixin_checked)
    RelativeLayout addMoneyRlWeixinChecked;
    @BindView(R.id.choice_pay_type_iv_alipay_check)
    ImageView choicePayTypeIvAlipayCheck;
    @BindView(R.id.tet_zhifubao_zh)
    TextView tetZhifubaoZh;       //支付宝账号
    @BindView(R.id.lin_bd_zhifubao)
    LinearLayout linBdZhifubao;   //支付宝跳转绑定页面
    @BindView(R.id.add_money_rl_WeChat_checked)
    RelativeLayout addMoneyRlWeChatChecked;
    @BindView(R.id.choice_pay_type_iv_yinhang_check)
    ImageView choicePayTypeIvYinhangCheck;
    @BindView(R.id.tet_yinhang_zh)
    TextView tetYinhangZh;            //银行账号
    @BindView(R.id.lin_bd_yinhang)
    LinearLayout linBdYinhang;        //银行跳转绑定页面
    @BindView(R.id.add_money_rl_yinhang_checked)
    RelativeLayout addMoneyRlYinhangChecked;
    @BindView(R.id.tixian_edt_serch)
    ClearEditText tixianEdtSerch;  //请输入金额
    @BindView(R.id.tet_yue)
    TextView tetYue;               //我的余额
    @BindView(R.id.tet_all_tixian)
    TextView tetAllTixian;         //全部提现
    @BindView(R.id.btn_next)
    Button btnNext;                //下一步
    /**
     * Set only by the three option handlers: "2" for the weixin option, "1" for the zhifubao
     * option, "3" for the yinhang option; null until one is chosen.
     */
    private String type;                         //提现类型
    /**
     * Value of the stored "token" preference, sent as the first argument of the account, balance
     * and withdrawal requests.
     */
    private String uid;
    /**
     * Filled by initData; an empty value makes the matching option refuse selection with a toast.
     */
    private String weixin, zhifubao, yinhang;
    /**
     * Null until a valid amount is typed or the withdraw-all button copies the balance into it.
     */
    private String money;
    /**
     * Balance as the server's string; while it is empty the text watcher keeps money null.
     */
    private String yue;
    /**
     * Copied from the chosen option's label text at selection time, so for a bank it is the
     * "name[last four digits]" string built in initData.
     */
    private String zhanghu;//当前账号
    private String md5Pwd;
    private TextView mTetContent;
    private ImageView mImg;
    /**
     * QR image address passed to TiXianErWeiMaActivity on tap; null until initErWeiMa gets a
     * successful reply.
     */
    private String url;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals);
        // Must run before any @BindView field is used; the generated binder fills them and wires
        // the two @OnClick views.
        ButterKnife.bind(this);
         // These two views are not annotated, so they are looked up by hand.
         mTetContent = (TextView) findViewById(R.id.tixian_tet_content);
        mImg = (ImageView) findViewById(R.id.tixian_img_erweima);
        forgetPwdCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,TiXianErWeiMaActivity.class);
                intent.putExtra("url",url);
                startActivity(intent);
            }
        });
        // Read before initData and initErWeiMa run, since the requests use it.
        uid = getApp().getShareDataStr("token");
        initView();
        initReceiver();
        initData();
        initErWeiMa();
    }

    private void initView() {
        //微信选择
        choiceTypeIvWeixinCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An option can be selected only after initData has loaded a non-empty account for
                // it; selecting one clears the other two so exactly one stays selected.
                if (TextUtils.isEmpty(weixin)) {
                    showToast("请绑定微信号");
                } else {
                    choiceTypeIvWeixinCheck.setSelected(true);
                    choicePayTypeIvAlipayCheck.setSelected(false);
                    choicePayTypeIvYinhangCheck.setSelected(false);
                    type = "2";
                    zhanghu = tetWeixinZh.getText().toString();
                }

            }
        });
        //支付宝选择
        choicePayTypeIvAlipayCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(zhifubao)) {
                    showToast("请绑定支付宝");
                } else {
                    choiceTypeIvWeixinCheck.setSelected(false);
                    choicePayTypeIvAlipayCheck.setSelected(true);
                    choicePayTypeIvYinhangCheck.setSelected(false);
                    type = "1";
                    zhanghu = tetZhifubaoZh.getText().toString();

                }
            }
        });
        //银行选择
        choicePayTypeIvYinhangCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(yinhang)) {
                    showToast("请绑定银行卡");
                } else {
                    choiceTypeIvWeixinCheck.setSelected(false);
                    choicePayTypeIvAlipayCheck.setSelected(false);
                    choicePayTypeIvYinhangCheck.setSelected(true);
                    type = "3";
                    zhanghu = tetYinhangZh.getText().toString();
                }
            }
        });
        //微信绑定
        linBdWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent;
                // getText ignores the hint that initData sets for unbound accounts, so an empty
                // label opens the bind screen and a filled one opens the screen for changing the
                // binding.
                if(TextUtils.isEmpty(tetWeixinZh.getText().toString())){
                    mIntent = new Intent(context,BindWeiXinActivity.class);
                }else {
                    mIntent = new Intent(context,XiuBindWeiXinActivity.class);
                }
                startActivity(mIntent);

            }
        });
        //支付宝绑定
        linBdZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent;
                if(TextUtils.isEmpty(tetZhifubaoZh.getText().toString())){
                    mIntent = new Intent(context,BindZhiFuBaoActivity.class);
                }else {
                    mIntent = new Intent(context,XiuBindZhiFuBaoActivity.class);
                }
                startActivity(mIntent);
            }
        });
        //银行绑定
        linBdYinhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent;
                if(TextUtils.isEmpty(tetYinhangZh.getText().toString())){
                    mIntent = new Intent(context,BindYinHangActivity.class);
                }else {
                    mIntent = new Intent(context,XiuBindYinHangActivity.class);
                }
                startActivity(mIntent);
            }
        });
        //输入监听
        tixianEdtSerch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input or an unknown balance leaves money null, so the next button asks for
                // an amount.
                if (s.toString().equals("") || TextUtils.isEmpty(yue)) {
                    money = null;

                } else {
                    // Example: yue "100" and input "150" gives 150 > 100, so a toast is shown and
                    // the field is cleared; setText("") fires this watcher again with empty text,
                    // which resets money to null.
                    if (Float.valueOf(s.toString()) > Float.valueOf(yue)) {
                        showToast("您输入的金额大于你的当前余额，请重新输入");
                        tixianEdtSerch.setText("");
                    } else if (Float.valueOf(s.toString()) < 0) {
                        showToast("对不起你输入的是无效数字，请重新输入");
                        tixianEdtSerch.setText("");
                    } else {
                        // Stored as the typed text; onClick parses it again when it compares it
                        // with the balance.
                        money = s.toString();//输入的金额
                    }

                }
            }
        });

    }
    private void initData() {
        //钱包数据
        getApp().getHttpUtil().getWithdrawalsData(uid, new IAppCommonBeanHolder<WithdrawalsInfoBean>() {
            @Override
            public void asyncHold(WithdrawalsInfoBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        weixin = bean.getData().getWeixin();
                        zhifubao = bean.getData().getZhifu();
                        yinhang = bean.getData().getBank().getBank_name();
                        if (TextUtils.isEmpty(bean.getData().getWeixin())) {
                            tetWeixinZh.setHint("请绑定微信号");
                        } else {
                            tetWeixinZh.setText(bean.getData().getWeixin());
                        }
                        if (TextUtils.isEmpty(bean.getData().getZhifu())) {
                            tetZhifubaoZh.setHint("请绑定支付宝");
                        } else {
                            tetZhifubaoZh.setText(bean.getData().getZhifu());
                        }
                        if (TextUtils.isEmpty(bean.getData().getBank().getBank_name())) {
                            tetYinhangZh.setHint("请绑定银行卡");
                        } else {
                            // Shows the bank name with the last four digits of bank_num in
                            // brackets, e.g. bank_num ending in 7890 gives "name[7890]".
                            tetYinhangZh.setText(bean.getData().getBank().getBank_name() +
                                    "[" + bean.getData().getBank().getBank_num().substring(bean.getData().getBank().
                                    getBank_num().length() - 4, bean.getData().getBank().getBank_num().length()) + "]");
                        }
                        // Kept raw for comparisons; only the label gets the "元" suffix.
                        yue = bean.getData().getYu();
                        tetYue.setText(bean.getData().getYu() + "元");

                    } else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });


    }

    /**
     * Reached from the binder's listeners for both IDs, so the switch tells the two buttons apart.
     */
    @OnClick({R.id.tet_all_tixian, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tet_all_tixian:
                // Withdraw-all takes the whole current balance and calls tixian directly with the
                // current type, without the method check that the next button makes.
                money = yue;
                if (!TextUtils.isEmpty(money) && Float.valueOf(money) > 0) {
                    tixian(type, money);
                } else {
                    showToast("对不起，您的余额不足");
                }
                break;
            case R.id.btn_next:
                if (TextUtils.isEmpty(money)) {
                    showToast("请输入金额");
                } else {
                    if (TextUtils.isEmpty(type)) {
                        showToast("请选择提现方式");
                    } else {
                        // Compares again with the current yue, which initData may have refreshed
                        // after the amount was typed.
                        if (Float.valueOf(money) > Float.valueOf(yue)) {
                            showToast("对不起，您的余额不足");
                        } else {
                            tixian(type, money);
                        }

                    }
                }
                break;
        }
    }

    /**
     * Opens the password dialog; the request is sent only once the password input reports
     * completion, and the chosen type and amount are fixed when the dialog opens.
     */
    private void tixian(final String type, final String jine) {
        final WalletSetDialog mDialog = new WalletSetDialog(this);
        mDialog.show();
        mDialog.setClicklistener(new WalletSetDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {

            }

            @Override
            public void doCancel() {
                mDialog.dismiss();
            }
        });
        mDialog.mTetFindPassWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //进入接口
        mDialog.pswInputView.setInputCallBack(new PswInputView.InputCallBack() {
            @Override
            public void onInputFinish(String result) {

                // The password is MD5-hashed with a fixed suffix appended, then SHA-1-hashed, then
                // MD5-hashed again; changing the order or the suffix changes the value sent.
                md5Pwd = StringUtil.md5String(StringUtil.getSha1(StringUtil.md5String(result + "PASSWORD_SALT_PLACEHOLDER")));
                getApp().getHttpUtil().tiXianYue(uid, md5Pwd, jine, type, zhanghu, new IAppCommonBeanHolder<ResultBean>() {
                    @Override
                    public void asyncHold(ResultBean bean) {
                        // On success it shows the server's message, opens the details screen with
                        // the reply data as a string, finishes this screen, broadcasts action
                        // "wxPay", refreshes and closes the dialog; a null reply leaves the dialog
                        // open.
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                showToast(bean.getInfo());
                                Intent intent = new Intent(context, WithdrawalsDetailsActivity.class);
                                intent.putExtra("order", bean.getData().toString());
                                startActivity(intent);
                                finish();
                                sendBroadcast(new Intent("wxPay"));
                                initData();
                                mDialog.dismiss();
                            } else {
                                showToast(bean.getInfo());
                                mDialog.dismiss();

                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Triggered by action "upBindInfo"; reloading keeps the account labels and selectable options
     * in step with binding changes made on other screens.
     */
    private BroadcastReceiver mUpdateBind = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //修改绑定信息完成后需要做的事情
            initData();
        }
    };

    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    private void initReceiver() {
        IntentFilter mUpDateFilter = new IntentFilter("upBindInfo");
        registerReceiver(mUpdateBind, mUpDateFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mUpdateBind);
    }

    //提现二维码的接口
    private void initErWeiMa() {
        // url is stored even when empty, but Picasso loads the image only for a non-empty address;
        // the content text is set either way on a 200 reply.
        getApp().getHttpUtil().getTiXianErWeiMa(new IAppCommonBeanHolder<TiXianErWeiMaBean>() {
            @Override
            public void asyncHold(TiXianErWeiMaBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        url = bean.getData().getImg();
                        if(!TextUtils.isEmpty(bean.getData().getImg())){
                            Picasso.with(context).load(bean.getData().getImg()).into(mImg);
                        }
                        mTetContent.setText(bean.getData().getContent());


                    }

                }
            }
        });
    }
}
