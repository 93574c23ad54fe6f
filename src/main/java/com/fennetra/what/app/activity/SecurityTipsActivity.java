/*
 * Opens the security tips web page in the shared web-page screen, passing the layout, action bar
 * and web view ids, the title, and an address built from Constant.URL.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;

import com.fennetra.what.app.R;
import com.fennetra.what.app.utils.Constant;

/**
 * 钱包说明：服务器上的安全提示页。
 */
public class SecurityTipsActivity extends BaseWebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage(R.layout.activity_security_tips, R.id.security_tips_commonbar, R.id.security_tips_web,
                "安全提示", Constant.URL + "index.php/Home/Share/security_tips");
    }
}
