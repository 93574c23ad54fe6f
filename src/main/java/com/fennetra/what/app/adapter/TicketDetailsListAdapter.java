/*
 * Binds each ticket entry to a row: name, app price, on-site price, selected count and remaining
 * stock are written as text. A note block appears only when the entry has a message. The entry's
 * type code toggles the reduce control. The add and reduce buttons are registered as child click
 * targets, so taps on them go to the item-child click listener the owner sets instead of acting as
 * a row click.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.TicketTypeBean;

/**
 * 票种列表适配器
 */
public class TicketDetailsListAdapter extends BGAAdapterViewAdapter<TicketTypeBean.DataBean.TicketBean> {
    public TicketDetailsListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        super.setItemChildListener(helper);
        // Each button needs its own registration for its tap to be delivered, so a new tappable
        // child view needs another call like these.
        helper.setItemChildClickListener(R.id.ticket_type_add_ticket);
        helper.setItemChildClickListener(R.id.ticket_type_reduce_ticket);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, final TicketTypeBean.DataBean.TicketBean model) {
        helper.setText(R.id.ticket_type_name, model.getName());
        helper.setText(R.id.ticket_type_app_price, "￥" + model.getMoney() + "元");
        helper.setText(R.id.ticket_type_former_price, "现场￥" + model.getScene_money() + "元");
        helper.setText(R.id.ticket_type_ticket_count, model.getCount() + "");
        // Both branches set the visibility because rows are recycled: without the GONE branch, a
        // row reused from an entry with a note would keep showing that note.
        if (TextUtils.isEmpty(model.getMessage())) {
            helper.getView(R.id.ticket_type_ticket_extra).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ticket_type_ticket_extra).setVisibility(View.VISIBLE);
            helper.setText(R.id.ticket_type_ticket_instructions, model.getMessage());
        }
        // Only "1" shows and "2" hides the reduce control; any other code leaves the visibility
        // the recycled row already had. getType() must not be null here.
        if (model.getType().equals("1")) {
            //显示
            helper.getView(R.id.ticket_type_reduce_ticket_ll).setVisibility(View.VISIBLE);
        } else if (model.getType().equals("2")) {
            //隐藏
            helper.getView(R.id.ticket_type_reduce_ticket_ll).setVisibility(View.GONE);
        }
        // Stock is shown with the sheet unit appended, e.g. a stock of 5 becomes "5张".
        helper.setText(R.id.ticket_type_former_num, model.getStock() + "张");
    }
}
