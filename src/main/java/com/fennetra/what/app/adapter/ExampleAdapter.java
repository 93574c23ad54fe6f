/*
 * Shows photography appointment orders in a RecyclerView, one row per data item, with buyer
 * nickname and phone, title, price and start and end times. The order's status string picks a
 * label and which of the four action views (mTetJuJue, mTetAgree, mTetChange, mTetChuLi) are
 * visible. Taps on those views go to a single OnClickListener along with the tapped view and the
 * row position, so the receiver tells the actions apart by the view. ViewHolder finds every child
 * view once when a row is created, and onBindViewHolder only writes into them.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PhotographyDateOrderListBean;

import java.util.List;

public class ExampleAdapter extends RecyclerView.Adapter<ExampleAdapter.ViewHolder> {

    private final Context context;
    private final LayoutInflater layoutInflater;
    /**
     * Held by reference; the adapter reads it on every bind and item count.
     */
    List<PhotographyDateOrderListBean.DataBean> mDataList;
    private String[] titles;
    private OnClickListener mOnClickListener;
    /**
     * Receives the tapped action view and the adapter position captured when that row was bound.
     */
    public interface OnClickListener {
        void onClick(View view, int position);
    }
    /**
     * Must be set before rows are bound: onBindViewHolder attaches the button listeners only if
     * this field is non-null at that moment.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public ExampleAdapter(Context context, List<PhotographyDateOrderListBean.DataBean> dataList) {
        titles = context.getResources().getStringArray(R.array.titles);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        mDataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        

        // attachToRoot is false so RecyclerView, not the inflater, adds the row to parent.
        return new ViewHolder(layoutInflater.inflate(R.layout.item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mTetName.setText(mDataList.get(position).getBuy_nick());
        holder.mTetPhone.setText(mDataList.get(position).getBuy_phone());
        holder.mTetTitle.setText(mDataList.get(position).getTitle());
        // A leading space and yuan sign are prefixed, so money 88 shows as " ￥88".
        holder.mTetPrice.setText(" ￥"+mDataList.get(position).getMoney());
        holder.mTetTime.setText("预约开始时间:"+mDataList.get(position).getStart_time());
        holder.mTetEndTime.setText("预约结束时间:"+mDataList.get(position).getEnd_time());
        // A switch on a String compares with equals, so a null status throws NullPointerException.
        // Status "2" shows mTetJuJue and mTetAgree; "3" shows mTetChange and mTetChuLi; "6" shows
        // only mTetChange; "4" and "5" hide all four.
        switch (mDataList.get(position).getStatus()){
            case "2":
                holder.mTetStatus.setText("待处理");
                holder.mTetJuJue.setVisibility(View.VISIBLE);
                holder.mTetAgree.setVisibility(View.VISIBLE);
                holder.mTetChange.setVisibility(View.GONE);
                holder.mTetChuLi.setVisibility(View.GONE);
                break;
            case "4":
                holder.mTetStatus.setText("用户已撤单");
                holder.mTetJuJue.setVisibility(View.GONE);
                holder.mTetAgree.setVisibility(View.GONE);
                holder.mTetChange.setVisibility(View.GONE);
                holder.mTetChuLi.setVisibility(View.GONE);
                break;
            case "3":
                holder.mTetStatus.setText("用户申请取消");
                holder.mTetJuJue.setVisibility(View.GONE);
                holder.mTetAgree.setVisibility(View.GONE);
                holder.mTetChange.setVisibility(View.VISIBLE);
                holder.mTetChuLi.setVisibility(View.VISIBLE);
                break;
            case "5":
                holder.mTetStatus.setText("处理中");
                holder.mTetJuJue.setVisibility(View.GONE);
                holder.mTetAgree.setVisibility(View.GONE);
                holder.mTetChange.setVisibility(View.GONE);
                holder.mTetChuLi.setVisibility(View.GONE);
                break;
            case "6":
                holder.mTetStatus.setText("待拍摄");
                holder.mTetJuJue.setVisibility(View.GONE);
                holder.mTetAgree.setVisibility(View.GONE);
                holder.mTetChange.setVisibility(View.VISIBLE);
                holder.mTetChuLi.setVisibility(View.GONE);
                break;
        }
        // New listeners replace the ones from any earlier bind of this recycled holder, so each
        // view reports the row it now shows.
        if (mOnClickListener != null){
            holder.mTetChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed is the one given to this bind, not re-read at tap time.
                    mOnClickListener.onClick(holder.mTetChange,position);
                }
            });
            holder.mTetAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClickListener.onClick(holder.mTetAgree,position);
                }
            });
            holder.mTetJuJue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClickListener.onClick(holder.mTetJuJue,position);
                }
            });
            holder.mTetChuLi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClickListener.onClick(holder.mTetChuLi,position);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Holds the row's child views, looked up by id once, so binding does no lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTetName;
        TextView mTetPhone;
        TextView mTetTitle;
        TextView mTetPrice;
        TextView mTetStatus;
        TextView mTetJuJue;
        TextView mTetAgree;
        TextView mTetChange;
        TextView mTetChuLi;
        TextView mTetTime;
        TextView mTetEndTime;
        TextView textView;

        ViewHolder(View view) {
            super(view);
            mTetName = (TextView) view.findViewById(R.id.graphy_photo_order_tet_name);
            mTetPhone = (TextView) view.findViewById(R.id.graphy_photo_order_tet_phone);
            mTetTitle = (TextView) view.findViewById(R.id.graphy_photo_order_tet_title);
            mTetPrice = (TextView) view.findViewById(R.id.graphy_photo_order_tet_price);
            mTetStatus = (TextView) view.findViewById(R.id.graphy_photo_order_tet_status);
            mTetJuJue = (TextView) view.findViewById(R.id.graphy_photo_order_tet_jujue);
            mTetAgree = (TextView) view.findViewById(R.id.graphy_photo_order_tet_agree);
            mTetChange = (TextView) view.findViewById(R.id.graphy_photo_order_tet_change);
            mTetChuLi = (TextView) view.findViewById(R.id.graphy_photo_order_tet_chuli);
            mTetTime = (TextView) view.findViewById(R.id.graphy_photo_order_tet_start_time);
            mTetEndTime = (TextView) view.findViewById(R.id.graphy_photo_order_tet_end_time);

            // The whole-row click only logs the holder's position; it does not reach
            // mOnClickListener.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("ViewHolder", "onClick--> position = " + getPosition());
                }
            });



        }
    }


}
