/*
 * Shows the result of a recharge from the extras that RechargeActivity's success receiver passes:
 * the amount, the payment type and the time. onCreate binds the views, then runs initIntent before
 * initView, because initView reads the three fields that initIntent fills.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class RechargeDetialsActivity extends BaseActivity {


    @BindView(R.id.rech_details_commonbar)
    CommonActionBar rechDetailsCommonbar;
    @BindView(R.id.with_details_tet_chongzhi_money)
    TextView withDetailsTetChongzhiMoney;
    @BindView(R.id.rech_details_tet_type)
    TextView rechDetailsTetType;
    @BindView(R.id.rech_details_tet_time)
    TextView rechDetailsTetTime;
    private String money;
    private String type;
    private String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_detials);
        ButterKnife.bind(this);
        initIntent();
        initView();
    }

    private void initIntent () {
        money = getIntent().getStringExtra("money");
        time= getIntent().getStringExtra("time");
        type = getIntent().getStringExtra("type");
    }
    private void initView() {
        rechDetailsCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The amount gets a 元 suffix, so "50" becomes "50元".
        withDetailsTetChongzhiMoney.setText(money+"元");
        rechDetailsTetTime.setText(time);
        // Type "1" shows the alipay label; any other value, including "2" from the weixin row,
        // shows the weixin label.
        if(type.equals("1")){
            rechDetailsTetType.setText("支付宝");
        }else{
            rechDetailsTetType.setText("微信");
        }
    }
}
