/*
 * Fills AdapterView rows with comic events from the agent-management data: cover image, title,
 * prices, start and end time, address and sponsor, plus a nested non-scrolling list of the event's
 * tickets. Button clicks in a row go to the item-child click listener registered in
 * setItemChildListener. The buy button is shown or hidden from the status and ticket-open flag,
 * and each bind builds a fresh SellTicketListItemAdapter for the nested list.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.AgentManageBean;
import com.fennetra.what.app.widge.NoScrollListview;
import com.squareup.picasso.Picasso;

public class FragmentAppliedForComicListAdapter extends BGAAdapterViewAdapter<AgentManageBean.DataBean.ComiketBean> {
    private Context context;
    /**
     * Replaced on every bind, so it holds only the ticket adapter of the row bound most recently.
     */
    private SellTicketListItemAdapter mAdapter;

    public FragmentAppliedForComicListAdapter(Context context) {
        super(context, R.layout.list_item_appliedfor_comic);
        this.context = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        super.setItemChildListener(helper);
        // Buy, sell and publish buttons report their clicks to the adapter's item-child listener.
        helper.setItemChildClickListener(R.id.home_fragment_btn_buy);
        helper.setItemChildClickListener(R.id.home_fragment_btn_sell);
        helper.setItemChildClickListener(R.id.home_fragment_ll_publish);
        //预约票详情查看
        helper.setItemChildClickListener(R.id.comic_fragment_tv_ticket_details);
        //预约票详情查看显示view
        helper.setItemChildClickListener(R.id.comic_fragment_lin_ticket_details);

    }


    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, AgentManageBean.DataBean.ComiketBean model) {

        if (!TextUtils.isEmpty(model.getCoverurl().getUrl())) {
            Picasso.with(context).load(model.getCoverurl().getUrl())
                    .into((ImageView) helper.getView(R.id.home_fragment_img));
        }

        // Status 3 or 4 hides the buy button; any other status shows it, which also resets a
        // recycled row.
        switch (model.getStatus()) {
            case "3":
            case "4":
                helper.getView(R.id.home_fragment_btn_buy).setVisibility(View.GONE);
                break;
            default:
                helper.getView(R.id.home_fragment_btn_buy).setVisibility(View.VISIBLE);
                break;
        }

        // Checked after the switch so it wins: status 1 with ticket-open flag 4 ends with the
        // button hidden.
        if (model.getIs_ticket_open().equals("4")){
            helper.getView(R.id.home_fragment_btn_buy).setVisibility(View.GONE);
        }
        helper.setText(R.id.home_fragment_tet_title, model.getTitle());
        helper.setText(R.id.home_fragment_tet_app_price, model.getApp_price());
        helper.setText(R.id.home_fragment_tet_price, model.getLocal_price());
        helper.setText(R.id.home_fragment_tet_start_time, model.getS_time());
        helper.setText(R.id.home_fragment_tet_end_time, model.getE_time());
        helper.setText(R.id.home_fragment_tet_address, model.getLocal_address());
        helper.setText(R.id.home_fragment_tet_zbf, model.getSponsoruname());

        // Uses the base adapter's mContext; the new adapter receives this event's ticket_info
        // list.
        mAdapter = new SellTicketListItemAdapter(mContext);
        mAdapter.setData(model.getTicket_info());
        ((NoScrollListview) helper.getView(R.id.activity_inspect_ticket_list)).setAdapter(mAdapter);

        }


}
