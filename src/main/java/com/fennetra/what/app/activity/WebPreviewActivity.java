/*
 * Opens the server preview page of one activity template in the shared web page screen, appending
 * the "id" extra as is as the active_temp_id query value.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;

import com.fennetra.what.app.R;
import com.fennetra.what.app.utils.Constant;

/**
 * 推广活动预览：刚提交的活动模板（extra "id" 为 active_temp_id）的页面。
 */
public class WebPreviewActivity extends BaseWebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage(R.layout.activity_web_preview, R.id.web_preview_commonbar, R.id.web_preview_web,
                "预览", Constant.URL + "index.php/Home/Share/temp_preview?active_temp_id=" + getIntent().getStringExtra("id"));
    }
}
