package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennetra.what.app.R;
import com.fennetra.what.app.utils.Constant;
import com.fennetra.what.app.utils.Share;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.ShareDialog;

/**
 * 漫展宣传活动的网页：调用方给出活动 id（"id"）、标题（"title"）和图片（"photo"）；
 * 标题栏显示标题，右侧可分享这个页面。
 */
public class BaseWebViewActivity extends BaseActivity {

    private CommonActionBar mCommonbar;
    private WebView mWebView;
    private String url, id, title, photo;
    private Share mShare;
    private ShareDialog mShared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web_view);
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        photo = getIntent().getStringExtra("photo");
        url = Constant.URL + "index.php/Home/Share/campaign?id=" + id;
        mCommonbar = (CommonActionBar) findViewById(R.id.base_web_view_commonbar);
        mWebView = (WebView) findViewById(R.id.base_web_view_web);
        mCommonbar.getTv_common_actionbar_center().setText(title);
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
        mShare = new Share(this, url, title, photo, title);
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
