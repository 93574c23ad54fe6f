package com.fennetra.what.app.adapter;

import android.content.Context;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.HomeDetailsBean;

import java.util.List;

/**
 * Horizontal strip of the guests on a show's detail screen: avatar and name, one tap listener for all.
 */
public class DiffGalleryAdapter extends PictureStripAdapter<HomeDetailsBean.DataBean.GuestBean> {

    public DiffGalleryAdapter(Context context, List<HomeDetailsBean.DataBean.GuestBean> datas) {
        // Uses the same layout, view ids and fallback as the other guest strips.
        super(context, datas, R.layout.item_guest_gallery, R.id.item_guest_gallery_head, R.id.item_guest_gallery_name,
                R.mipmap.defout_photo);
    }

    @Override
    protected String getPicUrl(HomeDetailsBean.DataBean.GuestBean guest) {
        return guest.getGuestheadurl();
    }

    @Override
    protected String getName(HomeDetailsBean.DataBean.GuestBean guest) {
        return guest.getGuestuname();
    }
}
