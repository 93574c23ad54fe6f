/*
 * Lets a user edit a studio's profile: a logo, contact name, phone, address with coordinates,
 * style tags and a grid of work photos. onCreate binds the views. initView then wires the click
 * handlers, and initData and initPhotoData fetch the current profile and photo list asynchronously
 * into fields and views. Tapping the logo or a grid cell sets picType and passes a runtime
 * permission check to takePhotoPer, which returns the picked image to mOnHanlderResultCallback. A
 * logo is only compressed into file1 for the later save, while a work photo is uploaded at once
 * and the grid reloaded. The right action-bar button runs saveInfo, which checks the fields and
 * submits them together with file1.
 */
package com.fennetra.what.app.activity;

import android.Manifest;
import android.app.ProgressDialog;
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
import com.fennetra.what.app.adapter.StudioGridViewAdapter;
import com.fennetra.what.app.bean.ModifyStudioInfoBean;
import com.fennetra.what.app.bean.ModifyStudioPhotoBean;
import com.fennetra.what.app.bean.PhotographerStyleBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.FileUtils;
import com.fennetra.what.app.utils.FrescoImageLoader;
import com.fennetra.what.app.utils.PictureUtil;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollGridView;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * Marks the activity for PermissionsDispatcher. The dispatcher class calls takePhotoPer and
 * takePhotoDen directly, so both must stay package-visible.
 */
