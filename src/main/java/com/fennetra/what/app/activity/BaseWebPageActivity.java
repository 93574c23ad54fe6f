/*
 * Sets up a screen that shows one web page. showPage inflates the given layout, makes the title
 * bar's left image close the activity, shows the title, and loads the address in a WebView that
 * keeps every followed link inside itself. Subclasses call it from onCreate and can add more to
 * the returned bar.
 */
package com.fennetra.what.app.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 只显示一个网页的页面的共用部分：标题栏左侧返回、中间标题；页面里的链接都在本页打开。
 */
abstract class BaseWebPageActivity extends BaseActivity {

    /**
     * 在 onCreate 里调用：放上布局，标题栏显示 title，网页打开 url。返回标题栏，调用方可再接右侧按钮。
     */
    CommonActionBar showPage(int layoutId, int commonBarId, int webId, String title, String url) {
        // This comes first because the views below are looked up in this layout.
        setContentView(layoutId);
        CommonActionBar commonbar = (CommonActionBar) findViewById(commonBarId);
        WebView webView = (WebView) findViewById(webId);
        commonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commonbar.getTv_common_actionbar_center().setText(title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //页面里的链接都在本页打开
                view.loadUrl(url);
                // Returning true after loadUrl marks the link as handled here, so it is not passed
                // to another app.
                return true;
            }
        });
        webView.loadUrl(url);
        return commonbar;
    }
}
