package com.fennetra.what.app.adapter;

import android.content.Context;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.MzManageBean;

import java.util.List;

/**
 * Horizontal strip of the return pictures of a followed show; one tap listener for all.
 */
public class AttenteAnimBackPicAdapter extends PictureStripAdapter<MzManageBean.DataBean.ReturnImgBean> {

    public AttenteAnimBackPicAdapter(Context context, List<MzManageBean.DataBean.ReturnImgBean> datas) {
        // Return pictures carry no name text. The name view id is 0, which no resource has, and
        // getName is not overridden.
        super(context, datas, R.layout.item_pic_gallery, R.id.item_pic_gallery_img, 0, R.mipmap.defout_bg);
    }

    @Override
    protected String getPicUrl(MzManageBean.DataBean.ReturnImgBean picture) {
        return picture.getUrl();
    }
}
