/*
 * Collects a studio's verification details (a cropped logo, a contact name and phone, an address
 * from a map screen, style tags from a tag screen and at least three studio photos) and uploads
 * them. Picture picking goes through the permission dispatcher into takePhoto, which configures
 * GalleryFinal and shows an action sheet. The shared picType field, set just before that call,
 * decides whether the result callback stores a logo in file1 or updates the photo list behind the
 * grid adapter. Address and tags arrive through onActivityResult under request codes 100 and 90.
 * saveInfo validates the inputs, compresses every photo to a new file and sends everything with
 * the stored token.
 */
package com.fennetra.what.app.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.fennetra.what.app.adapter.GridViewAdapter;
import com.fennetra.what.app.bean.PhotographerStyleBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.FileUtils;
import com.fennetra.what.app.utils.FrescoImageLoader;
import com.fennetra.what.app.utils.PictureUtil;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollGridView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * RuntimePermissions pairs with the NeedsPermission and OnPermissionDenied methods below.
 * StudioAurhActivityPermissionsDispatcher calls those methods from this package, so they cannot be
 * private.
 */
@RuntimePermissions
public class StudioAurhActivity extends BaseActivity{

    /**
     * These fields are filled by the view binder during onCreate and nulled by its unbind. They
     * stay non-private because the binder assigns them directly.
     */
    @BindView(R.id.studio_mana_bar)
    CommonActionBar mManaBar;
    @BindView(R.id.studio_img_logo)
    ImageView mImgLogo;
    @BindView(R.id.studio_tet)
    TextView mstudioTet;
    @BindView(R.id.studio_rel_logo)
    RelativeLayout mRelLogo;
    @BindView(R.id.studio_tet_name)
    TextView mTetName;
    @BindView(R.id.studio_edt_name)
    EditText mEdtName;
    @BindView(R.id.studio_tet_phone)
    TextView mTetPhone;
    @BindView(R.id.studio_edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.studio_tet_province)
    TextView mTetProvince;
    @BindView(R.id.studio_rel_select_city)
    AutoRelativeLayout mRelSelectCity;
    @BindView(R.id.studio_tet_style)
    TextView mTetStyle;
    @BindView(R.id.studio_rel_style)
    RelativeLayout mRelStyle;
    @BindView(R.id.studio_gri_zp_photo)
    NoScrollGridView mGriZpPhoto;
    /**
     * The value is 0 for a gallery pick and 1 for the camera. It is set in the action sheet before
     * the picker opens, and the callback reads it to choose between replacing and appending.
     */
    private int type;// 图片是拍照还是相册选择的
    /**
     * This is the raw string from AddLabelActivity's result and is passed unchanged to
     * upStudioInfo; tagsName is only shown in mTetStyle.
     */
    private String tags;
    private String tagsName;
    /**
     * address, latitue and longitude come from StudioMapActivity's result. saveInfo requires
     * address to be non-empty but does not check the coordinates.
     */
    private String address;
    private String latitue;
    private String longitude;
    /**
     * Holds the compressed logo file from the single-pick path; saveInfo passes it along without
     * requiring it.
     */
    private File file1;
    private File file2;
    private GridViewAdapter gvAdapter;
    private ProgressDialog progressDialog;
    /**
     * The value is 1 while picking the logo and 2 while picking studio photos. It is read first by
     * takePhoto to configure the picker and again by the callback when the result arrives.
     */
    private int picType;
    private String uid;
    /**
     * This list is sent back to AddLabelActivity so earlier choices reappear, and it stays null
     * until the first accepted tag result.
     */
    private ArrayList<PhotographerStyleBean.DataBean> mTags;//风格标签数据
    private Bitmap mBitmap;
    /**
     * initView sets inSampleSize to 2, which halves each dimension of the logo preview, so a
     * 1200x800 image decodes to a 600x400 bitmap.
     */
    private BitmapFactory.Options option;
    /**
     * The same list is passed to the grid adapter and to the picker's setSelected. The callback
     * and the delete dialog both change it, then call setList again.
     */
    private List<PhotoInfo> mPhotoList;
    /**
     * Holds the paths of the compressed photo copies, and each save attempt rebuilds it.
     */
    private ArrayList<String> localurl;

