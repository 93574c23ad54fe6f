/*
 * Shows a web page from the intent's "url" and keeps followed links in the same WebView. The
 * intent's "type" (0 if absent) chooses the title. Type 1 sets a fixed sign-in rules title and
 * ignores page titles; any other type shows each title the page reports as it loads.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 网页：调用方给出地址（"url"）和类型（"type"，1 为签到规则）；其它类型显示网页自己的标题。
 */
public class ContactWebViewActivity extends BaseActivity {

    private CommonActionBar mCommonbar;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_web_view);
        mCommonbar = (CommonActionBar) findViewById(R.id.contact_web_view_commonbar);
        mWebView = (WebView) findViewById(R.id.contact_web_view_web);
        mCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Declared final so the chrome client below can read it when titles arrive.
        final int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            mCommonbar.getTv_common_actionbar_center().setText("签到规则");
        }
        String url = getIntent().getStringExtra("url");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //页面里的链接都在本页打开
                view.loadUrl(url);
                // Returning true marks the link as handled here, so it does not open outside this
                // screen.
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each new page's title replaces the last one, so following links keeps the bar in
                // step.
                if (type != 1) {
                    mCommonbar.getTv_common_actionbar_center().setText(title);
                }
            }
        });
        mWebView.loadUrl(url);
    }
}
