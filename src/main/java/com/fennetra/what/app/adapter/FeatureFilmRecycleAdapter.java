/*
 * Fills feature-film cards in a RecyclerView: the author's avatar and the card picture are loaded
 * from URLs, and the text views get nickname, role, title, like and message counts and the posting
 * time. The picture view is sized to half the screen width less 24 pixels, its height is scaled to
 * keep the picture's aspect ratio, and Glide decodes the image at that size. mContext comes from
 * the base adapter.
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
import com.fennetra.what.app.bean.FormalListBean;
import com.squareup.picasso.Picasso;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class FeatureFilmRecycleAdapter extends BGARecyclerViewAdapter<FormalListBean.DataBean> {
    public FeatureFilmRecycleAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_rv_feature_film);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FormalListBean.DataBean model) {
        // An empty avatar URL leaves the avatar view as it was.
        if (!TextUtil.isEmpty(model.getUser().getAvatar())) {
            Picasso.with(mContext).load(model.getUser().getAvatar())
                    .into(helper.getImageView(R.id.feature_item_user_photo))
            ;
        }
        // The picture is optional; without it, or with an empty URL, the view keeps its current
        // size and image.
        if (model.getImg()!=null){
            if(!TextUtil.isEmpty(model.getImg().getUrl())){
                WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                int width = wm.getDefaultDisplay().getWidth();
                int height = wm.getDefaultDisplay().getHeight();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getImageView(R.id.feature_item_img).getLayoutParams();
                // Integer division happens before the float cast: on a 1080-pixel screen, (1080 -
                // 24) / 2 = 528.
                layoutParams.width = (int) (((float) (0 + (width - 24) / 2)));
                float scale = ((float) (0 + (width - 24) / 2)) / ((float) model.getImg().getWidth());
                // Example: a 750x1000 picture at width 528 gives scale 0.704 and height 704.
                layoutParams.height = (int) (model.getImg().getHeight() * scale);
                helper.getImageView(R.id.feature_item_img).setLayoutParams(layoutParams);
                Glide.with(mContext).load(model.getImg().getUrl())
                        .placeholder(R.mipmap.defout_bg)
                        .override(layoutParams.width, layoutParams.height)
                        .into(helper.getImageView(R.id.feature_item_img));
            }
        }
        helper.setText(R.id.feature_item_user_name, model.getUser().getNickname());
        // The role is shown after a fixed label prefix.
        helper.setText(R.id.feature_item_user_cosPlay, "角色 "+model.getRole());
        helper.setText(R.id.feature_item_type, model.getTitle());
        helper.setText(R.id.feature_item_zan_count, model.getZan_count());
        helper.setText(R.id.feature_item_message_count, model.getMsg_count());
        helper.setText(R.id.feature_item_photo_time, model.getAdd_time());
    }

}
