/*
 * RecyclerView adapter that shows an avatar and a nickname for each user in the given list. The
 * listener set through setItemClickListener is passed into each ViewHolder when onCreateViewHolder
 * builds it. The holder then forwards item taps together with its position. The constructor casts
 * the context to BaseActivity, so the adapter has to be created with such an activity.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.BaseActivity;
import com.fennetra.what.app.bean.SupportHostFrafBean;
import com.fennetra.what.app.interf.OnItemClickListener;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 展示用户头像和昵称的Adapter
 *
 */
public class SupportHostGalleryAdapter extends RecyclerView.Adapter<SupportHostGalleryAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext; // 上下文
    private List<SupportHostFrafBean.DataBean.NameBean> mData;
    private OnItemClickListener mOnItemClickListener;
    private MyItemClickListener mItemClickListener;
    private BaseActivity activity;

    public SupportHostGalleryAdapter(Context context, List<SupportHostFrafBean.DataBean.NameBean> listData) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mData = listData;
        // Throws ClassCastException if the context is not a BaseActivity.
        this.activity = (BaseActivity) context;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Avatar and nickname are both set on every bind, so a recycled holder shows only the
        // current user.
        Picasso.with(mContext).load(mData.get(position).getAvatar()).into(holder.mImg);
        holder.mTetName.setText(mData.get(position).getNickname());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.fragment_support_host_recy_list_item, parent,
                false);
        // The listener is taken at creation time. A later setItemClickListener call does not reach
        // holders that already exist.
        ViewHolder viewHolder = new ViewHolder(view, mItemClickListener);
        viewHolder.mImg = (CircleImageView) view.findViewById(R.id.fragment_user_photo);
        viewHolder.mTetName = (TextView) view.findViewById(R.id.fragment_tet_name);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        CircleImageView mImg;
        TextView mTetName;
        private MyItemClickListener mListener;

        public ViewHolder(View view, MyItemClickListener listener) {
            super(view);
            mListener = listener;
            // The whole item view is the tap target, not only the avatar.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // Taps are ignored when no listener was set. getPosition gives the holder's
                // current position in the list.
                mListener.onItemClick(v, getPosition());
            }
        }
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }
}
