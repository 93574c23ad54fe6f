/*
 * Shared screen logic for picking up to nine photos and uploading them together. Subclasses call
 * initView from onCreate, obtain permissions in requestPicker and then call showPicker, which
 * opens GalleryFinal for a gallery or camera choice. The result callback updates mPhotoList and
 * the grid adapter. The right action-bar button runs compressAndUpload, which compresses each
 * photo and hands the paths to the subclass's upload. On a 200 result it calls onUploaded and
 * closes the screen. The type field links the choice made in the sheet to how the next result is
 * merged.
 */
package com.fennetra.what.app.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.baoyz.actionsheet.ActionSheet;
import com.fennetra.what.app.adapter.GridViewAdapter;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.FileUtils;
import com.fennetra.what.app.utils.FrescoImageLoader;
import com.fennetra.what.app.utils.PictureUtil;
import com.fennetra.what.app.widge.CommonActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 传照片的页面（UpdatePhotosActivity、UpdatePhotosToAlbumActivity）的共用部分：最多九张，
 * 从相册多选或拍照，点“上传”压缩后一起传。子类给出布局、上传的接口和成功后发的广播，
 * 并经各自的 PermissionsDispatcher 取得相机和存储权限后调用 showPicker()。
 */
abstract class BasePhotosUploadActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Request codes passed to GalleryFinal. The shared callback ignores them and relies on type
     * instead.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;

    private CommonActionBar mCommonBar;
    private GridView mGridView;
    private GridViewAdapter gvAdapter;
    /**
     * The list shown by the grid and preselected in the gallery. Each change is pushed to the
     * adapter with setList.
     */
    private List<PhotoInfo> mPhotoList = new ArrayList<>();
    private ProgressDialog progressDialog;
    private String uid;
    /** 0：相册选的结果替换原列表；1：拍的照片追加在后面。 */
    private int type = 0;

    /**
     * 在 onCreate 里调用：放上布局，接好标题栏（左返回、右“上传”）和图片格子。
     */
    void initView(int layoutId, int commonBarId, int gridId) {
        setContentView(layoutId);
        // The token is read once here. compressAndUpload refuses to run while it is empty.
        uid = getApp().getShareDataStr("token");
        mCommonBar = (CommonActionBar) findViewById(commonBarId);
        mGridView = (GridView) findViewById(gridId);
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonBar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compressAndUpload();
            }
        });
        gvAdapter = new GridViewAdapter(this, mPhotoList);
        mGridView.setAdapter(gvAdapter);
        mGridView.setOnItemClickListener(this);
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("图片上传中,请稍等...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Not cancelable, so the back key cannot dismiss it while an upload is in progress.
        progressDialog.setCancelable(false);
    }

    /**
     * 取得相机和存储权限（经 PermissionsDispatcher），有了再调用 showPicker()。
     */
    abstract void requestPicker();

    /**
     * 把压缩好的图片（paths）传上去，结果交给 holder。
     */
    abstract void upload(String uid, ProgressDialog progressDialog, ArrayList<String> paths,
                         IAppCommonBeanHolder<ResultBean> holder);

    /**
     * 上传成功，关页之前：发广播让别的页面刷新。
     */
    abstract void onUploaded();

    private void compressAndUpload() {
        if (TextUtils.isEmpty(uid)) {
            showToast("请先登录");
            return;
        }
        // The checks run in order: no token first, then no photos. Either one stops before any
        // file is written.
        if (mPhotoList.size() == 0) {
            showToast("请先添加图片");
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < mPhotoList.size(); i++) {
            // 序号放进文件名，同一毫秒压出的几张也不会互相覆盖。
            String targetPath = FileUtils.getDataFolderPath(context) + System.currentTimeMillis() + "_" + i + ".jpg";
            // The compressed paths keep the grid order. The 100 is passed to PictureUtil
            // unchanged.
            paths.add(PictureUtil.compressImage(mPhotoList.get(i).getPhotoPath(), targetPath, 100));
        }
        // The upload button stays unclickable until the callback runs, so a second tap cannot
        // start a second upload.
        mCommonBar.getTv_common_actionbar_right().setClickable(false);
        // Progress is reset to 0 because the same dialog is reused for every attempt.
        progressDialog.setProgress(0);
        progressDialog.show();
        upload(uid, progressDialog, paths, new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                mCommonBar.getTv_common_actionbar_right().setClickable(true);
                // A null bean is reported as a network failure, and a non-200 code shows the
                // server's text. In both cases the photos stay, so the user can retry.
                if (bean == null) {
                    showToast("上传失败，请检查网络");
                } else if (bean.getCode() == 200) {
                    showToast("上传成功");
                    onUploaded();
                    finish();
                } else {
                    showToast(bean.getInfo());
                }
            }
        });
    }

    /**
     * 最后一格（位置等于已选张数）是“添加”，其余格点一下问是否删掉。
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        if (position == mPhotoList.size()) {
            requestPicker();
        } else {
            showAlertDialog("提示", "是否删除此图片？", "确定", "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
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

    /**
     * 有了权限：问是打开相册还是拍照。
     */
    void showPicker() {
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        functionConfigBuilder.setMutiSelectMaxSize(9);
        // Preselecting the current photos makes a gallery result the full new selection. That is
        // why type 0 clears the list before adding.
        functionConfigBuilder.setSelected(mPhotoList);
        final FunctionConfig functionConfig = functionConfigBuilder.build();
        CoreConfig coreConfig = new CoreConfig.Builder(this, new FrescoImageLoader(this), ThemeConfig.DEFAULT)
                .setFunctionConfig(functionConfig)
                .setNoAnimcation(true)
                .build();
        // GalleryFinal is initialised again each time with this config so that the preselection
        // reflects the list as it is now.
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
                        if (index == 0) {
                            type = 0;
                            GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                        } else if (index == 1) {
                            type = 1;
                            GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);
                        }
                    }
                })
                .show();
    }

    void showPermissionDenied() {
        showToast("您拒绝了图片选择和拍照所需要的相关权限!");
    }

    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                if (type == 0) {
                    mPhotoList.clear();
                }
                for (PhotoInfo info : resultList) {
                    // Nine is the hard cap. For example, with eight photos a camera shot makes
                    // nine, and any further shot is dropped.
                    if (mPhotoList.size() < 9) {
                        mPhotoList.add(info);
                    }
                }
                gvAdapter.setList(mPhotoList);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            showToast(errorMsg);
        }
    };
}
