/*
 * Shows up to three portfolio pictures of one recommended photographer, each loaded by Picasso
 * from its 220 URL into an ImageView inflated from photo_recy_pic_item. The adapter stores the
 * list reference it is given, and getItemCount caps how many positions the RecyclerView asks
 * onBindViewHolder to bind.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.RecomPhotographerBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecomPhotoPicRecyAdapter extends RecyclerView.Adapter<RecomPhotoPicRecyAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<RecomPhotographerBean.DataBean.PicBean> imgList;
    private Context mContext;

    public RecomPhotoPicRecyAdapter(Context context, List<RecomPhotographerBean.DataBean.PicBean> datats) {
        mInflater = LayoutInflater.from(context);
        imgList = datats;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.photo_recy_pic_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The ImageView is looked up once per holder here, so each later bind reuses the cached
        // reference.
        viewHolder.mImg = (ImageView) view.findViewById(R.id.img_pic);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
            Picasso.with(mContext).load(imgList.get(position).getUrl_220()).into(holder.mImg);
    }

    @Override
    public int getItemCount() {
        // at most three pictures are shown
        return imgList == null ? 0 : Math.min(3, imgList.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
