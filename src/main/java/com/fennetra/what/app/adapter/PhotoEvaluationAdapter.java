/*
 * Binds evaluation messages to photo_evalua_list_item rows: avatar, nickname, time, zan count, a
 * star rating drawn by RatingBarView, the text, and a zan icon. Taps on the zan and reply icons
 * reach the adapter's item-child click listener with the row position.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PhotographyEvaluaBean;
import com.fennetra.what.app.widge.RatingBarView;
import com.squareup.picasso.Picasso;

public class PhotoEvaluationAdapter extends BGAAdapterViewAdapter<PhotographyEvaluaBean.DataBean.MessBean> {

    private Context mContext;

    public PhotoEvaluationAdapter(Context context) {
        super(context, R.layout.photo_evalua_list_item);
        mContext = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        super.setItemChildListener(helper);
        helper.setItemChildClickListener(R.id.evalua_img_zan);
        helper.setItemChildClickListener(R.id.evalua_img_replay);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, PhotographyEvaluaBean.DataBean.MessBean model) {

        // With no avatar, any pending Picasso request for the reused image view is cancelled
        // before the default is set. Without the cancel, a load started for an earlier row could
        // finish later and replace defout_bg.
        if (!TextUtils.isEmpty(model.getAvatar())) {
            Picasso.with(mContext).load(model.getAvatar()).
                    error(R.mipmap.defout_bg).into((ImageView) helper.getView(R.id.evalua_item_image));
        } else {
            Picasso.with(mContext).cancelRequest((ImageView) helper.getView(R.id.evalua_item_image));
            helper.setImageResource(R.id.evalua_item_image, R.mipmap.defout_bg);
        }

        helper.setText(R.id.evalua_tet_name, model.getNickname());
        helper.setText(R.id.evalua_tet_time, model.getAdd_time());

        // getZan must not be null, since it supplies both this count and the icon state below.
        // getStar, used next, must be an integer string for Integer.parseInt.
        helper.setText(R.id.evalua_zan_count, model.getZan().getZan_num());

        ((RatingBarView) helper.getView(R.id.evalua_rating)).setStar(Integer.parseInt(model.getStar()));

        helper.setText(R.id.evalua_tet_content, model.getMessage());

        // The icon is only set when a zan type is present: "1" shows unfabulous and any other
        // value shows fabulous.
        if (model.getZan().getZan_type()!=null){
            if (model.getZan().getZan_type().equals("1")) {
                helper.setImageResource(R.id.evalua_img_zan, R.mipmap.unfabulous);
            } else {
                helper.setImageResource(R.id.evalua_img_zan, R.mipmap.fabulous);
            }
        }


    }
}
