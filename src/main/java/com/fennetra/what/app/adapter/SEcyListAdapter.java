/*
 * Lists ticket options with each option's name, its money and the difference between that money
 * and the price passed to the constructor. That difference is also written back to the model's
 * total.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.SJEryTicketBean;

public class SEcyListAdapter extends BGAAdapterViewAdapter<SJEryTicketBean.DataBean> {
    private String price;
    private float money;

    public SEcyListAdapter(Context context,String price) {
        super(context, R.layout.view_si_list_item);
        this.price = price;
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, SJEryTicketBean.DataBean model) {
        viewHolderHelper.setText(R.id.tet_ery_ticket_title,model.getName());
        viewHolderHelper.setText(R.id.tet_ery_ticket_message,"￥"+model.getMoney());
        // Both strings are parsed as floats, so a non-numeric value throws NumberFormatException.
        // Money 50 with price 20 stores the total "30.0" and shows 30.0 in the hint.
        money = Float.valueOf(model.getMoney())-Float.valueOf(price);
        model.setTotal(""+money);
        viewHolderHelper.setText(R.id.tet_ery_ticket_intr,"(只需在支付"+money+"元)");
        viewHolderHelper.getImageView(R.id.img_check).setSelected(true);
    }

}
