/*
 * RecyclerView adapter that puts each JobImgBean's image into item_rv_part_time_photo. It uses the
 * mContext field inherited from BGARecyclerViewAdapter, since none is declared here.
 */
package com.fennetra.what.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PartTimeNpcBean;
import com.squareup.picasso.Picasso;

public class PartTimeNpcPhotoAdapter extends BGARecyclerViewAdapter<PartTimeNpcBean.DataBean.JobImgBean>{

    public PartTimeNpcPhotoAdapter(RecyclerView recyclerview) {
        super(recyclerview, R.layout.item_rv_part_time);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, PartTimeNpcBean.DataBean.JobImgBean model) {

        // A null or empty url skips the request, since Picasso rejects an empty path.
        if (!TextUtils.isEmpty(model.getImg_url())){
            Picasso.with(mContext).load(model.getImg_url()).into(helper.getImageView(R.id.item_rv_part_time_photo));
        }

    }
}
