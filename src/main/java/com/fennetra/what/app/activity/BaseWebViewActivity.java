/*
 * Shows a shareable campaign page. The address is Constant.URL plus
 * "index.php/Home/Share/campaign?id=" plus the intent's "id". The intent's title serves as both
 * the bar title and the share description, and "photo" is the share image.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;

import com.fennetra.what.app.R;
import com.fennetra.what.app.utils.Constant;

/**
 * 漫展宣传活动的网页：调用方给出活动 id（"id"）、标题（"title"）和图片（"photo"）；
 * 标题栏显示标题，右侧可分享这个页面。
 */
public class BaseWebViewActivity extends BaseShareWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        String photo = getIntent().getStringExtra("photo");
        showSharedPage(R.layout.activity_base_web_view, R.id.base_web_view_commonbar, R.id.base_web_view_web,
                title, Constant.URL + "index.php/Home/Share/campaign?id=" + id, photo, title);
    }
}
