package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 嘉宾的微博页：调用方给出地址（extra "url"）。
 */
public class GuesInfoWeiBoActivity extends BaseActivity {

    private CommonActionBar mCommonbar;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gues_info_wei_bo);
        mCommonbar = (CommonActionBar) findViewById(R.id.gues_info_wei_bo_commonbar);
        mWebView = (WebView) findViewById(R.id.gues_info_wei_bo_web);
        mCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonbar.getTv_common_actionbar_center().setText("微博");
        String url = getIntent().getStringExtra("url");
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
