/*
 * Shows the details of one photography booking and offers the actions its status allows. onCreate
 * inflates the layout, binds the views, reads the booking id and the stored token, and wires the
 * click handlers. It then starts two asynchronous requests: one fills the booking fields and picks
 * the visible action buttons from the status code, the other fills the reminder text. tid, title
 * and totalMoney are filled only by the details response and are later forwarded by onClick. A
 * receiver registered in onCreate and removed in onDestroy reruns the details request on each
 * "userPhoto" broadcast.
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.OrderSubmitConsInstruBean;
import com.fennetra.what.app.bean.PhotoOrderDeatailsBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 摄影订单详情
 */
public class MyPhotoOrderDeatailsActvity extends BaseActivity implements View.OnClickListener {
    /**
     * Read from the launching intent. It is sent with the details request, forwarded as orderid or
     * id by the action handlers, and used in the confirm and delete requests.
     */
    private String pid;//摄影预约id
    /**
     * Bound fields are package-private rather than private because the binder class in this
     * package assigns and clears them directly.
     */
    @BindView(R.id.photo_order_deatails_bar)
    CommonActionBar mOrderDeatailsBar;
    @BindView(R.id.photo_order_deatails_tet_number)
    TextView mOrderDeatailsTetNumber;
    @BindView(R.id.photo_order_deatails_tet_status)
    TextView mOrderDeatailsTetStatus;
    @BindView(R.id.photo_order_deatails_tet_title)
    TextView mOrderDeatailsTetTitle;
    @BindView(R.id.photo_order_deatails_tet_money)
    TextView mOrderDeatailsTetMoney;
    @BindView(R.id.order_submit_lin)
    LinearLayout mSubmitLin;
    @BindView(R.id.photo_order_deatails_tet_name)
    TextView mOrderDeatailsTetName;
    @BindView(R.id.photo_order_deatails_tet_phone)
    TextView mOrderDeatailsTetPhone;
    @BindView(R.id.photo_order_deatails_tet_pay_money)
    TextView mDeatailsTetPayMoney;
    @BindView(R.id.photo_order_deatails_tet_time)
    TextView mOrderDeatailsTetTime;
    @BindView(R.id.photo_order_deatails_tet_gai_time)
    TextView mOrderDeatailsTetGaiTime;
    @BindView(R.id.photo_order_deatails_tet_order_time)
    TextView mOrderDeatailsTetOrderTime;
    @BindView(R.id.photo_order_deatails_tet_intro)
    TextView mOrderDeatailsTetIntro;
    @BindView(R.id.photo_order_deatails_tet_yue_money)
    TextView mOrderDeatailsTetYueMoney;
    @BindView(R.id.photo_order_deatails_tet_cancle)
    TextView mOrderDeatailsTetCancle;
    @BindView(R.id.photo_order_deatails_tet_bt)
    TextView mOrderDeatailsTetBt;
    @BindView(R.id.photo_order_deatails_tet_sure)
    TextView mOrderDeatailsTetSure;
    @BindView(R.id.photo_order_deatails_tet_pj)
    TextView mOrderDeatailsTetPj;
    @BindView(R.id.photo_order_deatails_tet_delete)
    TextView mOrderDeatailsTetDelete;
    /**
     * Filled from the shared value stored under "token", not from the intent, and passed as the
     * first argument of the confirm and delete requests.
     */
    private String uid;//用户id
    /**
     * Taken from the launching intent, not from the details response, and forwarded unchanged as
     * the payment screen's money extra.
     */
    private String money;//定金
    /**
     * Set from the response's pay_money, the same value shown in the reservation-money and
     * pay-money lines, and forwarded as totalMoney.
     */
    private String totalMoney;//总价格
    private String title;//套餐名称


