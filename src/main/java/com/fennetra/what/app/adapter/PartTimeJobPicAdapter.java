/*
 * Shows one text label per job in the passed list, each holding the job's name; the count follows
 * the list's size.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PartTimeInfoBean;

import java.util.List;

/**
 * Horizontal row of the job kinds a part-time worker offers, one label per job, on the worker's
 * page; display only.
 */
public class PartTimeJobPicAdapter extends RecyclerView.Adapter<PartTimeJobPicAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<PartTimeInfoBean.DataBean.WorkerAuthBean.JobBean> mDatas;

    public PartTimeJobPicAdapter(Context context, List<PartTimeInfoBean.DataBean.WorkerAuthBean.JobBean> datas) {
        // Only the inflater is kept; binding needs no context because it sets text alone.
        mInflater = LayoutInflater.from(context);
        // Held by reference, not copied; a null list shows nothing.
        mDatas = datas;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_part_time_job_pic, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Looked up once per created holder rather than on every bind.
        viewHolder.mName = (TextView) view.findViewById(R.id.item_part_time_job_name);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A TextView shows a null name as empty text, and the text is replaced on every bind, so a
        // recycled label never keeps the previous job.
        holder.mName.setText(mDatas.get(position).getName());
    }

    /**
     * Holds the cell's label, set in onCreateViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
