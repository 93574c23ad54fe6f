/*
 * Shows the cancellation message and explanatory text for an order and lets the photographer
 * accept or refuse the cancellation. onCreate binds the views, reads the order id and the session
 * value, and sets up the buttons. It then sends two independent requests: one fills the message
 * view and the other fills the explanation view, so they may finish in either order. Both buttons
 * go through agreeAndDisagree, which posts the chosen state and, on code 200, broadcasts
 * "userPhoto" and closes the screen.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.OrderSubmitConsInstruBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.UserSubmitMessageBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

public class PhotographerCancleOrderActivity extends BaseActivity {

    @BindView(R.id.photographer_cancle_order_bar)
    CommonActionBar mCancleOrderBar;
    @BindView(R.id.photographer_cancle_order_tet_message)
    TextView mCancleOrderTetMessage;
    @BindView(R.id.photographer_cancle_order_tet_intro)
    TextView mCancleOrderTetIntro;
    @BindView(R.id.photographer_cancle_order_btn_disagree)
    Button mCancleOrderBtnDisagree;
    @BindView(R.id.photographer_cancle_order_btn_agree)
    Button mCancleOrderBtnAgree;

    /**
     * orderid comes from the "orderid" intent extra; uid holds the shared data stored under
     * "token".
     */
    private String orderid, uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photographer_cancle_order);
        ButterKnife.bind(this);
        // Must run before initMessage, which sends orderid and uid as soon as it is called.
        initIntent();
        initView();
        initMessage();
        initIntron();
    }

    /**
     * 获取上个页面传值
     */
    private void initIntent() {
        orderid = getIntent().getStringExtra("orderid");
        uid = getApp().getShareDataStr("token");
    }

    private void initView() {
        mCancleOrderBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCancleOrderBtnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreeAndDisagree("5");
            }
        });
        mCancleOrderBtnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreeAndDisagree("4");
            }
        });
    }

    /**
     * 获取取消订单信息
     */
    private void initMessage() {
        getApp().getHttpUtil().getUserSubmitMessage(orderid, uid, new IAppCommonBeanHolder<UserSubmitMessageBean>() {
            @Override
            public void asyncHold(UserSubmitMessageBean bean) {
                // If the reply is null or its code is not 200, the message view keeps whatever
                // text the layout gave it.
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mCancleOrderTetMessage.setText(bean.getData().getMessage());
                    }
                }
            }
        });
    }

    /**
     * 获取取消订单说明
     */
    private void initIntron() {
        getApp().getHttpUtil().getOrderRemindInfo("3", new IAppCommonBeanHolder<OrderSubmitConsInstruBean>() {
            @Override
            public void asyncHold(OrderSubmitConsInstruBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // Every '#' in the returned text becomes a line break; for example "a#b"
                        // is shown as "a" and "b" on two lines.
                        mCancleOrderTetIntro.setText(bean.getData().replaceAll("#", "\n"));
                    }
                }
            }
        });
    }

    /**
     * 是否同意取消订单
     *
     * @param state "4" 同意，"5" 不同意
     */
    private void agreeAndDisagree(String state) {
        // The dialog stays up until the reply arrives and is dismissed before the bean is checked,
        // so a null reply just closes it with no message.
        loadingDialog.show();
        getApp().getHttpUtil().photographerAgreeAndDisagree(orderid, uid, state, new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                loadingDialog.dismiss();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        showToast("订单数据操作成功");
                        // Sent before finish, so any receiver registered for the "userPhoto"
                        // action gets notice of the change.
                        sendBroadcast(new Intent("userPhoto"));
                        finish();
                    } else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }
}
