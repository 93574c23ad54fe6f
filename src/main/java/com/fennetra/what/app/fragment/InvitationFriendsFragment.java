/*
 * Fetches invitation share details for the logged-in user, loads the returned page into an
 * embedded WebView, and offers a share dialog for several platforms. initData reads the token and,
 * if it is non-empty, requests the share data. On code 200 it loads the URL and stores the URL,
 * title, image address and description in fields. A tap on the share row calls share, which builds
 * a Share from whatever those fields hold at that moment and wires each dialog option to one Share
 * call. Both initData and share check the same token field for login.
 */
package com.fennetra.what.app.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.InvitationFriendsBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.Share;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.ShareDialog;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 邀请好友
 */

public class InvitationFriendsFragment extends BaseFragment implements View.OnClickListener {
    private CommonActionBar actionBar;

    private CircleImageView mUserPhoto;

    private TextView mUserName;

    private ImageView mQrCode;

    private LinearLayout mLlShare;
    private View parent;
    private WebView mShareWeb;
    private String uid;
    //分享所需参数
    private String title = "分享二维码";
    /**
     * The image, link and description stay empty until a successful response fills them in
     * initData.
     */
    private String photo_url = "";
    private String url = "";
    private String des = "";
    private Share mShare;
    private ShareDialog mShared;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        parent = inflater.inflate(R.layout.fragment_invitation_friends, container, false);
        actionBar = (CommonActionBar) parent.findViewById(R.id.invitation_friends_common_bar);
        actionBar.getImage_common_actionbar_Left().setVisibility(View.GONE);
        mUserPhoto = (CircleImageView) parent.findViewById(R.id.invitation_friends_user_photo);
        mUserName = (TextView) parent.findViewById(R.id.invitation_friends_user_name);
        mQrCode = (ImageView) parent.findViewById(R.id.invitation_friends_qr_code);
        mLlShare = (LinearLayout) parent.findViewById(R.id.invitation_friends_ll_share);
        mShareWeb = (WebView) parent.findViewById(R.id.share_web);
        // Wide viewport and JavaScript are enabled before any page is loaded into the embedded
        // view.
        mShareWeb.getSettings().setUseWideViewPort(true);
        mShareWeb.getSettings().setJavaScriptEnabled(true);
        mShareWeb.setWebViewClient(new WebViewClient() {

            // Loading the link in the same view and returning true keeps navigation inside this
            // WebView instead of handing the link to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        mLlShare.setOnClickListener(this);
        return parent;
    }

    @Override
    public void initData() {
        // With an empty token, no request is made and the share fields keep their defaults.
        uid = getApp().getShareDataStr("token");
        if (TextUtils.isEmpty(uid)) {
            showToast("请您先登录");
        } else {
            getApp().getHttpUtil().invitationShare(uid, new IAppCommonBeanHolder<InvitationFriendsBean>() {
                @Override
                public void asyncHold(InvitationFriendsBean bean) {
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            // The same URL is shown in the WebView and kept as the share link.
                            mShareWeb.loadUrl(bean.getData().getUrl());
                            url = bean.getData().getUrl();
                            title = bean.getData().getTitle();
                            // The response supplies only the image's path part, which is appended
                            // to a fixed host prefix to form the share image address.
                            photo_url = "http://www.app-images.example/" + bean.getData().getImg();
                            des = bean.getData().getDes();
                        }
                    }

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.invitation_friends_ll_share:
                share();
                break;
        }
    }

    private void share() {
        if (TextUtils.isEmpty(uid)) {
            showToast("请您先登录");
        } else {
            // The Share object is built at tap time. If the response has not arrived yet, it gets
            // the default title and empty link, image and description.
            mShare = new Share(mActivity, url, title, photo_url, des);
            // A new dialog is created and shown on every tap, and its option listeners are
            // attached after show.
            mShared = new ShareDialog(mActivity, R.style.ios_bottom_dialog);
            mShared.show();
            // Each platform option calls its matching Share method and then closes the dialog.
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
            // Cancel only closes the dialog without sharing.
            mShared.mLinCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mShared.dismiss();
                }
            });
        }

    }

}
