/*
 * Lets a photographer choose a new start and end time for an order and send both to the server.
 * onCreate binds the views, reads the token and the order id and time from the launching intent,
 * then wires the listeners; this order matters because initView shows ordertime and the submit
 * handler sends uid and orderid. Each time row opens a fresh picker whose result is written
 * straight into its TextView. Submit reads those two texts back and sends them with the order
 * through the app's HTTP helper; on success it broadcasts a refresh and closes.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

import org.feezu.liuli.timeselector.TimeSelector;

/**
 * 摄影师 改期
 */

public class PhotographerChangeTimeActivity extends BaseActivity {

    @BindView(R.id.pher_change_time_bar)
    CommonActionBar mAgreeOrderBar;


    @BindView(R.id.pher_change_tet_start_time)
    TextView mAgreeOrderTetStartTime;
    @BindView(R.id.pher_change_rel_start_time)
    RelativeLayout mAgreeOrderRelStartTime;
    @BindView(R.id.pher_change_tet_end_time)
    TextView mAgreeOrderTetEndTime;
    @BindView(R.id.pher_change_rel_end_time)
    RelativeLayout mAgreeOrderRelEndTime;
    @BindView(R.id.pher_change_btn_submit)
    Button mAgreeOrderBtnSubmit;

    /**
     * Token taken from shared app data and sent as the user id of the change request.
     */
    private String uid;
    private String orderid;
    private TextView mTet;
    /**
     * Shared by both time rows: each tap replaces it with a new picker, so it only refers to the
     * one opened last.
     */
    private TimeSelector mTimeSelector;
    private String ordertime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photographer_change_time);
        // Must come before initView, which sets listeners on the bound fields; those fields are
        // null until this call.
        ButterKnife.bind(this);
        initIntent();
        initView();
    }

    private void initIntent() {
        uid = getApp().getShareDataStr("token");
        orderid = getIntent().getStringExtra("orderid");
        ordertime = getIntent().getStringExtra("ordertime");
    }

    private void initView() {
        // Looked up by hand rather than bound; it shows the order's current time exactly as the
        // intent passed it.
        mTet = (TextView) findViewById(R.id.pher_change_time_tet);
        mTet.setText(ordertime);
        mAgreeOrderBar.getImage_common_actionbar_Left().setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //输入开始时间
        mAgreeOrderRelStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new picker limited to fixed earliest and latest times; the
                // handler writes the chosen string verbatim, and that text is what submit later
                // sends unchanged.
                mTimeSelector = new TimeSelector(context, new TimeSelector
                        .ResultHandler() {
                    @Override
                    public void handle(String time) {
                        mAgreeOrderTetStartTime.setText(time);
                    }
                }, "2014-01-30 00:00", "2030-12-31 00:00");
                mTimeSelector.setMode(TimeSelector.MODE.YMDHM);
                mTimeSelector.show();
            }
        });

        //输入结束时间
        mAgreeOrderRelEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTimeSelector = new TimeSelector(context, new TimeSelector
                        .ResultHandler() {
                    @Override
                    public void handle(String time) {
                        mAgreeOrderTetEndTime.setText(time);
                    }
                }, "2014-01-30 00:00", "2030-12-31 00:00");
                mTimeSelector.setMode(TimeSelector.MODE.YMDHM);
                mTimeSelector.show();
            }
        });


        //提交
        mAgreeOrderBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start is checked before end, so with neither chosen only the start prompt
                // appears and nothing is sent.
                if (TextUtils.isEmpty(mAgreeOrderTetStartTime.getText().toString())) {
                    showToast("请选择开始时间");
                } else if (TextUtils.isEmpty(mAgreeOrderTetEndTime.getText().toString())) {
                    showToast("请选择结束始时间");
                } else {
                    // The dialog shown here is dismissed first in the callback, so it closes on
                    // every reply, including a null bean, which otherwise does nothing.
                    loadingDialog.show();
                    getApp().getHttpUtil().photographerChangeTime(uid, orderid, mAgreeOrderTetStartTime.getText().toString(), mAgreeOrderTetEndTime.getText().toString(), new IAppCommonBeanHolder<ResultBean>() {

                        @Override
                        public void asyncHold(ResultBean bean) {
                            loadingDialog.dismiss();
                            if (bean != null) {
                                // Only code 200 counts as success; any other code shows the
                                // server's info text and keeps the screen open for another try.
                                if (bean.getCode() == 200) {
                                    // The broadcast notifies any receiver registered for this
                                    // action string before the screen closes.
                                    sendBroadcast(new Intent("userPhoto")); // 刷新自己
                                    showToast("数据提交成功");
                                    finish();
                                } else {
                                    showToast(bean.getInfo());
                                }
                            }
                        }
                    });
                }
            }
        });

    }
}
