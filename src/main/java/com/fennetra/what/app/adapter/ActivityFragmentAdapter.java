/*
 * Binds each activity record to an item_activity_fragment row. The row shows the title, the start
 * and end text, a status label, the prize counts and a picture that Picasso loads from the
 * record's image address. The BGA base class inflates the layout named in the constructor and
 * calls fillData once per position, so this class only maps record fields onto views. The status
 * label's text and color are chosen by the numeric status.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ActivityListBean;
import com.squareup.picasso.Picasso;

public class ActivityFragmentAdapter extends BGAAdapterViewAdapter<ActivityListBean.DataBean> {
    private Context mContext;

    public ActivityFragmentAdapter(Context context) {
        super(context, R.layout.item_activity_fragment);
        mContext = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, ActivityListBean.DataBean model) {
        viewHolderHelper.setText(R.id.item_activity_fragment_tv_name, model.getTitle());
        viewHolderHelper.setText(R.id.item_activity_fragment_tv_start_time, model.getStart());
        viewHolderHelper.setText(R.id.item_activity_fragment_tv_end_time, model.getEnd());
        TextView tv_state = viewHolderHelper.getView(R.id.item_activity_fragment_tv_state);
        // Statuses 1, 2 and 3 each set both the label text and its color. Any other value sets
        // neither, so a recycled row keeps the label and color of the record it showed before.
        switch (model.getStatus()) {
            case 1:
                tv_state.setText("(未开始)");
                ColorStateList csl1 = mContext.getResources().getColorStateList(R.color.scan_corner_color);
                if (csl1!=null){
                    tv_state.setTextColor(csl1);
                }
                break;
            case 2:
                ColorStateList csl2 = mContext.getResources().getColorStateList(R.color.buy_ticket_color2);
                if (csl2!=null){
                    tv_state.setTextColor(csl2);
                }
                tv_state.setText("(进行中)");
                break;
            case 3:{
                ColorStateList csl3 = mContext.getResources().getColorStateList(R.color.my_color_4);
                if (csl3!=null){
                    tv_state.setTextColor(csl3);
                }
                tv_state.setText("(已结束)");
            }
            break;
            default:
                break;
        }
        // The total is the prize count followed by a unit suffix. The parenthesized remaining
        // label shows getSuccess_count exactly as returned, and nothing is subtracted from the
        // prize count here.
        viewHolderHelper.setText(R.id.item_activity_fragment_tv_total_count, model.getPrize_count() + "个");
        viewHolderHelper.setText(R.id.item_activity_fragment_tv_left_count, "(剩余" + model.getSuccess_count() + "个)");
        // Uri.parse runs on the raw image string, so the record must carry a non-null image
        // address. The loaded picture replaces whatever the reused ImageView held.
        Picasso.with(mContext).load(Uri.parse(model.getActive_img())).into((ImageView) viewHolderHelper.getView(R.id.item_activity_fragment_iv_picture));
    }
}
