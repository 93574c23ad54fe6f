/*
 * Shows one QR code image at full size. The "url" extra is loaded with Picasso into the image
 * view, using the default background as both placeholder and error image, and the left action-bar
 * icon just closes the screen.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.squareup.picasso.Picasso;

/**
 * 提现二维码：放大显示提现页给出的二维码图片（extra "url"）。
 */
public class TiXianErWeiMaActivity extends BaseActivity {

    private CommonActionBar mCommonbar;
    private ImageView mImgErWeiMa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_xian_er_wei_ma);
        mCommonbar = (CommonActionBar) findViewById(R.id.ti_xian_er_wei_ma_commonbar);
        mImgErWeiMa = (ImageView) findViewById(R.id.ti_xian_er_wei_ma_img);
        mCommonbar.getTv_common_actionbar_center().setText("提现二维码");
        mCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String url = getIntent().getStringExtra("url");
        // When the extra is missing or empty, Picasso is skipped and the default background is set
        // directly, so the image view is never left without a picture.
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(context).load(url).placeholder(R.mipmap.defout_bg).error(R.mipmap.defout_bg).into(mImgErWeiMa);
        } else {
            mImgErWeiMa.setImageResource(R.mipmap.defout_bg);
        }
    }
}
