/*
 * Shows one withdrawal order and its progress. onCreate sets the layout, binds the views, reads
 * the stored token and the "txid" Intent extra, and makes the action bar's left image close the
 * screen. It then requests the order's details. The callback does three things: it maps the
 * record's type code to an icon and labels, lights a four-step timeline (submit, dealing,
 * transfer, withdraw) up to the status code, and fills in amount, account, creation time and order
 * number. A response code other than 200 only shows the server's info text as a toast.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.WithdrawalsDeatilsBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 提现订单类
 */

public class OrderDetailActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that. Each
     * timeline step has an icon (Iv), a label (Tv), a time text and a connector View.
     */
    @BindView(R.id.order_detail_common_bar)
    CommonActionBar orderDetailCommonBar;
    @BindView(R.id.order_detail_icon)
    ImageView orderDetailIcon;
    @BindView(R.id.order_detail_text_view)
    TextView orderDetailTextView;
    @BindView(R.id.order_detail_balance)
    TextView orderDetailBalance;
    @BindView(R.id.order_detail_status)
    TextView orderDetailStatus;
    @BindView(R.id.order_detail_withdraw_ways)
    TextView orderDetailWithdrawWays;
    @BindView(R.id.order_detail_iv_submit)
    ImageView orderDetailIvSubmit;
    @BindView(R.id.order_detail_tv_submit)
    TextView orderDetailTvSubmit;
    @BindView(R.id.order_detail_submit_time)
    TextView orderDetailSubmitTime;
    @BindView(R.id.order_detail_submit_view)
    View orderDetailSubmitView;
    @BindView(R.id.order_detail_iv_dealing)
    ImageView orderDetailIvDealing;
    @BindView(R.id.order_detail_tv_dealing)
    TextView orderDetailTvDealing;
    @BindView(R.id.order_detail_dealing_time)
    TextView orderDetailDealingTime;
    @BindView(R.id.order_detail_dealing_view)
    View orderDetailDealingView;
    @BindView(R.id.order_detail_iv_transfer)
    ImageView orderDetailIvTransfer;
    @BindView(R.id.order_detail_tv_transfer)
    TextView orderDetailTvTransfer;
    @BindView(R.id.order_detail_transfer_time)
    TextView orderDetailTransferTime;
    @BindView(R.id.order_detail_transfer_view)
    View orderDetailTransferView;
    @BindView(R.id.order_detail_iv_withdraw)
    ImageView orderDetailIvWithdraw;
    @BindView(R.id.order_detail_tv_withdraw)
    TextView orderDetailTvWithdraw;
    @BindView(R.id.order_detail_withdraw_time)
    TextView orderDetailWithdrawTime;
    @BindView(R.id.order_detail_withdraw_view)
    View orderDetailWithdrawView;
    @BindView(R.id.order_detail_account_name)
    TextView orderDetailAccountName;
    @BindView(R.id.order_detail_account_time)
    TextView orderDetailAccountTime;
    @BindView(R.id.order_detail_create_time)
    TextView orderDetailCreateTime;
    @BindView(R.id.order_detail_order_num)
    TextView orderDetailOrderNum;
    /**
     * Holds the value stored in the app's shared data under "token". It is sent as the first
     * argument of the detail request.
     */
    private String uid;
    /**
     * The order id, taken from the launching Intent's "txid" extra. It is null if the extra was
     * not supplied.
     */
    private String txid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because bind looks up every field's view in it.
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // initIntent has to run before initData, which passes uid and txid to the request.
        initIntent();
        initView();
        initData();
    }
    /**
     * 初始化intent数据
     */
    private void initIntent(){
        uid=getApp().getShareDataStr("token");
        txid=getIntent().getStringExtra("txid");
    }
    private void initView() {
        // The bar's left image acts as a back control. Tapping it finishes this activity.
        orderDetailCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.this.finish();
            }
        });
    }
    private void initData() {
        // The result is delivered through asyncHold. A null bean is ignored with no message, and
        // the views keep their layout contents.
        getApp().getHttpUtil().withdrawalDetail(uid, txid,new IAppCommonBeanHolder<WithdrawalsDeatilsBean>() {
            @Override
            public void asyncHold(WithdrawalsDeatilsBean aBean) {
                if(aBean!=null){
                    // Only code 200 fills the screen. Any other code shows getInfo as a toast and
                    // changes no views.
                    if(aBean.getCode()==200){
                        Log.e("TAG",aBean.getData().getType());
                        // Putting the literal first in equals means a null type falls through to
                        // the next branch rather than throwing here. A type other than "1", "2" or
                        // "3" leaves the icon and both labels unchanged.
                        if("1".equals(aBean.getData().getType())){
                            orderDetailIcon.setBackgroundResource(R.mipmap.order_alipay);
                            orderDetailTextView.setText("支付宝");
                            orderDetailWithdrawWays.setText("余额-支付宝");
                        }else if("2".equals(aBean.getData().getType())){
                            orderDetailIcon.setBackgroundResource(R.mipmap.order_wei_xin);
                            orderDetailTextView.setText("微信");
                            orderDetailWithdrawWays.setText("余额-微信");
                        }else if("3".equals(aBean.getData().getType())){
                            orderDetailIcon.setBackgroundResource(R.mipmap.order_yin_lian);
                            orderDetailTextView.setText("银行卡");
                            orderDetailWithdrawWays.setText("余额-银行卡");
                        }
                        // The amount text is shown exactly as the server sends it, with no
                        // formatting.
                        orderDetailBalance.setText(aBean.getData().getMoney());
                        // Each status also selects every earlier step, so the timeline fills
                        // cumulatively. For example, status "3" selects the submit icon and
                        // connector, the dealing icon and connector, and the transfer icon, while
                        // the withdraw icon stays unselected. A status outside "1" to "4" matches
                        // no case, so the timeline and status text keep their layout state.
                        switch (aBean.getData().getStatus()){
                            case "1":
                                orderDetailStatus.setText("提交申请");
                                // Only status "1" puts the order's creation time into the submit
                                // row's time text.
                                orderDetailSubmitTime.setText(aBean.getData().getAdd_time());
                                orderDetailIvSubmit.setSelected(true);
                                break;
                            case "2":
                                orderDetailIvSubmit.setSelected(true);
                                orderDetailSubmitView.setSelected(true);
                                orderDetailIvDealing.setSelected(true);
                                // The dealing time is written only when the server supplies a
                                // non-empty value. Otherwise the time view keeps whatever it
                                // already shows.
                                if (!TextUtils.isEmpty(aBean.getData().getChuli_time())) {
                                    orderDetailDealingTime.setText(aBean.getData().getChuli_time());

                                }
                                orderDetailStatus.setText("处理中");
                                break;
                            case "3":
                                orderDetailIvSubmit.setSelected(true);
                                orderDetailSubmitView.setSelected(true);
                                orderDetailIvDealing.setSelected(true);
                                orderDetailDealingView.setSelected(true);
                                orderDetailIvTransfer.setSelected(true);
                                // As with the dealing time, an empty transfer time leaves the
                                // view's existing text in place.
                                if (!TextUtils.isEmpty(aBean.getData().getZhuan_time())) {
                                    orderDetailTransferTime.setText(aBean.getData().getZhuan_time());
                                }
                                orderDetailStatus.setText("已转账");
                                break;
                            case "4":
                                orderDetailIvSubmit.setSelected(true);
                                orderDetailSubmitView.setSelected(true);
                                orderDetailIvDealing.setSelected(true);
                                orderDetailDealingView.setSelected(true);
                                orderDetailIvTransfer.setSelected(true);
                                // Status "4" adds the withdraw icon and the transfer connector to
                                // everything status "3" selects.
                                orderDetailIvWithdraw.setSelected(true);
                                orderDetailTransferView.setSelected(true);
                                // The success time goes into the withdraw row only when present,
                                // following the same rule as the other step times.
                                if (!TextUtils.isEmpty(aBean.getData().getSuccess_time())){
                                    orderDetailWithdrawTime.setText(aBean.getData().getSuccess_time());
                                }
                                orderDetailStatus.setText("提现成功");
                                break;
                        }
                        // These three fields are filled for every status, including one that
                        // matched no case.
                        orderDetailAccountName.setText(aBean.getData().getAccount());
                        orderDetailCreateTime.setText(aBean.getData().getAdd_time());
                        orderDetailOrderNum.setText(aBean.getData().getOrder_no());
                    }else {
                        showToast(aBean.getInfo());
                    }
                }


            }
        });
    }
}
