/*
 * Binds film photo items to rows of an AdapterView, one image per row, with each row's image view
 * stretched to the full screen width while keeping the photo's aspect ratio. fillData works out
 * the target size from the display width and the img_750 width and height, writes it into the
 * view's layout params, and then has Glide decode the image at exactly that size.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.FormalDetailsBean;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class FeatureFilmPhotosAdapter extends BGAAdapterViewAdapter<FormalDetailsBean.DataBean.FormalBean.FormalPicBean> {

    private SimpleDraweeView draweeView;
    private Context mContext;

    public FeatureFilmPhotosAdapter(Context context) {
        super(context, R.layout.item_feature_film_photos);
        mContext = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, FormalDetailsBean.DataBean.FormalBean.FormalPicBean model) {
        // A row whose photo URL is empty is left untouched, so neither its size nor its image is
        // set.
        if (!TextUtil.isEmpty(model.getImg_750().getUrl())) {
            Uri uri = Uri.parse(model.getImg_750().getUrl());
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();
            // The image view's parent must give it LinearLayout.LayoutParams, or this cast throws.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolderHelper.getImageView(R.id.item_feature_film_iv).getLayoutParams();
            layoutParams.width = (int) (0 + width);
            // Example: a 750x1000 photo on a 1080-pixel-wide screen gives scale 1.44 and a height
            // of 1440.
            float scale = ((float) (0 + width)) / ((float)model.getImg_750().getWidth());
            layoutParams.height = (int) (model.getImg_750().getHeight() * scale);
            viewHolderHelper.getImageView(R.id.item_feature_film_iv).setLayoutParams(layoutParams);
            if (!TextUtils.isEmpty(model.getImg_750().getUrl())) {
                // Passing the computed size to override makes Glide decode the image at the same
                // size the view was just given.
                Glide.with(mContext).load(model.getImg_750().getUrl())
                        .placeholder(R.mipmap.defout_bg)
                        .override(layoutParams.width, layoutParams.height)
                        .into(viewHolderHelper.getImageView(R.id.item_feature_film_iv));
            }
        }

    }
}
