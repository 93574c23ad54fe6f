/*
 * Shows the details of one stall order. onCreate reads the token from shared data and the order id
 * from the intent extra "id", then finds the views and requests the details with both values. On a
 * 200 response it fills the adapter and attaches it to the list; any other code shows the
 * response's info text as a toast.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.MyBoothOrderDetailsAdapter;
import com.fennetra.what.app.bean.BoothDetailsBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 摊位订单详情页
 */


public class MyBoothOrderDetailsActivity extends BaseActivity {
    private MyBoothOrderDetailsAdapter mAdapter;
    private ListView mPullToRefreshView;
    private CommonActionBar mbar;
    private String oid;
    private String uid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booth_order_details);
        initIntent();
        initView();
        ininData();
    }

    private void initIntent() {
        // The stored token is what the request sends as the uid argument.
        uid = getApp().getShareDataStr("token");
        oid = getIntent().getStringExtra("id");

    }

    private void initView() {
        mPullToRefreshView = (ListView) findViewById(R.id.booth_detalis_list);
        mbar = (CommonActionBar) findViewById(R.id.activity_order_booth_bar);
        mbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter is built here but attached to the list only after data arrives, so the list
        // stays empty until a 200 response.
        mAdapter = new MyBoothOrderDetailsAdapter(context);

    }

    /**
     * 获取网络数据
     */

    private void ininData() {
        // The dialog opens before the request and is dismissed first in the callback, whatever the
        // result.
        loadingDialog.show();
        getApp().getHttpUtil().getMyStallDetail(uid, oid, new IAppCommonBeanHolder<BoothDetailsBean>(){
              @Override
              public void asyncHold(BoothDetailsBean bean) {
                  loadingDialog.dismiss();
                  // A null response only closes the dialog; no toast and no list are shown.
                  if(bean!=null){
                      if(bean.getCode()==200)
                      {
                          mAdapter.setData(bean.getData());
                          mPullToRefreshView.setAdapter(mAdapter);
                      }else {
                          showToast(bean.getInfo());
                      }
                  }
              }
          });

    }
}
