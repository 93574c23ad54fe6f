/*
 * Feeds equipment entries into a list whose rows are inflated from fragment_equiment_sb_item,
 * showing each entry's picture and name. The BGA base class inflates and recycles the rows and
 * calls fillData for each item it shows.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.EquipmentSiteBean;
import com.squareup.picasso.Picasso;

public class EquimentSiteSheBeiAdapter extends BGAAdapterViewAdapter<EquipmentSiteBean.DataBean.EquipmentBean> {
    private Context mContext;

    public EquimentSiteSheBeiAdapter(Context context) {
        super(context, R.layout.fragment_equiment_sb_item);
        mContext = context;

    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, EquipmentSiteBean.DataBean.EquipmentBean model) {

        // The picture is loaded only when the img_220 URL is non-empty; Picasso shows defout_bg
        // while loading and again if the load fails.
        if (!TextUtils.isEmpty(model.getImg_220())) {
            Picasso.with(mContext).load(model.getImg_220()).placeholder(R.mipmap.defout_bg).error(R.mipmap.defout_bg).into((ImageView) viewHolderHelper.getView(R.id.equiment_img));
        }
        viewHolderHelper.setText(R.id.equiment_title, model.getName());
    }
}
