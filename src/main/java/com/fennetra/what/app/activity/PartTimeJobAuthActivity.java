/*
 * Shows the part-time job certification form and submits it. onCreate binds the views and reads
 * the saved token into uid; initView then wires the listeners and starts the job-type fetch, while
 * initData fetches the stored profile and fills the form from it. Dialogs and callbacks write the
 * shared fields brithDay, sheng, shi, diqu, sex, url, imgPath and file1. The right action-bar
 * button validates the form and calls saveData, which posts those fields and closes the screen on
 * code 200. The photo picker opens only after a runtime permission check.
 */
package com.fennetra.what.app.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.fennetra.what.app.bean.PartTimeJobAuthBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.WorkCateTypeBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.FileUtils;
import com.fennetra.what.app.utils.FrescoImageLoader;
import com.fennetra.what.app.utils.PictureUtil;
import com.fennetra.what.app.utils.StringUtil;
import com.fennetra.what.app.widge.ChangeAddressPopwindow;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.MultiSpinner;
import com.fennetra.what.app.widge.SimpleSpinnerOption;
import com.jph.takephoto.model.CropOptions;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.feezu.liuli.timeselector.TimeSelector;
import org.feezu.liuli.timeselector.Utils.TextUtil;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

//兼职认证
@RuntimePermissions
public class PartTimeJobAuthActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.parttime_job_commonbar)
    CommonActionBar mCommonbar;
    @BindView(R.id.parttime_job_edt_name)
    EditText mEdtName;
    @BindView(R.id.parttime_job_radbtn_man)
    RadioButton mRadbtnMan;
    @BindView(R.id.parttime_job_radbtn_woman)
    RadioButton mRadbtnWoman;
    @BindView(R.id.parttime_job_radgroup_sex)
    RadioGroup mRadgroupSex;
    @BindView(R.id.parttime_job_edt_age)
    TextView mEdtAge;
    @BindView(R.id.parttime_job_edt_money)
    EditText mEdtMoney;
    @BindView(R.id.parttime_job_edt_zhiye)
    EditText mEdtZhiye;
    @BindView(R.id.parttime_job_edt_qq)
    EditText mEdtQq;
    @BindView(R.id.parttime_job_phone)
    EditText mEdtPhone;
    @BindView(R.id.parttime_job_img_photo)
    ImageView mImgPhoto;
    /**
     * Holds the result of the last photo pick; it is handed back to the picker as the preselection
     * and replaced on each success.
     */
    private List<PhotoInfo> mPhotoList;
    @BindView(R.id.parttime_job_edt_content)
    EditText mEdtContent;
    @BindView(R.id.parttime_job_tet_num)
    TextView mTetNum;
    private EditText mEdtAddress;
    private TextView mTetArea;
    private AutoRelativeLayout mLinSect;
    private MultiSpinner multiSpinner;
    /**
     * Sent as the img argument of the submit request, and set to the same value again after each
     * photo pick.
     */
    private String img = "10";
    private TimeSelector mTimeSelector;
    /**
     * Records whether the gallery (0) or the camera (1) was chosen from the action sheet.
     */
    private int type = 0;
    private String uid;
    /**
     * A temp file under external storage with a timestamp name; imageUri is built from it in
     * initView.
     */
    private File file;
    private Uri imageUri;
    private CropOptions cropOptions;
    private EditText mEdtTeChang;
    /**
     * file1 and imgPath point at the compressed copy of the picked photo; saveData uploads file1,
     * which is null if no photo was picked this session.
     */
    private File file1;
    private String imgPath;
    /**
     * Set to "1" or "2" by the radio group or by initData, and null until one of them runs.
     */
    private String sex;
    /**
     * The image address from the stored profile; together with imgPath it decides whether the
     * photo check passes.
     */
    private String url;
    /**
     * The birthday sent on submit. It starts as the server value, and saveData replaces it with
     * the field text when that text is non-empty.
     */
    private String brithDay;
    @BindView(R.id.activity_sponsor_certifitca_rel_content)
    RelativeLayout activitySponsorCertifitcaRelContent;
    /**
     * sheng, shi and diqu come from the stored profile or the area popup, and are sent as the last
     * location arguments of the submit.
     */
    private String sheng;
    private String shi;
    private String diqu;

    /*------------------------------------------图片选择 --------------------------------------------*/
    private final int REQUEST_CODE_CAMERA = 1000;
    /**
     * Request codes handed to GalleryFinal; the result callback does not branch on them.
     */
    private final int REQUEST_CODE_GALLERY = 1001;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_time_job);
        // Binding must come before initView and initData, because both of them touch the bound
        // views.
        ButterKnife.bind(this);
        // The same token identifies the user for both the profile fetch and the submit.
        uid = getApp().getShareDataStr("token");
        initView();
        initData();
    }

    private void initView() {
        //存返回图片的集合
        mPhotoList = new ArrayList();
        file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // mkdirs creates the temp directory when it is missing, so later writes to this path do
        // not fail on a missing parent.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        imageUri = Uri.fromFile(file);
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).create();
        // The back image closes the screen without saving anything.
        mCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        multiSpinner = (MultiSpinner) findViewById(R.id.mulSpinner);
        multiSpinner.setTitle("兼职意向");
        //选择地区
        mLinSect = (AutoRelativeLayout) findViewById(R.id.part_rel_select_city);
        mTetArea = (TextView) findViewById(R.id.part_province);
        mEdtAddress = (EditText) findViewById(R.id.pary_address);
        mLinSect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap, preset to a fixed default selection, and
                // shown at the bottom of the window, anchored on the address field.
                ChangeAddressPopwindow mChangeAddressPopwindow = new ChangeAddressPopwindow(PartTimeJobAuthActivity.this);
                mChangeAddressPopwindow.setAddress("河南", "郑州", "金水区");
                mChangeAddressPopwindow.showAtLocation(mEdtAddress, Gravity.BOTTOM, 0, 0);
                mChangeAddressPopwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        // The chosen values are stored for the submit and shown joined with "-".
                        // shi gets a suffix appended and sheng goes through provinceName, so the
                        // stored values can differ from the displayed text.
                        sheng = ChangeAddressPopwindow.provinceName(province);
                        shi = city + "市";
                        diqu = area;
                        mTetArea.setText(province + "-" + city + "-" + area);
                    }
                });
            }
        });
        mCommonbar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The job intention comes from the spinner when it has ids. Otherwise the ids
                // already in mEdtZhiye are kept, for example "3,7," written by initData, and the
                // submit stops only when both are empty.
                if (TextUtils.isEmpty(multiSpinner.getJobid())) {
                    if (TextUtils.isEmpty(mEdtZhiye.getText().toString())) {
                        if (StringUtil.isEmpty(mEdtZhiye.getText().toString())) {
                            showToast("兼职意向不能为空");
                            return;
                        }
                    }
                } else {
                    // Copying the spinner ids into mEdtZhiye is how they reach saveData, which
                    // reads the job argument from this EditText.
                    mEdtZhiye.setText(multiSpinner.getJobid());
                }
                // The checks run in order and stop at the first empty field, so one tap shows at
                // most one toast. For example, a filled name with no birthday shows the age
                // message and sends nothing.
                if (StringUtil.isEmpty(mEdtName.getText().toString())) {
                    showToast("名字不能为空");
                } else if (StringUtil.isEmpty(mEdtAge.getText().toString())) {
                    showToast("年龄不能为空,请选择生日");
                } else if (StringUtil.isEmpty(mEdtMoney.getText().toString())) {
                    showToast("期望薪资不能为空");
                } else if (StringUtil.isEmpty(mEdtContent.getText().toString())) {
                    showToast("个人介绍不能为空");
                } else if (StringUtil.isEmpty(mEdtPhone.getText().toString())) {
                    showToast("电话号码不能为空");
                } else if (StringUtil.isEmpty(mEdtQq.getText().toString())) {
                    showToast("QQ不能为空");
                } else if (TextUtils.isEmpty(url) && TextUtils.isEmpty(imgPath)) {
                    showToast("请选择日常照片");
                } else if (TextUtil.isEmpty(mTetArea.getText().toString())) {
                    showToast("请选择地区");
                } else {
                    // Reached only when every check above has passed.
                    saveData();
                }
            }
        });
        mEdtTeChang = (EditText) findViewById(R.id.parttime_job_edt_techang);
        mImgPhoto.setOnClickListener(this);
        mEdtAge.setOnClickListener(this);
        // Both callbacks write the length of s. beforeTextChanged sees the old text and
        // onTextChanged the new text, so the counter settles on the new length.
        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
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
        mRadgroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id that matches neither button leaves sex unchanged.
                switch (checkedId) {
                    case R.id.parttime_job_radbtn_man://男
                        sex = "1";
                        break;
                    case R.id.parttime_job_radbtn_woman://女
                        sex = "2";
                        break;
                }
            }
        });
    // The job-type list loads asynchronously, alongside the profile fetch that onCreate starts
    // through initData.
    select();
    }

    private void select() {
        getApp().getHttpUtil().getWorkCateType(new IAppCommonBeanHolder<WorkCateTypeBean>() {
            @Override
            public void asyncHold(WorkCateTypeBean bean) {
                // A null bean is ignored silently; any code other than 200 shows the server's info
                // message.
                if(bean!=null){
                    if (bean.getCode() == 200) {
                        ArrayList<SimpleSpinnerOption> multiSpinnerList = new ArrayList<>();
                        // Each returned entry becomes one spinner option, with its name as the
                        // label and its id as the value, in server order.
                        for (int i=0;i<bean.getData().size();i++){
                            SimpleSpinnerOption option = new SimpleSpinnerOption();
                            option.setName(bean.getData().get(i).getName());
                            option.setValue(bean.getData().get(i).getId());
                            multiSpinnerList.add(option);
                        }
                        multiSpinner.setDataList(multiSpinnerList);
                    }else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }


    /**
     * 保存修改数据
     */
    private void saveData() {

        // An empty birthday field keeps the value loaded by initData instead of overwriting it
        // with an empty string.
        if (!StringUtil.isEmpty(mEdtAge.getText().toString())) {
            brithDay = mEdtAge.getText().toString();
        }
        // The dialog is shown before the request and dismissed first thing in the callback,
        // whatever the result.
        loadingDialog.show();
        // The arguments are positional. The literal "5", QQ, phone, name, sex, birthday, money,
        // job ids, img, description, the photo file, the mEdtTeChang text and the three location
        // fields are filled in, and the remaining positions get empty strings.
        getApp().getHttpUtil().sponsorCertification(uid, "5", "", "", "", mEdtQq.getText().toString(), "", "", "", mEdtPhone.getText().toString(), "", "", "", "", mEdtName.getText().toString(), sex, brithDay, mEdtMoney.getText().toString(), mEdtZhiye.getText().toString(), img, "", "", "", mEdtContent.getText().toString(), file1, mEdtTeChang.getText().toString(), sheng, shi, diqu, "", new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                loadingDialog.dismiss();
                // With a null bean the dialog closes, but no message shows and the screen stays
                // open.
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        showToast(bean.getInfo());
                        // On code 200 a "userPhoto" broadcast is sent before the screen closes;
                        // other codes only show the server message and keep the form for another
                        // try.
                        sendBroadcast(new Intent("userPhoto"));
                        finish();
                    } else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }

    private void initData() {
        // Fills the form from the stored profile. Most text fields are written only when the
        // server value is non-empty, so the layout defaults stay otherwise.
        getApp().getHttpUtil().getPartTimeJobInfo(uid, new IAppCommonBeanHolder<PartTimeJobAuthBean>() {
            @Override
            public void asyncHold(PartTimeJobAuthBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // brithDay is taken even when it is empty; saveData later prefers the
                        // field text over it.
                        brithDay = bean.getData().getBirthday();
                        if (!StringUtil.isEmpty(bean.getData().getRname()))
                            mEdtName.setText(bean.getData().getRname());
                        // Any value other than "男" selects female, including a sex that was
                        // never set.
                        if ("男".equals(bean.getData().getSex())) {
                            mRadbtnMan.setChecked(true);
                            sex = "1";
                        } else {
                            mRadbtnWoman.setChecked(true);
                            sex = "2";
                        }
                        // The birthday field shows the stored date. String.valueOf never returns
                        // empty for a number, so money is always written, including 0.
                        if (!StringUtil.isEmpty(bean.getData().getBirthday()))
                            mEdtAge.setText(bean.getData().getBirthday());
                        if (!StringUtil.isEmpty(String.valueOf(bean.getData().getMoney())))
                            mEdtMoney.setText(String.valueOf(bean.getData().getMoney()));
                        if (!StringUtil.isEmpty(bean.getData().getDes()))
                            mEdtContent.setText(bean.getData().getDes());
                        if (!StringUtil.isEmpty(bean.getData().getImg())) ;
                        if (!StringUtil.isEmpty(bean.getData().getPhone()))
                            mEdtPhone.setText(bean.getData().getPhone());
                        // Names and ids are joined with a trailing comma. Jobs named A and B with
                        // ids 3 and 7 give "A,B," on the spinner and "3,7," in mEdtZhiye, which
                        // the submit check then accepts.
                        if (bean.getData().getJob().size()>0){
                            StringBuilder sb = new StringBuilder();
                            StringBuilder sb1 = new StringBuilder();
                            for (int i=0;i<bean.getData().getJob().size();i++){
                                sb.append(bean.getData().getJob().get(i).getName()).append(",");
                                sb1.append(bean.getData().getJob().get(i).getId()).append(",");
                            }
                            mEdtZhiye.setText(sb1);
                            multiSpinner.setText(sb);
                        }
                        if (!StringUtil.isEmpty(bean.getData().getQq()))
                            mEdtQq.setText(bean.getData().getQq());
                        if (!StringUtil.isEmpty(bean.getData().getImg())) {
                            // Picasso loads the image into the photo view asynchronously.
                            Picasso.with(context).load(bean.getData().getImg()).into(mImgPhoto);
                        }
                        // url is set even when empty; in that case a newly picked photo is needed
                        // to pass the submit check.
                        url = bean.getData().getImg();
                        // The area is filled when either sheng or shi is present, with the three
                        // parts joined by "-" in the same way as the popup.
                        if (!TextUtils.isEmpty(bean.getData().getSheng()) || !TextUtils.isEmpty(bean.getData().getShi())) {
                            sheng = bean.getData().getSheng();
                            shi = bean.getData().getShi();
                            diqu = bean.getData().getXian();
                            mTetArea.setText(bean.getData().getSheng() + "-" + bean.getData().getShi() + "-" + bean.getData().getXian());
                        }
                    }
                }
            }
        });
    }

    /**
     * 选择生日
     */
    private void selectAge() {
        // The handler keeps the first ten characters of the chosen time, which is the
        // year-month-day part in the format of the bound strings passed below.
        mTimeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                mEdtAge.setText(time.substring(0, 10));

            }
        }, "1990-01-30 00:00", "2020-12-31 00:00");
        // YMD mode limits the selector to year, month and day.
        mTimeSelector.setMode(TimeSelector.MODE.YMD);
        mTimeSelector.show();

    }

    /**
     * Called by the generated dispatcher once both permissions are granted; onClick reaches it
     * through takePhotoFromAlbumWithCheck.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhotoFromAlbum() {
        ThemeConfig themeConfig = ThemeConfig.DEFAULT;
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        ImageLoader imageLoader = new FrescoImageLoader(this);
        // Editing and a forced square crop apply to both gallery and camera results, and the
        // previous pick is passed in as preselected.
        functionConfigBuilder.setEnableEdit(true);
        functionConfigBuilder.setEnableCrop(true);
        functionConfigBuilder.setForceCrop(true);
        functionConfigBuilder.setCropSquare(true);
        functionConfigBuilder.setSelected(mPhotoList);
        final FunctionConfig functionConfig = functionConfigBuilder.build();
        CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, themeConfig)
                .setFunctionConfig(functionConfig).setNoAnimcation(true)
                .build();
        // GalleryFinal keeps a global configuration, so it is initialised again here before either
        // open call uses it.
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
                        // Index 0 is the first button title (gallery) and index 1 the second
                        // (camera); both share one config and one result callback.
                        switch (index) {
                            case 0:
                                type = 0;
                                GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                                break;
                            case 1:
                                type = 1;
                                GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);
                                break;
                        }
                    }
                }).show();
    }

    /**
     * The shared result handler for gallery and camera picks.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {

            if (resultList != null) {
                // The new results replace the old list, which is also the preselection for the
                // next pick.
                mPhotoList.clear();
                mPhotoList.addAll(resultList);
                for (int i = 0; i < mPhotoList.size(); i++) {
                    // Each photo is compressed into the app data folder under a timestamp name,
                    // with 30 passed to compressImage, and the returned path is decoded and shown
                    // in the photo view.
                    String targetPath = FileUtils.getDataFolderPath(context) + System.currentTimeMillis() + ".jpg";
                    String s = PictureUtil.compressImage(mPhotoList.get(i).getPhotoPath(), targetPath, 30);
                    BitmapFactory.Options option = new BitmapFactory.Options();
                    option.inSampleSize = 0;
                    Bitmap bitmap = BitmapFactory.decodeFile(s, option);
                    mImgPhoto.setImageBitmap(bitmap);
                    // After the loop, file1 and imgPath point at the last compressed photo in the
                    // list; saveData uploads it and the submit check accepts it.
                    file1 = new File(s);
                    imgPath = s;
                    img = "10";
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // A picker failure only shows its message; the fields keep the previous photo.
            Toast.makeText(PartTimeJobAuthActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };


    @Override
    public void takeSuccess(String imagePath) {
        // Delegates to BaseActivity; the photo flow here returns through the GalleryFinal callback
        // instead.
        super.takeSuccess(imagePath);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the dispatcher call takePhotoFromAlbum after a grant, or
        // permissionDeny after a refusal.
        PartTimeJobAuthActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void permissionDeny() {
        // A denial only shows a message; tapping the photo again runs the permission check again.
        showToast("您拒绝了图片选择和拍照所需要的相关权限!");
    }

    @Override
    public void onClick(View v) {
        // Receives taps for the birthday field and the photo, the two views that initView
        // registers with this listener.
        switch (v.getId()) {
            case R.id.parttime_job_edt_age://选择年龄
                selectAge();

                break;
            case R.id.parttime_job_img_photo://选择图片
                // Goes through the permission check instead of calling takePhotoFromAlbum
                // directly.
                PartTimeJobAuthActivityPermissionsDispatcher.takePhotoFromAlbumWithCheck(PartTimeJobAuthActivity.this);
                break;
        }
    }


}
