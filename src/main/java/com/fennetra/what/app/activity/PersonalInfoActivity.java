/*
 * Edits the user's profile. onCreate loads the saved profile with getUserMessage into the form,
 * and the right action-bar text calls save, which checks login and nickname and then sends every
 * field through updateMyMessage. The region is kept in sheng, shi and qu, set either from the
 * loaded profile or from the address popup. Tapping the head or background image records
 * pickTarget and goes through the generated permission dispatcher to takePhotoAndSD, a cropped
 * gallery pick whose result takeSuccess stores in headFile or bgFile. A successful save broadcasts
 * "userPhoto" and closes the screen.
 */
package com.fennetra.what.app.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.UpDateBean;
import com.fennetra.what.app.bean.UserMessageBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.FileUtils;
import com.fennetra.what.app.widge.ChangeAddressPopwindow;
import com.fennetra.what.app.widge.CommonActionBar;
import com.jph.takephoto.model.CropOptions;
import com.squareup.picasso.Picasso;

import java.io.File;

import org.feezu.liuli.timeselector.TimeSelector;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 我的资料：头像、背景图、昵称、生日、性别、签名、QQ、微信、微博、电话、所在地区和详细地址。
 * 先载入已保存的资料，“保存”时一起提交（图片只在换过时才传）；成功后发 "userPhoto" 广播让“我的”页刷新。
 * 头像和背景经 TakePhoto 从相册选取并裁剪，选图前经 PersonalInfoActivityPermissionsDispatcher 取得权限。
 */
