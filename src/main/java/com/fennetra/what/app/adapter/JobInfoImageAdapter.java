/*
 * RecyclerView adapter that shows one circular avatar for each entry of the list passed to the
 * constructor. The list is kept by reference, so changes the caller makes appear after the caller
 * notifies the adapter. The image view is looked up once when the holder is created, and each bind
 * only loads the head URL into it with Picasso.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.JobInfoBean;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class JobInfoImageAdapter extends RecyclerView.Adapter<JobInfoImageAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<JobInfoBean.DataBean.AllowBean> mDatas;
    private Context mContext;


    public JobInfoImageAdapter(List<JobInfoBean.DataBean.AllowBean> datas, Context context) {
        mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
        this.mContext = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set in onCreateViewHolder rather than in the constructor, so each holder finds the view
         * once and keeps the reference for every later bind.
         */
        CircleImageView mImg;

        public ViewHolder(View view) {
            super(view);
        }
    }


    @Override
    public int getItemCount() {
        // A null list passed to the constructor throws here.
        return mDatas.size();//返回数据总数
    }

    // 创建新View
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.activity_job_info_recycle_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mImg = (CircleImageView) view.findViewById(R.id.job_info_item_image);
        return viewHolder;
    }

    // 将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        String head = mDatas.get(position).getHead();
        // An empty string cancels any Picasso request still pending on this recycled view, so that
        // a late image from an earlier binding cannot replace the launcher icon. A null head skips
        // this branch and goes on to Picasso.
        if (head != null && head.isEmpty()) {
            Picasso.with(mContext).cancelRequest(viewHolder.mImg);
            viewHolder.mImg.setImageResource(R.mipmap.ic_launcher);
            return;
        }
        Picasso
                .with(mContext) //上下文
                .load(head).error(R.mipmap.ic_launcher)
                .into(viewHolder.mImg);
    }
}
