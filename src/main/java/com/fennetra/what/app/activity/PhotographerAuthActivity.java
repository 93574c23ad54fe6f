/*
 * Collects and submits a photographer's profile. onCreate loads any saved profile with
 * getPhotographerAuthInfo, filling the form and remembering its id, its style ids and whether a
 * life photo already exists. The style row opens AddPhotographerLabelActivity for a result,
 * passing the current selection and taking back ids, names and the selected list. Tapping either
 * image records pickTarget; once the generated dispatcher has the permissions, GalleryFinal is
 * configured and an ActionSheet offers the gallery or the camera, and mOnHanlderResultCallback
 * compresses the pick into brandFile or lifeFile. submit checks the required fields and the life
 * photo, sends everything through photographerAuth, and closes on code 200.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.baoyz.actionsheet.ActionSheet;
import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PhotographerAnthInfoBean;
import com.fennetra.what.app.bean.PhotographerStyleBean;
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

/**
 * 摄影师基本信息（认证）：昵称、性别、年龄、电话（可选公开）、城市、品牌名、风格（在
 * AddPhotographerLabelActivity 里选）、简介、QQ、微博，以及品牌图和生活照；先载入已保存的资料，
 * “提交”时一起传。选图前经 PhotographerAuthActivityPermissionsDispatcher 取得相机和存储权限。
 */
