/*
 * Splash screen that shows a stored advertisement image for a few seconds, then opens MainActivity
 * and closes itself. Storage permission is requested through the PermissionsDispatcher helper.
 * When it is granted, neeLocPerm loads the image from the path stored under "advPic" and starts
 * the timer. When it is denied, permDenied moves on at once. Both the timer and the skip text end
 * in goMain.
 */
package com.fennetra.what.app.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennetra.what.app.R;

import java.io.File;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 广告页：要到存储权限后显示 MainActivity 按城市下载好的广告图（advPic，没有时显示默认图），
 * 几秒后或点“跳过”进入首页；权限被拒时提示一下，仍进入首页。
 */
@RuntimePermissions
public class AdvertisementActivity extends BaseActivity {

    /** 广告图停留的时间 */
    private static final long DELAY = 3000;

    private ImageView mImgAdv;
    private TextView mTetSkip;
    private Handler handler = new Handler();
    /**
     * Posted with DELAY once the image is set. It is removed in goMain and onDestroy so it cannot
     * fire after the screen is left.
     */
    private Runnable toMain = new Runnable() {
        @Override
        public void run() {
            goMain();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertisement);
        mImgAdv = (ImageView) findViewById(R.id.advertisement_img);
        mTetSkip = (TextView) findViewById(R.id.advertisement_tv_skip);
        mTetSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMain();
            }
        });
        AdvertisementActivityPermissionsDispatcher.neeLocPermWithCheck(this);
    }

    private void goMain() {
        // Cancels the pending timer so a skip tap is not followed by a second launch. The
        // isFinishing check stops a repeated call from opening MainActivity twice.
        handler.removeCallbacks(toMain);
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the permission answer to the helper, which then calls neeLocPerm or permDenied.
        AdvertisementActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void neeLocPerm() {
        String path = getApp().getShareDataStr("advPic");
        // A missing path, a missing file or an undecodable file all leave the layout's default
        // image in place. The timer still starts in every case.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                mImgAdv.setImageBitmap(bitmap);
            }
        }
        handler.postDelayed(toMain, DELAY);
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void permDenied() {
        showToast("未获得存储权限，无法显示广告");
        goMain();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(toMain);
        super.onDestroy();
    }
}
