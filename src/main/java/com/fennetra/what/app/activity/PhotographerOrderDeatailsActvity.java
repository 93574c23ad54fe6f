/*
 * Shows one order's details and offers the actions that fit its status. onCreate binds the views,
 * reads the order id pid from the launching intent and uid from shared app data, and wires the
 * clicks. It then starts two requests: one fills the order fields, stores tid and time, and picks
 * which action buttons show; the other fills the intro text. Clicks either open other activities
 * keyed by these values or ask the server to refuse or delete the order. A "userPhoto" broadcast
 * re-runs the detail request, and the receiver stays registered from onCreate until onDestroy.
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
import com.fennetra.what.app.widge.PhotographerDisagreeDialog;

/**
 * 类描述：摄影详情界面
 */
public class PhotographerOrderDeatailsActvity extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.graphy_photo_order_tet_jujue)
    TextView mOrderDeatailsTetCancle;
    @BindView(R.id.graphy_photo_order_tet_agree)
    TextView mOrderDeatailsTetBt;
    @BindView(R.id.graphy_photo_order_tet_change)
    TextView mOrderDeatailsTetSure;
    @BindView(R.id.graphy_photo_order_tet_chuli)
    TextView mOrderDeatailsTetPj;
    @BindView(R.id.photo_order_list_item_delete)
    TextView mOrderDeatailsTetDelete;
    /**
     * Order id read from the intent. It is the key for the detail request and is sent as "orderid"
     * or with the refuse and delete calls.
     */
    private String pid;
    /**
     * Filled from the package id in a successful detail response. It stays null until then, so
     * tapping mSubmitLin earlier sends a null extra.
     */
    private String tid;
    /**
     * Read from shared app data under the key "token" and passed with the refuse and delete
     * requests.
     */
    private String uid;
    private String money;
    //预约拍摄时间
    private String time;
    //拒绝订单dialog
    PhotographerDisagreeDialog mPhotoDisDialog;

    /**
     * The order matters. The layout must be set before ButterKnife.bind can find views, the fields
     * must be bound before initView adds listeners, and pid must be read before initData sends it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photographer_order_deatails);
        ButterKnife.bind(this);
        initIntent();
        initView();
        initData();
        initIntro();
        initReceiver();
    }

    private void initIntent() {
        pid = getIntent().getStringExtra("pid");
        uid = getApp().getShareDataStr("token");
        money = getIntent().getStringExtra("money");
    }

    /**
     * The action bar's left image only finishes the activity. The six other clickable views share
     * one listener that onClick splits by view id.
     */
    private void initView() {
        mOrderDeatailsBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSubmitLin.setOnClickListener(this);
        mOrderDeatailsTetCancle.setOnClickListener(this);
        mOrderDeatailsTetDelete.setOnClickListener(this);
        mOrderDeatailsTetPj.setOnClickListener(this);
        mOrderDeatailsTetSure.setOnClickListener(this);
        mOrderDeatailsTetBt.setOnClickListener(this);
    }

    /**
     * The response arrives through the holder callback, and only a non-null bean with code 200
     * changes the screen. Any other result leaves the views and tid and time as they were. The
     * method runs again on each "userPhoto" broadcast, so it overwrites the texts from the
     * previous load.
     */
    private void initData() {
        getApp().getHttpUtil().getPhotoDeatilasInfo(pid, new IAppCommonBeanHolder<PhotoOrderDeatailsBean>() {
            @Override
            public void asyncHold(PhotoOrderDeatailsBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // tid and time are saved here because onClick later passes them to other
                        // activities.
                        tid = bean.getData().getPackageX().getPackage_id();
                        time = bean.getData().getPackageX().getStart_time();
                        mOrderDeatailsTetNumber.setText(bean.getData().getPackageX().getOrder_num());
                        mOrderDeatailsTetTitle.setText(bean.getData().getPackageX().getTitle());
                        mOrderDeatailsTetMoney.setText("￥" + bean.getData().getPackageX().getMoney());
                        mOrderDeatailsTetName.setText("CN:" + bean.getData().getUser().getNickname());
                        mOrderDeatailsTetPhone.setText("手机号:" + bean.getData().getUser().getPhone());
                        mOrderDeatailsTetTime.setText("预约拍摄时间:" + bean.getData().getPackageX().getStart_time());
                        // When the change time is null, the view keeps its layout text or the text
                        // from an earlier load instead of showing a null value.
                        if(bean.getData().getPackageX().getChange_time()!=null){
                            mOrderDeatailsTetGaiTime.setText("改期拍摄时间:" + bean.getData().getPackageX().getChange_time());
                        }

                        mOrderDeatailsTetOrderTime.setText("下单时间:" + bean.getData().getPackageX().getAdd_time());
                        mOrderDeatailsTetYueMoney.setText("预约金:￥" + bean.getData().getPackageX().getPay_money());
                        // The status string picks the status label and the visible buttons. "2"
                        // shows refuse and agree; "3" shows change and the chuli button; "6" shows
                        // change only; "4", "7" and "8" show only delete. Any other value leaves
                        // the pay-money text, the status label and all five buttons unchanged.
                        switch (bean.getData().getPackageX().getStatus()) {
                            case "2":
                                // Every handled status writes the same pay-money text; only the
                                // label and the button visibilities differ from case to case.
                                mDeatailsTetPayMoney.setText("已支付押金:" + bean.getData().getPackageX().getPay_money());
                                mOrderDeatailsTetStatus.setText("预约中");
                                mOrderDeatailsTetCancle.setVisibility(View.VISIBLE);
                                mOrderDeatailsTetBt.setVisibility(View.VISIBLE);
                                mOrderDeatailsTetSure.setVisibility(View.GONE);
                                mOrderDeatailsTetPj.setVisibility(View.GONE);
                                mOrderDeatailsTetDelete.setVisibility(View.GONE);
                                break;
                            case "3":
                                mDeatailsTetPayMoney.setText("已支付押金:" + bean.getData().getPackageX().getPay_money());
                                mOrderDeatailsTetStatus.setText("用户取消中");
                                mOrderDeatailsTetCancle.setVisibility(View.GONE);
                                mOrderDeatailsTetBt.setVisibility(View.GONE);
                                mOrderDeatailsTetSure.setVisibility(View.VISIBLE);
                                mOrderDeatailsTetPj.setVisibility(View.VISIBLE);
                                mOrderDeatailsTetDelete.setVisibility(View.GONE);
                                break;
                            case "4":
                                mDeatailsTetPayMoney.setText("已支付押金:" + bean.getData().getPackageX().getPay_money());
                                mOrderDeatailsTetStatus.setText("已撤单");
                                mOrderDeatailsTetCancle.setVisibility(View.GONE);
                                mOrderDeatailsTetBt.setVisibility(View.GONE);
                                mOrderDeatailsTetSure.setVisibility(View.GONE);
                                mOrderDeatailsTetPj.setVisibility(View.GONE);
                                mOrderDeatailsTetDelete.setVisibility(View.VISIBLE);
                                break;
                            case "6":
                                mDeatailsTetPayMoney.setText("已支付押金:" + bean.getData().getPackageX().getPay_money());
                                mOrderDeatailsTetStatus.setText("待拍摄");
                                mOrderDeatailsTetCancle.setVisibility(View.GONE);
                                mOrderDeatailsTetBt.setVisibility(View.GONE);
                                mOrderDeatailsTetSure.setVisibility(View.VISIBLE);
                                mOrderDeatailsTetPj.setVisibility(View.GONE);
                                mOrderDeatailsTetDelete.setVisibility(View.GONE);
                                break;
                            case "7":
                                mDeatailsTetPayMoney.setText("已支付押金:" + bean.getData().getPackageX().getPay_money());
                                mOrderDeatailsTetStatus.setText("用户待评价");
                                mOrderDeatailsTetCancle.setVisibility(View.GONE);
                                mOrderDeatailsTetBt.setVisibility(View.GONE);
                                mOrderDeatailsTetSure.setVisibility(View.GONE);
                                mOrderDeatailsTetPj.setVisibility(View.GONE);
                                mOrderDeatailsTetDelete.setVisibility(View.VISIBLE);
                                break;
                            case "8":
                                mDeatailsTetPayMoney.setText("已支付押金:" + bean.getData().getPackageX().getPay_money());
                                mOrderDeatailsTetStatus.setText("用户已评价");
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
     * Requests type "1" and turns each '#' in the returned text into a line break, so "a#b" shows
     * as two lines. Failed or null results leave the view untouched.
     */
    private void initIntro() {
        getApp().getHttpUtil().getOrderRemindInfo("1", new IAppCommonBeanHolder<OrderSubmitConsInstruBean>() {
            @Override
            public void asyncHold(OrderSubmitConsInstruBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    mOrderDeatailsTetIntro.setText(bean.getData().replaceAll("#", "\n"));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_submit_lin:
                // Passes tid under the key "pid", together with type "1", so the next screen gets
                // the package id and not this order's id.
                Intent intent = new Intent(context, PhotographyPackageHomeDetalisActivity.class);
                intent.putExtra("pid", tid);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.graphy_photo_order_tet_jujue:
                // Each tap builds a new dialog and replaces the field. The inner listeners read
                // the field when they run, so they act on whichever dialog was created last.
                mPhotoDisDialog = new PhotographerDisagreeDialog(context);
                mPhotoDisDialog.show();
                mPhotoDisDialog.confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes only on code 200. Otherwise it stays open while the
                        // server's info is shown, and a null bean changes nothing.
                        getApp().getHttpUtil().photographerDisagreeOider(uid, pid, new IAppCommonBeanHolder<ResultBean>() {
                            @Override
                            public void asyncHold(ResultBean bean) {
                                if (bean != null) {
                                    if (bean.getCode() == 200) {
                                        showToast("摄影师已拒绝");
                                        mPhotoDisDialog.dismiss();
                                    } else {
                                        showToast(bean.getInfo());
                                    }
                                }
                            }
                        });
                    }
                });
                mPhotoDisDialog.cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPhotoDisDialog.dismiss();
                    }
                });

                break;
            case R.id.graphy_photo_order_tet_agree:
                // The agree, change and chuli screens all receive pid under the key "orderid".
                Intent intent1 = new Intent(context, PhotographerAgreeOrderActivity.class);
                intent1.putExtra("orderid", pid);
                startActivity(intent1);
                break;
            case R.id.graphy_photo_order_tet_change:
                Intent intent2 = new Intent(context, PhotographerChangeTimeActivity.class);
                intent2.putExtra("orderid", pid);
                // Sends the appointment time from the last successful detail load, which is null
                // if none has finished.
                intent2.putExtra("ordertime", time);
                startActivity(intent2);
                break;
            case R.id.graphy_photo_order_tet_chuli:
                Intent intent3 = new Intent(context, PhotographerCancleOrderActivity.class);
                intent3.putExtra("orderid", pid);
                startActivity(intent3);
                break;
            case R.id.photo_order_list_item_delete:
                // Passes "2" with uid and pid. On code 200 the screen closes after the toast;
                // otherwise the server's info is shown and the screen stays open.
                getApp().getHttpUtil().photographerDelOrder(uid, pid, "2", new IAppCommonBeanHolder<ResultBean>() {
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
     * 刷新界面的广播
     */
    private BroadcastReceiver mUpdateUserPhoto = new BroadcastReceiver() {
        // Reloads only the order details. The intro text from initIntro is not fetched again.
        @Override
        public void onReceive(Context context, Intent intent) {
            initData();
        }
    };

    /**
     * Registered once per onCreate with the action "userPhoto". onDestroy must unregister this
     * same instance so the activity is not kept alive by the receiver.
     */
    private void initReceiver() {
        IntentFilter mUpDateFilter = new IntentFilter("userPhoto");
        registerReceiver(mUpdateUserPhoto, mUpDateFilter);
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver that onCreate registered. A second unregister of the same
        // receiver would throw, so each register needs exactly one matching unregister.
        super.onDestroy();
        unregisterReceiver(mUpdateUserPhoto);
    }
}
