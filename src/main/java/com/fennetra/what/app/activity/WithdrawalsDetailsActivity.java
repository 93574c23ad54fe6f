/*
 * Shows the details of one withdrawal order. onCreate binds the views, reads a stored token and
 * the "order" extra from the launching intent, then requests the withdrawal record and fills five
 * text views from the reply. The order inside onCreate matters: initView ends by calling initData,
 * which sends uid and orderId, so both must be set before initView runs. The reply arrives through
 * an IAppCommonBeanHolder callback; when it is null or its code is not 200, the views keep their
 * layout text.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.WithdrawalsEndBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

public class WithdrawalsDetailsActivity extends BaseActivity {

    @BindView(R.id.withdraw_details_commonbar)
    CommonActionBar withdrawDetailsCommonbar;
    @BindView(R.id.with_details_tet_tixian_money)
    TextView withDetailsTetTixianMoney;
    @BindView(R.id.with_details_tet_realy_money)
    TextView withDetailsTetRealyMoney;
    @BindView(R.id.with_details_tet_tixian_type)
    TextView withDetailsTetTixianType;
    @BindView(R.id.with_details_tet_user_name)
    TextView withDetailsTetUserName;
    @BindView(R.id.with_details_tet_order_num)
    TextView withDetailsTetOrderNum;

    private String uid;
    private String orderId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawls_details);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        uid = getApp().getShareDataStr("token");
        initIntent();
        initView();
    }

    private void initIntent() {
        // Null if the launcher put no "order" extra; the value is passed to the request as it is.
        orderId = getIntent().getStringExtra("order");
    }

    private void initView() {
        // The left action bar image is hidden, and the right-hand text closes the screen instead.
        withdrawDetailsCommonbar.getImage_common_actionbar_Left().setVisibility(View.GONE);
        withdrawDetailsCommonbar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();
    }

    private void initData() {
        getApp().getHttpUtil().getTiXianEnd(uid, orderId, new IAppCommonBeanHolder<WithdrawalsEndBean>() {
            @Override
            public void asyncHold(WithdrawalsEndBean baen) {
                if (baen != null && baen.getCode() == 200) {
                    // Both amounts get the same fixed unit suffix appended to whatever value the
                    // data holds.
                    withDetailsTetTixianMoney.setText(baen.getData().getMoney() + "元");
                    withDetailsTetRealyMoney.setText(baen.getData().getEnd_money() + "元");
                    // Types "1" and "2" each select their own label; any other type falls through
                    // to the third label.
                    if (baen.getData().getType().equals("1")) {
                        withDetailsTetTixianType.setText("提现支付宝");
                    } else if (baen.getData().getType().equals("2")) {
                        withDetailsTetTixianType.setText("提现微信");
                    } else {
                        withDetailsTetTixianType.setText("提现银行卡");
                    }
                    withDetailsTetUserName.setText(baen.getData().getAccount());
                    withDetailsTetOrderNum.setText(baen.getData().getOrder_no());
                }
            }
        });
    }
}
