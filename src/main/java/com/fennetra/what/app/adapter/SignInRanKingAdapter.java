/*
 * Renders a ranking list in which each row shows a rank badge, an avatar, a level badge, a
 * nickname and a serial count. Rows are read from the list passed to the constructor. setData
 * clears and refills that same list, and addMoreData appends to it and renumbers the new entries.
 * Each change is followed by notifyDataSetChanged. Avatar taps go to the listener set through
 * setItemClickListener, with the row position.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.SignInRankingBean;
import com.fennetra.what.app.interf.OnListviewItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 排行榜列表适配器
 *
 */
public class SignInRanKingAdapter extends BaseAdapter {

    /**
     * Receives avatar taps. It must be set before any avatar is tapped, because the click handler
     * calls it directly.
     */
    private OnListviewItemClickListener itemClickListener;

    public void setItemClickListener(OnListviewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private Context context;
    private List<SignInRankingBean.DataBean> data;

    public SignInRanKingAdapter(Context context, List<SignInRankingBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public SignInRankingBean.DataBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.activity_signin_ranking_list_item, null);

            viewHolder = new ViewHolder();
            viewHolder.mIvRank = (ImageView) convertView.findViewById(R.id.signin_ranking_list_item_iv_ranking);
            viewHolder.mTvRank = (TextView) convertView.findViewById(R.id.signin_ranking_list_item_tet_ranking);
            viewHolder.mUserPhoto = (ImageView) convertView.findViewById(R.id.signin_ranking_list_item_user_photo);
            viewHolder.mTvLevel = (TextView) convertView.findViewById(R.id.signin_ranking_list_item_tet_level);
            viewHolder.mTvName = (TextView) convertView.findViewById(R.id.signin_ranking_list_item_name);
            viewHolder.mTvDays = (TextView) convertView.findViewById(R.id.signin_ranking_list_item_days);
            viewHolder.mLinSinLevel = (LinearLayout) convertView.findViewById(R.id.lin_sin_level);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        int sort = data.get(position).getSort();
        // Sort values 1 to 3 show a medal image and hide the text. Any other value, including 0,
        // shows the number as text instead. Each branch sets both views' visibility, so a recycled
        // row never keeps the wrong one.
        switch(sort){
            case 1 :
                viewHolder.mIvRank.setVisibility(View.VISIBLE);
                viewHolder.mTvRank.setVisibility(View.GONE);
                viewHolder.mIvRank.setBackgroundResource(R.mipmap.ranking_one);
                break;
            case 2 :
                viewHolder.mIvRank.setVisibility(View.VISIBLE);
                viewHolder.mTvRank.setVisibility(View.GONE);
                viewHolder.mIvRank.setBackgroundResource(R.mipmap.ranking_two);
                break;
            case 3 :
                viewHolder.mIvRank.setVisibility(View.VISIBLE);
                viewHolder.mTvRank.setVisibility(View.GONE);
                viewHolder.mIvRank.setBackgroundResource(R.mipmap.ranking_three);
                break;
            default:
                viewHolder.mTvRank.setVisibility(View.VISIBLE);
                viewHolder.mIvRank.setVisibility(View.GONE);
                viewHolder.mTvRank.setText("" + sort);
                break;
        }

        // The launcher icon shows while the avatar loads and stays if the load fails.
        Picasso.with(context).load(data.get(position).getAvatar()).placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher).into(viewHolder.mUserPhoto);

        // A new listener is attached on each bind and captures this bind's final position, so a
        // recycled view reports the row it currently shows.
        viewHolder.mUserPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(position);
            }
        });
        // The level string is parsed as an integer. Levels 10 to 16 get the polygon badge, 17 the
        // crown and 18 the senior crown. Anything else, such as 5 or 19, gets the blue star. For
        // example, "12" gives the polygon with the my_level_ten colour.
        if( (Integer.valueOf(data.get(position).getLevel()))>9 && (Integer.valueOf(data.get(position).getLevel()))<17){
            viewHolder.mTvLevel.setText(data.get(position).getLevel());
            viewHolder.mLinSinLevel.setBackgroundResource(R.mipmap.polygon);
            viewHolder.mTvLevel.setTextColor(context.getResources().getColor(R.color.my_level_ten));
        }else if((Integer.valueOf(data.get(position).getLevel()) == 17) ){
            viewHolder.mTvLevel.setText(data.get(position).getLevel());
            viewHolder.mLinSinLevel.setBackgroundResource(R.mipmap.crown);
            viewHolder.mTvLevel.setTextColor(context.getResources().getColor(R.color.my_level_17));
        }else if((Integer.valueOf(data.get(position).getLevel()) == 18)){
            viewHolder.mTvLevel.setText(data.get(position).getLevel());
            viewHolder.mLinSinLevel.setBackgroundResource(R.mipmap.senior_crown);
            viewHolder.mTvLevel.setTextColor(context.getResources().getColor(R.color.my_level_18));
        }else{
            viewHolder.mTvLevel.setText(data.get(position).getLevel());
            viewHolder.mLinSinLevel.setBackgroundResource(R.mipmap.blue_start);
            viewHolder.mTvLevel.setTextColor(context.getResources().getColor(R.color.my_level_1));
        }

        viewHolder.mTvName.setText(data.get(position).getNickname());
        viewHolder.mTvDays.setText(data.get(position).getSerial_count());
        return convertView;
    }

    /**
     * Works in place on the list given to the constructor. A null argument empties it, so the list
     * shows no rows.
     */
    public void setData(List<SignInRankingBean.DataBean> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        } else {
            this.data.clear();
            notifyDataSetChanged();
        }
    }

    public void addMoreData(List<SignInRankingBean.DataBean> data) {
        // Each appended entry's sort is overwritten with its 1-based place in the combined list.
        // With 20 rows already present, three new entries get 21, 22 and 23. The passed beans
        // themselves are changed.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSort(this.data.size()+1);
            // Adding at index size() appends at the end, so existing rows keep their positions.
            this.data.add(this.data.size(), data.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Row views, stored in the view tag so recycling skips findViewById.
     */
    class ViewHolder {
        private ImageView mIvRank;

        private TextView mTvRank;

        private TextView mTvLevel;

        private TextView mTvName;

        private TextView mTvDays;

        private ImageView mUserPhoto;

        private LinearLayout mLinSinLevel;


    }
}
