/*
 * Binds each ended-event item (ComiketBean) into list_item_has_ended_comic: the cover image,
 * title, both prices, start and end time, address and the zbf text. It also fills a nested
 * NoScrollListview with the item's ticket_info through a new SellTicketListItemAdapter. The BGA
 * base calls fillData once per row it binds. Clicks on home_fragment_tet_more are forwarded as
 * item-child clicks.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.AgentManageBean;
import com.fennetra.what.app.widge.NoScrollListview;
import com.squareup.picasso.Picasso;

public class FragmentHasEndedComicListAdapter extends BGAAdapterViewAdapter<AgentManageBean.DataBean.ComiketBean> {
    private Context context;
    /**
     * Overwritten on every fillData call, so it refers only to the nested adapter of the row bound
     * most recently.
     */
    private SellTicketListItemAdapter mAdapter;

    public FragmentHasEndedComicListAdapter(Context context) {
        super(context, R.layout.list_item_has_ended_comic);
        this.context = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        super.setItemChildListener(viewHolderHelper);
        // Registers the view so its clicks reach the item-child click listener set on this adapter
        // instead of being handled as a whole-row click.
        viewHolderHelper.setItemChildClickListener(R.id.home_fragment_tet_more);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, final AgentManageBean.DataBean.ComiketBean model) {

        // The cover is requested only when its URL is non-empty; otherwise the recycled ImageView
        // keeps whatever image it already had.
        if (!TextUtils.isEmpty(model.getCoverurl().getUrl())) {
            Picasso.with(context).load(model.getCoverurl().getUrl())
                    .into((ImageView) viewHolderHelper.getView(R.id.home_fragment_img));

        }
        viewHolderHelper.setText(R.id.home_fragment_tet_title, model.getTitle());
        viewHolderHelper.setText(R.id.home_fragment_tet_app_price, model.getApp_price());
        viewHolderHelper.setText(R.id.home_fragment_tet_price, model.getLocal_price());
        viewHolderHelper.setText(R.id.home_fragment_tet_start_time, model.getS_time());
        viewHolderHelper.setText(R.id.home_fragment_tet_end_time, model.getE_time());
        viewHolderHelper.setText(R.id.home_fragment_tet_address, model.getLocal_address());
        viewHolderHelper.setText(R.id.home_fragment_tet_zbf, model.getSponsoruname());

        // Uses the base class's mContext. A new nested adapter is built on each bind so every row
        // lists only its own tickets.
        mAdapter = new SellTicketListItemAdapter(mContext);
        mAdapter.setData(model.getTicket_info());

        ((NoScrollListview) viewHolderHelper.getView(R.id.activity_inspect_ticket_list)).setAdapter(mAdapter);
    }

}
