/*
 * Each new cell inflates the picture layout once and keeps its ImageView in the holder. Binding
 * loads that position's URL with Picasso, with the default background shown while loading, on
 * failure and for an empty URL. The item count follows the list's size, so changes to the passed
 * list show once the caller notifies the adapter.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.SponsorDetailBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Horizontal strip of the return pictures of a show an organiser has held; display only.
 */
public class HomeDetailFanTuGalleryAdapter extends RecyclerView.Adapter<HomeDetailFanTuGalleryAdapter.ViewHolder> {

    /**
     * Kept so each new cell is inflated without a fresh lookup.
     */
    private LayoutInflater mInflater;
    /**
     * Context passed to Picasso on every bind.
     */
    private Context mContext;
    private List<SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.HeldBean.ReturnImgBean> mDatas;

    public HomeDetailFanTuGalleryAdapter(Context context, List<SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.HeldBean.ReturnImgBean> datas) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        // Held by reference, not copied; a null list shows nothing.
        mDatas = datas;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pic_gallery, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        // The view lookup happens once per holder, not on every bind.
        viewHolder.mImg = (ImageView) view.findViewById(R.id.item_pic_gallery_img);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Uses the plain url field of each picture.
        String url = mDatas.get(position).getUrl();
        // An empty URL shows the default picture, so a recycled cell never keeps the previous one.
        if (TextUtils.isEmpty(url)) {
            holder.mImg.setImageResource(R.mipmap.defout_bg);
        } else {
            Picasso.with(mContext).load(url).placeholder(R.mipmap.defout_bg).error(R.mipmap.defout_bg)
                    .into(holder.mImg);
        }
    }

    /**
     * Holds the cell's ImageView, filled in onCreateViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
