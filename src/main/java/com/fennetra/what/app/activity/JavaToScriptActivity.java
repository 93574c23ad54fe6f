/*
 * Shows an event share page inside a bridge web view and joins the user to that event when the
 * page asks. The page address is built from intent extras and the stored token, and the page is
 * loaded on create. When the page calls the "submitFromWeb" handler, a share dialog opens and a
 * join request is sent. On success the join id is passed back to the page through "functionInJs".
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ActivityHtmlBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.MyWebViewClient;
import com.fennetra.what.app.utils.Share;
import com.fennetra.what.app.widge.ShareDialog;

/**
 * @详细说明：与js数据交互
 */
public class JavaToScriptActivity extends BaseActivity {

    /**
     * Bridge-enabled web view; both the page load and the native-to-page callback go through it.
     */
    BridgeWebView bridgeWebView;
    private String url;
    private String id, type;
    /**
     * Holds the stored "token" value and is sent as the up_uid query value; an empty value blocks
     * sharing.
     */
    private String uid;
    private Share mShare;
    private ShareDialog mShared;
    private String title = "", photo_url = "", tuiguang = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_java_to_script);
        initIntent();
        initView();
    }

    private void initIntent() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        photo_url = getIntent().getStringExtra("photo_url");
        title = getIntent().getStringExtra("title");
        uid = getApp().getShareDataStr("token");
        tuiguang = getIntent().getStringExtra("tuiguang");
        // Query carries type, active_id and up_uid. For example type "1", id "5" and uid "abc"
        // give "type=1&active_id=5&up_uid=abc". A missing extra is concatenated as the text
        // "null".
        url = "http://api.events-share.example/index.php/Home/share/share_gai?type=" + type + "&active_id=" + id + "&up_uid=" + uid;
    }

    private void initView() {
        bridgeWebView = (BridgeWebView) findViewById(R.id.JsBridgeWebView);
        bridgeWebView.setDefaultHandler(new DefaultHandler());
        bridgeWebView.setWebChromeClient(new WebChromeClient());
        bridgeWebView.setWebViewClient(new MyWebViewClient(bridgeWebView));
        // The loaded page gets m_type=1, while the link handed to the share helper uses m_type=2
        // on the same base address.
        bridgeWebView.loadUrl(url + "&m_type=1");
        /**
         * 注册回调处理handler
         */
        bridgeWebView.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The share dialog is opened before the join request. If uid is empty, share only
                // shows a toast and returns, but the join request below is still sent.
                share();
                //报名接口
                getApp().getHttpUtil().addActiveJoin(uid, id, new IAppCommonBeanHolder<ActivityHtmlBean>() {
                    @Override
                    public void asyncHold(ActivityHtmlBean bean) {
                        // Only a non-null bean with code 200 is passed on to the page; any other
                        // result is dropped with no message to the user.
                        if (bean != null && bean.getCode() == 200) {
                            // Sends the new join id to the page's "functionInJs" handler; the
                            // page's reply is ignored.
                            bridgeWebView.callHandler("functionInJs", bean.getData().getActive_join_id(), new CallBackFunction() {
                                @Override
                                public void onCallBack(String data) {
                                }
                            });
                        }
                    }
                });

            }
        });

    }

    private void share() {
        // Without a stored token, a login prompt toast is shown and no dialog is built.
        if (TextUtils.isEmpty(uid)) {
            showToast("请您先登录");
            return;
        }
        //未登陆不能参加
        mShare = new Share(this, url + "&m_type=2", title, photo_url, tuiguang);
        // A new share helper and dialog are created on every call, so the listeners below are
        // bound to that call's dialog only.
        mShared = new ShareDialog(JavaToScriptActivity.this, R.style.ios_bottom_dialog);
        mShared.show();
        // Each share-target row calls its share method on the helper and then closes the dialog.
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
        // Cancel only closes the dialog and shares nothing.
        mShared.mLinCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShared.dismiss();
            }
        });
    }

}