@RuntimePermissions
public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener {

    private CommonActionBar mCommonBar;
    private ImageView mImgHead;
    private ImageView mImgBg;
    private EditText mEdtName;
    private TextView mTetBirthday;
    private RadioButton mRadMan;
    private RadioButton mRadWoman;
    private EditText mEdtSigned;
    private EditText mEdtQq;
    private EditText mEdtWeixin;
    private EditText mEdtWeibo;
    private EditText mEdtPhone;
    private TextView mTetArea;
    private EditText mEdtAddress;

    /**
     * Holds the "token" shared value; both the load and the save requests receive it, and save
     * stops with a toast when it is empty.
     */
    private String uid;
    /**
     * The province, city and district sent on save. They start as empty strings, so a region that
     * is never set is sent as "" rather than null.
     */
    private String sheng = "";
    private String shi = "";
    private String qu = "";
    /**
     * Each file stays null until takeSuccess receives a newly picked image; save passes whatever
     * is here, null included.
     */
    private File headFile;
    private File bgFile;
    /** 正在选的是头像（R.id.personal_info_img_head）还是背景（R.id.personal_info_img_bg）。 */
    private int pickTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        uid = getApp().getShareDataStr("token");
        initView();
        // initView must run first because the load callback writes into the views it looks up.
        initData();
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.personal_info_common_bar);
        mImgHead = (ImageView) findViewById(R.id.personal_info_img_head);
        mImgBg = (ImageView) findViewById(R.id.personal_info_img_bg);
        mEdtName = (EditText) findViewById(R.id.personal_info_edt_name);
        mTetBirthday = (TextView) findViewById(R.id.personal_info_tet_birthday);
        mRadMan = (RadioButton) findViewById(R.id.personal_info_rad_man);
        mRadWoman = (RadioButton) findViewById(R.id.personal_info_rad_woman);
        mEdtSigned = (EditText) findViewById(R.id.personal_info_edt_signed);
        mEdtQq = (EditText) findViewById(R.id.personal_info_edt_qq);
        mEdtWeixin = (EditText) findViewById(R.id.personal_info_edt_weixin);
        mEdtWeibo = (EditText) findViewById(R.id.personal_info_edt_weibo);
        mEdtPhone = (EditText) findViewById(R.id.personal_info_edt_phone);
        mTetArea = (TextView) findViewById(R.id.personal_info_tet_area);
        mEdtAddress = (EditText) findViewById(R.id.personal_info_edt_address);
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonBar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        mImgHead.setOnClickListener(this);
        mImgBg.setOnClickListener(this);
        mTetBirthday.setOnClickListener(this);
        mTetArea.setOnClickListener(this);
    }

    private void initData() {
        // The callback dismisses the dialog before examining the reply, so the dialog closes on
        // success, on failure and on a null reply alike.
        loadingDialog.show();
        getApp().getHttpUtil().getUserMessage(uid, new IAppCommonBeanHolder<UserMessageBean>() {
            @Override
            public void asyncHold(UserMessageBean bean) {
                loadingDialog.dismiss();
                // A null bean means no reply and shows nothing. A non-200 reply or one without
                // data shows the server's info. In both cases the form keeps its layout defaults.
                if (bean == null || bean.getCode() != 200 || bean.getData() == null) {
                    if (bean != null) {
                        showToast(bean.getInfo());
                    }
                    return;
                }
                UserMessageBean.DataBean data = bean.getData();
                // Picasso is used only when a URL exists; otherwise the layout's own image stays.
                // The placeholder shows while the image loads.
                if (!TextUtils.isEmpty(data.getHead())) {
                    Picasso.with(context).load(data.getHead()).placeholder(R.mipmap.defout_photo).into(mImgHead);
                }
                if (!TextUtils.isEmpty(data.getBgimg())) {
                    Picasso.with(context).load(data.getBgimg()).placeholder(R.mipmap.defout_bg).into(mImgBg);
                }
                mEdtName.setText(data.getUname());
                mTetBirthday.setText(data.getBirthday());
                // Sex "2" checks the woman button; any other value, null included, checks man.
                // This matches save, which sends "2" for woman and "1" otherwise.
                if ("2".equals(data.getSex())) {
                    mRadWoman.setChecked(true);
                } else {
                    mRadMan.setChecked(true);
                }
                mEdtSigned.setText(data.getSigned());
                mEdtQq.setText(data.getQq());
                mEdtWeixin.setText(data.getWeixin());
                mEdtWeibo.setText(data.getWeibo());
                mEdtPhone.setText(data.getPhone());
                // The region is taken only when a province exists. A missing city or district
                // becomes "", so the label reads, for example, "河南-郑州-" instead of containing
                // "null".
                if (!TextUtils.isEmpty(data.getSheng())) {
                    sheng = data.getSheng();
                    shi = data.getShi() == null ? "" : data.getShi();
                    qu = data.getQu() == null ? "" : data.getQu();
                    mTetArea.setText(sheng + "-" + shi + "-" + qu);
                }
                mEdtAddress.setText(data.getAddress());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.personal_info_img_head:
            case R.id.personal_info_img_bg:
                // Remembers which image was tapped, because the permission flow and the picker
                // result come back without the view; takePhotoAndSD and takeSuccess both branch on
                // this value.
                pickTarget = v.getId();
                // The generated dispatcher calls takePhotoAndSD directly if the three permissions
                // are already held. Otherwise it requests them and finishes through
                // onRequestPermissionsResult.
                PersonalInfoActivityPermissionsDispatcher.takePhotoAndSDWithCheck(this);
                break;
            case R.id.personal_info_tet_birthday:
                TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // The selector's result begins with the date in the same form as the range
                        // bounds, so the first 10 characters keep only the date. For example,
                        // "1990-05-20 00:00" becomes "1990-05-20".
                        mTetBirthday.setText(time.substring(0, 10));
                    }
                }, "1950-01-01 00:00", "2020-12-31 00:00");
                timeSelector.setMode(TimeSelector.MODE.YMD);
                timeSelector.show();
                break;
            case R.id.personal_info_tet_area:
                ChangeAddressPopwindow popwindow = new ChangeAddressPopwindow(this);
                // The popup always opens at this fixed province, city and district. sheng, shi and
                // qu change only when the listener receives a confirmed choice.
                popwindow.setAddress("河南", "郑州", "金水区");
                popwindow.showAtLocation(mTetArea, Gravity.BOTTOM, 0, 0);
                popwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        sheng = province;
                        shi = city;
                        qu = area;
                        mTetArea.setText(province + "-" + city + "-" + area);
                    }
                });
                break;
            default:
                break;
        }
    }

    private void save() {
        String name = mEdtName.getText().toString().trim();
        // Checks run in order, login first and then nickname, and each stops with a toast. Every
        // other text field is trimmed and sent even when empty.
        if (TextUtils.isEmpty(uid)) {
            showToast("请先登录");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showToast("昵称不能为空");
            return;
        }
        loadingDialog.show();
        // The sex argument mirrors initData: "2" when the woman button is checked, "1" otherwise.
        // headFile and bgFile are each null unless a new image was picked.
        getApp().getHttpUtil().updateMyMessage(uid, name, mTetBirthday.getText().toString(),
                mRadWoman.isChecked() ? "2" : "1", headFile, bgFile,
                mEdtSigned.getText().toString().trim(),
                mEdtQq.getText().toString().trim(),
                mEdtWeixin.getText().toString().trim(),
                mEdtWeibo.getText().toString().trim(),
                mEdtPhone.getText().toString().trim(),
                sheng, shi, qu,
                mEdtAddress.getText().toString().trim(),
                new IAppCommonBeanHolder<UpDateBean>() {
                    @Override
                    public void asyncHold(UpDateBean bean) {
                        loadingDialog.dismiss();
                        // A null bean is treated as a network failure. Otherwise the server's info
                        // is shown, and only code 200 sends the broadcast and closes the screen,
                        // leaving the form open for another try on any other code.
                        if (bean == null) {
                            showToast("保存失败，请检查网络");
                        } else {
                            showToast(bean.getInfo());
                            if (bean.getCode() == 200) {
                                sendBroadcast(new Intent("userPhoto"));
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * 头像裁成正方形，背景裁成 16:9。
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhotoAndSD() {
        // Each pick writes the crop to a new file in the data folder, named by the current time in
        // milliseconds, so an earlier pick's file is not overwritten.
        File file = new File(FileUtils.getDataFolderPath(context) + System.currentTimeMillis() + ".jpg");
        CropOptions cropOptions;
        // Any pickTarget other than the background id, including the initial 0, gets the square
        // crop.
        if (pickTarget == R.id.personal_info_img_bg) {
            cropOptions = new CropOptions.Builder().setAspectX(16).setAspectY(9).create();
        } else {
            cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).create();
        }
        // The path of the cropped image comes back asynchronously through takeSuccess.
        getTakePhoto().onPickFromGalleryWithCrop(Uri.fromFile(file), cropOptions);
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void permissionDen() {
        showToast("您拒绝了图片选择和拍照所需要的相关权限!");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to the generated dispatcher, which then calls takePhotoAndSD
        // on success or permissionDen on denial.
        PersonalInfoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void takeSuccess(String imagePath) {
        super.takeSuccess(imagePath);
        BitmapFactory.Options option = new BitmapFactory.Options();
        // An inSampleSize of 2 decodes at half the width and half the height, about a quarter of
        // the pixels. This bitmap is only the preview; the full file at imagePath is what save
        // uploads.
        option.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, option);
        if (pickTarget == R.id.personal_info_img_bg) {
            // The background and the head image each keep their own file, so picking one never
            // clears the other before save.
            bgFile = new File(imagePath);
            mImgBg.setImageBitmap(bitmap);
        } else {
            headFile = new File(imagePath);
            mImgHead.setImageBitmap(bitmap);
        }
    }
}
