/*
 * Checkout screen that lets the user pick one of three payment routes for an order and confirms
 * contact details before paying. The starting intent supplies the order data, and initIntent must
 * run before initView because the labels and the balance check read paytype, money and totalMoney.
 * The int field type records the chosen route: 1 and 2 hand off to PayUtils, and 3 asks for a
 * wallet password and pays from the balance. Both the password path and a "wxPay" broadcast end
 * the same way, opening a screen chosen by jumpType and closing this one.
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

public class ChoicePayTypeActivity extends BaseActivity {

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
    private CommonActionBar mActionbar;
    private TextView mTetYue, mTextTX, mTetType;
    private ImageView mImgWeiChecked, mImgYue;
    private RelativeLayout mSelectWeiXin, mRelYue;
    /**
     * Amounts arrive as strings and are parsed with Double.valueOf wherever they are compared or
     * priced, so they must be numeric text.
     */
    private String title, totalMoney, orderid, paytype, money, uid, mzid;
    private String md5Pwd;
    private EditText mEdTextName, mEdTextPhone;
    private OrderPayBody orderPaybean;
    private BuyTicketBean bean;
    /**
     * type starts at 1, matching the image pre-selected in initIntent; jumpType picks the screen
     * opened after a successful payment.
     */
    private int type = 1, goodsCount, jumpType;
    private Intent mIntent;
    private PayUtils payUtils;
    private String useName, usePhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_pay_type);
        ButterKnife.bind(this);
        // initIntent touches a bound view, so it must come after ButterKnife.bind.
        initIntent();
        initView();
        initReceiver();
        // These two are looked up after initView; the balance listeners set there use
        // mImgWeiChecked only when clicked, and by then it is assigned.
        mSelectWeiXin = (RelativeLayout) findViewById(R.id.add_money_rl_weixin_checked);
        mImgWeiChecked = (ImageView) findViewById(R.id.choice_pay_type_iv_weixin_check);
        initData();
        // Selecting a row marks its own image and clears the other two, so exactly one route stays
        // selected; this row sets type 1.
        addMoneyRlWeChatChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choicePayTypeIvAlipayCheck.setSelected(true);
                mImgWeiChecked.setSelected(false);
                mImgYue.setSelected(false);
                type = 1;
            }
        });

        mSelectWeiXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choicePayTypeIvAlipayCheck.setSelected(false);
                mImgWeiChecked.setSelected(true);
                mImgYue.setSelected(false);
                // type 2 is the route marked by mImgWeiChecked; PayUtils receives this number
                // through setPayType.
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
        mActionbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // paytype "1" and "2" pick the label and reminder text; any other value leaves both as
        // laid out, and a null paytype throws here.
        if (paytype.equals("1")) {
            mTetType.setText("[电子票]");
            mTextTX.setText("提醒：请在2小时内完成付款，否则门票订单将会被取消");
        } else if (paytype.equals("2")) {
            mTetType.setText("[摊位预定]");
            mTextTX.setText("提醒：请在2小时内完成付款，否则摊位订单将会被取消");
        }
        mTetYue.setText(money + "元");
        // The balance route is offered only when the balance covers the total. With money "50" and
        // totalMoney "30.5" it is enabled, while money "20" shows the shortage text and leaves the
        // row without a listener.
        if (Double.valueOf(money) >= Double.valueOf(totalMoney)) {
            mTetYue.setTextColor(getResources().getColor(R.color.buy_ticket_color4));
            mRelYue.setClickable(true);
            mImgYue.setClickable(true);
            mRelYue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choicePayTypeIvAlipayCheck.setSelected(false);
                    mImgWeiChecked.setSelected(false);
                    mImgYue.setSelected(true);
                    // Both the row and its image set type 3, so tapping either one selects the
                    // balance route.
                    type = 3;
                }
            });
            mImgYue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choicePayTypeIvAlipayCheck.setSelected(false);
                    mImgWeiChecked.setSelected(false);
                    mImgYue.setSelected(true);
                    type = 3;
                }
            });
        } else {
            mTetYue.setTextColor(getResources().getColor(R.color.buy_ticket_color5));
            mTetYue.setText("(余额不足)" + money + "元");
            mRelYue.setClickable(false);
            mImgYue.setClickable(false);
        }
    }

    private void initData() {
        if (!TextUtils.isEmpty(title)) {
            choicePayTypeTvTitle.setText(title);
        }
        choicePayTypeTvMoney.setText(totalMoney);
        mEdTextName.setText(useName);
        mEdTextPhone.setText(usePhone);
    }

    private void initIntent() {
        choicePayTypeIvAlipayCheck.setSelected(true);
        mzid = getIntent().getStringExtra("mzid");
        title = getIntent().getStringExtra("title");
        totalMoney = getIntent().getStringExtra("totalMoney");
        // Commas are stripped from the order id, so "12,34" becomes "1234"; the extra must be
        // present or this call throws.
        orderid = getIntent().getStringExtra("orderid").replaceAll(",", "");
        paytype = getIntent().getStringExtra("paytype");
        money = getIntent().getStringExtra("money");
        jumpType = getIntent().getIntExtra("type", 0);
        useName = getIntent().getStringExtra("name");
        usePhone = getIntent().getStringExtra("phone");
        uid = getApp().getShareDataStr("token");
        orderPaybean = new OrderPayBody();
        orderPaybean.setOrderid(orderid);
        orderPaybean.setTotal(totalMoney);
    }

    @OnClick(R.id.choice_pay_type_btn_cofirm)
    public void onClick() {
        // The phone is checked before the name, so with both empty only the phone prompt shows.
        if (TextUtils.isEmpty(mEdTextPhone.getText().toString())) {
            showToast("请输入手机号");
        } else if (TextUtils.isEmpty(mEdTextName.getText().toString())) {
            showToast("请输入昵称");
        } else {
            // Contact details are saved to the order first. Payment starts only after that request
            // returns code 200, and the route is read from type at that moment.
            getApp().getHttpUtil().addOrderUserPhone(uid, orderid, mEdTextPhone.getText().toString(), mEdTextName.getText().toString(), new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean bean) {
                    if (null != bean) {
                        if (bean.getCode() == 200) {
                            switch (type) {
                                case 1:
                                case 2:
                                    // One PayUtils is created lazily and reused on later taps,
                                    // with subject, price, route and body set again on each
                                    // attempt.
                                    if (null == payUtils) {
                                        payUtils = new PayUtils(ChoicePayTypeActivity.this);
                                    }
                                    payUtils.setSubject("汪特");
                                    // totalMoney is parsed again here, so a value like "30.5"
                                    // becomes the price 30.5.
                                    payUtils.setPrice(Double.valueOf(totalMoney));
                                    payUtils.setPayType(type);
                                    if (paytype.equals("1")) {
                                        // The body joins token, order id, total and the paytype
                                        // digit with "##", for example "tok##1234##30.5##1".
                                        payUtils.setmBody(uid + "##" + orderid + "##" + totalMoney + "##1");
                                    } else if (paytype.equals("2")) {
                                        payUtils.setmBody(uid + "##" + orderid + "##" + totalMoney + "##2");
                                    }
                                    payUtils.pay();
                                    break;
                                case 3:
                                    // Balance payment opens a password dialog; the payment is sent
                                    // only when the input view reports a finished entry.
                                    final WalletSetDialog mDialog = new WalletSetDialog(ChoicePayTypeActivity.this);
                                    mDialog.show();
                                    mDialog.setClicklistener(new WalletSetDialog.ClickListenerInterface() {
                                        @Override
                                        public void doConfirm() {

                                        }

                                        @Override
                                        public void doCancel() {
                                            // Cancelling only closes the dialog. type stays 3, so
                                            // the next confirm tap saves the contacts again and
                                            // reopens the dialog.
                                            mDialog.dismiss();
                                        }
                                    });
                                    mDialog.mTetFindPassWord.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    });
                                    mDialog.pswInputView.setInputCallBack(new PswInputView.InputCallBack() {
                                        @Override
                                        public void onInputFinish(String result) {
                                            mDialog.dismiss();
                                            // The entered password plus a fixed suffix goes
                                            // through md5String, then getSha1, then md5String
                                            // again, and only that result is sent.
                                            md5Pwd = StringUtil.md5String(StringUtil.getSha1(StringUtil.md5String(result + "漫展APP666666")));
                                            loadingDialog.show();
                                            getApp().getHttpUtil().payPwd(uid, paytype, totalMoney, orderid, md5Pwd, new IAppCommonBeanHolder<ResultBean>() {
                                                @Override
                                                public void asyncHold(ResultBean bean) {
                                                    // The loading dialog closes before the null check,
                                                    // so a missing reply leaves the user on this screen
                                                    // with no message.
                                                    loadingDialog.dismiss();
                                                    if (bean != null) {
                                                        if (bean.getCode() == 200) {
                                                            showToast(bean.getInfo());
                                                            // On success the next screen depends on jumpType: 0
                                                            // opens MyOrderListActivity with paytype as its
                                                            // "type" extra, and any other value opens
                                                            // TicketHelperOrderActivity with mzid.
                                                            if (jumpType == 0) {
                                                                mIntent = new Intent(ChoicePayTypeActivity.this, MyOrderListActivity.class);
                                                                mIntent.putExtra("type", paytype);
                                                            } else {
                                                                mIntent = new Intent(ChoicePayTypeActivity.this, TicketHelperOrderActivity.class);
                                                                mIntent.putExtra("mzId", mzid);
                                                            }
                                                            startActivity(mIntent);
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
                        } else {
                            // A failed contact update shows the server message and no payment
                            // starts; a null reply does nothing.
                            showToast(bean.getInfo());
                        }
                    }
                }
            });
        }
    }

    /**
     * 监听微信支付状态
     **/
    private BroadcastReceiver upPayStatus = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any "wxPay" broadcast is taken as completion and repeats the success navigation of
            // the password path; the intent's contents are not read.
            if (jumpType == 0) {
                mIntent = new Intent(ChoicePayTypeActivity.this, MyOrderListActivity.class);
                mIntent.putExtra("type", paytype);
            } else {
                mIntent = new Intent(ChoicePayTypeActivity.this, TicketHelperOrderActivity.class);
                mIntent.putExtra("mzId", mzid);
            }
            startActivity(mIntent);
            // finish closes this screen after starting the next one, so back does not return to
            // the payment choice.
            finish();
        }
    };

    private void initReceiver() {
        // Registered in onCreate and unregistered in onDestroy, so the receiver stays active for
        // the screen's whole life, including while it is in the background.
        IntentFilter mUpDateFilter = new IntentFilter("wxPay");
        registerReceiver(upPayStatus, mUpDateFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(upPayStatus);
    }
}
