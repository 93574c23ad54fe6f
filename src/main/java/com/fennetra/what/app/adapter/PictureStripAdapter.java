package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Horizontal strip of pictures, each with an optional caption (a show's guests: avatar and name;
 * its return pictures: the picture alone), with one tap listener for all. Subclasses give the cell
 * layout and its views, the default picture, and where an item's picture URL and caption are.
 */
public abstract class PictureStripAdapter<T> extends RecyclerView.Adapter<PictureStripAdapter.ViewHolder> {

    /**
     * Receives the tapped cell's view and its adapter position.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * May be set before or after the adapter is attached: the listener is looked up when a cell
     * is tapped, and taps are ignored while none is set.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private LayoutInflater mInflater;
    private Context mContext;
    private List<T> mDatas;
    /**
     * The subclass fixes these ids at construction, and one layout serves every cell.
     */
    private final int mLayoutId;
    private final int mImgId;
    private final int mNameId;
    private final int mDefaultPic;

    /**
     * @param nameId the caption's view in the cell layout, or 0 for a cell with the picture alone
     */
    PictureStripAdapter(Context context, List<T> datas, int layoutId, int imgId, int nameId, int defaultPic) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        // Held by reference, not copied; a null list shows nothing.
        mDatas = datas;
        mLayoutId = layoutId;
        mImgId = imgId;
        mNameId = nameId;
        mDefaultPic = defaultPic;
    }

    protected abstract String getPicUrl(T item);

    /**
     * The caption; only asked for when the cell has one.
     */
    protected String getName(T item) {
        // This default serves cells without a caption, and a subclass whose cell has one overrides
        // it. Setting null text on a TextView shows empty text.
        return null;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(mLayoutId, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mImg = (ImageView) view.findViewById(mImgId);
        // With nameId 0 the caption stays null, and onBindViewHolder then never asks getName.
        if (mNameId != 0) {
            viewHolder.mName = (TextView) view.findViewById(mNameId);
        }
        // One listener is made per holder when it is created, not on every bind.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so a recycled holder reports the item it
                // shows now.
                int position = viewHolder.getAdapterPosition();
                // The position is NO_POSITION while the item is being removed or the data is
                // changing, and such a tap is dropped.
                if (mOnItemClickLitener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions stay below getItemCount, so mDatas is not null here.
        T item = mDatas.get(position);
        String url = getPicUrl(item);
        // An empty URL shows the default picture, so a recycled cell never keeps the previous one.
        if (TextUtils.isEmpty(url)) {
            holder.mImg.setImageResource(mDefaultPic);
        } else {
            Picasso.with(mContext).load(url).placeholder(mDefaultPic).error(mDefaultPic).into(holder.mImg);
        }
        if (holder.mName != null) {
            holder.mName.setText(getName(item));
        }
    }

    /**
     * mName stays null for cells without a caption.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView mName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
