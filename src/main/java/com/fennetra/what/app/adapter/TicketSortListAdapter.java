/*
 * Lists the ticket categories and highlights one of them. The owner calls setPositionItem with the
 * chosen index and then refreshes the list, because the highlight is only applied when fillData
 * compares each row's position with the stored index.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.TicketTypeBean;

/**
 * 购票模块分类
 */
public class TicketSortListAdapter extends BGAAdapterViewAdapter<TicketTypeBean.DataBean> {

    /**
     * Index of the highlighted category; the first row is highlighted until setPositionItem
     * changes it.
     */
    private int positionItem = 0;

    public TicketSortListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setPositionItem(int positionItem) {
        this.positionItem = positionItem;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, final TicketTypeBean.DataBean model) {

        // Selection is set on every bind, true or false, so a recycled view never keeps a stale
        // highlight.
        if (positionItem == position) {
            helper.getView(R.id.tv_item_buy_ticket_sortName).setSelected(true);
        } else {
            helper.getView(R.id.tv_item_buy_ticket_sortName).setSelected(false);
        }
        helper.setText(R.id.tv_item_buy_ticket_sortName, model.getClassX());


    }


}
