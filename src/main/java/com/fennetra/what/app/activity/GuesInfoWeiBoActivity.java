/*
 * Opens a web page titled 微博 at the URL the caller put in the "url" extra, leaving layout, bar and
 * web view wiring to showPage.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;

import com.fennetra.what.app.R;

/**
 * 嘉宾的微博页：调用方给出地址（extra "url"）。
 */
public class GuesInfoWeiBoActivity extends BaseWebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage(R.layout.activity_gues_info_wei_bo, R.id.gues_info_wei_bo_commonbar, R.id.gues_info_wei_bo_web,
                "微博", getIntent().getStringExtra("url"));
    }
}
