/*
 * Binds returned photos sized for two items side by side. Each image is half the screen width
 * minus a fixed margin, and its height keeps the photo's own w:h ratio. The 750 URL is then loaded
 * with Glide at exactly that size, and the like count, message count and upload time are filled
 * in.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ReturnPhotoListBean;

public class ReturnPhotoRecycleAdapter extends BGARecyclerViewAdapter
        <ReturnPhotoListBean.DataBean> {
    public ReturnPhotoRecycleAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_rv_return_photo);
    }


    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, final int position, ReturnPhotoListBean.DataBean model) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolderHelper.getImageView(R.id.feature_item_img).getLayoutParams();
        // (width-24)/2 is integer arithmetic done before the float assignment, so a 1081 px wide
        // screen gives 528, not 528.5.
        float itemCidth=(width-24)/2;
        layoutParams.width=(int)itemCidth;
        // The scale maps the photo's width onto the item width. With w 750 and h 1000 on a 1080 px
        // screen, 528/750 = 0.704, which gives a height of 704.
        float scale=(itemCidth+0)/model.getW();
        layoutParams.height=(int)(model.getH()*scale);
        viewHolderHelper.getImageView(R.id.feature_item_img).setLayoutParams(layoutParams);
        Glide.with(mContext).load(model.getUrl_750()).placeholder(R.mipmap.defout_bg).
                override(layoutParams.width,layoutParams.height).into(viewHolderHelper.getImageView(R.id.feature_item_img));
        //点赞数量
        viewHolderHelper.setText(R.id.feature_item_zan_count, model.getZancount());
        //消息数量
        viewHolderHelper.setText(R.id.feature_item_message_count, model.getMsg_count());
        //上传时间
        viewHolderHelper.setText(R.id.feature_item_photo_time, model.getTime());
    }
}
