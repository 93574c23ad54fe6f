/*
 * Shows one order that is awaiting receipt and lets the user confirm that the goods arrived.
 * onCreate binds the views, then reads the stored token and the "orderid" extra. Next it wires the
 * back and confirm buttons, builds the list adapter, and requests the order details. The details
 * callback fills the address, item list, totals and shipping fields. Confirming sends sureOrder
 * with the same token and order id, and closes the screen only when the reply code is 200.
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
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;

/*待收货界面*/
public class AlreadyGoodsOrderActivity extends BaseActivity {

    @BindView(R.id.activity_alrea_bar)
    CommonActionBar mAlreaBar;
    @BindView(R.id.around_alrea_tet_name)
    TextView mAlreaTetName;
    @BindView(R.id.around_alrea_tet_phone)
    TextView mAlreaTetPhone;
    @BindView(R.id.around_alrea_tet_address)
    TextView mAlreaTetAddress;
    @BindView(R.id.activity_alrea_list)
    NoScrollListview mAlreaList;
    @BindView(R.id.activity_alrea_tet_num)
    TextView mAlreaTetNum;
    @BindView(R.id.activity_alrea_tet_price)
    TextView mAlreaTetPrice;
    @BindView(R.id.activity_alrea_tet_order_unm)
    TextView mAlreaTetOrderUnm;
    @BindView(R.id.activity_alrea_tet_time)
    TextView mAlreaTetTime;
    @BindView(R.id.activity_alrea_tet_exp_name)
    TextView mAlreaTetExpName;
    @BindView(R.id.activity_alrea_tet_exp_num)
    TextView mAlreaTetExpNum;
    @BindView(R.id.around_alrea_sure)
    TextView mAlreaSure;

    /**
     * Created in initView and filled inside the details callback, so it must exist before
     * initData's reply arrives.
     */
    private AroundOrderReceListAdapter mAdadpter;
    private String orderid;
    /**
     * Holds the value stored under the "token" key and is sent as the first argument of both
     * requests.
     */
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_around_alrea);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // layout it inflates.
        ButterKnife.bind(this);
        // Order matters: initIntent supplies uid and orderid to the details request, and initView
        // builds the adapter that the details callback uses.
        initIntent();
        initView();
        initData();
    }

    private void initIntent() {
        uid = getApp().getShareDataStr("token");
        orderid = getIntent().getStringExtra("orderid");
    }

    private void initView() {
        mAlreaBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAlreaSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureGoods();
            }
        });
        mAdadpter = new AroundOrderReceListAdapter(context, 1);

    }

    private void initData() {
        getApp().getHttpUtil().getAroundOrderDetails(uid, orderid, new IAppCommonBeanHolder<AroundOrderDetailsBean>() {
            @Override
            public void asyncHold(AroundOrderDetailsBean bean) {
                // A null bean or any code other than 200 leaves every field at its layout default
                // and shows no message.
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mAlreaTetName.setText(bean.getData().getAddress().getName());
                        mAlreaTetPhone.setText(bean.getData().getAddress().getPhone());
                        // The five parts are joined with no separator, e.g. "P", "C", "X", "S" and
                        // "12" display as "PCXS12".
                        mAlreaTetAddress.setText(bean.getData().getAddress().getProvince()
                                + bean.getData().getAddress().getCity()
                                + bean.getData().getAddress().getCounty()
                                + bean.getData().getAddress().getStreet()
                                + bean.getData().getAddress().getAddress());
                        mAdadpter.setData(bean.getData().getTicket());
                        // The adapter receives the ticket list before it is attached, so the list
                        // first draws with data in place.
                        mAlreaList.setAdapter(mAdadpter);
                        // Values are concatenated as returned, e.g. count 3 shows 共3件商品 and
                        // total_money 25.5 shows ￥25.5.
                        mAlreaTetNum.setText("共" + bean.getData().getOrder().getCount() + "件商品");
                        mAlreaTetPrice.setText("￥" + bean.getData().getOrder().getTotal_money());
                        mAlreaTetOrderUnm.setText("订单编号：" + bean.getData().getOrder().getOrder_trade_no());
                        mAlreaTetTime.setText("下单时间：" + bean.getData().getOrder().getAdd_time());
                        mAlreaTetExpName.setText("快      递：" + bean.getData().getOrder().getExp_name());
                        mAlreaTetExpNum.setText("货运单号：" + bean.getData().getOrder().getExp_num());
                    }
                }
            }
        });

    }

    private void sureGoods() {
        getApp().getHttpUtil().sureOrder(uid, orderid, new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                // The server's info text is shown on both outcomes, but only code 200 finishes the
                // activity. A null bean shows nothing and keeps the screen open.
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
