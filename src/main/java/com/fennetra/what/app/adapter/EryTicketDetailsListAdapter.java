/*
 * Binds ticket types to rows of a caller-supplied layout, showing name, app price, on-site price,
 * chosen count, remaining stock and an optional note. The plus and minus buttons are registered as
 * item-child click targets, so taps on them reach the child-click listener set on this adapter
 * instead of counting as a row click.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.EryTicketBean;

public class EryTicketDetailsListAdapter extends BGAAdapterViewAdapter<EryTicketBean.DataBean.TicketBean> {

    public EryTicketDetailsListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    // 将需要监听点击事件的按钮的id设置进来
    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        super.setItemChildListener(helper);
        helper.setItemChildClickListener(R.id.ticket_type_add_ticket);// 加号
        helper.setItemChildClickListener(R.id.ticket_type_reduce_ticket);// 减号
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, EryTicketBean.DataBean.TicketBean model) {
        helper.setText(R.id.ticket_type_name, model.getName());// 门票名称
        // Prices are concatenated as they come, so a money value of 50 shows as "￥50元".
        helper.setText(R.id.ticket_type_app_price, "￥" + model.getMoney() + "元");// 门票价格
        helper.setText(R.id.ticket_type_former_price, "现场￥" + model.getScene_money() + "元");
        // The count is turned into text by appending an empty string.
        helper.setText(R.id.ticket_type_ticket_count, model.getCount() + "");// 门票数量
        // The note block is hidden for a null or empty message and shown again otherwise, so a
        // recycled row is reset either way.
        if (TextUtils.isEmpty(model.getMessage())) {// 隐藏说明文字
            helper.getView(R.id.ticket_type_ticket_extra).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ticket_type_ticket_extra).setVisibility(View.VISIBLE);
            helper.setText(R.id.ticket_type_ticket_instructions, model.getMessage());// 门票说明文字
        }
        helper.setText(R.id.ticket_type_former_num, model.getStock() + "张");// 门票剩余数量
    }
}
