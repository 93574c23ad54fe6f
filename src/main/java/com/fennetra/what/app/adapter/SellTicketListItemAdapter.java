/*
 * Binds rows the same way as SellTicketDialogItemAdapter but into item_sell_ticket_list_piao,
 * where the yan text also carries the tui count.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.AgentManageBean;
import com.fennetra.what.app.utils.StringUtil;

public class SellTicketListItemAdapter extends BGAAdapterViewAdapter<AgentManageBean.DataBean.ComiketBean.TicketInfoBean> {
    private Context mContext;

    public SellTicketListItemAdapter(Context context) {
        super(context, R.layout.item_sell_ticket_list_piao);
        mContext = context;
    }

    /**
     * Class name and sale count are written only when StringUtil.isEmpty is false. The ticheng
     * count is written on every bind, converted to text by concatenation.
     */
    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, AgentManageBean.DataBean.ComiketBean.TicketInfoBean model) {
        //门票种类
        if (!StringUtil.isEmpty(model.getClass_name())) {
            viewHolderHelper.setText(R.id.activity_inspect_ticket_list_tet_type, model.getClass_name());
        }
        //销售数量
        if (!StringUtil.isEmpty(model.getSale_count())) {
            viewHolderHelper.setText(R.id.activity_inspect_ticket_list_tet_snum, model.getSale_count());
        }
        //验票总数
        if (!StringUtil.isEmpty(model.getYan_count())) {
            // Only yan_count is checked before this text is written; a yan of 10 and a tui of 2
            // render as 10张/2张.
            viewHolderHelper.setText(R.id.activity_inspect_ticket_list_yan, model.getYan_count() + "张/" + model.getTui_count() + "张");
        }
        //已验票
        viewHolderHelper.setText(R.id.activity_inspect_ticket_list_tet_ynum, "" + model.getTicheng_count());
    }
}
