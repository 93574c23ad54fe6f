/*
 * Collects a merchant's details for certification, prefills them from the server and submits them
 * with an optional logo image. onCreate binds the views, wires the back, submit, logo and
 * region-picker clicks, then calls initData to load any saved details into the fields. Tapping the
 * logo goes through the permissions dispatcher to takePhotoFromAbum, and the gallery or camera
 * result lands in mOnHanlderResultCallback. That callback stores the compressed image in file1 for
 * the next submit. The region picker and initData both write sheng, shi and xian, so whichever ran
 * last decides the address that is sent.
 */
package com.fennetra.what.app.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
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
import com.fennetra.what.app.bean.BusinessAuthBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.FileUtils;
import com.fennetra.what.app.utils.FrescoImageLoader;
import com.fennetra.what.app.utils.PictureUtil;
import com.fennetra.what.app.utils.StringUtil;
import com.fennetra.what.app.widge.ChangeAddressPopwindow;
import com.fennetra.what.app.widge.CommonActionBar;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class BusinessAuthActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.business_commonbar)
    CommonActionBar mCommonbar;
    @BindView(R.id.activity_business_edt_brand)
    EditText mEdtBrand;
    @BindView(R.id.activity_business_edt_name)
    EditText mEdtName;
    @BindView(R.id.activity_business_edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.activity_business_edt_qqnum)
    EditText mEdtQqnum;
    @BindView(R.id.activity_business_edt_content)
    EditText mEdtContent;
    @BindView(R.id.activity_business_tet_num)
    TextView mTetNum;
    @BindView(R.id.activity_sponsor_certifitca_rel_content)
    RelativeLayout activitySponsorCertifitcaRelContent;

    private File file;
    private File file1;
    private String imgPath;                         //照相的路径
    private ImageView imgPhoto;
    private String uid;
    /**
     * Sent as-is with every submit; the prefill and each chosen photo both set it to the same
     * "10".
     */
    private String img = "10";
    /**
     * Records the last action-sheet option picked: 0 for gallery, 1 for camera.
     */
    private int type = 0;
    /**
     * Photos from the last picker result, also handed back to the picker as its preselection.
     */
    private List<PhotoInfo> mPhotoList;
    private AutoRelativeLayout mRelSelectCity;
    private TextView mTetCity;
    private EditText mEdtAddress;
    /**
     * Province, city and county values sent with the submit, filled by initData or the region
     * picker and null until one of them runs.
     */
    private String sheng, shi, xian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_auth);
        // The stored token is what both requests send as the user id.
        uid = getApp().getShareDataStr("token");
        // Binding must come before any use of mCommonbar or the other bound fields below.
        ButterKnife.bind(this);
        mPhotoList = new ArrayList<>();
        mCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis()+ ".jpg");
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        mCommonbar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens before validation, so each failing check below must dismiss it
                // again.
                loadingDialog.show();
                // Checks run in order and only the first empty field is reported. Each message
                // follows what the field holds as filled by initData: mEdtName carries the phone
                // number, mEdtPhone the QQ number and mEdtQqnum the WeChat ID.
                if (StringUtil.isEmpty(mEdtBrand.getText().toString())) {
                    loadingDialog.dismiss();
                    showToast("商家品牌不能为空");
                } else if (StringUtil.isEmpty(mEdtName.getText().toString())) {
                    loadingDialog.dismiss();
                    showToast("电话号码不能为空");
                } else if (StringUtil.isEmpty(mEdtPhone.getText().toString())) {
                    loadingDialog.dismiss();
                    showToast("qq号码不能为空");
                } else if (StringUtil.isEmpty(mEdtQqnum.getText().toString())) {
                    loadingDialog.dismiss();
                    showToast("微信号码不能为空");
                } else if (StringUtil.isEmpty(mEdtContent.getText().toString())) {
                    loadingDialog.dismiss();
                    showToast("店铺介绍不能为空");
                }else if (StringUtil.isEmpty(mEdtAddress.getText().toString())) {
                    loadingDialog.dismiss();
                    showToast("详细地址不能为空");
                }
                else if (StringUtil.isEmpty(mTetCity.getText().toString())){
                    loadingDialog.dismiss();
                    showToast("地址不能为空");
                }
                else {
                    // Most arguments are blank. The filled ones are the token, the fixed type "3",
                    // the text fields, img, file1 (null until a photo has been chosen), the three
                    // region parts and the street address.
                    getApp().getHttpUtil().sponsorCertification(uid, "3", "", "","", mEdtPhone.getText().toString(), "", "", "", mEdtName.getText().toString(), "", mEdtBrand.getText().toString(), mEdtContent.getText().toString(), mEdtQqnum.getText().toString(), "", "", "", "", "", img, "", "","", "", file1, "", sheng, shi, xian, mEdtAddress.getText().toString(),new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            loadingDialog.dismiss();
                            // A null response only closes the dialog, with no message.
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    showToast(bean.getInfo());
                                    // Sent before finishing so that receivers registered for this
                                    // action can react to the change.
                                    sendBroadcast(new Intent("userPhoto"));
                                    finish();
                                } else {
                                    showToast(bean.getInfo());
                                }
                            }
                        }
                    });
                }
            }
        });
        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Called with the old text. onTextChanged then overwrites the count with the new
                // length, so typing a fourth character ends with 4 shown.
                mTetNum.setText(s.length() + "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTetNum.setText(s.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // These views are looked up by hand, not by the binder, so they stay null until these
        // lines run; the submit handler reads mEdtAddress and mTetCity.
        imgPhoto = (ImageView) findViewById(R.id.activity_business_img_photo);
        imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs takePhotoFromAbum at once if the camera and storage permissions are held;
                // otherwise it asks for them first.
                BusinessAuthActivityPermissionsDispatcher.takePhotoFromAbumWithCheck(BusinessAuthActivity.this);
            }
        });
        mRelSelectCity = (AutoRelativeLayout) findViewById(R.id.part_rel_select_city);
        mTetCity = (TextView) findViewById(R.id.part_province);
        mEdtAddress = (EditText) findViewById(R.id.activity_business_edt_address);
        mRelSelectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeAddressPopwindow mChangeAddressPopwindow = new ChangeAddressPopwindow(BusinessAuthActivity.this);
                // Initial selection shown when the picker opens; sheng, shi and xian change only
                // once the user confirms.
                mChangeAddressPopwindow.setAddress("河南", "郑州", "金水区");
                mChangeAddressPopwindow.showAtLocation(mTetCity, Gravity.BOTTOM, 0, 0);
                mChangeAddressPopwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        sheng = ChangeAddressPopwindow.provinceName(province);
                        // Appends the city suffix, so a picked city of 郑州 is stored as 郑州市 while
                        // the label keeps the bare name.
                        shi = city + "市";
                        xian = area;
                        // The label joins the raw picker values with dashes, so it can differ from
                        // the converted sheng and shi sent to the server.
                        mTetCity.setText(province + "-" + city + "-" + area);
                    }
                });

            }
        });
        initData();
    }

    /**
     * Copies each non-empty saved value into its field, so blank server values leave whatever the
     * user has already typed.
     */
    private void initData() {
        getApp().getHttpUtil().getBusinessAuthInfo(uid, new IAppCommonBeanHolder<BusinessAuthBean>() {
            @Override
            public void asyncHold(BusinessAuthBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    if (!StringUtil.isEmpty(bean.getData().getPhone())) {
                        mEdtName.setText(bean.getData().getPhone());
                    }
                    if (!StringUtil.isEmpty(bean.getData().getQq())) {
                        mEdtPhone.setText(bean.getData().getQq());
                    }
                    if (!StringUtil.isEmpty(bean.getData().getWeixin())) {
                        mEdtQqnum.setText(bean.getData().getWeixin());
                    }
                    if (!StringUtil.isEmpty(bean.getData().getShop_brand())) {
                        mEdtBrand.setText(bean.getData().getShop_brand());
                    }
                    if (!StringUtil.isEmpty(bean.getData().getDes())) {
                        mEdtContent.setText(bean.getData().getDes());
                    }
                    if (!StringUtil.isEmpty(bean.getData().getShop_logo())) {
                        // The server logo only fills the image view. file1 stays unset, so a
                        // submit without a newly picked photo sends no image file.
                        Picasso.with(context).load(bean.getData().getShop_logo()).into(imgPhoto);
                        img = "10";
                    }
                    // Only sheng is checked; shi and xian are copied as they come, and the label
                    // is rebuilt from all three.
                    if (!TextUtils.isEmpty(bean.getData().getSheng())) {
                        sheng = bean.getData().getSheng();
                        shi = bean.getData().getShi();
                        xian = bean.getData().getXian();
                        mTetCity.setText(sheng + "-" + shi + "-" + xian);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getAddress())) {
                        mEdtAddress.setText(bean.getData().getAddress());
                    }

                }
            }
        });
    }
    /**
     * Called only through the dispatcher once all three permissions are granted.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhotoFromAbum() {
        ThemeConfig themeConfig = ThemeConfig.DEFAULT;
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();//初始化功能配置
        ImageLoader imageLoader = new FrescoImageLoader(this);        //初始化ImageLoader
        functionConfigBuilder.setEnableEdit(true);
        functionConfigBuilder.setEnableCrop(true);
        functionConfigBuilder.setForceCrop(true);
        functionConfigBuilder.setCropSquare(true);
        functionConfigBuilder.setSelected(mPhotoList);
        final FunctionConfig functionConfig = functionConfigBuilder.build();
        CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, themeConfig)
                .setFunctionConfig(functionConfig).setNoAnimcation(true).build();
        // Reinitialises GalleryFinal with this config on each tap, before either picker option
        // opens.
        GalleryFinal.init(coreConfig);
        //选择照片
        ActionSheet
                .createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消(Cancel)")
                .setOtherButtonTitles("打开相册(Open Gallery)", "拍照(Camera)")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Both options share functionConfig and the result callback; only the
                        // request code and the type flag differ.
                        switch (index) {
                            case 0: //打开相册
                                type = 0;
                                GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                                break;
                            case 1: //拍照
                                type = 1;
                                GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);
                                break;
                        }
                    }
                }).show();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Separate request codes for camera and gallery; the result callback does not branch on them.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback
            = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null list leaves the previous photo, file1 and imgPath untouched.
            if (resultList != null) {
                mPhotoList.clear();
                mPhotoList.addAll(resultList);
                // Each photo overwrites the preview, file1 and imgPath, so with several results
                // the last one is what gets submitted.
                for (int i = 0; i < mPhotoList.size(); i++) {
                    String fileName = System.currentTimeMillis() + ".jpg";
                    // The output name is the current time in milliseconds plus .jpg, inside the
                    // app data folder. The path PictureUtil returns is what gets decoded and kept.
                    String outputImage = FileUtils.getDataFolderPath(context) + fileName;
                    String path = PictureUtil.compressImage(mPhotoList.get(i).getPhotoPath(), outputImage, 30);
                    BitmapFactory.Options option = new BitmapFactory.Options();
                    // Android treats an inSampleSize of 1 or less as 1, so the compressed image is
                    // decoded at full size.
                    option.inSampleSize = 0;
                    Bitmap b = BitmapFactory.decodeFile(path, option);
                    imgPhoto.setImageBitmap(b);
                    file1 = new File(path);
                    imgPath = path;
                    img = "10";
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(BusinessAuthActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void takeSuccess(String imagePath) {
        // Only forwards to the base class.
        super.takeSuccess(imagePath);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The dispatcher chooses between takePhotoFromAbum and permissionDeny for the photo
        // request code and ignores every other code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BusinessAuthActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void permissionDeny() {
        // Reached when any of the three permissions is refused; the photo picker is not opened.
        showToast("您拒绝了图片选择和拍照所需要的相关权限!");
    }
}
