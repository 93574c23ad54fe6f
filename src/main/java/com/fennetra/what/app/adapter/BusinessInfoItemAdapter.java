/*
 * RecyclerView adapter that shows a title, a description and an optional horizontal image strip
 * for each stall entry. View lookups run once in onCreateViewHolder and are cached on the
 * ViewHolder; onBindViewHolder then fills the text and builds a nested image adapter from the
 * entry's return images.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.BusinessInfoItemBean;

import java.util.List;

public class BusinessInfoItemAdapter extends RecyclerView.Adapter<BusinessInfoItemAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Read by both binding and getItemCount, so it must not be null.
     */
    private List<BusinessInfoItemBean.DataBean.StallComiketBean> mData;
    /**
     * Replaced on each bind that has images, so it refers only to the most recently created nested
     * adapter.
     */
    private BusinessInfoItemPicAdapter mBusinessItemPicAdapter;
    private Context mContext;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitleView, mContentView;
        RecyclerView mImgRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    //传入数据
    public BusinessInfoItemAdapter(List<BusinessInfoItemBean.DataBean.StallComiketBean> data, Context context) {
        mInflater = LayoutInflater.from(context);
        this.mData = data;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.activity_business_info_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.mTitleView = (TextView) view.findViewById(R.id.business_info_item_title);
        holder.mContentView = (TextView) view.findViewById(R.id.business_info_item_content);
        holder.mImgRecyclerView = (RecyclerView) view.findViewById(R.id.business_info_item_img_recycler);
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mTitleView.setText(mData.get(position).getTitle());
        holder.mContentView.setText(mData.get(position).getDes());
        // This local mData shadows the field, which is why the entry list is reached through
        // this.mData; getReturn_img() must not be null.
        List<BusinessInfoItemBean.DataBean.StallComiketBean.ReturnImgBean> mData = this.mData.get(position).getReturn_img();
        // An empty image list hides the strip; otherwise a fresh BusinessInfoItemPicAdapter and
        // horizontal LinearLayoutManager are attached on every bind, replacing whatever the
        // recycled holder held.
        if (mData.size() > 0) {
            holder.mImgRecyclerView.setVisibility(View.VISIBLE);
            mBusinessItemPicAdapter = new BusinessInfoItemPicAdapter(mData, mContext);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.mImgRecyclerView.setLayoutManager(linearLayoutManager);
            holder.mImgRecyclerView.setAdapter(mBusinessItemPicAdapter);
        } else {
            holder.mImgRecyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

}
