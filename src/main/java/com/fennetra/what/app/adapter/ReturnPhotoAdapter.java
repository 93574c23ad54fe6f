package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ReturnPhotoBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Horizontal strip of a show's return pictures on its detail screen; one tap listener for all.
 */
public class ReturnPhotoAdapter extends RecyclerView.Adapter<ReturnPhotoAdapter.ViewHolder> {

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * May be set before or after the adapter is attached: the listener is looked up when a
     * picture is tapped, and taps are ignored while none is set.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private LayoutInflater mInflater;
    private Context mContext;
    private List<ReturnPhotoBean.DataBean> mDatas;

    public ReturnPhotoAdapter(Context context, List<ReturnPhotoBean.DataBean> datas) {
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
        View view = mInflater.inflate(R.layout.item_pic_gallery, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mImg = (ImageView) view.findViewById(R.id.item_pic_gallery_img);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so a recycled holder reports the picture it
                // shows now.
                int position = viewHolder.getAdapterPosition();
                if (mOnItemClickLitener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String url = mDatas.get(position).getUrl();
        // An empty URL shows the default picture, so a recycled cell never keeps the previous one.
        if (TextUtils.isEmpty(url)) {
            holder.mImg.setImageResource(R.mipmap.defout_bg);
        } else {
            Picasso.with(mContext).load(url).placeholder(R.mipmap.defout_bg).error(R.mipmap.defout_bg)
                    .into(holder.mImg);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
