/*
 * Binds each part-time worker profile (PartTimeNpcBean.DataBean) into item_part_time_npc: the head
 * image, name, age, lev_name and des text. On every bind it also gives the row's horizontal
 * RecyclerView a new LinearLayoutManager and a new PartTimeNpcPhotoAdapter filled from job_img.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PartTimeNpcBean;
import com.squareup.picasso.Picasso;

public class FragmentPartTimeNpcAdapter extends BGAAdapterViewAdapter<PartTimeNpcBean.DataBean> {
    private Context context;
    /**
     * Overwritten on each bind, so it refers only to the photo adapter of the last row bound.
     */
    private PartTimeNpcPhotoAdapter mAdapter;

    public FragmentPartTimeNpcAdapter(Context context) {
        super(context, R.layout.item_part_time_npc);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, PartTimeNpcBean.DataBean model) {
        // ic_launcher is shown only when a non-empty head URL fails to load; an empty URL skips
        // Picasso and leaves the recycled view unchanged.
        if (!TextUtils.isEmpty(model.getHead())) {
            Picasso.with(context).load(model.getHead()).
                    error(R.mipmap.ic_launcher)
                    .into((ImageView) viewHolderHelper.getView(R.id.item_part_time_iv_photo));

        }
        viewHolderHelper.setText(R.id.item_part_time_tv_name, model.getUname());
        // The hire-count text is filled, e.g. work_count 4 gives 被聘4次, but the view is hidden on
        // the next step.
        viewHolderHelper.setText(R.id.item_part_time_tv_times, "被聘" + model.getWork_count() + "次");
        //暂时还木有数据 -_-
        viewHolderHelper.getView(R.id.item_part_time_tv_times).setVisibility(View.GONE);

        RecyclerView mRecyclerView = viewHolderHelper.getView(R.id.item_part_time_recycle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // A new layout manager and adapter on each bind keep one row's job images from showing in
        // another recycled row.
        mAdapter = new PartTimeNpcPhotoAdapter(mRecyclerView);
        mAdapter.setData(model.getJob_img());
        mRecyclerView.setAdapter(mAdapter);


        // String concatenation turns the age into text for setText, e.g. 22 becomes "22".
        viewHolderHelper.setText(R.id.item_part_time_tv_age, model.getAge()+"");
        viewHolderHelper.setText(R.id.item_part_time_npc_lever, model.getLev_name());

        viewHolderHelper.setText(R.id.item_part_time_tv_describe, model.getDes());
    }

}
