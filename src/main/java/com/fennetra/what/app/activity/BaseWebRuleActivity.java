package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennetra.what.app.R;
import com.fennetra.what.app.utils.Constant;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 规则页：调用方给出标题（"title"）和地址（"url"），相对地址接在 Constant.URL 后。
 */
public class BaseWebRuleActivity extends BaseActivity {

    private CommonActionBar mCommonbar;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web_rule);
        mCommonbar = (CommonActionBar) findViewById(R.id.base_web_rule_commonbar);
        mWebView = (WebView) findViewById(R.id.base_web_rule_web);
        mCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonbar.getTv_common_actionbar_center().setText(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        if (url != null && !url.startsWith("http")) {
            url = Constant.URL + url;
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //页面里的链接都在本页打开
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.loadUrl(url);
    }
}
