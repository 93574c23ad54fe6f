/*
 * Binds each campaign into a row: the header image loads with Picasso, then the title and the add
 * time are set.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.DiffuseShowBean;
import com.squareup.picasso.Picasso;

public class DiffusePropagandaAdapter extends BGAAdapterViewAdapter<DiffuseShowBean.DataBean.CampaignBean> {

    private Context context;

    public DiffusePropagandaAdapter(Context ctx) {
        super(ctx, R.layout.fragment_diffuse_propaga_list);
        context = ctx;
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, DiffuseShowBean.DataBean.CampaignBean model) {
        //填充数据
        Picasso.with(context).load(model.getCamp_head().getUrl()).into((ImageView) viewHolderHelper.getView(R.id.diff_camp_list_img));
        viewHolderHelper.setText(R.id.diff_camp_list_tet_title, model.getTitle());
        viewHolderHelper.setText(R.id.diff_camp_list_tet_date, model.getAddtime());

    }
}
