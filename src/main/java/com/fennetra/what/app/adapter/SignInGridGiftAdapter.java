/*
 * Fills a grid with one cell per reward entry from the sign-in data, plus one extra cell at the
 * end that shows the signed-day count. getCount adds one to the reward list size, and
 * getItemViewType marks that last position as the second type. getView inflates, caches and binds
 * a different layout and holder for each type. The reward list and the signed-day count both come
 * from the DataBean passed to the constructor.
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
import com.fennetra.what.app.bean.SignGiftListBean;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class SignInGridGiftAdapter extends BaseAdapter {

    /**
     * View type codes returned by getItemViewType. getView switches on the literals 0 and 1, so
     * these must stay 0 and 1 and below getViewTypeCount.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    private Context context;
    private List<SignGiftListBean.DataBean.JiangBean> bean;
    private SignGiftListBean.DataBean data;

    public SignInGridGiftAdapter(Context context, SignGiftListBean.DataBean data) {
        this.context = context;
        this.data = data;
        bean = data.getJiang();
    }

    @Override
    public int getViewTypeCount() {
        // The two layouts are recycled separately, so every value getItemViewType returns must
        // fall in 0..1.
        return 2;
    }

    @Override
    public int getCount() {
        // One more than the reward count for the trailing count cell. With 5 rewards this is 6 and
        // position 5 is the count cell; an empty list gives 1, the count cell alone.
        return bean.size()+1;
    }

    @Override
    public SignGiftListBean.DataBean.JiangBean getItem(int i) {
        return bean.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to the list size is the appended count cell; all earlier
        // positions are reward cells.
        if (position==bean.size()) {
            return TYPE_2;
        } else {
            return TYPE_1;
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder1 viewHolder1 = null;
        ViewHolder2 viewHolder2 = null;

        int type = getItemViewType(position);

        // Because two view types are declared, a recycled convertView always comes from a cell of
        // the same type, so the tag cast in the else branch matches the holder class.
        if (convertView == null) {

            switch (type) {
                case 0:
                    convertView = View.inflate(context, R.layout.item_sign_in_gift, null);
                    viewHolder1 = new ViewHolder1();
                    viewHolder1.gift_get = (LinearLayout) convertView.findViewById(R.id.item_sign_in_gift_get);
                    viewHolder1.gift_pic = (ImageView) convertView.findViewById(R.id.item_sign_in_gift_pic);
                    viewHolder1.gift_day = (TextView) convertView.findViewById(R.id.item_sign_in_gift_day);
                    viewHolder1.gift_unGit = (LinearLayout) convertView.findViewById(R.id.item_sign_in_gift_unget);
                    convertView.setTag(viewHolder1);
                    break;
                case 1:
                    convertView = View.inflate(context, R.layout.item_sign_in_text, null);
                    viewHolder2 = new ViewHolder2();
                    viewHolder2.mTv = (TextView) convertView.findViewById(R.id.item_sign_in_gift_day_count);
                    convertView.setTag(viewHolder2);
                    break;
        }
        } else {
            switch (type) {
                case 0:
                    viewHolder1 = (ViewHolder1) convertView.getTag();
                    break;
                case 1:
                    viewHolder2 = (ViewHolder2) convertView.getTag();
                    break;
            }
        }




        switch (type) {
            case 0:

                // Only an is_open of 3 shows the gift_get layout. Every other value hides it,
                // which also clears that state on a recycled cell.
                if (bean.get(position).getIs_open() == 3){
                    viewHolder1.gift_get.setVisibility(View.VISIBLE);
                }else {
                    viewHolder1.gift_get.setVisibility(View.GONE);
                }

                // Label wraps the entry's leiji value, so leiji 7 shows 累计7天.
                viewHolder1.gift_day.setText("累计"+bean.get(position).getLeiji()+"天");

                // The image is requested only when is_img is non-empty; otherwise the ImageView is
                // left as it is.
                if (!TextUtil.isEmpty(bean.get(position).getIs_img())) {
                    Picasso.with(context).load(bean.get(position).getIs_img()).into(viewHolder1.gift_pic);
                }

                break;
            case 1:
                // Concatenation with "" turns the day count into text, so setText gets a string.
                viewHolder2.mTv.setText(data.getSigned_days()+"");
                break;
        }

        return convertView;
    }


    /**
     * Views of a reward cell, stored in the view tag so recycling skips findViewById.
     */
    class ViewHolder1 {
        LinearLayout gift_unGit;
        LinearLayout gift_get;
        ImageView gift_pic;
        TextView gift_day;
    }

    class ViewHolder2 {
        TextView mTv;

    }


}
