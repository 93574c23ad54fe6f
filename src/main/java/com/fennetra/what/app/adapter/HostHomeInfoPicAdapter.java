/*
 * Binds a list of returned-image entries into a RecyclerView, loading each entry's getUrl_220
 * value with Picasso into one ImageView per item. The adapter itself is the click listener for
 * every image. onBindViewHolder tags each image with its position, and onClick reads that tag back
 * to report the tap to the optional OnItemClickListener.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.HostInfoBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HostHomeInfoPicAdapter extends RecyclerView.Adapter<HostHomeInfoPicAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Held by reference, so the item count and the bound URLs follow this list directly.
     */
    private List<HostInfoBean.DataBean.HeldBean.ReturnImgBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;

    public static class ViewHolder extends RecyclerView.ViewHolder {


        ImageView mImageView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    public HostHomeInfoPicAdapter(List<HostInfoBean.DataBean.HeldBean.ReturnImgBean> mData, Context mContext) {
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mData = mData;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = mInflater.inflate(R.layout.activity_business_info_item_pic_recycler, parent, false);
        ViewHolder viewholder = new ViewHolder(layout);
        viewholder.mImageView = (ImageView) layout.findViewById(R.id.business_info_pic_item);
        // One listener is shared by all items, so the position has to come from the view's tag.
        viewholder.mImageView.setOnClickListener(this);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag is refreshed on every bind, so a reused view reports its current position when
        // tapped.
        holder.mImageView.setTag(position);
        Picasso.with(mContext).load(mData.get(position).getUrl_220()).placeholder(R.mipmap.defout_photo).into(holder.mImageView);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onClick(View view) {
        // With no listener set, taps are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (Integer) view.getTag());
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
