package com.fennetra.what.app.adapter;

import android.content.Context;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.HomePageListBean;

import java.util.List;

/**
 * Horizontal strip of a show's guests on a home-page row: avatar and name, one tap listener for all.
 */
public class GalleryAdapter extends PictureStripAdapter<HomePageListBean.DataBean.GuestInfoBean> {

    public GalleryAdapter(Context context, List<HomePageListBean.DataBean.GuestInfoBean> datas) {
        // Uses the same layout, view ids and fallback as the other guest strips.
        super(context, datas, R.layout.item_guest_gallery, R.id.item_guest_gallery_head, R.id.item_guest_gallery_name,
                R.mipmap.defout_photo);
    }

    @Override
    protected String getPicUrl(HomePageListBean.DataBean.GuestInfoBean guest) {
        return guest.getGuestheadurl();
    }

    @Override
    protected String getName(HomePageListBean.DataBean.GuestInfoBean guest) {
        return guest.getGuestuname();
    }
}
