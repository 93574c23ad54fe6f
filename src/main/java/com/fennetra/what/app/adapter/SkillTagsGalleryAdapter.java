package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PersonalInfoBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Horizontal row of a user's skill tag icons on their personal page; display only.
 */
public class SkillTagsGalleryAdapter extends RecyclerView.Adapter<SkillTagsGalleryAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * This may be null, which shows nothing.
     */
    private List<PersonalInfoBean.DataBean.SkillTagsBean> mDatas;

    public SkillTagsGalleryAdapter(Context context, List<PersonalInfoBean.DataBean.SkillTagsBean> datas) {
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
        // Each tag is an icon alone, with no caption and no tap listener.
        View view = mInflater.inflate(R.layout.item_skill_tag, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mImg = (ImageView) view.findViewById(R.id.item_skill_tag_img);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions stay below getItemCount, so the list is not null here.
        String url = mDatas.get(position).getImg_url();
        // A tag without an icon is left blank rather than showing a recycled tag's icon.
        if (TextUtils.isEmpty(url)) {
            holder.mImg.setImageDrawable(null);
        } else {
            Picasso.with(mContext).load(url).into(holder.mImg);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
