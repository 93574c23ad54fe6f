/*
 * Collects a title, description, price and up to nine photos for a new goods item, then uploads
 * them. A tap on a grid cell either opens the photo picker, once the camera and storage
 * permissions are confirmed, or offers to delete a photo. The picker's result callback rewrites
 * mPhotoList and pushes it to the grid adapter. Tapping the right action-bar text runs saveInfo,
 * which checks the fields, compresses each photo into the data folder and passes the resulting
 * paths to HttpUtil.upAddGoddsInfo. mPhotoList is the one list shared by the grid, the picker
 * preselection and the upload.
 */
package com.fennetra.what.app.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.baoyz.actionsheet.ActionSheet;
import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.GridViewAdapter;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.FileUtils;
import com.fennetra.what.app.utils.FrescoImageLoader;
import com.fennetra.what.app.utils.PictureUtil;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加商品（摄影套餐）：填标题、描述、价格，选几张图，右上角“保存”压缩图片后交给 upAddGoddsInfo，
 * 成功后发 "userPhoto" 广播让商品管理的列表刷新并关闭。修改已有商品的是 ModifiyGoodsActivity。
 */
public class AddGoodsActivity extends BaseActivity {

    /**
     * Request codes handed to GalleryFinal. The shared result callback never looks at them, so
     * only the type field tells a gallery result from a camera result.
     */
    private static final int REQUEST_CODE_CAMERA = 1000;
    private static final int REQUEST_CODE_GALLERY = 1001;
    /**
     * Request code for the runtime-permission dialog. onRequestPermissionsResult ignores results
     * that carry any other code.
     */
    private static final int REQUEST_PERMISSION = 1002;
    /**
     * 最多几张图，与 GridViewAdapter 显示的上限相同
     */
    private static final int MAX_PHOTOS = 9;
    /**
     * All three must be granted before the picker opens, and only the missing ones are requested.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private CommonActionBar mManaBar;
    private EditText mEdtTitle, mEdtContent, mEdtPrice;
    private TextView mTetNum;
    private NoScrollGridView mGriPhoto;
    private GridViewAdapter gvAdapter;
    /**
     * Photos chosen so far, in grid order. The same list is given to the adapter and preselected
     * in the gallery, so each change is followed by gvAdapter.setList.
     */
    private List<PhotoInfo> mPhotoList = new ArrayList<>();
    private ProgressDialog progressDialog;
    /**
     * The stored "token" value, read once in onCreate and passed as the uid argument of
     * upAddGoddsInfo. It is the empty string when nothing is stored.
     */
    private String uid;
    /**
     * 0 从相册选（结果是全部已选的图），1 拍照（结果只有新拍的一张）
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods_info);
        uid = getApp().getShareDataStr("token");
        initView();
    }

    private void initView() {
        mManaBar = (CommonActionBar) findViewById(R.id.add_goods_bar);
        mEdtTitle = (EditText) findViewById(R.id.add_goods_edt_title);
        mEdtContent = (EditText) findViewById(R.id.add_goods_edt_content);
        mTetNum = (TextView) findViewById(R.id.add_goods_tet_num);
        mGriPhoto = (NoScrollGridView) findViewById(R.id.add_goods_gri_photo);
        mEdtPrice = (EditText) findViewById(R.id.add_goods_edt_price);

        // A horizontal bar out of 100, shown only during saveInfo and handed to the upload call.
        // It is cancelable, so the back key can dismiss it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("请稍等...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(true);

        mManaBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mManaBar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInfo();
            }
        });
        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the description's current character count after each edit. For example,
                // typing "abc" shows 3.
                mTetNum.setText(s.length() + "");
            }
        });
        gvAdapter = new GridViewAdapter(this, mPhotoList);
        mGriPhoto.setAdapter(gvAdapter);
        mGriPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // 最后一格是“添加”，其余是已选的图，点了可删
                if (position == mPhotoList.size()) {
                    pickPhotoWithCheck();
                } else {
                    showAlertDialog("提示", "是否删除此图片？", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // position indexes mPhotoList directly because the add cell comes
                            // after all the photos. The item is removed first and the adapter is
                            // refreshed afterwards.
                            mPhotoList.remove(position);
                            gvAdapter.setList(mPhotoList);
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * 先检查相机和存储权限，都有才打开选图。
     */
    private void pickPhotoWithCheck() {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When everything is already granted, the picker opens at once with no dialog.
        if (missing.isEmpty()) {
            pickPhoto();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[missing.size()]), REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        // A single denied permission is enough to stop with a message. The picker opens only when
        // every permission was granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                showToast("没有相机或存储权限，无法选择图片");
                return;
            }
        }
        // An empty result array, which Android delivers when the request is interrupted, opens
        // nothing and shows no message.
        if (grantResults.length > 0) {
            pickPhoto();
        }
    }

    private void pickPhoto() {
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        functionConfigBuilder.setEnableEdit(false);
        functionConfigBuilder.setEnableCrop(false);
        // Caps multi-select at MAX_PHOTOS. The success callback applies the same cap to camera
        // results.
        functionConfigBuilder.setMutiSelectMaxSize(MAX_PHOTOS);
        // 预先选中已选的图，相册返回的就是全部已选的图
        functionConfigBuilder.setSelected(mPhotoList);
        final FunctionConfig functionConfig = functionConfigBuilder.build();
        CoreConfig coreConfig = new CoreConfig.Builder(this, new FrescoImageLoader(this), ThemeConfig.DEFAULT)
                .setFunctionConfig(functionConfig)
                .setNoAnimcation(true)
                .build();
        // GalleryFinal is initialised again on each call so that its preselection matches the
        // current mPhotoList.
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
                        switch (index) {
                            case 0:
                                // type is set before the picker opens so the callback knows
                                // whether to replace the list or append to it.
                                type = 0;
                                GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                                break;
                            case 1:
                                type = 1;
                                GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);
                                break;
                        }
                    }
                }).show();
    }

    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null result leaves the current photos untouched.
            if (resultList == null) {
                return;
            }
            if (type == 0) {
                // Gallery results already include the preselected photos, so the old list is
                // dropped to avoid duplicates. A camera shot is appended instead.
                mPhotoList.clear();
            }
            for (PhotoInfo info : resultList) {
                // Photos beyond MAX_PHOTOS are dropped without a message. For example, with nine
                // already chosen, a new camera shot is not added.
                if (mPhotoList.size() < MAX_PHOTOS) {
                    mPhotoList.add(info);
                }
            }
            gvAdapter.setList(mPhotoList);
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            showToast(errorMsg);
        }
    };

    /**
     * 依次检查标题、描述、价格，第一项没填的给出提示；都有了再压缩选的图片并提交。
     */
    private void saveInfo() {
        String title = mEdtTitle.getText().toString().trim();
        String describe = mEdtContent.getText().toString().trim();
        String money = mEdtPrice.getText().toString().trim();
        // The fields are trimmed first, so whitespace-only input counts as empty. The checks run
        // in the order title, description, price, and only the first empty field is reported.
        if (TextUtils.isEmpty(title)) {
            showToast("请填写标题");
            return;
        }
        if (TextUtils.isEmpty(describe)) {
            showToast("请填写描述");
            return;
        }
        if (TextUtils.isEmpty(money)) {
            showToast("请填写价格");
            return;
        }
        progressDialog.show();
        ArrayList<String> localurl = new ArrayList<>();
        for (int i = 0; i < mPhotoList.size(); i++) {
            // 文件名带上序号，同一毫秒里压缩的几张不会互相覆盖
            String targetPath = FileUtils.getDataFolderPath(context) + System.currentTimeMillis() + "_" + i + ".jpg";
            // The path returned by PictureUtil.compressImage is what gets uploaded, in grid order.
            // The 30 is passed to it unchanged.
            localurl.add(PictureUtil.compressImage(mPhotoList.get(i).getPhotoPath(), targetPath, 30));
        }
        getApp().getHttpUtil().upAddGoddsInfo(progressDialog, uid, title, describe, money, localurl,
                new IAppCommonBeanHolder<ResultBean>() {
                    @Override
                    public void asyncHold(ResultBean bean) {
                        // Null means the request produced no parsed result. The form stays open so
                        // the user can try again.
                        if (bean == null) {
                            showToast("网络异常，请稍后再试");
                            return;
                        }
                        // Only code 200 counts as success. The "userPhoto" broadcast tells
                        // listening lists to reload before this screen closes. Any other code
                        // shows the server's info text and keeps the form.
                        if (bean.getCode() == 200) {
                            showToast("添加商品成功");
                            sendBroadcast(new Intent("userPhoto"));
                            finish();
                        } else {
                            showToast(bean.getInfo());
                        }
                    }
                });
    }
}
