/*
 * Feeds a RecyclerView of album photos from a list shared with the caller, showing each photo
 * through Fresco's Phoenix helper along with its message and like counts. Tapping an image reads
 * the row position stored in the image's tag at bind time. It then asks the app's HTTP helper for
 * the album's full photo set, using WorkesAlbumDeatilsActivity.photoId and the tapped item's id.
 * On a 200 reply it hands the photos and a zero-based start index to the PhotoOnItemClickListener.
 * The context passed in must be a BaseActivity, because the HTTP helper is reached through it.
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
import com.fennetra.what.app.activity.BaseActivity;
import com.fennetra.what.app.activity.WorkesAlbumDeatilsActivity;
import com.fennetra.what.app.bean.WorkesAlbumDeatilsBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.interf.PhotoOnItemClickListener;

import java.util.List;

public class WorkesAlbumGalleryAdapter extends RecyclerView.Adapter<WorkesAlbumGalleryAdapter.ViewHolder>
{
    private LayoutInflater mInflater;
    /**
     * This is the caller's list itself, not a copy: addMoreData and setData change it in place. It
     * must not be null, because every method here reads it.
     */
    private List<WorkesAlbumDeatilsBean.DataBean> mDatas;
    private Context mContext;
    private BaseActivity activity;


    private PhotoOnItemClickListener mOnItemClickListener;

    public WorkesAlbumGalleryAdapter(Context context, List<WorkesAlbumDeatilsBean.DataBean> datats, PhotoOnItemClickListener onItemClickListener)
    {
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
        this.mContext = context;
        // Throws ClassCastException if the context is not a BaseActivity.
        activity= (BaseActivity) context;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount()
    {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i)
    {
        View view = mInflater.inflate(R.layout.album_grad_recycle_item,
                viewGroup, false);
        // Child views are looked up once here and kept on the holder, so binding only has to set
        // content.
        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mImg = (SimpleDraweeView) view
                .findViewById(R.id.id_index_gallery_item_image);
        viewHolder.mMessage= (TextView) view.findViewById(R.id.id_index_gallery_item_tv_message);
        viewHolder.mZan= (TextView) view.findViewById(R.id.id_index_gallery_item_tv_zan);

        viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the position written by the last onBindViewHolder for this holder,
                // so one listener per holder serves whatever item the holder shows now.
                int position= (int) viewHolder.mImg.getTag();
                activity.getApp().getHttpUtil().getAllUserPhoto(WorkesAlbumDeatilsActivity.photoId, mDatas.get(position).getId(), new IAppCommonBeanHolder<AlbumeDeatilsBean>() {
                    @Override
                    public void asyncHold(AlbumeDeatilsBean bean) {
                        if (bean!=null&&bean.getCode()==200&&bean.getCode()==200){
                            if(mOnItemClickListener != null)
                            {
                                // Sort is one-based in the reply, so a sort of 3 opens the viewer
                                // at index 2. If no listener was given, the result is dropped.
                                mOnItemClickListener.onItemClick(bean.getData().getPhoto(),bean.getData().getSort()-1);
                            }
                        }
                    }
                });
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i)
    {
      Phoenix.with(viewHolder.mImg).load(mDatas.get(i).getUrl().getUrl_220());
        viewHolder.mMessage.setText(mDatas.get(i).getMsg_count());
        viewHolder.mZan.setText(mDatas.get(i).getZancount());
        // The tag is rewritten on every bind so that the click listener made in onCreateViewHolder
        // reads the current position.
        viewHolder.mImg.setTag(i);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {

          SimpleDraweeView mImg;
          TextView mMessage;
          TextView mZan;


        public ViewHolder(View arg0)
        {
            super(arg0);
        }

    }

    /**
     * Appends the new items and refreshes every row, rather than notifying only the inserted
     * range.
     */
    public void addMoreData(List<WorkesAlbumDeatilsBean.DataBean> mData){
        mDatas.addAll(mData);
        notifyDataSetChanged();
    }


    /**
     * A null argument empties the list and notifies.
     */
    public void setData(List<WorkesAlbumDeatilsBean.DataBean> data) {
        if(data != null)
        {
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }else
        {
            mDatas.clear();
            notifyDataSetChanged();
        }
    }
}
