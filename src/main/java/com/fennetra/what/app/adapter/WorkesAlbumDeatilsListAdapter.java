package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.WorkesAlbumDeatilsBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * One row per photo of a works album: the picture with its like and comment counts.
 */
public class WorkesAlbumDeatilsListAdapter extends BGAAdapterViewAdapter<WorkesAlbumDeatilsBean.DataBean> {

    public WorkesAlbumDeatilsListAdapter(Context context, List<WorkesAlbumDeatilsBean.DataBean> data) {
        super(context, R.layout.item_workes_album_deatils_list);
        // The list goes to the base class during construction, so rows show without a separate
        // setData call.
        setData(data);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, WorkesAlbumDeatilsBean.DataBean model) {
        ImageView img = viewHolderHelper.getImageView(R.id.item_workes_album_img);
        // A photo without a URL shows the default picture, not a recycled row's photo.
        if (model.getUrl() == null || TextUtils.isEmpty(model.getUrl().getUrl_220())) {
            img.setImageResource(R.mipmap.defout_bg);
        } else {
            // The 220 size of the photo is loaded, with defout_bg showing until it arrives.
            Picasso.with(mContext).load(model.getUrl().getUrl_220()).placeholder(R.mipmap.defout_bg).into(img);
        }
        // Both counts are set on every bind, so a recycled row shows this photo's numbers.
        viewHolderHelper.setText(R.id.item_workes_album_zan, model.getZancount());
        viewHolderHelper.setText(R.id.item_workes_album_message, model.getMsg_count());
    }
}
