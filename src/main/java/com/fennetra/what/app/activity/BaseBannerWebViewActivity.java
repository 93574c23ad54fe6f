package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennetra.what.app.R;
import com.fennetra.what.app.utils.Share;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.ShareDialog;

/**
 * 轮播图的网页：调用方给出地址（"url"，已带 up_uid）、分享用的标题（"name"）和图片（"picurl"）；
 * 标题栏右侧可分享这个页面。
 */
public class BaseBannerWebViewActivity extends BaseActivity {

    private CommonActionBar mCommonbar;
    private WebView mWebView;
    private String url, name, picurl;
    private Share mShare;
    private ShareDialog mShared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_banner_web_view);
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        picurl = getIntent().getStringExtra("picurl");
        mCommonbar = (CommonActionBar) findViewById(R.id.base_banner_web_view_commonbar);
        mWebView = (WebView) findViewById(R.id.base_banner_web_view_web);
        mCommonbar.getTv_common_actionbar_center().setText(TextUtils.isEmpty(name) ? "详情" : name);
        mCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonbar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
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

    private void share() {
        mShare = new Share(this, url, TextUtils.isEmpty(name) ? "详情" : name, picurl, name);
        mShared = new ShareDialog(this, R.style.ios_bottom_dialog);
        mShared.show();
        mShared.mLinWeiXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShare.getWEIXIN();
                mShared.dismiss();
            }
        });
        mShared.mLinWeixinCricle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShare.getWEIXIN_CIRCLE();
                mShared.dismiss();
            }
        });
        mShared.mLinQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShare.getQQ();
                mShared.dismiss();
            }
        });
        mShared.mLinWeiBo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShare.getSINA();
                mShared.dismiss();
            }
        });
        mShared.mLinQQZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShare.getQZONE();
                mShared.dismiss();
            }
        });
        mShared.mLinCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShared.dismiss();
            }
        });
    }
}
