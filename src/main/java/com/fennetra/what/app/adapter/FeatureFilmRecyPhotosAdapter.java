/*
 * Binds film photo items to RecyclerView rows by loading each photo's img_750 URL into the row
 * image with Picasso, showing a placeholder while loading and the launcher icon on failure; the
 * view keeps whatever size its layout gives it.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.FormalDetailsBean;
import com.squareup.picasso.Picasso;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class FeatureFilmRecyPhotosAdapter extends BGARecyclerViewAdapter<FormalDetailsBean.DataBean.FormalBean.FormalPicBean> {

    private SimpleDraweeView draweeView;
    private Context mContext;
    /**
     * The context is kept for Picasso; the base adapter only receives the RecyclerView.
     */
    public FeatureFilmRecyPhotosAdapter(Context context,RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_feature_film_photos);
        mContext = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FormalDetailsBean.DataBean.FormalBean.FormalPicBean model) {
        // An empty URL skips the load, so the row's image is not changed.
        if (!TextUtil.isEmpty(model.getImg_750().getUrl())) {
            Picasso.with(mContext).load(model.getImg_750().getUrl())
                    .placeholder(R.mipmap.defout_photo)
                    .error(R.mipmap.ic_launcher)
                    .into(helper.getImageView(R.id.item_feature_film_iv));
            Uri uri = Uri.parse(model.getImg_750().getUrl());
        }
    }
}
