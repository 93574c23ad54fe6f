/*
 * Lists ticket categories by name and marks exactly one row selected: the one whose position
 * equals positionItem.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.EryTicketBean;

public class EryTicketSortListAdapter extends BGAAdapterViewAdapter<EryTicketBean.DataBean> {
    /**
     * Starts at 0, so the first category is selected until setPositionItem is called.
     */
    private int positionItem= 0 ;

    public EryTicketSortListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Only stores the index; rows change their selected state when they are next bound, for
     * example after the caller refreshes the adapter.
     */
    public void setPositionItem(int positionItem) {
        this.positionItem = positionItem;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, EryTicketBean.DataBean model) {
        if (positionItem== position){
            helper.getView(R.id.tv_item_buy_ticket_sortName).setSelected(true);
        }else {
            helper.getView(R.id.tv_item_buy_ticket_sortName).setSelected(false);
        }
        helper.setText(R.id.tv_item_buy_ticket_sortName, model.getClassX());
    }
}
