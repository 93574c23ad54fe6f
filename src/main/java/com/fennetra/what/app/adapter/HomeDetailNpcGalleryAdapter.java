/*
 * Feeds a RecyclerView one circular avatar per worker entry and loads each entry's uhead image
 * with Picasso. onCreateViewHolder inflates activity_npc_gradllery_item and stores its
 * CircleImageView in the ViewHolder. onBindViewHolder loads the image into that view and, if a
 * click listener has been set, forwards taps along with the bound position. The list given to the
 * constructor is kept by reference and read on every count and bind.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.SponsorDetailBean;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeDetailNpcGalleryAdapter extends RecyclerView.Adapter<HomeDetailNpcGalleryAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Must be non-null, because getItemCount and onBindViewHolder read it directly.
     */
    private List<SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.HeldBean.WorkerInfoBean> mListData;

    public interface OnItemClickLitener{

        void onItemClick(View view,int position);

    }

    /**
     * Null until setOnItemClickLitener is called. Only rows bound after that call get a click
     * handler, so rows bound earlier stay untappable until they are bound again.
     */
    private  OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * 初始化的方法
     *
     * @param context
     */
    public HomeDetailNpcGalleryAdapter(Context context, List<SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.HeldBean.WorkerInfoBean> mList) {
        // 通过LayoutInflater获取LayoutInflater对象
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mListData = mList;
    }

    /**
     * 获取条目数量
     *
     */
    @Override
    public int getItemCount() {
        // One row per list entry, so an empty list shows no rows.
        return mListData.size();
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 通过LayoutInflater获取当前Item子对象，不附加到parent
        View view = mInflater.inflate(R.layout.activity_npc_gradllery_item, parent, false);
        // 把填充的view作为参数创建viewHolder
        ViewHolder viewHolder = new ViewHolder(view);
        // 通过view获取图片控件对象
        viewHolder.mImg = (CircleImageView) view.findViewById(R.id.my_home_npc_photo);
        // 返回当前ViewHolder
        return viewHolder;
    }

    /**
     * 绑定ViewHolder
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        // 设置数据
        Picasso.with(mContext).load(mListData.get(position).getUhead()).into(holder.mImg);
        //如果监听器不为空
        if (mOnItemClickLitener!= null)
        {
            // 给条目设置点击监听
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Passes the position captured when the row was bound, together with the row's
                    // root view.
                    mOnItemClickLitener.onItemClick(holder.itemView,position);
                }
            });

        }
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        // 对应其图像控件就行一个自定义变量
        CircleImageView mImg;

        /**
         * mImg is not set here; onCreateViewHolder assigns it right after construction.
         */
        public ViewHolder(View view) {
            super(view);
        }
    }

}
