/*
 * Shows one order's details and lets the user delete that order. onCreate binds the views, then
 * reads the stored token and the "orderid" extra. Next it wires the back and delete buttons,
 * builds the list adapter, and requests the details. The details callback fills the address, item
 * list, totals and shipping fields. Tapping delete sends deleteOrder with the same token and order
 * id, and leaves the screen only when the reply code is 200.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.AroundOrderReceListAdapter;
import com.fennetra.what.app.bean.AroundOrderDetailsBean;
import com.fennetra.what.app.bean.OrderResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;

/*删除订单界面*/
public class AroundOderDeleteActivity extends BaseActivity {

    @BindView(R.id.activity_delete_bar)
    CommonActionBar mDeleteBar;
    @BindView(R.id.around_delete_tet_name)
    TextView mDeleteTetName;
    @BindView(R.id.around_delete_tet_phone)
    TextView mDeleteTetPhone;
    @BindView(R.id.around_delete_tet_address)
    TextView mDeleteTetAddress;
    @BindView(R.id.activity_delete_list)
    NoScrollListview mDeleteList;
    @BindView(R.id.activity_delete_tet_num)
    TextView mDeleteTetNum;
    /**
     * Despite its name, this is the price view, because the id in the annotation decides what is
     * bound.
     */
    @BindView(R.id.activity_delete_tet_price)
    TextView activitym;
    @BindView(R.id.activity_delete_tet_order_unm)
    TextView mDeleteTetOrderUnm;
    @BindView(R.id.activity_delete_tet_time)
    TextView mDeleteTetTime;
    @BindView(R.id.activity_delete_tet_exp_name)
    TextView mDeleteTetExpName;
    @BindView(R.id.activity_delete_tet_exp_num)
    TextView mDeleteTetExpNum;
    @BindView(R.id.around_tet_delete)
    TextView mTetDelete;
    /**
     * Built in initView and filled in the details callback, so initView has to run before
     * initData.
     */
    private AroundOrderReceListAdapter mAdadpter;
    private String orderid;
    /**
     * Filled from the value saved under the "token" key and passed as the first argument to both
     * requests.
     */
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_around_delete);
        // Must come after setContentView, because the bound views are found in the layout it
        // inflates.
        ButterKnife.bind(this);
        initIntent();
        initView();
        // initIntent and initView run first, because this request needs uid and orderid and its
        // callback needs the adapter.
        initData();
    }

    private void initIntent() {
        uid = getApp().getShareDataStr("token");
        orderid = getIntent().getStringExtra("orderid");
    }

    private void initView() {
        mDeleteBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTetDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrder();
            }
        });
        // The second argument is the same value the awaiting-receipt screen passes to this
        // adapter.
        mAdadpter = new AroundOrderReceListAdapter(context, 1);
    }

    private void initData() {
        getApp().getHttpUtil().getAroundOrderDetails(uid, orderid, new IAppCommonBeanHolder<AroundOrderDetailsBean>() {
            @Override
            public void asyncHold(AroundOrderDetailsBean bean) {
                // Nothing is filled, and no message is shown, for a null bean or any code other
                // than 200.
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mDeleteTetName.setText(bean.getData().getAddress().getName());
                        mDeleteTetPhone.setText(bean.getData().getAddress().getPhone());
                        // Address parts are concatenated without separators, e.g. "P", "C", "X",
                        // "S" and "12" become "PCXS12".
                        mDeleteTetAddress.setText(bean.getData().getAddress().getProvince()
                                + bean.getData().getAddress().getCity()
                                + bean.getData().getAddress().getCounty()
                                + bean.getData().getAddress().getStreet()
                                + bean.getData().getAddress().getAddress());
                        mAdadpter.setData(bean.getData().getTicket());
                        mDeleteList.setAdapter(mAdadpter);
                        // Numbers are appended as returned, e.g. count 2 shows 共2件商品 and
                        // total_money 9.9 in activitym shows ￥9.9.
                        mDeleteTetNum.setText("共" + bean.getData().getOrder().getCount() + "件商品");
                        activitym.setText("￥" + bean.getData().getOrder().getTotal_money());
                        mDeleteTetOrderUnm.setText("订单编号：" + bean.getData().getOrder().getOrder_trade_no());
                        mDeleteTetTime.setText("下单时间：" + bean.getData().getOrder().getAdd_time());
                        mDeleteTetExpName.setText("快      递：" + bean.getData().getOrder().getExp_name());
                        mDeleteTetExpNum.setText("货运单号：" + bean.getData().getOrder().getExp_num());

                    }
                }
            }
        });

    }

    private void deleteOrder() {
        getApp().getHttpUtil().deleteOrder(uid, orderid, new IAppCommonBeanHolder<OrderResultBean>() {
            @Override
            public void asyncHold(OrderResultBean bean) {
                // The server's info is shown on success and on failure, but the activity closes
                // only on code 200. A null bean does nothing and the user stays on the screen.
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        showToast(bean.getInfo());
                        finish();
                    } else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }
}
