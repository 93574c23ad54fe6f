/*
 * Shows a payment-choice screen for an order, using the title, total, order id, balance and pay
 * type passed in the launching Intent. The user picks one of three methods, recorded in type as 1,
 * 2 or 3. Confirm passes types 1 and 2 to PayUtils. For type 3 it asks for a wallet password in a
 * dialog, hashes it and sends it through payPwd. A successful balance payment, or a "wxPay"
 * broadcast, closes the screen and sends a "userPhoto" broadcast.
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.BuyTicketBean;
import com.fennetra.what.app.bean.OrderPayBody;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.pay.PayUtils;
import com.fennetra.what.app.utils.StringUtil;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.PswInputView;
import com.fennetra.what.app.widge.WalletSetDialog;

public class PhotoChoicePayTypeActivity extends BaseActivity {

    private RelativeLayout mSelectWeiXin;
    private ImageView mImgWeiChecked;
    private CommonActionBar mActionbar;
    private EditText mEdTextName;
    private EditText mEdTextPhone;
    private ImageView mImgYue;
    private RelativeLayout mRelYue;
    private TextView mTetType;
    private TextView mTetYue;
    private TextView mTextTX;
    @BindView(R.id.choice_pay_type_tv_title)
    TextView choicePayTypeTvTitle;
    @BindView(R.id.choice_pay_type_tv_money)
    TextView choicePayTypeTvMoney;
    @BindView(R.id.choice_pay_type_iv_alipay_check)
    ImageView choicePayTypeIvAlipayCheck;
    @BindView(R.id.add_money_rl_WeChat_checked)
    RelativeLayout addMoneyRlWeChatChecked;
    @BindView(R.id.choice_pay_type_btn_cofirm)
    Button choicePayTypeBtnCofirm;
    private Intent mIntent;
    private BuyTicketBean bean;
    /**
     * Starts at 1 to match initIntent preselecting the alipay check. Values 1 and 2 go to PayUtils
     * and 3 opens the balance-password flow.
     */
    private int type = 1;
    private String mzid;
    private int jumpType;
    /**
     * Kept as the raw Intent string. It is parsed with Double.valueOf in initView and onClick and
     * shown unparsed in initData.
     */
    private String totalMoney;
    private String uid;
    private String title;
    private PayUtils payUtils;
    private OrderPayBody orderPaybean;
    private int goodsCount;
    private String orderid;
    /**
     * The balance as a string. initView compares it with totalMoney to decide whether type 3 can
     * be chosen.
     */
    private String money;
    private String md5Pwd;
    private String useName, usePhone;
    /**
     * Passed to payPwd unchanged and not otherwise read.
     */
    private String paytype;
    //收到 wxPay 广播后结束页面并通知刷新
    private BroadcastReceiver upPayStatus = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
            sendBroadcast(new Intent("userPhoto"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_choice_pay_type);
        // Must come before initIntent, which calls setSelected on the bound
        // choicePayTypeIvAlipayCheck.
        ButterKnife.bind(this);
        // Must come before initView, because initView parses money and totalMoney, which this call
        // sets.
        initIntent();
        initView();
        // Paired with unregisterReceiver in onDestroy.
        initReceiver();
        mSelectWeiXin = (RelativeLayout) findViewById(R.id.add_money_rl_weixin_checked);
        mImgWeiChecked = (ImageView) findViewById(R.id.choice_pay_type_iv_weixin_check);
        initData();
        // The three selectors each select their own check and clear the other two, so only one
        // method shows as selected. This row selects the alipay check and sets type 1.
        addMoneyRlWeChatChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choicePayTypeIvAlipayCheck.setSelected(true);
                mImgWeiChecked.setSelected(false);
                mImgYue.setSelected(false);
                type = 1;
            }
        });
        // Selects the weixin check and sets type 2.
        mSelectWeiXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choicePayTypeIvAlipayCheck.setSelected(false);
                mImgWeiChecked.setSelected(true);
                mImgYue.setSelected(false);
                type = 2;
            }
        });

    }

    private void initView() {
        mTetType = (TextView) findViewById(R.id.tet_order_type);
        mTextTX = (TextView) findViewById(R.id.pay_type_tx);
        mTetYue = (TextView) findViewById(R.id.choice_pay_type_tet_yue);
        mImgYue = (ImageView) findViewById(R.id.choice_pay_type_iv_yue_check);
        mRelYue = (RelativeLayout) findViewById(R.id.add_money_rl_yue_checked);
        mEdTextName = (EditText) findViewById(R.id.edt_pay_type_name);
        mEdTextPhone = (EditText) findViewById(R.id.edt_pay_type_phone);
        mActionbar = (CommonActionBar) findViewById(R.id.pay_actionbar);
        //点击左边结束页面
        mActionbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTextTX.setText("提醒：请在2小时内完成付款，否则订单将会被取消");
        mTetYue.setText(money + "元");
        // Balance is enabled only when money is at least totalMoney. For example, "50" against
        // "30.5" attaches the listeners below, but "20" takes the else branch. There no listener
        // is set, so type can never become 3.
        if (Double.valueOf(money) >= Double.valueOf(totalMoney)) {
            mTetYue.setTextColor(getResources().getColor(R.color.buy_ticket_color4));
            mRelYue.setClickable(true);
            mImgYue.setClickable(true);
            // The row and the icon both set type 3, so tapping either selects the balance method.
            mRelYue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    choicePayTypeIvAlipayCheck.setSelected(false);
                    mImgWeiChecked.setSelected(false);
                    mImgYue.setSelected(true);
                    type = 3;

                }
            });
            mImgYue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    choicePayTypeIvAlipayCheck.setSelected(false);
                    mImgWeiChecked.setSelected(false);
                    mImgYue.setSelected(true);
                    type = 3;
                }
            });
        } else {
            mTetYue.setTextColor(getResources().getColor(R.color.buy_ticket_color5));
            // The label changes to mark the balance as insufficient, e.g. "(余额不足)20元".
            mTetYue.setText("(余额不足)" + money + "元");
            mRelYue.setClickable(false);
            mImgYue.setClickable(false);
        }

    }

    private void initData() {
        // The title is replaced only when the Intent supplied a non-empty one; otherwise the
        // layout's own text stays.
        if (!TextUtils.isEmpty(title)) {
            choicePayTypeTvTitle.setText(title);
        }
        choicePayTypeTvMoney.setText(totalMoney);
    }

    private void initIntent() {
        choicePayTypeIvAlipayCheck.setSelected(true);
        title = getIntent().getStringExtra("title");
        totalMoney = getIntent().getStringExtra("totalMoney");
        // Commas are stripped, so "12,345" becomes "12345". This cleaned id is what goes into
        // orderPaybean, the PayUtils body and payPwd.
        orderid = getIntent().getStringExtra("orderid").replaceAll(",", "");
        money = getIntent().getStringExtra("money");
        paytype = getIntent().getStringExtra("paytype");
        // The stored "token" value serves as uid in both the PayUtils body and the payPwd request.
        uid = getApp().getShareDataStr("token");
        orderPaybean = new OrderPayBody();
        orderPaybean.setOrderid(orderid);
        orderPaybean.setTotal(totalMoney);
    }

    @OnClick(R.id.choice_pay_type_btn_cofirm)
    public void onClick() {
        switch (type) {
            case 1:
            case 2:
                // Created on the first confirm and reused for later ones. Only subject, price, pay
                // type and body are reset each time.
                if (payUtils == null) {
                    payUtils = new PayUtils(this);
                }
                payUtils.setSubject("示例订单");
                payUtils.setPrice(Double.valueOf(totalMoney));
                payUtils.setPayType(type);
                // Fields are joined with "##". For example, uid "tok", orderid "12345" and
                // totalMoney "30.5" give "tok##12345##30.5##4".
                payUtils.setmBody(uid + "##" + orderid + "##" + totalMoney + "##4");
                payUtils.pay();
                break;
            case 3:
                // A new dialog is built on every confirm press while type is 3.
                final WalletSetDialog mDialog = new WalletSetDialog(PhotoChoicePayTypeActivity.this);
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
                    public void onClick(View view) {
                    }
                });
                mDialog.pswInputView.setInputCallBack(new PswInputView.InputCallBack() {
                    @Override
                    public void onInputFinish(String result) {
                        // The password dialog is closed as soon as input finishes, before hashing
                        // and the network call.
                        mDialog.dismiss();

                        // 输入完成之后的回调事件
                        md5Pwd = StringUtil.md5String((StringUtil.getSha1(StringUtil.md5String(result + "PASSWORD_SALT_PLACEHOLDER"))));
                        loadingDialog.show();
                        // The loading dialog stays up until this callback runs and is dismissed
                        // whatever the result.
                        getApp().getHttpUtil().payPwd(uid, paytype, totalMoney, orderid, md5Pwd, new IAppCommonBeanHolder<ResultBean>() {
                            @Override
                            public void asyncHold(ResultBean bean) {
                                loadingDialog.dismiss();
                                // A null result only closes the loading dialog. Code 200 reports
                                // success, broadcasts and finishes; any other code shows the
                                // server's info text.
                                if (bean != null) {
                                    if (bean.getCode() == 200) {
                                        showToast("订单支付成功");
                                        // This is the same "userPhoto" broadcast the wxPay
                                        // receiver sends, so both success paths notify listeners
                                        // the same way.
                                        sendBroadcast(new Intent("userPhoto"));
                                        finish();
                                    } else {
                                        showToast(bean.getInfo());
                                    }
                                }
                            }
                        });

                    }
                });
                break;
        }
    }

    private void initReceiver() {
        // Only broadcasts whose action is exactly "wxPay" reach upPayStatus.
        IntentFilter mUpDateFilter = new IntentFilter("wxPay");
        registerReceiver(upPayStatus, mUpDateFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver registered in onCreate is released here, so it cannot fire after the
        // activity is destroyed.
        unregisterReceiver(upPayStatus);
    }
}
