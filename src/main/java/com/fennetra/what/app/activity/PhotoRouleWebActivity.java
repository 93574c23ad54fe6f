/*
 * Shows the photographer rules page by passing its layout, action-bar id, web view id, title and
 * fixed server URL to BaseWebPageActivity.showPage.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;

import com.fennetra.what.app.R;
import com.fennetra.what.app.utils.Constant;

/**
 * 摄影师规则：服务器上的规则页。
 */
public class PhotoRouleWebActivity extends BaseWebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage(R.layout.activity_photo_roule_web, R.id.photo_roule_web_commonbar, R.id.photo_roule_web_web,
                "摄影师规则", Constant.URL + "index.php/Home/Share/photo_role");
    }
}
