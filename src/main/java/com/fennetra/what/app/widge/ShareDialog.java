/*
 * Builds a share panel that sits full width at the bottom of the screen, using the theme passed
 * in, and exposes the six option rows as public fields for the page to wire.
 */
package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.fennetra.what.app.R;

/**
 * 底部弹出的分享面板：微信、朋友圈、QQ、QQ空间、微博和取消。各项的点击由页面设置。
 */
public class ShareDialog extends Dialog {
    public LinearLayout mLinWeiXin;
    public LinearLayout mLinWeixinCricle;
    public LinearLayout mLinQQ;
    public LinearLayout mLinQQZone;
    public LinearLayout mLinWeiBo;
    public LinearLayout mLinCancle;

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.widge_dialog_share);
        Window window = getWindow();
        // getWindow() can be null, so bottom gravity and full-width layout are applied only when a
        // window exists; otherwise the theme's default placement and size apply.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mLinWeiXin = (LinearLayout) findViewById(R.id.widge_share_weixin);
        mLinWeixinCricle = (LinearLayout) findViewById(R.id.widge_share_weixin_circle);
        mLinQQ = (LinearLayout) findViewById(R.id.widge_share_qq);
        mLinQQZone = (LinearLayout) findViewById(R.id.widge_share_qzone);
        mLinWeiBo = (LinearLayout) findViewById(R.id.widge_share_weibo);
        // The cancel row is a plain row like the others, so the page must dismiss the dialog from
        // its listener.
        mLinCancle = (LinearLayout) findViewById(R.id.widge_share_cancel);
    }
}
