/*
 * Shows a grid of picture tiles, each with a Fresco image, a message count and a like count.
 * Tapping a tile asks the app's HTTP helper for a preview, using HomeFragmentDetails.mzid and that
 * picture's id. On a 200 response, it passes the returned picture list and a zero-based index to
 * the OnItemClickListener. The tapped position is carried in the image view's tag, which
 * onBindViewHolder sets.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.helper.Phoenix;
import com.facebook.fresco.helper.photoview.entity.ImagePreviewBean;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.BaseActivity;
import com.fennetra.what.app.activity.HomeFragmentDetails;
import com.fennetra.what.app.bean.DiffuseBackwardBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.interf.OnItemClickListener;

import java.util.List;

public class DiffBackGalleryAdapter extends RecyclerView.Adapter<DiffBackGalleryAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * The caller's list itself is kept, so getItemCount and the click handler read its current
     * contents.
     */
    private List<DiffuseBackwardBean.DataBean.PicBean> mDatas;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private BaseActivity activity;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView mImg;
        TextView mMessage;
        TextView mZan;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public DiffBackGalleryAdapter(Context context, List<DiffuseBackwardBean.DataBean.PicBean> datats, OnItemClickListener onItemClickListener) {
        mInflater = LayoutInflater.from(context);//通过context获取LayoutInflater
        mDatas = datats;//将传入的数据赋值给成员变量
        mContext = context;//将传入的Context设置为全局变量
        // The context must be a BaseActivity, since the click path reaches the HTTP helper through
        // getApp(). Any other context throws ClassCastException here.
        activity = (BaseActivity) mContext;
        mOnItemClickListener = onItemClickListener;//初始化接口回调
    }

    public int getItemCount() {//返回数据集大小
        return mDatas.size();
    }

    public DiffBackGalleryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {//创建ViewHolder
        View view = mInflater.inflate(R.layout.fragment_diff_grad_recycle_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mImg = (SimpleDraweeView) view.findViewById(R.id.id_index_gallery_item_image);
        viewHolder.mMessage = (TextView) view.findViewById(R.id.id_index_gallery_item_tv_message);
        viewHolder.mZan = (TextView) view.findViewById(R.id.id_index_gallery_item_tv_zan);
        // The listener is created once per holder. It reads the position from the tag, so after
        // recycling it uses the position bound last.
        viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) viewHolder.mImg.getTag();
                activity.getApp().getHttpUtil().getImagePreview(HomeFragmentDetails.mzid, mDatas.get(position).getImg_id(), new IAppCommonBeanHolder<ImagePreviewBean>() {
                    @Override
                    public void asyncHold(ImagePreviewBean bean) {
                        // A null bean or any code other than 200 ends the tap with no callback.
                        if (bean == null || bean.getCode() != 200) {
                            return;
                        }
                        if (mOnItemClickListener != null) {
                            // One is subtracted from sort to get the list index. For example, sort
                            // 3 opens the picture at index 2.
                            mOnItemClickListener.onItemClick(bean.getData().getPic(), bean.getData().getSort() - 1);
                        }
                    }
                });
            }
        });
        return viewHolder;
    }

    public void onBindViewHolder(DiffBackGalleryAdapter.ViewHolder holder, final int position) {//将数据绑定到控件上
        Phoenix.with(holder.mImg).load(mDatas.get(position).getUrl());
        holder.mMessage.setText(mDatas.get(position).getMsg_count());
        holder.mZan.setText(mDatas.get(position).getZancount());
        // The position is stored here for the click listener set in onCreateViewHolder.
        holder.mImg.setTag(position);

    }
}
