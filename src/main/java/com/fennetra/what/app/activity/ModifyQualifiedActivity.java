/*
 * Edits one device's name and picture. onCreate reads the device id from the intent, binds the
 * views, wires the action bar, and loads the current name and image from the server. Tapping the
 * image goes through the permissions dispatcher to takePhotoPer, which configures GalleryFinal and
 * offers gallery or camera in an action sheet. The chosen photo is compressed, shown and kept in
 * file1. The right action bar button sends the token, name, id and file1 to the server, and on
 * code 200 it broadcasts userPhoto and closes. mPhotoList is shared between the picker
 * configuration and its result callback.
 */
package com.fennetra.what.app.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.baoyz.actionsheet.ActionSheet;
import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.MyEquipmentBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.FileUtils;
import com.fennetra.what.app.utils.FrescoImageLoader;
import com.fennetra.what.app.utils.PictureUtil;
import com.fennetra.what.app.widge.CommonActionBar;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ModifyQualifiedActivity extends BaseActivity {
    @BindView(R.id.qualif_mana_bar)
    CommonActionBar mManaBar;
    @BindView(R.id.qualif_edt_name)
    EditText mEdtName;
    @BindView(R.id.qualif_img_add)
    ImageView mImgAdd;
    @BindView(R.id.qualif_img)
    ImageView mlifImg;
    private String id;
    private String uid;
    private List<PhotoInfo> mPhotoList;
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    private Bitmap mBitmap;
    private int type;
    private BitmapFactory.Options option;
    /**
     * The compressed photo to upload. It stays null until a picture is picked, and saveData passes
     * it on as it is.
     */
    private File file1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qualif_name);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        // The value stored under token is what saveData later passes to the server as uid.
        uid = getApp().getShareDataStr("token");
        mPhotoList = new ArrayList<>();
        option = new BitmapFactory.Options();
        // inSampleSize 2 decodes the preview at half width and half height, so a 2000x1500 image
        // takes about 1000x750 pixels in memory.
        option.inSampleSize = 2;
        mManaBar.getTv_common_actionbar_center().setText("设备修改");
        mManaBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mManaBar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });
        mlifImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the dispatcher instead of calling takePhotoPer directly, so the
                // picker opens only once the camera and storage permissions are held.
                ModifyQualifiedActivityPermissionsDispatcher.takePhotoPerWithCheck(ModifyQualifiedActivity.this);
            }
        });
    }

    private void initData() {
        // The callback treats the first entry of the returned data as this device.
        getApp().getHttpUtil().getMyDgEquipment(id, new IAppCommonBeanHolder<MyEquipmentBean>() {
            @Override
            public void asyncHold(MyEquipmentBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    mEdtName.setText(bean.getData().get(0).getName());
                    // Once a current picture exists, the placeholder is hidden and the real image
                    // view is shown in its place.
                    mImgAdd.setVisibility(View.GONE);
                    mlifImg.setVisibility(View.VISIBLE);
                    Picasso.with(context).load(bean.getData().get(0).getImg()).into(mlifImg);
                }
            }
        });
    }

    private void saveData() {
        // Only an empty name is rejected here; a name made only of spaces passes this check.
        if (TextUtils.isEmpty(mEdtName.getText().toString())) {
            showToast("请输入设备名称");
        } else {
            loadingDialog.show();
            getApp().getHttpUtil().modifyQualifiedInfo(uid, mEdtName.getText().
                            toString(), id, file1, new
                            IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    // The dialog is dismissed before the result is checked, so it
                                    // also closes on failure or a null bean. Only code 200
                                    // broadcasts and finishes.
                                    loadingDialog.dismiss();
                                    if (bean != null && bean.getCode() == 200) {
                                        // Broadcasts the userPhoto action so that screens
                                        // listening for it can react before this one closes.
                                        Intent intent = new Intent("userPhoto");
                                        sendBroadcast(intent);
                                        finish();
                                    }
                                }
                            }
            );
        }
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhotoPer() {
        ThemeConfig theme = ThemeConfig.DEFAULT;
        FunctionConfig.Builder builder = new FunctionConfig.Builder();
        ImageLoader imageLoader = new FrescoImageLoader(this);
        // Editing and cropping are offered but not forced. Passing mPhotoList marks the previous
        // pick as already selected.
        builder.setEnableEdit(true);
        builder.setEnableCrop(true);
        builder.setForceCrop(false);
        builder.setSelected(mPhotoList);
        final FunctionConfig functionConfig = builder.build();
        CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, theme)
                .setFunctionConfig(functionConfig)
                .setNoAnimcation(true)
                .build();
        // GalleryFinal is configured globally, so it is initialized again on every tap before the
        // picker opens.
        GalleryFinal.init(coreConfig);
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消(Cancel)")
                .setOtherButtonTitles("打开相册(Open Gallery)", "拍照(Camera)")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // The index follows the order given to setOtherButtonTitles: 0 is the
                        // gallery and 1 is the camera.
                        switch (index) {
                            case 0:
                                GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                                break;
                            case 1:
                                GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
    }

    //回调处理
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null result leaves the previous photo, preview and file1 untouched.
            if (resultList != null) {
                mPhotoList.clear();
                mPhotoList.addAll(resultList);
                for (int i = 0; i < mPhotoList.size(); i++) {
                    String imgSrc = mPhotoList.get(i)
                            .getPhotoPath();
                    // A millisecond timestamp name keeps each compressed copy distinct within the
                    // app's data folder.
                    String imgFileName = System.currentTimeMillis() + ".jpg";
                    String finalPath = FileUtils
                            .getDataFolderPath(context)
                            + imgFileName;
                    // The path returned by compressImage replaces the original one, and that path
                    // is what gets decoded and uploaded.
                    imgSrc = PictureUtil.compressImage(imgSrc,
                            finalPath, 30);
                    // 返回压缩图片路径
                    mBitmap = BitmapFactory.decodeFile(
                            imgSrc, option);
                    // If several results come back, each one overwrites mBitmap, the preview and
                    // file1, so the last one wins.
                    file1 = new File(imgSrc);
                    mlifImg.setImageBitmap(mBitmap);
                    mImgAdd.setVisibility(View.GONE);
                    mlifImg.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // A failure only shows the library's message; mPhotoList and file1 keep their previous
            // values.
            Toast.makeText(ModifyQualifiedActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * 相机相册联合权限检测
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which chooses between takePhotoPer and takePhotoDen
        // for this request code.
        ModifyQualifiedActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhotoDen() {
    }
}
