/*
 * Shows one row per city, each holding a nested four-column grid of that city's users. getView
 * binds the city text. It also builds a fresh grid layout manager and SupportHostGalleryAdapter
 * for the row's MyRecyclerView on every bind. Tapping a user in the nested grid starts
 * PersonalHomeActivityw with that user's id as the "userId" extra.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.PersonalHomeActivityw;
import com.fennetra.what.app.bean.SupportHostFrafBean;
import com.fennetra.what.app.widge.FullyGridLayoutManager;
import com.fennetra.what.app.widge.MyRecyclerView;

import java.util.List;

/**
 * 按城市分组展示用户列表的adapter
 *
 */
public class SupportHostFragAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext; // 上下文
    private List<SupportHostFrafBean.DataBean> mData;
    /**
     * Holds only the gallery adapter made by the latest getView call. Each row's own adapter lives
     * in that row's recycler.
     */
    private SupportHostGalleryAdapter mAdapter;
    public SupportHostFragAdapter(Context context, List<SupportHostFrafBean.DataBean> listData) {
        mContext = context;
        mData = listData;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return mData.size();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.fragment_suppor_host_list_item, null);
            holder.mTetCity = (TextView) convertView.findViewById(R.id.fragment_support_tet_city);
            holder.myRecyclerView = (MyRecyclerView) convertView.findViewById(R.id.fragment_support_recycler);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (convertView != null) {
            final SupportHostFrafBean.DataBean bean = mData.get(position);
            holder.mTetCity.setText(bean.getCity());
            // A new manager and adapter are made on every bind because a recycled row may last
            // have shown another city. The 4 is the number of columns.
            FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext,4);
            manager.setOrientation(OrientationHelper.VERTICAL); // 设置竖直方向
            manager.setSmoothScrollbarEnabled(true);
            mAdapter = new SupportHostGalleryAdapter(mContext, bean.getName());
            holder.myRecyclerView.setLayoutManager(manager);
            holder.myRecyclerView.setAdapter(mAdapter);
            // The gallery adapter hands its listener to each ViewHolder when it creates that
            // holder. Holders created before this call carry no listener.
            mAdapter.setItemClickListener(new SupportHostGalleryAdapter.MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position1) {
                    Intent mIntent = new Intent(mContext, PersonalHomeActivityw.class);
                    // The listener captures this row's bean, so position1 indexes that city's own
                    // name list rather than the outer list.
                    mIntent.putExtra("userId", bean.getName().get(position1).getId());
                    mContext.startActivity(mIntent);
                }
            });
        }

        return convertView;
    }

    static class ViewHolder {
        public TextView mTetCity;
        public MyRecyclerView myRecyclerView;
    }
}
