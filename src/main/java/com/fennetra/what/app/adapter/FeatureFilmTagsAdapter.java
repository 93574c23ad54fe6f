/*
 * Shows each skill tag of a film item as an image in a RecyclerView row, loading the tag's image
 * URL with Picasso.
 */
package com.fennetra.what.app.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.FormalDetailsBean;
import com.squareup.picasso.Picasso;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class FeatureFilmTagsAdapter extends BGARecyclerViewAdapter<FormalDetailsBean.DataBean.FormalBean.SkillTagsBean> {

    public FeatureFilmTagsAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.skill_tags_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FormalDetailsBean.DataBean.FormalBean.SkillTagsBean model) {

        // Tags with an empty image URL load nothing, and the load sets no placeholder or error
        // image.
        if (!TextUtil.isEmpty(model.getImg_url())){
            Picasso.with(mContext).load(model.getImg_url())
                    .into(helper.getImageView(R.id.skill_item));
        }
    }

}
