/*
 * Order confirmation screen for a photography package. It reads the package id, price, title and
 * chosen time from the launching intent, and the token and name from stored app data. It shows
 * these with a deposit of one tenth of the price and loads a notice text from the server. Tapping
 * the package row reopens its detail screen. Tapping submit checks the phone field, sends the
 * order and, on a 200 reply, opens the payment type screen. onCreate must run initIntent before
 * initView, because initView writes the values that initIntent sets.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.OrderSubmitConsInstruBean;
import com.fennetra.what.app.bean.SubmitOrderInfoBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 摄影师详情提交预约
 */

public class PhotographyOrderSubmitActivity extends BaseActivity {

    private String title;
    private String tid;
    private String uid;
    private String money;
    private String time;
    private String nickName;
    private double ordermoney;
    private String userid;
    @BindView(R.id.order_submit_bar)
    CommonActionBar mSubmitBar;
    @BindView(R.id.order_submit_tet_title)
    TextView mSubmitTetTitle;
    @BindView(R.id.order_submit_tet_price)
    TextView mSubmitTetPrice;
    @BindView(R.id.order_submit_lin)
    LinearLayout mSubmitLin;
    @BindView(R.id.order_submit_tet_nickname)
    TextView mSubmitTetNickname;
    @BindView(R.id.order_submit_tet_money)
    TextView mSubmitTetMoney;
    @BindView(R.id.order_submit_tet_order_time)
    TextView mSubmitTetOrderTime;
    @BindView(R.id.order_submit_edt_phone)
    EditText mSubmitEdtPhone;
    @BindView(R.id.order_submit_tet_instr)
    TextView mSubmitTetInstr;
    @BindView(R.id.order_submit_lin_money)
    LinearLayout mSubmitLinMoney;
    @BindView(R.id.order_submit_lin_tijiao)
    LinearLayout mSubmitLinTijiao;

    private TextView mTteJinE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_order_submit);
        ButterKnife.bind(this);
        initIntent();
        initView();
        getInitData();
    }

    private void initIntent() {
        tid = getIntent().getStringExtra("id");
        uid = getApp().getShareDataStr("token");
        userid = getIntent().getStringExtra("userid");
        time = getIntent().getStringExtra("time");
        money = getIntent().getStringExtra("money");
        title = getIntent().getStringExtra("title");
        // 定金为价格的一成，保留两位小数
        ordermoney = Double.valueOf(money)*0.1;
        // The US symbols keep the decimal separator a dot, so Double.parseDouble below can read
        // the formatted text back. For money "199" the product is 19.900000000000002, which is
        // formatted as "19.90" and parsed to 19.9.
        DecimalFormat df = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
        ordermoney = Double.parseDouble(df.format(ordermoney));
        nickName = getApp().getShareDataStr("name");
    }

    private void initView() {
        mSubmitBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTteJinE = (TextView) findViewById(R.id.order_submit_tet_jine);

        mSubmitTetTitle.setText(title);
        mSubmitTetPrice.setText("￥" + money);
        mSubmitTetNickname.setText("CN：" + nickName);
        // ordermoney is a double, so concatenation drops trailing zeros: the 19.9 from the example
        // shows as ￥19.9, not ￥19.90.
        mSubmitTetMoney.setText("需支付的定金: ￥" + ordermoney);
        mSubmitTetOrderTime.setText("预约拍摄时间:" + time);

        mTteJinE.setText("预约金￥" + ordermoney);

        mSubmitLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only pid, so the detail screen gets no type extra and keeps its order
                // button visible.
                Intent intent = new Intent(context, PhotographyPackageHomeDetalisActivity.class);
                intent.putExtra("pid", tid);
                startActivity(intent);
            }
        });

        mSubmitLinTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitInfo();
            }
        });


    }

    private void getInitData() {
        getApp().getHttpUtil().getOrderRemindInfo("1", new IAppCommonBeanHolder<OrderSubmitConsInstruBean>() {
            @Override
            public void asyncHold(OrderSubmitConsInstruBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    // The notice changes only on a non-null reply with code 200. Each # becomes a
                    // line break, so "a#b" shows as two lines.
                    mSubmitTetInstr.setText(bean.getData().replaceAll("#", "\n"));
                }
            }
        });
    }

    private void submitInfo() {
        if (TextUtils.isEmpty(mSubmitEdtPhone.getText().toString())) {
            showToast("请填写手机号");
        } else {
            loadingDialog.show();
            // Sends the full price string money, not the computed deposit. With it go the package
            // id, the token, the time, the stored name and the typed phone number.
            getApp().getHttpUtil().buyPhotographer(tid, uid, money, time, nickName, mSubmitEdtPhone.getText().toString(), new IAppCommonBeanHolder<SubmitOrderInfoBean>() {
                @Override
                public void asyncHold(SubmitOrderInfoBean bean) {
                    loadingDialog.dismiss();
                    if (bean != null && bean.getCode() == 200) {
                        // On success the reply's order data and paytype "4" go to the payment type
                        // screen, and this screen finishes so Back does not return to an order
                        // that was already submitted. A non-200 reply only dismisses the dialog
                        // and shows no message.
                        Intent intent = new Intent(context, PhotoChoicePayTypeActivity.class);
                        intent.putExtra("title", bean.getData().getTitle());
                        intent.putExtra("totalMoney", bean.getData().getTotal());
                        intent.putExtra("money", bean.getData().getMoney());
                        intent.putExtra("orderid", bean.getData().getOrderid());
                        intent.putExtra("paytype","4");
                        startActivity(intent);
                        finish();
                    }
                }
            });

        }

    }
}
