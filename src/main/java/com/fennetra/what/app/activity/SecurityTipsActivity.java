package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennetra.what.app.R;
import com.fennetra.what.app.utils.Constant;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 钱包说明：服务器上的安全提示页。
 */
public class SecurityTipsActivity extends BaseActivity {

    private CommonActionBar mCommonbar;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_tips);
        mCommonbar = (CommonActionBar) findViewById(R.id.security_tips_commonbar);
        mWebView = (WebView) findViewById(R.id.security_tips_web);
        mCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonbar.getTv_common_actionbar_center().setText("安全提示");
        String url = Constant.URL + "index.php/Home/Share/security_tips";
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
