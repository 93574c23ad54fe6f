/*
 * Runs the splash screen. On create it requests location and storage permissions through the
 * generated dispatcher. Whether they are granted or denied, the same delayed runnable is posted on
 * a Handler, and it opens AdvertisementActivity and finishes this screen. When the permissions are
 * granted, the picture whose path is stored under "WelcomePic" is decoded into the image first.
 * onDestroy removes the pending runnable, so a screen closed before the delay ends does not start
 * the next one.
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
import android.widget.ImageView;

import com.fennetra.what.app.R;

import java.io.File;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 启动页：先要定位和存储权限，得到后显示 MainActivity 存下的欢迎图（WelcomePic，没有时显示默认图），
 * 停留片刻后进入广告页（再由它进入首页）；权限被拒时提示一下，仍进入广告页。
 */
@RuntimePermissions
public class WelcomeActivity extends BaseActivity {

    /** 欢迎图停留的时间 */
    private static final long DELAY = 2000;

    private ImageView mImgWelcome;
    /**
     * Created during activity construction on the main thread, so the runnable runs on the main
     * thread.
     */
    private Handler handler = new Handler();
    /**
     * One shared instance for both the granted and denied paths, which lets onDestroy cancel
     * whichever was posted.
     */
    private Runnable toAdvertisement = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(WelcomeActivity.this, AdvertisementActivity.class));
            // finish removes this screen, so going back from the advertisement screen does not
            // return here.
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        mImgWelcome = (ImageView) findViewById(R.id.welcome_img);
        // The dispatcher calls needLocationAndSdPerssion when all four permissions are held or
        // granted, and perssionDenied on refusal.
        WelcomeActivityPermissionsDispatcher.needLocationAndSdPerssionWithCheck(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without forwarding, neither annotated method runs after the prompt and the screen never
        // moves on.
        WelcomeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void needLocationAndSdPerssion() {
        //上次下载好的欢迎图，文件不在或读不出时保留默认图
        String path = getApp().getShareDataStr("WelcomePic");
        // Checks that the file exists before decoding; decodeFile returns null for an unreadable
        // file, and that case is checked next.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                mImgWelcome.setImageBitmap(bitmap);
            }
        }
        // The delay is counted from when the permission result arrives, not from onCreate.
        handler.postDelayed(toAdvertisement, DELAY);
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void perssionDenied() {
        showToast("未获得定位和存储权限，部分功能将无法使用");
        // A refusal still moves on after the same delay, showing only the default image.
        handler.postDelayed(toAdvertisement, DELAY);
    }

    @Override
    protected void onDestroy() {
        // Removing the callback before super.onDestroy stops a pending launch from a screen that
        // is already gone.
        handler.removeCallbacks(toAdvertisement);
        super.onDestroy();
    }
}