    /**
     * These request codes go to GalleryFinal. The callback receives them but does not branch on
     * them.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    /**
     * Handles picker results for both logo and photo picks, telling them apart only by picType at
     * the moment the result arrives.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                // The logo path copies the results into a scratch list and clears it inside the
                // loop. The loop therefore ends after its first pass, and only the first result
                // becomes file1.
                if (picType == 1) {
                    List<PhotoInfo> logoList = new ArrayList<>(resultList);
                    for (int i = 0; i < logoList.size(); i++) {
                        // Each compressed copy gets a name made from the current millisecond time,
                        // placed in the app's data folder.
                        String newPath = FileUtils.getDataFolderPath(context) + System.currentTimeMillis() + ".jpg";
                        // The returned compressed path, not the picker's original, is decoded for
                        // the preview and kept as file1.
                        String comPath = PictureUtil.compressImage(logoList.get(i).getPhotoPath(), newPath, 30);
                        mBitmap = BitmapFactory.decodeFile(comPath, option);
                        file1 = new File(comPath);
                        mImgLogo.setImageBitmap(mBitmap);
                        // Hides the placeholder text once a logo is shown.
                        mstudioTet.setVisibility(View.GONE);
                        logoList.clear();
                    }

                } else if (picType == 2) {
                    // Gallery picks start with mPhotoList preselected, so their result replaces
                    // the list. Camera shots add to what is already there.
                    if (type == 0) {
                        mPhotoList.clear();
                        mPhotoList.addAll(resultList);
                    } else {
                        //拍照返回单个的对象，单独添加
                        mPhotoList.addAll(resultList);
                    }
                    gvAdapter.setList(mPhotoList);

                }
            }

        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // A picker error only shows a toast and leaves the photo list and logo as they were.
            Toast.makeText(StudioAurhActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studio_auth);
        // Binding must come before initView, which uses the bound views at once.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The list is created before the adapter and before any picker callback, since both use
        // it.
        mPhotoList = new ArrayList<>();
        option = new BitmapFactory.Options();
        option.inSampleSize = 2;
        // The stored token is later sent as uid in the upload.
        uid = getApp().getShareDataStr("token");
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("请稍等...");
        // The dialog is shown by saveInfo and passed into upStudioInfo; setMax(100) sets the range
        // of its progress value.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(true);
        // The right-hand text of the action bar submits the form, and the left image closes the
        // screen.
        mManaBar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInfo();
            }
        });
        mManaBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gvAdapter = new GridViewAdapter(this, mPhotoList);
        mGriZpPhoto.setAdapter(gvAdapter);
        mGriZpPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // A tap at index getDataSize(), one past the last photo (index 3 when there are
                // three), starts a multi-pick. A tap on any lower index asks whether to delete
                // that photo.
                if (position == getDataSize()) {
                    picType = 2;//多选
                    StudioAurhActivityPermissionsDispatcher.takePhotoWithCheck(StudioAurhActivity.this);
                } else {
                    showAlertDialog("提示", "是否删除此图片？", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // position was fixed when the cell was tapped, and removing it shifts
                            // every later photo down one index.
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
        mRelLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks a logo pick, so takePhoto enables forced cropping and the callback keeps
                // only the first result.
                picType = 1;//单选
                StudioAurhActivityPermissionsDispatcher.takePhotoWithCheck(StudioAurhActivity.this);
            }
        });
        mRelStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(StudioAurhActivity.this, AddLabelActivity.class);
                // Earlier tag choices are passed only after a first tag result has been accepted.
                if (mTags != null) {
                    mIntent.putExtra("tags", mTags);
                }
                // The answer comes back to onActivityResult under code 90 and counts only with
                // result code 80.
                startActivityForResult(mIntent, 90);
            }
        });
        mRelSelectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StudioAurhActivity.this, StudioMapActivity.class);
                // The answer comes back to onActivityResult under code 100.
                startActivityForResult(intent, 100);
            }
        });

    }

    /**
     * Checks phone, then name, then address, then photo count, and stops with the message for the
     * first check that fails; logo and tags are not checked. When all pass, it shows the progress
     * dialog, compresses each photo and uploads. The screen closes only when the server answers
     * with code 200.
     */
    private void saveInfo() {
        if (TextUtils.isEmpty(mEdtPhone.getText().toString())) {
            showToast("请填写电话号码");
        } else if (TextUtils.isEmpty(mEdtName.getText().toString())) {
            showToast("请填写负责人姓名");
        } else if (TextUtils.isEmpty(address)) {
            showToast("请选择地址");
        } else if (mPhotoList.size() < 3) {
            showToast("影棚照片不得少于三张");
        } else {
            progressDialog.show();
            localurl = new ArrayList<>();
            // Each photo is compressed into a new timestamp-named file, and localurl keeps the
            // paths in list order.
            for (int i = 0; i < mPhotoList.size(); i++) {
                String newPath = FileUtils.getDataFolderPath(context) + System.currentTimeMillis() + ".jpg";
                String comPath = PictureUtil.compressImage(mPhotoList.get(i).getPhotoPath(), newPath, 30);
                localurl.add(comPath);
            }
            // The EditText contents are sent as typed. A non-200 code shows the server's info
            // text, while a null bean leaves the screen open with no message.
            getApp().getHttpUtil().upStudioInfo(progressDialog, uid, mEdtPhone.getText().toString(), mEdtName.getText().toString(), address, longitude, latitue, tags, file1, localurl, new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean bean) {
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            showToast("认证资料提交成功");
                            finish();
                        } else {
                            showToast(bean.getInfo());
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the number of studio photos currently in the list.
     */
    private int getDataSize() {
        // Returns 0 if the list has not been created yet.
        return mPhotoList == null ? 0 : mPhotoList.size();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tag results count only with result code 80, so backing out of the tag screen keeps the
        // earlier tags.
        if (requestCode == 90 && resultCode == 80) {
            tags = data.getStringExtra("tags");
            tagsName = data.getStringExtra("tagsName");
            mTetStyle.setText(tagsName);
            // Unchecked cast: the tagsAdapter extra is expected to hold an ArrayList of DataBean.
            mTags = (ArrayList<PhotographerStyleBean.DataBean>) data.getSerializableExtra("tagsAdapter");
        } else if (requestCode == 100) {
            address = data.getStringExtra("address");
            latitue = data.getStringExtra("latitue");
            longitude = data.getStringExtra("longitude");
            mTetProvince.setText(address);
        }
    }

    /**
     * Runs only once all three permissions are held and is reached through the dispatcher. It
     * rebuilds the GalleryFinal configuration on every call: logo picks get edit and forced crop,
     * and photo picks allow up to nine selections.
     */
    @NeedsPermission({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    void takePhoto() {
        final ThemeConfig themeConfig = ThemeConfig.DEFAULT;
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        final ImageLoader imageLoader = new FrescoImageLoader(this);
        if (picType == 1) {
            functionConfigBuilder.setEnableEdit(true);
            functionConfigBuilder.setEnableCrop(true);
            functionConfigBuilder.setForceCrop(true);
        } else {
            functionConfigBuilder.setMutiSelectMaxSize(9);
        }
        // The current photos are preselected in both modes, which is why a gallery result replaces
        // the list.
        functionConfigBuilder.setSelected(mPhotoList);
        final FunctionConfig functionConfig = functionConfigBuilder.build();
        CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, themeConfig)
                .setFunctionConfig(functionConfig)
                .setNoAnimcation(true)
                .build();
        // init has to run before the open calls made from the action sheet, because they rely on
        // this configuration.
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
                        // Index 0 is the gallery button and index 1 the camera, in the order given
                        // to setOtherButtonTitles. type records which one was used, for the
                        // callback.
                        switch (index) {
                            case 0:
                                type = 0;
                                if (picType == 1) {
                                    GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                                } else {
                                    GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                                }
                                break;
                            case 1:
                                type = 1;
                                // The camera opens the same way for logo and photo picks, and the
                                // callback handles the result by picType.
                                GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);
                                break;
                        }
                    }
                }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the answer so the dispatcher can call takePhoto or takePhotoDen.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        StudioAurhActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }

    /**
     * The dispatcher calls this when permission is refused; nothing happens and no picker opens.
     */
    @OnPermissionDenied({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    void takePhotoDen() {
    }

}
