/*
 * Lists booth categories by name and marks as selected the one row whose position equals
 * positionItem.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.BuyBoothBean;

public class BoothSortListAdapter extends BGAAdapterViewAdapter<BuyBoothBean.DataBean> {
    /**
     * Starts at 0, so the first category is selected until setPositionItem is called; the setter
     * only stores the value, so the list must be refreshed afterwards to show the change.
     */
    private int positionItem = 0;

    public BoothSortListAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    public void setPositionItem(int positionItem) {
        this.positionItem = positionItem;
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, BuyBoothBean.DataBean model) {
        // Every row is set selected or unselected explicitly, so after a refresh just one row is
        // selected.
        if (positionItem == position) {
            viewHolderHelper.getView(R.id.tv_item_buy_ticket_sortName).setSelected(true);
        } else {
            viewHolderHelper.getView(R.id.tv_item_buy_ticket_sortName).setSelected(false);
        }
        viewHolderHelper.setText(R.id.tv_item_buy_ticket_sortName, model.getOne());
    }
}
