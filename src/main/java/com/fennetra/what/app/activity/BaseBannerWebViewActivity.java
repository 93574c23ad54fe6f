/*
 * Opens a shareable web page for a banner, choosing the title-bar text from the extras and passing
 * the url, picture and name on to showSharedPage.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.fennetra.what.app.R;

/**
 * 轮播图的网页：调用方给出地址（"url"，已带 up_uid）、分享用的标题（"name"）和图片（"picurl"），
 * 以及是否投票页（"vote"，轮播图的 is_vote，"1" 为投票页）；没有标题时投票页标为“投票”。
 * 标题栏右侧可分享这个页面。
 */
public class BaseBannerWebViewActivity extends BaseShareWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("name");
        String vote = getIntent().getStringExtra("vote");
        // Title rule: a non-empty "name" wins. Otherwise "1" in "vote" gives 投票, and anything
        // else, including a missing extra, gives 详情.
        showSharedPage(R.layout.activity_base_banner_web_view, R.id.base_banner_web_view_commonbar,
                R.id.base_banner_web_view_web, TextUtils.isEmpty(name) ? ("1".equals(vote) ? "投票" : "详情") : name, getIntent().getStringExtra("url"),
                getIntent().getStringExtra("picurl"), name);
    }
}
