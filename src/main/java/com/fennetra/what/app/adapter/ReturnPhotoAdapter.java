package com.fennetra.what.app.adapter;

import android.content.Context;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ReturnPhotoBean;

import java.util.List;

/**
 * Horizontal strip of a show's return pictures on its detail screen; one tap listener for all.
 */
public class ReturnPhotoAdapter extends PictureStripAdapter<ReturnPhotoBean.DataBean> {

    public ReturnPhotoAdapter(Context context, List<ReturnPhotoBean.DataBean> datas) {
        // Caption id 0 makes each cell show the picture alone. defout_bg shows while loading, on
        // failure, or when there is no URL.
        super(context, datas, R.layout.item_pic_gallery, R.id.item_pic_gallery_img, 0, R.mipmap.defout_bg);
    }

    @Override
    protected String getPicUrl(ReturnPhotoBean.DataBean picture) {
        return picture.getUrl();
    }
}
