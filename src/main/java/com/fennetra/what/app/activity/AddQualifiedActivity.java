/*
 * Screen for entering a name and attaching one photo, then uploading both. onCreate binds the
 * views, and initView reads the stored token and wires three controls: back closes the screen, the
 * right action button calls saveData, and the add image starts the photo flow. The photo flow goes
 * through the permission dispatcher to takePhotoSD, which configures GalleryFinal and offers
 * gallery or camera in an action sheet. The pick result reaches mOnHanlderResultCallback, which
 * compresses the image into file1 and shows a preview. saveData then sends uid, the name and
 * file1, and closes the screen when the server returns code 200.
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
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.FileUtils;
import com.fennetra.what.app.utils.FrescoImageLoader;
import com.fennetra.what.app.utils.PictureUtil;
import com.fennetra.what.app.widge.CommonActionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class AddQualifiedActivity  extends BaseActivity{

    /**
     * Request codes handed to GalleryFinal; the result callback does not look at them, so they
     * only tag the two sources.
     */
    private  final  int REQUEST_CODE_CAMERA = 1000;
    private  final  int REQUEST_CODE_GALLERY = 1001;
    @BindView(R.id.qualif_mana_bar)
    CommonActionBar mManaBar;

    @BindView(R.id.qualif_edt_name)
    EditText mEdtName;

    @BindView(R.id.qualif_img_add)
    ImageView mImgAdd;

    @BindView(R.id.qualif_img)
    ImageView mlifImg;
    /**
     * One decode options object is reused for every preview; inSampleSize 2 halves each side, so a
     * 4000x3000 photo decodes as 2000x1500, a quarter of the pixels.
     */
    private BitmapFactory.Options option;
    /**
     * Last pick result, also passed back to GalleryFinal as the preselected items the next time
     * the picker opens.
     */
    private List<PhotoInfo> mPhotoList;
    private Bitmap mBitmap;
    /**
     * Compressed image that saveData uploads; it is null until the first successful pick and is
     * replaced on every later one.
     */
    private File file1;
    /**
     * Filled from the shared data stored under "token", and sent as the first argument of the
     * upload.
     */
    private String uid;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qualif_name);
        // Binding has to happen before initView, because initView attaches listeners to the bound
        // views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        uid = getApp().getShareDataStr("token");
        mPhotoList = new ArrayList<>();
        option = new BitmapFactory.Options();
        option.inSampleSize = 2;
        mManaBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mManaBar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 saveData();
            }
        });
        mImgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through the dispatcher, so takePhotoSD runs only once both the camera and
                // storage-read permissions are held, either at once or after the system prompt.
                AddQualifiedActivityPermissionsDispatcher.takePhotoSDWithCheck(AddQualifiedActivity.this);
            }
        });
    }

    private void saveData() {
        // An empty name shows a prompt and sends nothing; the photo is not checked here.
        if (TextUtils.isEmpty(mEdtName.getText().toString())){
                           showToast("请输入设备名称");
                    }  else {
                               // The dialog is dismissed in the callback whatever the outcome. A
                               // null bean or a non-200 code leaves the screen open without any
                               // message.
                               loadingDialog.show();
                        getApp().getHttpUtil().addQualified(uid,mEdtName.getText().toString(), file1, new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                         public void asyncHold(ResultBean bean) {
                               loadingDialog.dismiss();
                        if (bean!=null&&bean.getCode()==200){
                             // A "userPhoto" broadcast goes out before finish, so that any
                             // registered receiver hears of the upload.
                             sendBroadcast(new Intent("userPhoto"));
                               finish();
                           }

                    }
                });
    }
    }
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback=new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null result list leaves the earlier preview, file1 and mPhotoList as they were.
            if(resultList != null)
            {
                // The list is replaced, not appended to, so it always holds only the latest pick.
                mPhotoList.clear();
                mPhotoList.addAll(resultList);
                // Every photo is compressed into a new file in the data folder, named after the
                // current time in milliseconds. The bitmap, file1 and preview are overwritten on
                // each pass, so with several photos the last one wins.
                for(int i =0;i<mPhotoList.size();i++) {
                    String targetPath = FileUtils.getDataFolderPath(context) + System.currentTimeMillis()+".jpg";
                    // compressImage returns the path it wrote, and that path is both decoded for
                    // the preview and kept as the upload file.
                    String tmp =  PictureUtil.compressImage(mPhotoList.get(i).getPhotoPath(), targetPath, 30);
                    mBitmap = BitmapFactory.decodeFile(tmp, option);
                    file1 = new File(tmp);
                    mlifImg.setImageBitmap(mBitmap);
                    // The add button is hidden once a preview exists, so later picks cannot be
                    // started from it.
                    mImgAdd.setVisibility(View.GONE);
                    mlifImg.setVisibility(View.VISIBLE);
                }
            }

        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // Failures only show the library's message and leave the current photo unchanged.
            Toast.makeText(AddQualifiedActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Runs only when the dispatcher has confirmed both permissions. It rebuilds the configuration
     * on every call: edit and crop are enabled but not forced, and the previous pick is
     * preselected.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void takePhotoSD() {
        ThemeConfig theme = ThemeConfig.DEFAULT;
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        final  ImageLoader imageLoader = new FrescoImageLoader(this);
        functionConfigBuilder.setEnableEdit(true);
        functionConfigBuilder.setEnableCrop(true);
        functionConfigBuilder.setForceCrop(false);
        functionConfigBuilder.setSelected(mPhotoList);
        final FunctionConfig functionConfig = functionConfigBuilder.build();

        CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, theme)
                .setFunctionConfig(functionConfig)
                .setNoAnimcation(true)
                .build();
        // The global GalleryFinal setup is replaced on every call, so the Fresco loader built here
        // for this activity is the one the picker uses.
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
                        // Index 0 opens the gallery in single-pick mode and index 1 opens the
                        // camera. Both use the same config and callback. Cancel or an outside
                        // touch only reaches the empty onDismiss.
                        switch (index) {
                            case 0:
                                GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                                break;
                            case 1:
                                GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);
                                break;
                        }
                    }
                }).show();
    }

  @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded to the dispatcher, which decides whether takePhotoSD or
        // DenTakePhoto runs.
        AddQualifiedActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }
    /**
     * If permission is denied, the screen stays as it is and no message is shown.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void DenTakePhoto() {
    }
}
