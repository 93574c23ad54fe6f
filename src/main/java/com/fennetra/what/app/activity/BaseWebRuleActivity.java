/*
 * Shows a rule page through showPage, taking the title and address from the intent. An address not
 * starting with "http" (which also covers "https") is treated as relative, so "rule.html" becomes
 * Constant.URL followed by "rule.html". A null address is passed on unchanged.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;

import com.fennetra.what.app.R;
import com.fennetra.what.app.utils.Constant;

/**
 * 规则页：调用方给出标题（"title"）和地址（"url"），相对地址接在 Constant.URL 后。
 */
public class BaseWebRuleActivity extends BaseWebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        if (url != null && !url.startsWith("http")) {
            url = Constant.URL + url;
        }
        showPage(R.layout.activity_base_web_rule, R.id.base_web_rule_commonbar, R.id.base_web_rule_web,
                getIntent().getStringExtra("title"), url);
    }
}
