/*
 * Shows one image per film item in a RecyclerView and reports row clicks through an optional
 * OnItemClickLitener. The adapter reads straight from the list passed to its constructor, holding
 * that list itself rather than a copy. onCreateViewHolder inflates a row and caches its ImageView
 * in the holder, and onBindViewHolder loads the item's img_750 URL into it with Picasso.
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
import com.fennetra.what.app.bean.AboutFilmBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FilmGalleryAdapter extends RecyclerView.Adapter<FilmGalleryAdapter.ViewHolder>
{

    public static interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Must be set before rows are bound; rows bound earlier get no click handler until they are
     * bound again.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Looked up once in onCreateViewHolder so binding does not search the view tree each time.
         */
        ImageView mImg;

        public ViewHolder(View arg0)
        {
            super(arg0);
        }

    }

    private LayoutInflater mInflater;
    private List<AboutFilmBean.DataBean.FormalBean> mDatas;
    private Context mContext;

    public FilmGalleryAdapter(Context context, List<AboutFilmBean.DataBean.FormalBean> datats)
    {
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
        this.mContext = context;
    }

    @Override
    public int getItemCount()
    {
        return mDatas.size();
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.film_recy_list_item,
                viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.mImg = (ImageView) view
                .findViewById(R.id.film_frad_img);

        return viewHolder;
    }

    /**
     * 设置值
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i)
    {
        // An empty URL skips the load; a failed load shows the default background.
        if (!TextUtils.isEmpty(mDatas.get(i).getImg().getImg_750())){
            Picasso.with(mContext).load(mDatas.get(i).getImg().getImg_750())
                    .error(R.mipmap.defout_bg)
                    .into(viewHolder.mImg);
        }

        // 如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null)
        {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, i);
                }
            });

        }
    }


}
