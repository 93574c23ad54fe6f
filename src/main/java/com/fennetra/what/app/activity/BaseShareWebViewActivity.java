/*
 * Keeps a page's title, address, image and description in fields so that a tap on the title bar's
 * right button can open a share sheet for them. A subclass calls showSharedPage from onCreate: it
 * stores the four values, lets showPage build the screen, then binds the right button to share.
 * Each tap builds a fresh Share and ShareDialog. Each channel row shares through its Share method
 * and then closes the sheet, while cancel only closes it.
 */
package com.fennetra.what.app.activity;

import android.view.View;

import com.fennetra.what.app.R;
import com.fennetra.what.app.utils.Share;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.ShareDialog;

/**
 * 可分享的网页（BaseWebViewActivity、BaseBannerWebViewActivity）的共用部分：标题栏右侧分享这个页面。
 */
abstract class BaseShareWebViewActivity extends BaseWebPageActivity {

    private String url, title, photo, text;
    private Share mShare;
    private ShareDialog mShared;

    /**
     * 在 onCreate 里调用：同 showPage，另外标题栏右侧分享这个页面，用 title、photo（图片）和 text（描述）。
     */
    void showSharedPage(int layoutId, int commonBarId, int webId, String title, String url, String photo, String text) {
        // The fields are written before the click binding exists, so share() sees this page's
        // values rather than nulls.
        this.title = title;
        this.url = url;
        this.photo = photo;
        this.text = text;
        CommonActionBar commonbar = showPage(layoutId, commonBarId, webId, title, url);
        commonbar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    private void share() {
        // Both objects are built anew on every tap, and the listeners below read these fields, so
        // they always act on the latest sheet.
        mShare = new Share(this, url, title, photo, text);
        mShared = new ShareDialog(this, R.style.ios_bottom_dialog);
        mShared.show();
        // Each of the five channel rows calls the matching Share method once and then dismisses,
        // so one tap shares once.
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
