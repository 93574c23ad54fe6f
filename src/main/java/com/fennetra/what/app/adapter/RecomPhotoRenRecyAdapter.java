/*
 * Loads each URL in the given string list into its own ImageView from photo_recy_ren_item, using
 * Picasso with defout_bg both while loading and when a load fails. RecomPhotographerAdapter passes
 * the img_type list from a photographer's head data here.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fennetra.what.app.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecomPhotoRenRecyAdapter extends RecyclerView.Adapter<RecomPhotoRenRecyAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<String> imgList;
    private Context mContext;

    public RecomPhotoRenRecyAdapter(Context context, List<String> datats) {
        mInflater = LayoutInflater.from(context);
        imgList = datats;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.photo_recy_ren_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Caching the ImageView on the holder avoids a findViewById on each bind.
        viewHolder.mImg = (ImageView) view.findViewById(R.id.img_ren);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
            Picasso.with(mContext).load(imgList.get(position)).placeholder(R.mipmap.defout_bg).
                    error(R.mipmap.defout_bg).into(holder.mImg);
    }

    @Override
    public int getItemCount() {
        // Every URL in the list gets a row with no cap, unlike the picture adapter's limit of
        // three.
        return imgList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
