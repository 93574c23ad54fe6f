/*
 * Supplies the expo-specific hooks of the shared photo upload screen: the expo id from the "id"
 * extra, the updatePhotos request, and two broadcasts after success. Picking goes through a
 * permission check. requestPicker asks the generated dispatcher, which calls takePhotoAndSd when
 * camera and storage are granted, or permissionDen when they are refused.
 * onRequestPermissionsResult must forward to the dispatcher for either outcome to reach these
 * methods after the system prompt.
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
 * 给漫展上传返图（"id" 为漫展 id）：最多九张，从相册多选或拍照，点“上传”压缩后一起传；
 * 成功后发 "upBackPhoto" 和 "PublishFeatureFilm" 广播让返图列表刷新。选图前经
 * UpdatePhotosActivityPermissionsDispatcher 取得相机和存储权限。
 */
@RuntimePermissions
public class UpdatePhotosActivity extends BasePhotosUploadActivity {

    /**
     * Expo id from the "id" extra, passed as is to updatePhotos.
     */
    private String mzid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mzid = getIntent().getStringExtra("id");
        initView(R.layout.activity_update_photos, R.id.update_photos_common_bar, R.id.update_photos_grid);
    }

    @Override
    void requestPicker() {
        // The generated dispatcher checks the three permissions named on takePhotoAndSd and calls
        // it only when all are held or granted.
        UpdatePhotosActivityPermissionsDispatcher.takePhotoAndSdWithCheck(this);
    }

    @Override
    void upload(String uid, ProgressDialog progressDialog, ArrayList<String> paths, IAppCommonBeanHolder<ResultBean> holder) {
        getApp().getHttpUtil().updatePhotos(mzid, uid, progressDialog, paths, holder);
    }

    @Override
    void onUploaded() {
        sendBroadcast(new Intent(Constant.UpBackPhoto));
        // Both broadcasts are sent on every success, one under Constant.UpBackPhoto and one under
        // the literal "PublishFeatureFilm".
        sendBroadcast(new Intent("PublishFeatureFilm"));
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhotoAndSd() {
        showPicker();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void permissionDen() {
        showPermissionDenied();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, the dispatcher never learns the prompt result, and neither
        // takePhotoAndSd nor permissionDen runs.
        UpdatePhotosActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
