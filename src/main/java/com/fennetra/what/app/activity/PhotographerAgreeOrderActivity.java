/*
 * Lets the user pick a start and an end time for an order and send them to the server as
 * acceptance of that order. onCreate inflates the layout, binds the views, reads the session value
 * and the order id, then attaches click listeners. The two time rows open a date-time picker that
 * writes its choice into the matching text view, and the submit button reads those text views
 * back. A reply with code 200 broadcasts a "userPhoto" intent and closes the screen; any other
 * non-null reply shows the server's message.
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

public class PhotographerAgreeOrderActivity extends BaseActivity {

    /**
     * Filled from the shared data stored under "token", not from the intent.
     */
    private String uid;
    private String orderid;
    @BindView(R.id.pher_agree_order_bar)
    CommonActionBar mAgreeOrderBar;
    @BindView(R.id.pher_agree_order_tet_start_time)
    TextView mAgreeOrderTetStartTime;
    @BindView(R.id.pher_agree_order_rel_start_time)
    RelativeLayout mAgreeOrderRelStartTime;
    @BindView(R.id.pher_agree_order_tet_end_time)
    TextView mAgreeOrderTetEndTime;
    @BindView(R.id.pher_agree_order_rel_end_time)
    RelativeLayout mAgreeOrderRelEndTime;
    @BindView(R.id.pher_agree_order_btn_submit)
    Button mAgreeOrderBtnSubmit;
    /**
     * Replaced by a new picker on every tap of either time row, so only the most recent one is
     * held.
     */
    private TimeSelector mTimeSelector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photographer_agree_order);
        // The layout must already be set, because bind looks each view up in it.
        ButterKnife.bind(this);
        initIntent();
        initView();
    }

    /**
     * 获取上个页面传递过来的数据
     */
    private void initIntent() {

        uid = getApp().getShareDataStr("token");
        orderid = getIntent().getStringExtra("orderid");

    }



    /**
     * 初始化界面
     */
    private void initView() {
        mAgreeOrderBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAgreeOrderRelStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker only offers dates between the two bound strings. In YMDHM mode it
                // returns year, month, day, hour and minute, and that string is shown as-is and
                // later submitted as-is.
                mTimeSelector = new TimeSelector(context, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        mAgreeOrderTetStartTime.setText(time);
                    }
                }, "2014-01-30 00:00", "2030-12-31 00:00");
                mTimeSelector.setMode(TimeSelector.MODE.YMDHM);
                mTimeSelector.show();
            }
        });

        mAgreeOrderRelEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTimeSelector = new TimeSelector(context, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        mAgreeOrderTetEndTime.setText(time);
                    }
                }, "2014-01-30 00:00", "2030-12-31 00:00");
                mTimeSelector.setMode(TimeSelector.MODE.YMDHM);
                mTimeSelector.show();
            }
        });

        mAgreeOrderBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The start time is checked first, so when both are empty only the start-time
                // prompt appears.
                if (TextUtils.isEmpty(mAgreeOrderTetStartTime.getText().toString())) {
                    showToast("请选择开始时间");
                } else if(TextUtils.isEmpty(mAgreeOrderTetEndTime.getText().toString())) {
                    showToast("请选择结束始时间");
                }else {
                    // The dialog stays up until the reply arrives and is dismissed first in the
                    // callback, whether or not a bean came back.
                    loadingDialog.show();
                    getApp().getHttpUtil().photoAgreeOrder(uid, orderid, mAgreeOrderTetStartTime.getText().toString(), mAgreeOrderTetEndTime.getText().toString(), new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            loadingDialog.dismiss();
                            // A null bean leaves the screen open with no message.
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    // Sent before finish, so any receiver registered for the
                                    // "userPhoto" action gets notice of the change.
                                    sendBroadcast(new Intent("userPhoto"));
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
