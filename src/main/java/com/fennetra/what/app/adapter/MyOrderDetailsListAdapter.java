/*
 * Row adapter for order details that inflates a layout for each item but binds no data and
 * registers no child click views, so every row shows the layout exactly as inflated.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.OrderDetailBean;

public class MyOrderDetailsListAdapter extends BGAAdapterViewAdapter<OrderDetailBean.DataBean> {
    private Context mContext;

    public MyOrderDetailsListAdapter(Context context) {
        super(context, R.layout.activity_my_order_detail);
        mContext = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        super.setItemChildListener(viewHolderHelper);
    }

    /**
     * Empty, so the model is never read and recycled rows are not rewritten.
     */
    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, OrderDetailBean.DataBean model) {

    }
}
