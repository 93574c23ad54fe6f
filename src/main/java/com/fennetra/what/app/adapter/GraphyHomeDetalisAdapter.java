/*
 * Shows the images of a GraphyHomeDetalisBean detail item, one image per row in
 * fragment_equiment_cd_item, each loaded from its img_750 URL with Picasso.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.GraphyHomeDetalisBean;
import com.squareup.picasso.Picasso;

public class GraphyHomeDetalisAdapter extends BGAAdapterViewAdapter<GraphyHomeDetalisBean.DataBean.ImgBean> {
    private Context mContext;

    public GraphyHomeDetalisAdapter(Context context) {
        super(context, R.layout.fragment_equiment_cd_item);
        mContext = context;
    }


    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, GraphyHomeDetalisBean.DataBean.ImgBean model) {
        // defout_bg shows while loading and again if loading fails. An empty URL skips loading, so
        // the recycled view keeps its previous image.
        if (!TextUtils.isEmpty(model.getImg_750())) {
            Picasso.with(mContext).load(model.getImg_750())
                    .placeholder(R.mipmap.defout_bg)
                    .error(R.mipmap.defout_bg)
                    .into((ImageView) viewHolderHelper.getView(R.id.equiment_img_cd));
        }
    }
}
