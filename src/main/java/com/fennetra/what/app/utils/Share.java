/*
 * Shares one link to QQ, Qzone, WeChat, WeChat Moments or Weibo through the Umeng ShareAction
 * builder, using the title, description and image fixed at construction. Each get method appends a
 * union_type tag to the URL according to the platform and reports the outcome through one shared
 * listener that shows a toast.
 */
package com.fennetra.what.app.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.Log;

public class Share {
    private Context mContext;
    private String url;
    UMImage image;
    private String photoUrl;
    private String title;
    private String des;
    /**
     * The context is cast to Activity in every share method, so it must be an Activity or those
     * calls throw ClassCastException; the image is built once here from photo_url.
     */
    public Share(Context mContext, String url, String title, String photo_url, String des) {
        this.mContext = mContext;
        this.url = url;
        this.title = title;
        this.photoUrl = photo_url;
        image = new UMImage(mContext, photoUrl);
        this.des = des;
    }
    /**
     * The tag is appended with & rather than ?, so url must already contain a query string; QQ and
     * Qzone use union_type=2, WeChat and Moments use 1, and Weibo uses 3.
     */
    public void getQQ(){
        new ShareAction((Activity) mContext)
                .setPlatform(SHARE_MEDIA.QQ)
                .withTitle(title)
                .withTargetUrl(url+"&union_type=2")
                .withText(des)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    public void getQZONE(){
        new ShareAction((Activity) mContext)
                .setPlatform(SHARE_MEDIA.QZONE)
                .withTitle(title)
                .withTargetUrl(url+"&union_type=2")
                .withText(des)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    public void getWEIXIN(){
        new ShareAction((Activity) mContext)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withTitle(title)
                .withTargetUrl(url+"&union_type=1")
                .withText(des)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    public void getWEIXIN_CIRCLE(){
        new ShareAction((Activity) mContext)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withTitle(title)
                .withTargetUrl(url+"&union_type=1")
                .withText(des)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }


    public void getSINA(){
        new ShareAction((Activity) mContext)
                .setPlatform(SHARE_MEDIA.SINA)
                .withTitle(title)
                .withTargetUrl(url+"&union_type=3")
                .withText(des)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Field initializers run during construction, so this listener is set before any share call
     * even though it is declared after the methods; all three callbacks show a toast on mContext.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrip 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        /**
         * @descrip 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, " 分享失败啦", Toast.LENGTH_SHORT).show();
            // The error can arrive without a throwable, so a message is logged only when one is
            // present.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        /**
         * @descrip 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext, " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
}
