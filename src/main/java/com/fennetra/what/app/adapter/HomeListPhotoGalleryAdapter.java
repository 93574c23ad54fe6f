package com.fennetra.what.app.adapter;

import android.content.Context;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.HomePageListBean;

import java.util.List;

/**
 * Horizontal strip of a show's return pictures on a home-page row; one tap listener for all.
 */
public class HomeListPhotoGalleryAdapter extends PictureStripAdapter<HomePageListBean.DataBean.ReturnImgBean> {

    public HomeListPhotoGalleryAdapter(Context context, List<HomePageListBean.DataBean.ReturnImgBean> datas) {
        // The name view id of 0 matches no resource; these cells show only the picture.
        super(context, datas, R.layout.item_pic_gallery, R.id.item_pic_gallery_img, 0, R.mipmap.defout_bg);
    }

    @Override
    protected String getPicUrl(HomePageListBean.DataBean.ReturnImgBean picture) {
        return picture.getUrl();
    }
}
