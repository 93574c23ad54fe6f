package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennetra.what.app.R;
import com.fennetra.what.app.utils.Constant;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 推广活动预览：刚提交的活动模板（extra "id" 为 active_temp_id）的页面。
 */
public class WebPreviewActivity extends BaseActivity {

    private CommonActionBar mCommonbar;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_preview);
        mCommonbar = (CommonActionBar) findViewById(R.id.web_preview_commonbar);
        mWebView = (WebView) findViewById(R.id.web_preview_web);
        mCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonbar.getTv_common_actionbar_center().setText("预览");
        String url = Constant.URL + "index.php/Home/Share/temp_preview?active_temp_id=" + getIntent().getStringExtra("id");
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
