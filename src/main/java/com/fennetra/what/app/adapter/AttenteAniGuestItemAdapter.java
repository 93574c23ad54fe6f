package com.fennetra.what.app.adapter;

import android.content.Context;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.MzManageBean;

import java.util.List;

/**
 * Horizontal strip of the guests of a followed show: avatar and name, one tap listener for all.
 */
public class AttenteAniGuestItemAdapter extends PictureStripAdapter<MzManageBean.DataBean.GuestBean> {

    public AttenteAniGuestItemAdapter(Context context, List<MzManageBean.DataBean.GuestBean> datas) {
        // Guests share the guest layout and the defout_photo fallback with the other guest strips,
        // so a change to one should usually go to all.
        super(context, datas, R.layout.item_guest_gallery, R.id.item_guest_gallery_head, R.id.item_guest_gallery_name,
                R.mipmap.defout_photo);
    }

    @Override
    protected String getPicUrl(MzManageBean.DataBean.GuestBean guest) {
        return guest.getGuestheadurl();
    }

    @Override
    protected String getName(MzManageBean.DataBean.GuestBean guest) {
        return guest.getGuestuname();
    }
}
