/*
 * Supplies the album-specific hooks of the shared photo upload screen: the album id from the "id"
 * extra, the uploadToPhoto request, and one broadcast after success. Picking goes through a
 * permission check. requestPicker asks the generated dispatcher, which calls takePhoto when camera
 * and storage are granted, or permissionDeny when they are refused. onRequestPermissionsResult
 * must forward to the dispatcher for either outcome to reach these methods.
 */
package com.fennetra.what.app.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.Constant;

import java.util.ArrayList;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 往相册或作品集里传照片（"id" 为相册 id）：最多九张，从相册多选或拍照，点“上传”压缩后一起传；
 * 成功后发 "upBackPhoto" 广播让相册详情刷新。选图前经
 * UpdatePhotosToAlbumActivityPermissionsDispatcher 取得相机和存储权限。
 */
@RuntimePermissions
public class UpdatePhotosToAlbumActivity extends BasePhotosUploadActivity {

    /**
     * Album id from the "id" extra, passed as is to uploadToPhoto.
     */
    private String pid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pid = getIntent().getStringExtra("id");
        initView(R.layout.activity_update_photos_to_album, R.id.update_album_common_bar, R.id.update_album_grid);
    }

    @Override
    void requestPicker() {
        // The generated dispatcher checks the three permissions named on takePhoto and calls it
        // only when all are held or granted.
        UpdatePhotosToAlbumActivityPermissionsDispatcher.takePhotoWithCheck(this);
    }

    @Override
    void upload(String uid, ProgressDialog progressDialog, ArrayList<String> paths, IAppCommonBeanHolder<ResultBean> holder) {
        getApp().getHttpUtil().uploadToPhoto(pid, uid, progressDialog, paths, holder);
    }

    @Override
    void onUploaded() {
        // Sent on every successful upload under Constant.UpBackPhoto.
        sendBroadcast(new Intent(Constant.UpBackPhoto));
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        showPicker();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void permissionDeny() {
        showPermissionDenied();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, the prompt result never reaches takePhoto or permissionDeny.
        UpdatePhotosToAlbumActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