    /**
     * Package id from the details response, forwarded as pid to the package screen; null until
     * that response arrives.
     */
    private String tid;//摄影套餐id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the views are looked up in it.
        // Binding in turn must come before initView, which dereferences them.
        setContentView(R.layout.activity_photo_order_deatails);
        ButterKnife.bind(this);
        // Runs first so that pid is set before initData sends it.
        initIntent();
        initView();
        initData();
        initIntro();
        initReceiver();//接受修改头像的广播
    }

    private void initIntent() {
        pid = getIntent().getStringExtra("pid");
        uid = getApp().getShareDataStr("token");
        money = getIntent().getStringExtra("money");
    }

    private void initView() {
        // The action bar's left image closes this screen; it is the only click handler not routed
        // through onClick.
        mOrderDeatailsBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These six views all share onClick, which dispatches on the view id.
        mSubmitLin.setOnClickListener(this);
        mOrderDeatailsTetCancle.setOnClickListener(this);
        mOrderDeatailsTetDelete.setOnClickListener(this);
        mOrderDeatailsTetPj.setOnClickListener(this);
        mOrderDeatailsTetSure.setOnClickListener(this);
        mOrderDeatailsTetBt.setOnClickListener(this);
    }

    private void initData() {
        // The request is asynchronous and the callback fills the views whenever it returns. A null
        // bean, or a code other than 200, leaves them as they were.
        getApp().getHttpUtil().getPhotoDeatilasInfo(pid, new IAppCommonBeanHolder<PhotoOrderDeatailsBean>() {
            @Override
            public void asyncHold(PhotoOrderDeatailsBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // Cached for onClick, which forwards these three values to the package and
                        // payment screens.
                        tid = bean.getData().getPackageX().getPackage_id();
                        title = bean.getData().getPackageX().getTitle();
                        totalMoney = bean.getData().getPackageX().getPay_money();
                        mOrderDeatailsTetNumber.setText(bean.getData().getPackageX().getOrder_num());
                        mOrderDeatailsTetTitle.setText(bean.getData().getPackageX().getTitle());
                        // The price line shows getMoney, while the reservation-money line and
                        // totalMoney use getPay_money.
                        mOrderDeatailsTetMoney.setText("￥" + bean.getData().getPackageX().getMoney());
                        mOrderDeatailsTetName.setText("CN:" + bean.getData().getUser().getNickname());
                        mOrderDeatailsTetPhone.setText("手机号:" + bean.getData().getUser().getPhone());
                        mOrderDeatailsTetTime.setText("预约拍摄时间:" + bean.getData().getPackageX().getStart_time());
                        // With no change time the line is not written, so it keeps the layout's
                        // text or whatever an earlier load set.
                        if (bean.getData().getPackageX().getChange_time() != null) {
                            mOrderDeatailsTetGaiTime.setText("改期拍摄时间:" + bean.getData().getPackageX().getChange_time());
                        }
                        mOrderDeatailsTetOrderTime.setText("下单时间:" + bean.getData().getPackageX().getAdd_time());
                        mOrderDeatailsTetYueMoney.setText("预约金:￥" + bean.getData().getPackageX().getPay_money());
                        // The status string picks the status label and whether the pay-money line
                        // shows the deposit as owed or already paid. It also picks which of the
                        // five action buttons are visible. Each case sets all five explicitly, so
                        // a reload with a new status replaces the previous state. A status that
                        // matches no case leaves the label and buttons as they were.
                        switch (bean.getData().getPackageX().getStatus()) {
                            // The only case that shows the pay button and the only one labelling
                            // the amount as still to be paid.
                            case "1":
                                mDeatailsTetPayMoney.setText("需支付押金:" + bean.getData().getPackageX().getPay_money());
                                mOrderDeatailsTetStatus.setText("待付款");
                                mOrderDeatailsTetCancle.setVisibility(View.VISIBLE);
                                mOrderDeatailsTetBt.setVisibility(View.VISIBLE);
                                mOrderDeatailsTetSure.setVisibility(View.GONE);
                                mOrderDeatailsTetPj.setVisibility(View.GONE);
                                mOrderDeatailsTetDelete.setVisibility(View.GONE);
                                break;
                            case "2":
                                mDeatailsTetPayMoney.setText("已支付押金:" + bean.getData().getPackageX().getPay_money());
                                mOrderDeatailsTetStatus.setText("预约中");
                                mOrderDeatailsTetCancle.setVisibility(View.VISIBLE);
                                mOrderDeatailsTetBt.setVisibility(View.GONE);
                                mOrderDeatailsTetSure.setVisibility(View.GONE);
                                mOrderDeatailsTetPj.setVisibility(View.GONE);
                                mOrderDeatailsTetDelete.setVisibility(View.GONE);
                                break;
                            // Hides all five action buttons.
                            case "3":
                                mDeatailsTetPayMoney.setText("已支付押金:" + bean.getData().getPackageX().getPay_money());
                                mOrderDeatailsTetStatus.setText("取消中");
                                mOrderDeatailsTetCancle.setVisibility(View.GONE);
                                mOrderDeatailsTetBt.setVisibility(View.GONE);
                                mOrderDeatailsTetSure.setVisibility(View.GONE);
                                mOrderDeatailsTetPj.setVisibility(View.GONE);
                                mOrderDeatailsTetDelete.setVisibility(View.GONE);
                                break;
                            case "4":
                                mDeatailsTetPayMoney.setText("已支付押金:" + bean.getData().getPackageX().getPay_money());
                                mOrderDeatailsTetStatus.setText("已取消");
                                mOrderDeatailsTetCancle.setVisibility(View.GONE);
                                mOrderDeatailsTetBt.setVisibility(View.GONE);
                                mOrderDeatailsTetSure.setVisibility(View.GONE);
                                mOrderDeatailsTetPj.setVisibility(View.GONE);
                                mOrderDeatailsTetDelete.setVisibility(View.VISIBLE);
                                break;
                            // The only case showing the confirm button, shown alongside cancel.
                            case "6":
                                mDeatailsTetPayMoney.setText("已支付押金:" + bean.getData().getPackageX().getPay_money());
                                mOrderDeatailsTetStatus.setText("待拍摄");
                                mOrderDeatailsTetCancle.setVisibility(View.VISIBLE);
                                mOrderDeatailsTetBt.setVisibility(View.GONE);
                                mOrderDeatailsTetSure.setVisibility(View.VISIBLE);
                                mOrderDeatailsTetPj.setVisibility(View.GONE);
                                mOrderDeatailsTetDelete.setVisibility(View.GONE);
                                break;
                            // The only case showing the evaluate button, shown together with
                            // delete.
                            case "7":
                                mDeatailsTetPayMoney.setText("已支付押金:" + bean.getData().getPackageX().getPay_money());
                                mOrderDeatailsTetStatus.setText("待评价");
                                mOrderDeatailsTetCancle.setVisibility(View.GONE);
                                mOrderDeatailsTetBt.setVisibility(View.GONE);
                                mOrderDeatailsTetSure.setVisibility(View.GONE);
                                mOrderDeatailsTetPj.setVisibility(View.VISIBLE);
                                mOrderDeatailsTetDelete.setVisibility(View.VISIBLE);
                                break;
                            case "8":
                                mDeatailsTetPayMoney.setText("已支付押金:" + bean.getData().getPackageX().getPay_money());
                                mOrderDeatailsTetStatus.setText("已评价");
                                mOrderDeatailsTetCancle.setVisibility(View.GONE);
                                mOrderDeatailsTetBt.setVisibility(View.GONE);
                                mOrderDeatailsTetSure.setVisibility(View.GONE);
                                mOrderDeatailsTetPj.setVisibility(View.GONE);
                                mOrderDeatailsTetDelete.setVisibility(View.VISIBLE);
                                break;

                            case "10":
                                mDeatailsTetPayMoney.setText("已支付押金:" + bean.getData().getPackageX().getPay_money());
                                mOrderDeatailsTetStatus.setText("已拒绝");
                                mOrderDeatailsTetCancle.setVisibility(View.GONE);
                                mOrderDeatailsTetBt.setVisibility(View.GONE);
                                mOrderDeatailsTetSure.setVisibility(View.GONE);
                                mOrderDeatailsTetPj.setVisibility(View.GONE);
                                mOrderDeatailsTetDelete.setVisibility(View.VISIBLE);
                                break;
                        }

                    }
                }
            }
        });
    }

    /**
     * 温馨提示
     */
    private void initIntro() {
        // The reply's data is a single string rather than a structured object.
        getApp().getHttpUtil().getOrderRemindInfo("1", new IAppCommonBeanHolder<OrderSubmitConsInstruBean>() {
            @Override
            public void asyncHold(OrderSubmitConsInstruBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // String.replaceAll takes a regex, and # has no special meaning in one, so
                        // each # becomes a line break; for example "a#b#c" shows as three lines.
                        mOrderDeatailsTetIntro.setText(bean.getData().replaceAll("#", "\n"));
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Only the six views registered in initView reach this switch, and each case matches one
        // of them.
        switch (v.getId()) {
            case R.id.order_submit_lin://摄影套餐
                // Forwards tid as pid, with type "1". If this is clicked before the details
                // response arrives, tid is still null.
                intent = new Intent(context, PhotographyPackageHomeDetalisActivity.class);
                intent.putExtra("pid", tid);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.photo_order_deatails_tet_cancle://取消预约
                // The booking id travels as orderid here, while the evaluate screen below receives
                // it as id.
                intent = new Intent(context, CancelPhotoOderActivity.class);
                intent.putExtra("orderid", pid);
                startActivity(intent);
                break;
            case R.id.photo_order_deatails_tet_bt://支付预约金
                // Starts payment with the cached title and totalMoney, the intent's money, the
                // booking id and paytype "4".
                intent = new Intent(context, PhotoChoicePayTypeActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("totalMoney", totalMoney);
                intent.putExtra("money", money);//定金
                intent.putExtra("orderid", pid);
                intent.putExtra("paytype", "4");
                startActivity(intent);
                break;
            case R.id.photo_order_deatails_tet_sure://确认拍摄
                // Sends the booking with "7" as the third argument. On code 200 the screen closes;
                // on any other code the server's info is shown; a null bean does nothing.
                getApp().getHttpUtil().SaveEvaluate(uid, pid, "7", new IAppCommonBeanHolder<ResultBean>() {
                    @Override
                    public void asyncHold(ResultBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                showToast("确认拍摄操作成功");
                                finish();
                            } else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
                break;
            case R.id.photo_order_deatails_tet_pj://评价订单
                intent = new Intent(context, MyPhotoOrderDeatailsComActivity.class);
                intent.putExtra("id", pid);
                startActivity(intent);
                break;

            case R.id.photo_order_deatails_tet_delete://删除摄影订单
                // Handles the reply the same way as the confirm request: close on 200, otherwise
                // show the server's info.
                getApp().getHttpUtil().photoDeleteOrder(uid, pid, "1", new IAppCommonBeanHolder<ResultBean>() {
                    @Override
                    public void asyncHold(ResultBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                showToast("订单删除成功");
                                finish();
                            } else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
                break;
        }
    }

    /***
     * 接收修改头像成功的的广播
     */
    private void initReceiver() {
        // Every broadcast with action "userPhoto" reloads the booking through initData.
        IntentFilter mUpDateFilter = new IntentFilter("userPhoto");
        registerReceiver(mUpdateUserPhoto, mUpDateFilter);
    }

    /**
     * Created by a field initializer, so it already exists when onCreate registers it, even though
     * it is declared below initReceiver.
     */
    private BroadcastReceiver mUpdateUserPhoto = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reruns only the details request; the reminder text is not reloaded.
            initData();//请求数据
        }

    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Unregistering a receiver that was never
        // registered throws IllegalArgumentException, so the two calls must stay together.
        unregisterReceiver(mUpdateUserPhoto);
    }
}
