/*
 * Fills one row of the nested ticket list inside an inspection event. It shows a ticket class name
 * and its sold, checked and cancelled counts from buy_tic_count. Each text is written only when
 * its value is non-empty, so an empty or null value leaves whatever the view already shows.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.InspectTicketBean;
import com.fennetra.what.app.utils.StringUtil;

public class InspectTicketListItemAdapter extends BGAAdapterViewAdapter<InspectTicketBean.DataBean.TicketInfoBean> {

    private Context mContext;

    public InspectTicketListItemAdapter(Context context) {
        super(context, R.layout.activity_inspect_ticket_list_item_piao);
        mContext = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, InspectTicketBean.DataBean.TicketInfoBean model) {
        if (!StringUtil.isEmpty(model.getClassX())) {
            helper.setText(R.id.activity_inspect_ticket_list_tet_type, model.getClassX());
        }
        // A null buy_tic_count throws here, because its getter is called before any emptiness
        // check.
        if (!StringUtil.isEmpty(model.getBuy_tic_count().getYishou())) {
            helper.setText(R.id.activity_inspect_ticket_list_tet_snum, model.getBuy_tic_count().getYishou());
        }
        if (!StringUtil.isEmpty(model.getBuy_tic_count().getYiyan())) {
            helper.setText(R.id.activity_inspect_ticket_list_tet_ynum, model.getBuy_tic_count().getYiyan());
        }
        if (!StringUtil.isEmpty(model.getBuy_tic_count().getCancel())) {
            helper.setText(R.id.activity_inspect_ticket_list_tet_tuinum, model.getBuy_tic_count().getCancel());
        }
    }
}
