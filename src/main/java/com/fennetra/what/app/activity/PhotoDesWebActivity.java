/*
 * Opens the photographer description web page through BaseWebPageActivity.showPage, appending the
 * caller's "id" extra to the server URL as the id query parameter.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;

import com.fennetra.what.app.R;
import com.fennetra.what.app.utils.Constant;

/**
 * 摄影师介绍：调用方给出摄影师 id（extra "id"）。
 */
public class PhotoDesWebActivity extends BaseWebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage(R.layout.activity_photo_des_web, R.id.photo_des_web_commonbar, R.id.photo_des_web_web,
                "摄影师介绍", Constant.URL + "index.php/Home/Share/photo_des?id=" + getIntent().getStringExtra("id"));
    }
}
