/*
 * Screen where a user applies for a part-time job post, using their saved profile. onCreate binds
 * the views, reads the stored token and the event and post ids from the intent, wires the
 * listeners, and then fetches the profile to fill the read-only fields. The action bar's right
 * button sends the registration request; success shows the server message and closes the screen.
 * Photo picking and cropping go through the permission-annotated methods and the takeSuccess
 * callback, and the permission result is passed on to the generated dispatcher.
 */
package com.fennetra.what.app.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PartTimeJobAuthBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.StringUtil;
import com.fennetra.what.app.widge.CommonActionBar;
import com.jph.takephoto.model.CropOptions;
import com.squareup.picasso.Picasso;

import java.io.File;

import org.feezu.liuli.timeselector.TimeSelector;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class JobApplicationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.parttime_job_commonbar)
    CommonActionBar         mCommonbar;
    @BindView(R.id.parttime_job_edt_name)
    EditText                mEdtName;
    @BindView(R.id.parttime_job_radbtn_man)
    RadioButton             mRadbtnMan;
    @BindView(R.id.parttime_job_radbtn_woman)
    RadioButton             mRadbtnWoman;
    @BindView(R.id.parttime_job_radgroup_sex)
    RadioGroup              mRadgroupSex;
    @BindView(R.id.parttime_job_edt_age)
    TextView                mEdtAge;
    @BindView(R.id.parttime_job_edt_money)
    EditText                mEdtMoney;
    @BindView(R.id.parttime_job_edt_zhiye)
    EditText                mEdtZhiye;
    @BindView(R.id.parttime_job_edt_qq)
    EditText                mEdtQq;
    @BindView(R.id.parttime_job_phone)
    EditText                mEdtPhone;
    @BindView(R.id.parttime_job_img_photo)
    ImageView               mImgPhoto;
    @BindView(R.id.parttime_job_edt_content)
    EditText                mEdtContent;
    @BindView(R.id.parttime_job_tet_num)
    TextView                mTetNum;
    @BindView(R.id.activity_sponsor_certifitca_rel_content)
    RelativeLayout          activitySponsorCertifitcaRelContent;
    private CropOptions     cropOptions;
    /**
     * Temporary file for the cropped picture, named with the current time in milliseconds so that
     * each screen instance gets a new name.
     */
    private File            file;
    private Uri             imageUri;
    private String          img;
    private String          imgPath;
    private File            file1;
    /**
     * Set to "1" or "2" both by the radio group listener and by initData when the profile loads.
     */
    private String          sex;
    private TimeSelector    mTimeSelector;
    /**
     * Filled from the profile's birthday; it is read nowhere else in the shown code.
     */
    private String          brithDay;

    private EditText  mEdtTeChang;
    private String    uid;
    private String    cid;//活动ID
    private String    wid;//岗位ID
    private String    title;//活动标题
    private TextView mTetName;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_application);
        ButterKnife.bind(this);
        // uid must be set before initData and saveData run, because both send it to the server.
        uid = getApp().getShareDataStr("token");
        initIntent();
        initView();
        initData();
    }

    private void initIntent () {
        cid = getIntent().getStringExtra("cid");
        wid = getIntent().getStringExtra("wid");
        title = getIntent().getStringExtra("title");
    }

    private void initView () {
        // For example, if the time is 1700000000000, the file is <external
        // storage>/temp/1700000000000.jpg. The parent folder is created if needed so that the crop
        // step can write there.
        file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // imageUri is the crop output target passed to both photo-picking methods.
        imageUri = Uri.fromFile(file);
        // A 1:1 aspect ratio makes every cropped picture square.
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).create();
        mCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                finish();
            }
        });
        // The right action bar button is the submit action; it runs saveData.
        mCommonbar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                saveData();
            }
        });
        // The counter shows the text length. beforeTextChanged writes the old length and
        // onTextChanged then writes the new one, so typing one letter into "abc" briefly shows 3
        // and then 4.
        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged (CharSequence s, int start, int count, int after) {
                mTetNum.setText(s.length() + "");
            }

            @Override
            public void onTextChanged (CharSequence s, int start, int before, int count) {
                mTetNum.setText(s.length() + "");
            }

            @Override
            public void afterTextChanged (Editable s) {

            }
        });
        mRadgroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged (RadioGroup group, int checkedId) {
                // Man maps to "1" and woman to "2"; any other id leaves sex unchanged.
                switch (checkedId) {
                    case R.id.parttime_job_radbtn_man:
                        sex = "1";
                        break;
                    case R.id.parttime_job_radbtn_woman:
                        sex = "2";
                        break;
                    default:
                        break;
                }
            }
        });
        mTetName = (TextView) findViewById(R.id.job_tet_name);
        mTetName.setText("正在申请:" + title);
        mEdtTeChang = (EditText) findViewById(R.id.parttime_job_edt_good);
        // A null key listener stops keyboard input, so this field and the ones below only show
        // profile data.
        mEdtTeChang.setKeyListener(null);

        mEdtAge.setKeyListener(null);
        mEdtName.setKeyListener(null);
        mEdtMoney.setKeyListener(null);
        mEdtZhiye.setKeyListener(null);
        mEdtQq.setKeyListener(null);
        mEdtPhone.setKeyListener(null);
        mEdtContent.setKeyListener(null);

    }

    /**
     * 报名
     */
    private void saveData () {
        // The loading dialog is dismissed in the callback, including when the bean is null.
        loadingDialog.show();
        // Registers the user (uid) for the post (wid) in the event (cid).
        getApp().getHttpUtil().enRegisterWork(uid, wid, cid, new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold (ResultBean bean) {
                loadingDialog.dismiss();
                if (bean != null) {
                    // Code 200 shows the server message and closes the screen; any other code
                    // shows the message and stays open so the user can try again.
                    if (bean.getCode() == 200) {
                        showToast(bean.getInfo());
                        finish();
                    } else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });

    }

    private void initData () {
        getApp().getHttpUtil().getPartTimeJobInfo(uid, new IAppCommonBeanHolder<PartTimeJobAuthBean>() {
                    @Override
                    public void asyncHold (PartTimeJobAuthBean bean) {
                        // Nothing is filled unless the bean is non-null and its code is 200;
                        // fields left empty by the profile keep their layout defaults.
                        if (bean != null ) {
                            if(bean.getCode() == 200){
                                brithDay = bean.getData().getBirthday();
                                if (!StringUtil.isEmpty(bean.getData().getRname())) {
                                    mEdtName.setText(bean.getData().getRname());
                                }
                                // Any sex value other than "男" checks the woman button. Checking a
                                // button also fires the group listener, which sets the same sex
                                // value.
                                if (bean.getData().getSex().equals("男")) {
                                    //男
                                    mRadbtnMan.setChecked(true);
                                    sex = "1";
                                } else {
                                    mRadbtnWoman.setChecked(true);
                                    sex = "2";
                                }
                                if (!StringUtil.isEmpty(bean.getData().getAge() + "")) {
                                    mEdtAge.setText(bean.getData().getAge() + "");
                                }
                                if (!StringUtil.isEmpty(bean.getData().getMoney() + "")) {
                                    mEdtMoney.setText(bean.getData().getMoney() + "");
                                }
                                if (!StringUtil.isEmpty(bean.getData().getDes())) {
                                    mEdtContent.setText(bean.getData().getDes());
                                }
                                if (!StringUtil.isEmpty(bean.getData().getImg())) {
                                    Picasso.with(context).load(bean.getData().getImg()).into(mImgPhoto);
                                }
                                if (!StringUtil.isEmpty(bean.getData().getPhone())) {
                                    mEdtPhone.setText(bean.getData().getPhone());
                                }
                                // Job names are joined with a trailing comma after each one, so
                                // names A and B show as "A,B,". Ids are collected the same way in
                                // sb1, but only the names are displayed.
                                if (bean.getData().getJob().size() > 0) {
                                    StringBuilder sb = new StringBuilder();
                                    StringBuilder sb1 = new StringBuilder();
                                    for (int i = 0; i < bean.getData().getJob().size(); i++) {
                                        sb.append(bean.getData().getJob().get(i).getName()).append(",");
                                        sb1.append(bean.getData().getJob().get(i).getId()).append(",");
                                    }
                                    mEdtZhiye.setText(sb);
                                }
                                if (!StringUtil.isEmpty(bean.getData().getQq())) {
                                    mEdtQq.setText(bean.getData().getQq());
                                }
                                if (!TextUtils.isEmpty(bean.getData().getTechang())) {
                                    mEdtTeChang.setText(bean.getData().getTechang());
                                }
                            }

                        }

                    }
                }
        );
    }

    /**
     * Opens a year-month-day picker limited to 1990-01-30 through 2020-12-31.
     */
    private void selectAge () {
        mTimeSelector = new TimeSelector(JobApplicationActivity.this, new TimeSelector.ResultHandler() {
            @Override
            public void handle (String time) {
                // The first ten characters keep only the date part, so "1995-06-15 00:00" becomes
                // "1995-06-15".
                mEdtAge.setText(time.substring(0, 10));
            }
        }, "1990-01-30 00:00", "2020-12-31 00:00");
        mTimeSelector.setMode(TimeSelector.MODE.YMD);
        mTimeSelector.show();
    }

    /**
     * Runs only once camera and storage-write permission are held, and picks a gallery image
     * cropped into imageUri.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhotoFromAlbum () {
        getTakePhoto().onPickFromGalleryWithCrop(imageUri, cropOptions);
    }

    //take invoke
    @Override
    public void takeSuccess (String imagePath) {
        super.takeSuccess(imagePath);
        // A sample size of 2 halves both width and height when decoding, so a 1200x1200 image is
        // loaded as 600x600, a quarter of the pixels.
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, option);
        mImgPhoto.setImageBitmap(bitmap);
        // Keeps the chosen image's file and path, and sets img to "10", after showing the preview.
        file1 = new File(imagePath);
        imgPath = imagePath;
        img = "10";
    }

    @Override
    public void onClick (View v) {
        // Photo taps go through the generated dispatcher instead of calling tackePhoto directly,
        // so the annotated permissions are checked first.
        switch (v.getId()) {
            case R.id.parttime_job_img_photo:
                //拍摄头像
                JobApplicationActivityPermissionsDispatcher.tackePhotoWithCheck(this);
                break;
            case R.id.parttime_job_edt_age:
                selectAge();
                break;
        }
    }

    /**
     * Same gallery-with-crop step as takePhotoFromAlbum, but it also needs storage-read
     * permission. It is the method reached from a photo tap.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void tackePhoto () {
        getTakePhoto().onPickFromGalleryWithCrop(imageUri, cropOptions);
    }

    @Override
    public void onRequestPermissionsResult (int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result has to be forwarded here so the dispatcher can run tackePhoto or
        // permissionDeny after the system dialog closes.
        JobApplicationActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Called when any of these permissions is refused; it only shows a toast, and no picture is
     * chosen.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void permissionDeny () {
        showToast("您拒绝了图片选择和拍照所需要的相关权限!");
    }

}
