/*
 * Defines a ranking row with a rank image, rank text, user photo, name and number views, which are
 * inflated and cached in a view holder the first time a row is created. The count is fixed at zero
 * and getItem returns null, so a list using this adapter shows no rows.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennetra.what.app.R;

public class WorksFeedRankAdapter extends BaseAdapter {
    private Context context;

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder =null;
        if (convertView ==null){
            convertView=View.inflate(context, R.layout.activity_work_feed_item,null);
            holder =new ViewHolder();
            holder.mIvRank =(ImageView)convertView.findViewById(R.id.work_feed_item_iv_ranking);
            holder.mTvRank =(TextView)convertView.findViewById(R.id.work_feed_item_tv_ranking);
            holder.mUserPhoto =(ImageView)convertView.findViewById(R.id.work_feed_item__user_photo);
            holder.mTvName =(TextView)convertView.findViewById(R.id.work_feed_item_user_name);
            holder.mTvNum =(TextView)convertView.findViewById(R.id.work_feed_num);
            convertView.setTag(holder);
        }else{
            holder =(ViewHolder) convertView.getTag();

        }


        return convertView;
    }
    class ViewHolder{
        private ImageView mIvRank;
        private TextView mTvRank;
        private ImageView mUserPhoto;
        private TextView mTvName;
        private TextView mTvNum;
    }
}
