/*
 * Shows the details of one order: the shipping address, the list of tickets and the summary lines
 * for count, price, order number and time. onCreate inflates the layout, binds the views, reads
 * the user token and order id, wires the back button and builds the list adapter, then starts an
 * asynchronous details request. The callback fills every view and only then attaches the adapter
 * to the list. Each init step relies on state that an earlier one sets up.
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
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;

public class StayGoodsOrderActivity extends BaseActivity {
	@BindView(R.id.activity_stay_bar)
	CommonActionBar mStayBar;
	@BindView(R.id.around_stay_tet_name)
	TextView mStayTetName;
	@BindView(R.id.around_stay_tet_phone)
	TextView mStayTetPhone;
	@BindView(R.id.around_stay_tet_address)
	TextView mStayTetAddress;
	@BindView(R.id.activity_stay_list)
	NoScrollListview mStayList;
	@BindView(R.id.activity_stay_tet_num)
	TextView mStayTetNum;
	@BindView(R.id.activity_stay_tet_price)
	TextView mStayTetPrice;
	@BindView(R.id.activity_stay_tet_order_unm)
	TextView mStayTetOrderUnm;
	@BindView(R.id.activity_stay_tet_time)
	TextView mStayTetTime;
	private AroundOrderReceListAdapter mAdadpter;
	private String uid;
	private String orderid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_around_stay);
		// Binding must follow setContentView, because the views are looked up in the inflated
		// layout.
		ButterKnife.bind(this);
		initIntent();
		initView();
		// This step runs last because the request needs uid and orderid from initIntent and the
		// callback needs the adapter from initView.
		initData();
	}
	  private  void initIntent()
	    {
	    	uid=getApp().getShareDataStr("token");
	    	// getStringExtra returns null when the launching intent carries no "orderid" extra,
	    	// and that null is passed on to the request.
	    	orderid=getIntent().getStringExtra("orderid");
	    }
	private void initView() {
		// Tapping the left image of the action bar closes this screen.
		mStayBar.getImage_common_actionbar_Left().setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
		// The adapter is created empty here and is attached to the list only once data arrives in
		// the request callback.
		mAdadpter=new AroundOrderReceListAdapter(context,1);
	}

	private void initData() {
		getApp().getHttpUtil().getAroundOrderDetails(uid, orderid, new IAppCommonBeanHolder<AroundOrderDetailsBean>(){

			@Override
			public void asyncHold(AroundOrderDetailsBean bean) {
				// When the bean is null or its code is not 200, nothing happens: the views keep
				// their layout defaults and no error is shown.
				if (bean != null && bean.getCode() == 200) {
					mStayTetName.setText(bean.getData().getAddress().getName());
					mStayTetPhone.setText(bean.getData().getAddress().getPhone());
					// The address parts are joined with no separator, so "A", "B", "C", "D", "E"
					// display as "ABCDE".
					mStayTetAddress.setText(bean.getData().getAddress().getProvince()+bean.getData().getAddress().getCity()+bean.getData().getAddress().getCounty()+bean.getData().getAddress().getStreet()+bean.getData().getAddress().getAddress());
					mAdadpter.setData(bean.getData().getTicket());
					// The adapter is attached after setData, so the list's first layout already
					// uses the loaded tickets.
					mStayList.setAdapter(mAdadpter);
					// The count is wrapped in fixed label text, so a count of 3 displays as
					// "共3件商品".
					mStayTetNum.setText("共"+bean.getData().getOrder().getCount()+"件商品");
					mStayTetPrice.setText("￥"+bean.getData().getOrder().getTotal_money());
					mStayTetOrderUnm.setText("订单编号："+bean.getData().getOrder().getOrder_trade_no());
					mStayTetTime.setText("下单时间："+bean.getData().getOrder().getAdd_time());
				}
			}
			
		});
	}

}
