/*
 * Binds each site entry into a row by loading its img_750 picture with Picasso, showing the
 * defout_bg image both while loading and on failure.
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

/**
 * 设备场地Adapter
 */
public class EquimentSiteChangDiAdapter extends BGAAdapterViewAdapter<EquipmentSiteBean.DataBean.FieldBean> {

    private Context mContext;

    public EquimentSiteChangDiAdapter(Context context) {
        super(context, R.layout.fragment_equiment_cd_item);
        mContext = context;

    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, EquipmentSiteBean.DataBean.FieldBean model) {
        // An empty image URL skips the load, so Picasso is never handed an empty path.
        if (!TextUtils.isEmpty(model.getImg_750())) {
            Picasso.with(mContext).load(model.getImg_750()).placeholder(R.mipmap.defout_bg).error(R.mipmap.defout_bg).into((ImageView) viewHolderHelper.getView(R.id.equiment_img_cd));
        }
    }

}