@RuntimePermissions
public class PhotographerAuthActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Both request codes go to GalleryFinal with the same callback, which ignores the code, so the
     * image goes wherever pickTarget points, whichever source was used.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    /** 风格标签页：请求码 90，它以结果码 80 返回。 */
    private final int REQUEST_CODE_STYLE = 90;
    private final int RESULT_CODE_STYLE = 80;

    private CommonActionBar mCommonBar;
    private EditText mEdtNickname;
    private RadioButton mRadMan;
    private RadioButton mRadWoman;
    private EditText mEdtAge;
    private EditText mEdtPhone;
    private CheckBox mCheckPhoneOpen;
    private EditText mEdtCity;
    private EditText mEdtBrand;
    private TextView mTetStyle;
    private EditText mEdtDescribe;
    private EditText mEdtQq;
    private EditText mEdtWeibo;
    private ImageView mImgBrand;
    private ImageView mImgLife;

    private String uid;
    /** 已保存资料的 id，新认证时为空。 */
    private String id = "";
    /**
     * The comma-separated style ids sent on submit, for example "3,7". They come from the loaded
     * profile or from the label screen's "tags" extra.
     */
    private String tags = "";
    /**
     * The selected styles handed back to the label screen. This stays null until a profile loads
     * or a result arrives, and then no "tags" extra is sent.
     */
    private ArrayList<PhotographerStyleBean.DataBean> mTags;
    /**
     * Null unless a new image was picked in this session; submit passes both as they are, null
     * included.
     */
    private File brandFile;
    private File lifeFile;
    /**
     * True when the loaded profile already has a life photo URL, which lets submit pass its
     * life-photo check without a new lifeFile.
     */
    private boolean hasLifePic;
    /** 正在选的是哪张图：R.id.photographer_auth_img_brand 或 R.id.photographer_auth_img_life。 */
    private int pickTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photographer_auth);
        uid = getApp().getShareDataStr("token");
        initView();
        initData();
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.photographer_auth_common_bar);
        mEdtNickname = (EditText) findViewById(R.id.photographer_auth_edt_nickname);
        mRadMan = (RadioButton) findViewById(R.id.photographer_auth_rad_man);
        mRadWoman = (RadioButton) findViewById(R.id.photographer_auth_rad_woman);
        mEdtAge = (EditText) findViewById(R.id.photographer_auth_edt_age);
        mEdtPhone = (EditText) findViewById(R.id.photographer_auth_edt_phone);
        mCheckPhoneOpen = (CheckBox) findViewById(R.id.photographer_auth_check_phone_open);
        mEdtCity = (EditText) findViewById(R.id.photographer_auth_edt_city);
        mEdtBrand = (EditText) findViewById(R.id.photographer_auth_edt_brand);
        mTetStyle = (TextView) findViewById(R.id.photographer_auth_tet_style);
        mEdtDescribe = (EditText) findViewById(R.id.photographer_auth_edt_describe);
        mEdtQq = (EditText) findViewById(R.id.photographer_auth_edt_qq);
        mEdtWeibo = (EditText) findViewById(R.id.photographer_auth_edt_weibo);
        mImgBrand = (ImageView) findViewById(R.id.photographer_auth_img_brand);
        mImgLife = (ImageView) findViewById(R.id.photographer_auth_img_life);
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonBar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        mTetStyle.setOnClickListener(this);
        mImgBrand.setOnClickListener(this);
        mImgLife.setOnClickListener(this);
    }

    /**
     * 载入已保存的资料；没有时表单保持空白。
     */
    private void initData() {
        loadingDialog.show();
        // A null, non-200 or empty reply returns silently, leaving the form blank and id as "",
        // which is what submit then sends.
        getApp().getHttpUtil().getPhotographerAuthInfo(uid, new IAppCommonBeanHolder<PhotographerAnthInfoBean>() {
            @Override
            public void asyncHold(PhotographerAnthInfoBean bean) {
                loadingDialog.dismiss();
                if (bean == null || bean.getCode() != 200 || bean.getData() == null) {
                    return;
                }
                PhotographerAnthInfoBean.DataBean data = bean.getData();
                // A null id becomes "", so submit never passes null for it.
                id = data.getId() == null ? "" : data.getId();
                mEdtNickname.setText(data.getNickname());
                // The same sex convention as submit: "2" checks woman, and any other value checks
                // man.
                if ("2".equals(data.getSex())) {
                    mRadWoman.setChecked(true);
                } else {
                    mRadMan.setChecked(true);
                }
                mEdtAge.setText(data.getAge());
                mEdtPhone.setText(data.getPhone());
                // phone_type "1" ticks the checkbox; submit sends "1" when the box is ticked and
                // "2" otherwise, so the two stay in step.
                mCheckPhoneOpen.setChecked("1".equals(data.getPhone_type()));
                mEdtCity.setText(data.getCity());
                mEdtBrand.setText(data.getBrand_name());
                tags = data.getStyle() == null ? "" : data.getStyle();
                if (!TextUtils.isEmpty(data.getStyle_name())) {
                    mTetStyle.setText(data.getStyle_name());
                }
                // Rebuilds the selected-style list from the saved ids and names, so the label
                // screen opens with the saved styles already chosen.
                mTags = savedStyles(tags, data.getStyle_name());
                mEdtDescribe.setText(data.getDescribe());
                mEdtQq.setText(data.getQq());
                mEdtWeibo.setText(data.getWeibo());
                if (!TextUtils.isEmpty(data.getBrand_img())) {
                    Picasso.with(context).load(data.getBrand_img()).placeholder(R.mipmap.defout_photo).into(mImgBrand);
                }
                if (!TextUtils.isEmpty(data.getLife_pic())) {
                    // Only the life photo gets this flag, because submit requires a life photo but
                    // not a brand image.
                    hasLifePic = true;
                    Picasso.with(context).load(data.getLife_pic()).placeholder(R.mipmap.defout_photo).into(mImgLife);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photographer_auth_tet_style:
                Intent intent = new Intent(context, AddPhotographerLabelActivity.class);
                // With no selection yet, the label screen is started without a "tags" extra.
                if (mTags != null) {
                    intent.putExtra("tags", mTags);
                }
                startActivityForResult(intent, REQUEST_CODE_STYLE);
                break;
            case R.id.photographer_auth_img_brand:
            case R.id.photographer_auth_img_life:
                pickTarget = v.getId();
                PhotographerAuthActivityPermissionsDispatcher.CamerAndSdPerWithCheck(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is used only when the label screen returns code 80 with non-empty "tags". A
        // cancel or an empty choice keeps the previous ids, label and list.
        if (requestCode == REQUEST_CODE_STYLE && resultCode == RESULT_CODE_STYLE && data != null
                && !TextUtils.isEmpty(data.getStringExtra("tags"))) {
            tags = data.getStringExtra("tags");
            mTetStyle.setText(data.getStringExtra("tagsName"));
            // Generic types are erased, so this cast checks only that the extra is an ArrayList,
            // not the type of its elements.
            mTags = (ArrayList<PhotographerStyleBean.DataBean>) data.getSerializableExtra("tagsAdapter");
        }
    }

    /** 已保存的风格（id 与名称均以逗号分隔），交给风格标签页作为已选。 */
    private ArrayList<PhotographerStyleBean.DataBean> savedStyles(String ids, String names) {
        ArrayList<PhotographerStyleBean.DataBean> styles = new ArrayList<>();
        // Ids and names are paired by position, and the loop stops at the shorter list. Empty ids
        // are skipped without shifting the names: for example, ids "3,,9" with names "A,B,C" give
        // (3,A) and (9,C), and ids "3,7,9" with names "A,B" give (3,A) and (7,B).
        String[] idList = ids.split(",");
        String[] nameList = names == null ? new String[0] : names.split(",");
        for (int i = 0; i < idList.length && i < nameList.length; i++) {
            if (!TextUtils.isEmpty(idList[i])) {
                PhotographerStyleBean.DataBean style = new PhotographerStyleBean.DataBean();
                style.setId(idList[i]);
                style.setName(nameList[i]);
                styles.add(style);
            }
        }
        return styles;
    }

    private void submit() {
        String nickname = mEdtNickname.getText().toString().trim();
        String phone = mEdtPhone.getText().toString().trim();
        String city = mEdtCity.getText().toString().trim();
        // Checks run in order and the first failure shows its toast: login, then nickname, phone
        // and city, then a life photo, either new or already saved. Age, brand, description, QQ
        // and weibo may all be empty.
        if (TextUtils.isEmpty(uid)) {
            showToast("请先登录");
        } else if (TextUtils.isEmpty(nickname)) {
            showToast("请填写昵称");
        } else if (TextUtils.isEmpty(phone)) {
            showToast("请填写电话");
        } else if (TextUtils.isEmpty(city)) {
            showToast("请填写所在城市");
        } else if (lifeFile == null && !hasLifePic) {
            showToast("请上传生活照");
        } else {
            loadingDialog.show();
            // id is "" on a first submission and the saved record's id otherwise. The phone flag
            // is "1" when public and "2" otherwise, and the sex is "2" for woman and "1"
            // otherwise.
            getApp().getHttpUtil().photographerAuth(id, uid, nickname,
                    mCheckPhoneOpen.isChecked() ? "1" : "2",
                    phone,
                    mRadWoman.isChecked() ? "2" : "1",
                    city,
                    mEdtBrand.getText().toString().trim(),
                    tags == null ? "" : tags,
                    mEdtDescribe.getText().toString().trim(),
                    mEdtAge.getText().toString().trim(),
                    mEdtQq.getText().toString().trim(),
                    mEdtWeibo.getText().toString().trim(),
                    brandFile, lifeFile, new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            loadingDialog.dismiss();
                            // A null bean is reported as a network failure. Only code 200 closes
                            // the screen; any other code shows the server's info and keeps the
                            // form open for correction.
                            if (bean == null) {
                                showToast("提交失败，请检查网络");
                            } else {
                                showToast(bean.getInfo());
                                if (bean.getCode() == 200) {
                                    finish();
                                }
                            }
                        }
                    });
        }
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void CamerAndSdPer() {
        // Editing and cropping are offered but not forced, so the user may keep the uncropped
        // photo.
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        functionConfigBuilder.setEnableEdit(true);
        functionConfigBuilder.setEnableCrop(true);
        functionConfigBuilder.setForceCrop(false);
        final FunctionConfig functionConfig = functionConfigBuilder.build();
        CoreConfig coreConfig = new CoreConfig.Builder(this, new FrescoImageLoader(this), ThemeConfig.DEFAULT)
                .setFunctionConfig(functionConfig)
                .setNoAnimcation(true)
                .build();
        // GalleryFinal is initialised again with this activity on every permitted tap, before the
        // action sheet opens, so the config and callback used are this screen's.
        GalleryFinal.init(coreConfig);
        // Button index 0 opens the gallery and index 1 the camera. Cancel and tapping outside do
        // nothing, since onDismiss is empty.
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
                            GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                        } else if (index == 1) {
                            GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);
                        }
                    }
                })
                .show();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void CamerAndPerDen() {
        showToast("您拒绝了图片选择和拍照所需要的相关权限!");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant results to the generated dispatcher, which then calls CamerAndSdPer when
        // the permissions are granted or CamerAndPerDen when they are denied.
        PhotographerAuthActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The single handler for both gallery and camera results; it routes by pickTarget, not by
     * request code.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // An empty or null list does nothing; when several photos come back, only the first is
            // used.
            if (resultList == null || resultList.isEmpty()) {
                return;
            }
            String targetPath = FileUtils.getDataFolderPath(context) + System.currentTimeMillis() + ".jpg";
            // The compressed copy is written to a new file in the data folder named by the current
            // time, and the returned path is both previewed and uploaded.
            String path = PictureUtil.compressImage(resultList.get(0).getPhotoPath(), targetPath, 30);
            BitmapFactory.Options option = new BitmapFactory.Options();
            // Decodes at half the width and half the height for the preview only; the compressed
            // file itself is what gets uploaded.
            option.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeFile(path, option);
            // Any target other than the brand image, including the initial 0, is stored as the
            // life photo, which is what satisfies submit's life-photo check.
            if (pickTarget == R.id.photographer_auth_img_brand) {
                brandFile = new File(path);
                mImgBrand.setImageBitmap(bitmap);
            } else {
                lifeFile = new File(path);
                mImgLife.setImageBitmap(bitmap);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // Shows the library's error message as it is; brandFile and lifeFile are left
            // unchanged.
            showToast(errorMsg);
        }
    };
}
