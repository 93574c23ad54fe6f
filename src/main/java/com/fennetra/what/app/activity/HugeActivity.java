/*
 * Shows one image from the "url" extra full screen and closes on a tap anywhere on it.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.fennetra.what.app.R;
import com.squareup.picasso.Picasso;

/**
 * 大图：整屏显示调用方给出的图片（extra "url"），点一下关闭。
 */
public class HugeActivity extends BaseActivity {

    private ImageView mImgHuge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huge);
        mImgHuge = (ImageView) findViewById(R.id.huge_img);
        String url = getIntent().getStringExtra("url");
        // With no URL, the default picture is set directly. With a URL, Picasso shows the default
        // picture while loading and again if loading fails.
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(context).load(url).placeholder(R.mipmap.defout_bg).error(R.mipmap.defout_bg).into(mImgHuge);
        } else {
            mImgHuge.setImageResource(R.mipmap.defout_bg);
        }
        mImgHuge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
