/*
 * Requests a user's profile from QQ, WeChat or Weibo through UMShareAPI.getPlatformInfo, with the
 * context cast to Activity. Every result goes to one listener that logs success and failure and
 * ignores cancel.
 */
package com.fennetra.what.app.utils;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;

import java.util.Map;

public class ShareLogin {
    private UMShareAPI umShareAPI;
    private Context mContext;
    /**
     * The UMShareAPI instance is fetched once here from the context; the three get methods reuse
     * it and pass the same listener.
     */
    public ShareLogin(Context mContext) {
        this.mContext = mContext;
        umShareAPI = UMShareAPI.get(mContext);
    }
    public void getQQInfo(){
        umShareAPI.getPlatformInfo((Activity) mContext, SHARE_MEDIA.QQ, umAuthListener);
    }
    public void getWeiXinInfo(){
        umShareAPI.getPlatformInfo((Activity) mContext, SHARE_MEDIA.WEIXIN, umAuthListener);
    }
    public void getSianInfo(){
        umShareAPI.getPlatformInfo((Activity) mContext, SHARE_MEDIA.SINA, umAuthListener);
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        /**
         * @desc 授权成功的回调
         * @param share_media 平台类型
         * @param i 行为序列号
         * @param map 数据
         */
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // 只记录字段名，不输出令牌等内容
            Log.e("map","map"+map.keySet().toString());
        }

        /**
         * @desc 授权失败的回调
         * @param share_media 平台类型
         * @param i 行为序列号
         * @param throwable 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Logs the action number and the failure message; none of the callbacks hands data
            // onward, so the profile fields reach no caller of this class.
            Log.e("map","map---"+i+"-----"+throwable.getMessage());
        }

        /**
         * @desc 授权取消的回调
         * @param share_media 平台类型
         * @param i 行为序列号
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }

    };

}
