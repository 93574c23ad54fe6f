/*
 * Binds each part-time job posting (PartTimeRecruitBean.DataBean) into item_part_time_employ. The
 * photo and logo images load through Picasso, then the title, daily pay, work time, address,
 * contact name and add time are set as text. No child views are registered for clicks.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PartTimeRecruitBean;
import com.squareup.picasso.Picasso;

public class FragmentPartTimeEmployAdapter extends BGAAdapterViewAdapter<PartTimeRecruitBean.DataBean> {
    private Context context;

    public FragmentPartTimeEmployAdapter(Context context) {
        super(context, R.layout.item_part_time_employ);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, PartTimeRecruitBean.DataBean model) {
        // Each image is requested only when its URL is non-empty; otherwise that recycled
        // ImageView keeps its previous image.
        if (!TextUtils.isEmpty(model.getImg())) {
            Picasso.with(context).load(model.getImg())
                    .into((ImageView) viewHolderHelper.getView(R.id.item_part_time_iv_photo));

        }
        if (!TextUtils.isEmpty(model.getSmall_img())) {
            Picasso.with(context).load(model.getSmall_img())
                    .into((ImageView) viewHolderHelper.getView(R.id.item_part_time_iv_logo));

        }
        viewHolderHelper.setText(R.id.item_part_time_tv_name, model.getTitle());
        // Appends a per-day suffix, e.g. pay_money "150" shows 150/天; string concatenation turns a
        // null value into null/天.
        viewHolderHelper.setText(R.id.item_part_time_tv_price, model.getPay_money() + "/天");
        viewHolderHelper.setText(R.id.item_part_time_tv_time, model.getWork_time());
        // Prefixes the location with 地址:, so a null local shows 地址:null.
        viewHolderHelper.setText(R.id.item_part_time_tv_location, "地址:" + model.getLocal());
        viewHolderHelper.setText(R.id.item_part_time_tv_publish_name, model.getContacts_name());
        viewHolderHelper.setText(R.id.item_part_time_tv_publish_time, model.getAdd_time());
    }

}
