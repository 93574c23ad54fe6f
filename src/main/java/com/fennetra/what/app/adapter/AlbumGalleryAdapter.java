/*
 * Shows album photos in a RecyclerView as a thumbnail with message and like counts. A click on a
 * thumbnail asks the server for the full photo set before anything reaches the click listener.
 * onBindViewHolder stores each position in the image's tag, and the click handler, created once in
 * onCreateViewHolder, reads that tag back to pick the photo id. The request goes through the
 * hosting BaseActivity's app HTTP helper together with AlbumDeatilsActivity.photoId. The listener
 * then receives the returned photo list and a zero-based index.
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
import com.facebook.fresco.helper.photoview.entity.AlbumeDeatilsBean;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.AlbumDeatilsActivity;
import com.fennetra.what.app.activity.BaseActivity;
import com.fennetra.what.app.bean.AlbumDeatilsBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.interf.PhotoOnItemClickListener;

import java.util.List;

public class AlbumGalleryAdapter extends RecyclerView.Adapter<AlbumGalleryAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<AlbumDeatilsBean.DataBean.PicBean> mDatas;
    private Context mContext;
    private BaseActivity activity;
    private PhotoOnItemClickListener mOnItemClickListener;

    public AlbumGalleryAdapter(Context context, List<AlbumDeatilsBean.DataBean.PicBean> datats, PhotoOnItemClickListener onItemClickListener) {
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
        mContext = context;
        // The cast requires the Context to be a BaseActivity, and any other Context throws
        // ClassCastException here.
        activity = (BaseActivity) context;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.album_grad_recycle_item, parent, false);
        final ViewHolder viewHolder= new ViewHolder(view);
        viewHolder.mImg = (SimpleDraweeView) view.findViewById(R.id.id_index_gallery_item_image);
        viewHolder.mMessage = (TextView) view.findViewById(R.id.id_index_gallery_item_tv_message);
        viewHolder.mZan = (TextView) view.findViewById(R.id.id_index_gallery_item_tv_zan);
        // The listener is attached once per holder, not on each bind. It therefore has to read the
        // current position from the tag instead of capturing a fixed one.
        viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int position = (int) viewHolder.mImg.getTag();
                activity.getApp().getHttpUtil().getAllUserPhoto(AlbumDeatilsActivity.photoId, mDatas.get(position).getId(), new IAppCommonBeanHolder<AlbumeDeatilsBean>() {
                    @Override
                    public void asyncHold(AlbumeDeatilsBean o) {
                        if (o != null) {
                            int code = o.getCode();
                            if (code == 200) {
                                if (mOnItemClickListener != null) {
                                    // The sort value is treated as one-based, so a sort of 3 opens
                                    // index 2. A null response or any code other than 200 is
                                    // dropped without notifying the listener.
                                    mOnItemClickListener.onItemClick(o.getData().getPhoto(), o.getData().getSort() - 1);
                                }
                            }
                        }
                    }
                });
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Phoenix.with(holder.mImg).load(mDatas.get(position).getUrl().getUrl_220());
        holder.mMessage.setText(mDatas.get(position).getMsg_count());
        holder.mZan.setText(mDatas.get(position).getZancount());
        // The tag must be refreshed on every bind because holders move between positions. The
        // click handler unboxes it, so it has to hold an Integer.
        holder.mImg.setTag(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView mImg;
        TextView mMessage;
        TextView mZan;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
