package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.MzManageBean;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Horizontal strip of the guests of a followed show: avatar and name, one tap listener for all.
 */
public class AttenteAniGuestItemAdapter extends RecyclerView.Adapter<AttenteAniGuestItemAdapter.ViewHolder> {

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * May be set before or after the adapter is attached: the listener is looked up when a guest
     * is tapped, and taps are ignored while none is set.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private LayoutInflater mInflater;
    private Context mContext;
    private List<MzManageBean.DataBean.GuestBean> mDatas;

    public AttenteAniGuestItemAdapter(Context context, List<MzManageBean.DataBean.GuestBean> datas) {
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
        View view = mInflater.inflate(R.layout.item_guest_gallery, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mHead = (CircleImageView) view.findViewById(R.id.item_guest_gallery_head);
        viewHolder.mName = (TextView) view.findViewById(R.id.item_guest_gallery_name);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so a recycled holder reports the guest it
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
        MzManageBean.DataBean.GuestBean guest = mDatas.get(position);
        // An empty avatar URL shows the default picture instead of the previous guest's.
        if (TextUtils.isEmpty(guest.getGuestheadurl())) {
            holder.mHead.setImageResource(R.mipmap.defout_photo);
        } else {
            Picasso.with(mContext).load(guest.getGuestheadurl()).placeholder(R.mipmap.defout_photo)
                    .error(R.mipmap.defout_photo).into(holder.mHead);
        }
        holder.mName.setText(guest.getGuestuname());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mHead;
        TextView mName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
