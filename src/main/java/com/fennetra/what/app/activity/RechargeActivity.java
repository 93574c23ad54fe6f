/*
 * Lets the user enter a recharge amount, pick one of two payment rows and start a payment through
 * PayUtils, then moves to RechargeDetialsActivity when a "rechargeSuccess" broadcast arrives.
 * onCreate binds views, reads the stored token into uid, wires the click listeners and registers
 * the receiver, which onDestroy unregisters. The chosen method lives in type. The Next button
 * passes it to PayUtils, and the receiver forwards it to the details screen.
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.pay.PayUtils;
import com.fennetra.what.app.widge.ClearEditText;
import com.fennetra.what.app.widge.CommonActionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.rech_commonbar)
    CommonActionBar rechCommonbar;
    @BindView(R.id.rech_choice_pay_type_iv_weixin_check)
    ImageView rechChoicePayTypeIvWeixinCheck;
    @BindView(R.id.rech_rl_weixin_checked)
    RelativeLayout rechRlWeixinChecked;
    @BindView(R.id.rech_choice_pay_type_iv_alipay_check)
    ImageView rechChoicePayTypeIvAlipayCheck;
    @BindView(R.id.rech_rl_WeChat_checked)
    RelativeLayout rechRlWeChatChecked;
    @BindView(R.id.rech_edt_serch)
    ClearEditText rechEdtSerch;
    @BindView(R.id.btn_next)
    Button btnNext;
    private String paytype;
    /**
     * 0 means no payment row chosen yet; the Next button refuses to pay until a row sets it to 1
     * or 2.
     */
    private int type=0;
    private String uid;
    private PayUtils payUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_activity);
        ButterKnife.bind(this);
        //获取保存的用户token
        uid = getApp().getShareDataStr("token");
        initView();
        initReceiver();
    }

    private void initView() {
        rechCommonbar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rechCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This row selects the weixin check image and sets type 2. The next row selects the alipay
        // image and sets type 1, so after any tap exactly one image shows as selected.
        rechRlWeixinChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rechChoicePayTypeIvWeixinCheck.setSelected(true);
                rechChoicePayTypeIvAlipayCheck.setSelected(false);
                type=2;
            }
        });
        rechRlWeChatChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rechChoicePayTypeIvWeixinCheck.setSelected(false);
                rechChoicePayTypeIvAlipayCheck.setSelected(true);
                type=1;
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty amount is checked before the missing payment type; a payment starts
                // only when both checks pass.
                if(rechEdtSerch.getText().toString().equals("")){
                    showToast("请输入充值金额");
                }else if(type==0){
                    showToast("请选择充值方式");
                }else{
                    // Created on the first valid press and reused; subject, price, type and body
                    // are set again on every press before pay().
                    if(payUtils==null){
                        payUtils=new PayUtils(RechargeActivity.this);
                    }
                    payUtils.setSubject("what充值");
                    payUtils.setPrice(Double.valueOf(rechEdtSerch.getText().toString()));
                    payUtils.setPayType(type);
                    // The body joins uid, 1, the amount text and 3 with "##"; e.g. uid "abc" and
                    // amount "50" give "abc##1##50##3".
                    payUtils.setmBody(uid+"##1##"+rechEdtSerch.getText().toString()+"##3");
                    payUtils.pay();
                }
            }
        });
    }
    /**
     * 收到充值成功广播时触发
     */
    private BroadcastReceiver mRechScuess = new BroadcastReceiver() {

        // Reads the amount text and type as they are when the broadcast arrives and passes them,
        // with the formatted current time, under the keys "money", "type" and "time" that
        // RechargeDetialsActivity reads, then closes this screen.
        public void onReceive(Context context, Intent intent) {
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            String date = sDateFormat.format(new Date());
            Intent mIntent = new Intent(context, RechargeDetialsActivity.class);
            mIntent.putExtra("money", rechEdtSerch.getText().toString());
            mIntent.putExtra("type",  String.valueOf(type));
            mIntent.putExtra("time", date);
            startActivity(mIntent);
            finish();
        }
    };
    /**
     * 初始化接收器
     */
    private void initReceiver() {
        IntentFilter mUpDateFilter = new IntentFilter("rechargeSuccess");
        registerReceiver(mRechScuess, mUpDateFilter);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate so it does not outlive the activity.
        unregisterReceiver(mRechScuess);
    }
}
