/*
 * Fills one row per booth option in a category with its name, app price, on-site price, current
 * count, stock, and an optional description block.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.BuyBoothBean;

public class BoothDetailsListAdapter extends BGAAdapterViewAdapter<BuyBoothBean.DataBean.TwoBean> {
    public BoothDetailsListAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }
    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        super.setItemChildListener(viewHolderHelper);
        // Add and reduce taps go out through the item-child click callback; the row only displays
        // getCount(), so the count has to change in the model and the list be redrawn for the
        // number to move.
        viewHolderHelper.setItemChildClickListener(R.id.ticket_type_add_ticket);
        viewHolderHelper.setItemChildClickListener(R.id.ticket_type_reduce_ticket);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, BuyBoothBean.DataBean.TwoBean model) {
        viewHolderHelper.setText(R.id.ticket_type_name, model.getTwo());
        viewHolderHelper.setText(R.id.ticket_type_app_price, "￥" + model.getApp_money() + "元");
        viewHolderHelper.setText(R.id.ticket_type_former_price, "现场￥" + model.getLocal_money() + "元");
        // The count is turned into a String before setText; a count of 3 shows "3".
        viewHolderHelper.setText(R.id.ticket_type_ticket_count, "" + model.getCount());
        viewHolderHelper.setText(R.id.ticket_type_former_num, model.getStock() + "个");
        // TextUtils.isEmpty is true for both null and empty descriptions; both branches set
        // visibility so a recycled row does not keep the previous state.
        if (TextUtils.isEmpty(model.getDescribe())) {
            viewHolderHelper.getView(R.id.ticket_type_ticket_extra).setVisibility(View.GONE);
        } else {
            viewHolderHelper.getView(R.id.ticket_type_ticket_extra).setVisibility(View.VISIBLE);
            viewHolderHelper.setText(R.id.ticket_type_ticket_instructions, model.getDescribe());
        }

    }
}
