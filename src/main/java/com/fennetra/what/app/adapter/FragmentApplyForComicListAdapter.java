/*
 * Fills AdapterView rows with comic events that can be applied for, showing each cover image,
 * title, app and local prices, start and end time, address and sponsor. Apply and document buttons
 * report their clicks to the item-child click listener set on this adapter.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.AgentManageBean;
import com.squareup.picasso.Picasso;

public class FragmentApplyForComicListAdapter extends BGAAdapterViewAdapter<AgentManageBean.DataBean.ComiketBean> {
    private Context context;

    public FragmentApplyForComicListAdapter(Context context) {
        super(context, R.layout.list_item_applyfor_comic);
        this.context = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        super.setItemChildListener(helper);
        helper.setItemChildClickListener(R.id.home_fragment_btn_apply);
        helper.setItemChildClickListener(R.id.home_fragment_btn_doc);


    }


    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, AgentManageBean.DataBean.ComiketBean model) {

        // An empty cover URL skips the Picasso load, leaving the image view as it was.
        if (!TextUtils.isEmpty(model.getCoverurl().getUrl())) {
            Picasso.with(context).load(model.getCoverurl().getUrl())
                    .into((ImageView) helper.getView(R.id.home_fragment_img));
        }

        // Each text is written on every bind, so a recycled row shows only this event's values.
        helper.setText(R.id.home_fragment_tet_title, model.getTitle());
        helper.setText(R.id.home_fragment_tet_app_price, model.getApp_price());
        helper.setText(R.id.home_fragment_tet_price, model.getLocal_price());
        helper.setText(R.id.home_fragment_tet_start_time, model.getS_time());
        helper.setText(R.id.home_fragment_tet_end_time, model.getE_time());
        helper.setText(R.id.home_fragment_tet_address, model.getLocal_address());
        helper.setText(R.id.home_fragment_tet_zbf, model.getSponsoruname());
    }


}