@RuntimePermissions
public class ModifyStudioAurhActivity extends BaseActivity{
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
     * Null until the first photo fetch succeeds; it is rebuilt on every reload.
     */
    StudioGridViewAdapter gvAdapter;
    private String uid;
    /**
     * Studio id taken from the profile fetch; still null if saveInfo runs before that callback or
     * after a failed fetch.
     */
    private String sid;
    /**
     * Image id of the grid photo being replaced, or null when adding one; the upload in the result
     * callback reads it.
     */
    private String pid;
    /**
     * 0 when the gallery button was chosen, 1 for the camera; set in the action sheet listener.
     */
    private int type;//图片来源类型
    private int picType;//要修改的图片类型，1--店铺头像，2--作品照片
    private ProgressDialog progressDialog;
    private ArrayList<PhotographerStyleBean.DataBean> mTags;
    /**
     * Label ids joined with a trailing comma each, e.g. ids 3 and 7 give "3,7,"; the label
     * screen's result replaces it wholesale.
     */
    private String tags;
    private String tagsName;
    private String address;
    private String latitue;//纬度
    private String longitude;//经度
    /**
     * Handed to the gallery as its pre-selected list; for logo picks it is emptied around each
     * pick.
     */
    private List<PhotoInfo> mPhotoList;
    /**
     * Grid rows from the server. The adapter is built on this same list, so clearing it empties
     * the grid.
     */
    List<ModifyStudioPhotoBean.DataBean> photoData;
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    private Bitmap mBitmap;
    /**
     * Compressed logo file sent by saveInfo; it stays null unless a logo was picked in this
     * session.
     */
    private File file1;
    /**
     * Last compressed work photo, uploaded right after it is made.
     */
    private File file2;
    private BitmapFactory.Options option;
    private ArrayList<String> localurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studio_auth);
        ButterKnife.bind(this);
        // initView must run before both fetches, because it reads uid, which both requests send,
        // and creates mPhotoList.
        initView();
        initData();
        initPhotoData();

    }

    private void initView() {
        mPhotoList = new ArrayList<>();
        option = new BitmapFactory.Options();
        // A sample size of 2 decodes previews at half width and half height, a quarter of the
        // pixels.
        option.inSampleSize = 2;
        // The stored token serves as the user id in every request this screen makes.
        uid = getApp().getShareDataStr("token");
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("请稍等...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 设置水平进度条
        progressDialog.setMax(100);
        progressDialog.setCancelable(true);// 设置是否可以通过点击Back键取消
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
        mGriZpPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before the permission check so takePhotoPer and the result callback treat
                // the pick as a work photo.
                picType = 2;
                // The slot just past the loaded photos is the "add" cell, so no image id is sent
                // and an earlier replaced photo's id is cleared. Any other position replaces that
                // photo by its id. photoData must be loaded before a photo cell can be tapped.
                if (position == getDataSize()) {
                    pid = null;
                    ModifyStudioAurhActivityPermissionsDispatcher.takePhotoPerWithCheck(ModifyStudioAurhActivity.this);
                } else {
                    pid = photoData.get(position).getImg_id();
                    ModifyStudioAurhActivityPermissionsDispatcher.takePhotoPerWithCheck(ModifyStudioAurhActivity.this);
                }
            }
        });
        mRelLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logo pick: picType 1 turns on editing and forced cropping in takePhotoPer.
                picType = 1;
                ModifyStudioAurhActivityPermissionsDispatcher.takePhotoPerWithCheck(ModifyStudioAurhActivity.this);
            }
        });
        mRelStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(ModifyStudioAurhActivity.this, AddLabelActivity.class);
                if (mTags != null){
                    mIntent.putExtra("tags",mTags);
                }
                // Request code 90 matches the branch in onActivityResult that expects result code
                // 80 and the tags, tagsName and tagsAdapter extras.
                startActivityForResult(mIntent, 90);
            }
        });
        mRelSelectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ModifyStudioAurhActivity.this, StudioMapActivity.class);
                // Request code 100. Any returned intent is read as a chosen place with address and
                // coordinates.
                startActivityForResult(intent, 100);
            }
        });
    }

    private void initData() {
        getApp().getHttpUtil().getModifyStudioInfo(uid, new IAppCommonBeanHolder<ModifyStudioInfoBean>() {
            @Override
            public void asyncHold(ModifyStudioInfoBean bean) {
                // Responses without code 200 are ignored, leaving the fields and views empty.
                if (bean != null && bean.getCode() == 200) {
                    sid = bean.getData().getId();
                    if (!TextUtils.isEmpty(bean.getData().getImg())) {
                        Picasso.with(context).load(bean.getData().getImg()).into(mImgLogo);
                        mstudioTet.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getUser_name()))
                    mEdtName.setText(bean.getData().getUser_name());
                    if (!TextUtils.isEmpty(bean.getData().getPhone()))
                    mEdtPhone.setText(bean.getData().getPhone());
                    // Address and coordinates are copied even when empty; an empty address later
                    // blocks saveInfo.
                    address = bean.getData().getAddress();
                    latitue = bean.getData().getLatitude();
                    longitude = bean.getData().getLongitude();
                    if (!TextUtils.isEmpty(bean.getData().getAddress()))
                    mTetProvince.setText(bean.getData().getAddress());
                    // Builds two strings side by side: labels (A,1) and (B,2) give "A,B," for
                    // display and "1,2," for tags. With no labels, tags keeps its earlier value.
                    if (bean.getData().getLabel().size() > 0){
                        StringBuffer sb = new StringBuffer();
                        StringBuffer sb1 = new StringBuffer();
                        for (int i = 0;i < bean.getData().getLabel().size();i++){
                            sb.append(bean.getData().getLabel().get(i).getName()).append(",");
                            sb1.append(bean.getData().getLabel().get(i).getId()).append(",");
                        }
                        mTetStyle.setText(sb.toString());
                        tags = sb1.toString();
                    }

                }

            }
        });

    }

    private void initPhotoData() {
        getApp().getHttpUtil().getModifyStudioPhoto(uid, new IAppCommonBeanHolder<ModifyStudioPhotoBean>() {
            @Override
            public void asyncHold(ModifyStudioPhotoBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    // The adapter wraps the fetched list itself rather than a copy, which the
                    // upload callback relies on when it clears photoData.
                    photoData = bean.getData();
                    gvAdapter = new StudioGridViewAdapter(ModifyStudioAurhActivity.this,photoData);
                    mGriZpPhoto.setAdapter(gvAdapter);
                    gvAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void saveInfo() {
        // Checks phone, then name, then address, and stops at the first empty one. sid, tags and
        // file1 are not checked and may be sent as null.
        if (TextUtils.isEmpty(mEdtPhone.getText().toString())) {
            showToast("请填写电话号码");
        } else if (TextUtils.isEmpty(mEdtName.getText().toString())) {
            showToast("请填写负责人姓名");
        } else if (TextUtils.isEmpty(address)) {
            showToast("请选择地址");
        } else {
            // The dialog is passed into the request call, and the callback below does not dismiss
            // it itself.
            progressDialog.show();
            getApp().getHttpUtil().QuaupStudioInfo(progressDialog, sid, uid, mEdtPhone.getText().toString(),
                    mEdtName.getText().toString(), address, longitude, latitue, tags,file1, new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {

                            // A null result shows nothing. On code 200 the screen closes;
                            // otherwise the server's info text is shown and the user can try
                            // again.
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    showToast("修改认证资料提交成功");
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
     * Counts loaded photos, 0 before the fetch returns. As a side step it empties mPhotoList when
     * the last pick was for the logo.
     */
    private int getDataSize() {
        if (picType == 1){
            mPhotoList.clear();
        }
        return photoData == null? 0: photoData.size();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The label branch needs result code 80. The map branch accepts any result code as long as
        // an intent came back.
        if (requestCode == 90 && resultCode == 80){
            tags = data.getStringExtra("tags");
            tagsName = data.getStringExtra("tagsName");
            mTetStyle.setText(tagsName);
            mTags = (ArrayList) data.getSerializableExtra("tagsAdapter");
        }else if (requestCode == 100 && data != null){
            //定位
            address= data.getStringExtra("address");
            latitue= data.getStringExtra("latitue");
            longitude= data.getStringExtra("longitude");
            mTetProvince.setText(address);
        }
    }
    /**
     * Runs only once all three permissions are held, called by the dispatcher. It rebuilds the
     * gallery configuration on every call, so the crop settings always follow the current picType.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhotoPer() {
        //设置主题
        ThemeConfig themeConfig = ThemeConfig.DEFAULT;
        //配置功能
        final FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        //设置图片加载器

        ImageLoader imageLoader = new FrescoImageLoader(ModifyStudioAurhActivity.this);
        // Logo picks force a crop step; work photos skip editing and cropping.
        if (picType == 1){
            functionConfigBuilder.setEnableEdit(true);
            functionConfigBuilder.setEnableCrop(true);

            functionConfigBuilder.setForceCrop(true);
        }else {
            functionConfigBuilder.setEnableEdit(false);
            functionConfigBuilder.setEnableCrop(false);

            functionConfigBuilder.setForceCrop(false);

        }

        functionConfigBuilder.setSelected(mPhotoList);
        final FunctionConfig functionConfig = functionConfigBuilder.build();
        //配置imageloader
        CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, themeConfig)
                .setFunctionConfig(functionConfig).setNoAnimcation(true)
                .build();

        // Re-initialising here replaces any earlier global gallery configuration, so each sheet
        // opens with this call's settings.
        GalleryFinal.init(coreConfig);
        ActionSheet.createBuilder(ModifyStudioAurhActivity.this, getSupportFragmentManager())
                .setCancelButtonTitle("取消(Cancel)")
                .setOtherButtonTitles("打开相册(Open Gallery)", "拍照(Camera)")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                        // Index 0 is the gallery and 1 the camera, in the order passed to
                        // setOtherButtonTitles. Both paths report to the same callback, which
                        // branches on picType, not on the request code.
                        switch (index) {
                            case 0:
                                type = 0;
                                if (picType == 1)
                                GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY,functionConfig,mOnHanlderResultCallback);
                                else
                                    GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY,functionConfig,mOnHanlderResultCallback);
                                break;
                            case 1:
                                type = 1;
                                GalleryFinal.openCamera(REQUEST_CODE_CAMERA,functionConfig,mOnHanlderResultCallback);
                                break;
                        }
                    }
                }).show();

    }

    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null result list is ignored.
            if (resultList != null) {
                // For the logo, each result is compressed to a new JPEG in the app data folder,
                // named by the current time in milliseconds. It is decoded at half size for the
                // preview and kept as file1 for saveInfo; nothing is uploaded here.
                if (picType == 1) {
                    mPhotoList.clear();
                    mPhotoList.addAll(resultList);
                    for (int i = 0; i < mPhotoList.size(); i++) {
                        String desPath = FileUtils.getDataFolderPath(context) + System.currentTimeMillis() + ".jpg";
                        String imag = PictureUtil.compressImage(mPhotoList.get(i).getPhotoPath(),desPath, 30);
                        mBitmap = BitmapFactory.decodeFile(imag, option);
                        file1 = new File(imag);
                        mImgLogo.setImageBitmap(mBitmap);
                        mstudioTet.setVisibility(View.GONE);
                        mPhotoList.clear();
                    }
                }else if (picType == 2){
                    // For a work photo, every result is compressed the same way, but only the last
                    // one is left in file2 and uploaded. It replaces photo pid, or adds a photo
                    // when pid is null.
                    for (int i = 0; i < resultList.size(); i++) {
                        String desPath = FileUtils.getDataFolderPath(context) + System.currentTimeMillis() + ".jpg";
                        String imag = PictureUtil.compressImage(resultList.get(i).getPhotoPath(),desPath, 30);
                        mBitmap = BitmapFactory.decodeFile(imag, option);
                        file2 = new File(imag);

                    }
                    loadingDialog.show();
                    // Uploads file2 with pid, which is null for the "add" cell. A null file2 is
                    // passed through unchanged.
                    getApp().getHttpUtil().QuadifyPhoto(uid, "1", pid, "", file2, new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            loadingDialog.dismiss();
                            // A failed or null response only closes the dialog; the grid keeps its
                            // old contents.
                            if (bean != null && bean.getCode() == 200) {
                                // Empties the list at once, and redraws the grid from it, so the
                                // grid holds no stale entries until the reload returns.
                                photoData.clear();
                                gvAdapter.notifyDataSetChanged();
                                // Fetches the list again, which builds a fresh adapter over the
                                // new data.
                                initPhotoData();
                            }
                        }
                    });

                }

            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // Shows the gallery library's error text as it was received.
            Toast.makeText(ModifyStudioAurhActivity.this, errorMsg, Toast.LENGTH_SHORT).show();

        }
    };
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can call takePhotoPer on a grant or takePhotoDen
        // on a refusal.
        ModifyStudioAurhActivityPermissionsDispatcher.onRequestPermissionsResult(ModifyStudioAurhActivity.this, requestCode, grantResults);
    }
    /**
     * A denial does nothing, so the picker simply does not open and the user may tap again.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhotoDen() {
    }
}
