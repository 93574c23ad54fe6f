/*
 * Binds part-time applicant records to item_apply_for_partime rows. Each row shows the life photo,
 * name, hire count, star rating, age, job, level name and description. The application state
 * decides whether the tv_agreed view or a colored result label is visible. The agree and refuse
 * views are registered as item-child click targets, so the host can tell which applicant a tap
 * belongs to.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ApplyForPartimeBean;
import com.squareup.picasso.Picasso;

public class ApplyForPartimeAdapter extends BGAAdapterViewAdapter<ApplyForPartimeBean.DataBean> {
    private Context context;

    public ApplyForPartimeAdapter(Context context) {
        super(context, R.layout.item_apply_for_partime);
        this.context = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        super.setItemChildListener(viewHolderHelper);
        viewHolderHelper.setItemChildClickListener(R.id.item_part_time_tv_agree);
        viewHolderHelper.setItemChildClickListener(R.id.item_part_time_tv_refuse);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, ApplyForPartimeBean.DataBean model) {
        // Without a photo, any pending Picasso request for this reused ImageView is cancelled and
        // its image is cleared. This stops a late load for an earlier record from landing on this
        // row.
        if (!TextUtils.isEmpty(model.getLife_photo())) {
            Picasso.with(context).load(model.getLife_photo()).into((ImageView) viewHolderHelper.getView(R.id.item_apply_for_part_time_iv_photo));
        } else {
            Picasso.with(context).cancelRequest((ImageView) viewHolderHelper.getView(R.id.item_apply_for_part_time_iv_photo));
            ((ImageView) viewHolderHelper.getView(R.id.item_apply_for_part_time_iv_photo)).setImageDrawable(null);
        }
        String status = model.getStatus();
        TextView mTv = (TextView) viewHolderHelper.getView(R.id.item_part_time_tv_agreed_result);
        // Integer.parseInt throws on a null or non-numeric status. Status 1 shows tv_agreed and
        // hides the result label, while 2 and 3 hide tv_agreed and show a result label in its own
        // color. Any other value changes neither view.
        switch (Integer.parseInt(status)) {
            case 1:
                viewHolderHelper.getView(R.id.item_part_time_tv_agreed).setVisibility(View.VISIBLE);
                mTv.setVisibility(View.GONE);
                break;
            case 2:
                viewHolderHelper.getView(R.id.item_part_time_tv_agreed).setVisibility(View.GONE);
                mTv.setVisibility(View.VISIBLE);
                mTv.setText("已同意");
                mTv.setTextColor(context.getResources().getColor(R.color.my_color_f089ff));
                break;
            case 3:
                viewHolderHelper.getView(R.id.item_part_time_tv_agreed).setVisibility(View.GONE);
                mTv.setVisibility(View.VISIBLE);
                mTv.setText("已拒绝");
                mTv.setTextColor(context.getResources().getColor(R.color.my_color_6ebfff));
                break;
        }
        viewHolderHelper.setText(R.id.item_part_time_tv_name, model.getReal_name());
        // A num of 5, for example, gives 被聘5次.
        viewHolderHelper.setText(R.id.item_part_time_tv_times, "被聘" + model.getNum() + "次");
        RatingBar mRatingBar = (RatingBar) viewHolderHelper.getView(R.id.item_part_time_rb_starts);
        // The star value sets the rating shown on the bar, and it must be numeric text or
        // parseFloat throws.
        mRatingBar.setRating(Float.parseFloat(model.getStar()));
        // Concatenating with an empty string makes setText receive text, whatever type getAge
        // returns.
        viewHolderHelper.setText(R.id.item_part_time_tv_age, model.getAge() + "");
        viewHolderHelper.setText(R.id.item_part_time_tv_school, model.getJob());
        viewHolderHelper.setText(R.id.item_part_time_npc_lever, model.getLev_name());
        viewHolderHelper.setText(R.id.item_part_time_tv_describe, model.getDescribe());


    }
}
