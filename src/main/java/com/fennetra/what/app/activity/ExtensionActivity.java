/*
 * Shows a form for one promotion activity, loads any existing record for the id passed in the
 * intent, and lets the user preview, publish or update it. onCreate binds the views and starts two
 * requests: one fills the form and sets isxiu, which decides whether confirm publishes a new
 * record or edits the loaded one, and one may show an agreement dialog. The shared fields status,
 * imgPath, file1, img and type carry the user's choices into the three upload methods. These
 * choices come from the click handlers, the time picker and the image picker. Picking a poster
 * image passes through a runtime permission check before the gallery or camera opens.
 */
package com.fennetra.what.app.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.fennetra.what.app.bean.AddActiveTempBean;
import com.fennetra.what.app.bean.ExtenDialogBean;
import com.fennetra.what.app.bean.GetEensionInfoBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.FileUtils;
import com.fennetra.what.app.utils.FrescoImageLoader;
import com.fennetra.what.app.utils.PictureUtil;
import com.fennetra.what.app.utils.StringUtil;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.ExtensionAlertDialog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.feezu.liuli.timeselector.TimeSelector;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ExtensionActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.my_fans_commonbar)
    CommonActionBar mCommonbar;
    @BindView(R.id.extension_edt_title)
    EditText mEdtTitle;
    @BindView(R.id.extension_edt_start_time)
    TextView mEdtStartTime;
    @BindView(R.id.extension_edt_end_time)
    TextView mEdtEndTime;
    @BindView(R.id.extension_edt_jnum)
    EditText mEdtJnum;
    @BindView(R.id.extension_edt_time)
    EditText mEdtTime;
    @BindView(R.id.extension_edt_people_num)
    EditText mEdtPeopleNum;
    @BindView(R.id.extension_edt_content)
    EditText mEdtContent;
    @BindView(R.id.extension_tet_num)
    TextView mTetNum;
    @BindView(R.id.extension_img_haibao)
    ImageView mImgHaibao;
    @BindView(R.id.extension_btn_yulan)
    Button mBtnYulan;
    @BindView(R.id.extension_btn_sure)
    Button mBtnSure;
    /**
     * cid comes from the intent extra and uid is the stored token; both are sent with every
     * request.
     */
    private String cid;
    private String uid;
    /**
     * The three status icons act as a single choice: each click selects one and deselects the
     * other two.
     */
    private ImageView mImgStart;
    private ImageView mImgIng;
    private ImageView mImgEnd;
    /**
     * Set by onClick just before selectTime, so the picker result knows whether it belongs in the
     * start or the end field; "1" means start and anything else means end.
     */
    private String type;
    private TimeSelector mTimeSelector;
    /**
     * Request codes handed to GalleryFinal for the gallery and camera flows; both flows share one
     * result callback.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    /**
     * Reused across picks: it is passed to the picker as the preselected list and replaced with
     * each result.
     */
    private List<PhotoInfo> mPhotoList;
    /**
     * Path checked by preview and publish. It holds the poster URL of a loaded record, an empty
     * string when no record was loaded, or the compressed local file after a pick; it stays null
     * until one of these happens.
     */
    private String imgPath;
    /**
     * Local poster file uploaded with each request. It stays null unless an image is picked, so an
     * edit without a new pick sends null.
     */
    private File file1;
    /**
     * Sent unchanged as the img argument of all three requests; the pick callback sets it to this
     * same value again.
     */
    private String img="10";
    /**
     * Empty means no state has been chosen; the icon handlers and initData set "1", "2" or "3".
     * Preview and publish refuse an empty value, but edit does not check it.
     */
    private String status="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extension);
        // Views must be bound before the init calls below, because those calls touch the bound
        // fields.
        ButterKnife.bind(this);
        initIntent();
        initView();
        initOnclick();
        initData();
        initDialog();
    }

    private void initIntent() {
        cid = getIntent().getStringExtra("cid");
        uid = getApp().getShareDataStr("token");
    }

    private void initView() {
        mPhotoList = new ArrayList<>();
        mImgStart = (ImageView) findViewById(R.id.img_start);
        mImgIng = (ImageView) findViewById(R.id.img_ing);
        mImgEnd = (ImageView) findViewById(R.id.img_end);
        mImgStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImgStart.setSelected(true);
                mImgIng.setSelected(false);
                mImgEnd.setSelected(false);
                // The code set here matches the one initData maps back to this same icon.
                status="1";
            }
        });
        mImgIng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImgStart.setSelected(false);
                mImgIng.setSelected(true);
                mImgEnd.setSelected(false);
                status="2";
            }
        });
        mImgEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImgStart.setSelected(false);
                mImgIng.setSelected(false);
                mImgEnd.setSelected(true);
                status="3";
            }
        });

        // Keeps the counter showing the content length. beforeTextChanged reports the old length,
        // but onTextChanged runs afterwards in the same edit with the new length. The count shown
        // therefore ends on the current length: typing "abc" leaves 3.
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
    }

    private void initOnclick() {
        mEdtStartTime.setOnClickListener(this);
        mEdtEndTime.setOnClickListener(this);
        mImgHaibao.setOnClickListener(this);
        mBtnYulan.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
    }

    /**
     * Id of the loaded record, sent to edtActiveData in edit mode; null when nothing was loaded.
     */
    private String temid;
    private void initData() {
        // The callback fills the form from the server record. A null bean or a non-200 code
        // changes nothing and leaves isxiu null.
        getApp().getHttpUtil().getActiveData(uid, cid, new IAppCommonBeanHolder<GetEensionInfoBean>() {
            @Override
            public void asyncHold(GetEensionInfoBean bean) {
                if (null != bean) {
                    if (bean.getCode() == 200) {
                        if (bean.getData()!=null){
                            temid=bean.getData().getId();
                            mEdtTitle.setText(bean.getData().getTitle());
                            mEdtStartTime.setText(bean.getData().getStart());
                            mEdtEndTime.setText(bean.getData().getEnd());
                            // The icons and status are set here to match the loaded activity.
                            // Any value other than "1" or "2" selects the end icon.
                            if (bean.getData().getStatus().equals("1")){
                                mImgStart.setSelected(true);
                                mImgIng.setSelected(false);
                                mImgEnd.setSelected(false);
                                status="1";
                            }else if (bean.getData().getStatus().equals("2")){
                                mImgStart.setSelected(false);
                                mImgIng.setSelected(true);
                                mImgEnd.setSelected(false);
                                status="2";
                            }else {
                                mImgStart.setSelected(false);
                                mImgIng.setSelected(false);
                                mImgEnd.setSelected(true);
                                status="3";
                            }
                            mEdtJnum.setText(bean.getData().getPrize_count());
                            mEdtTime.setText(bean.getData().getPer_min());
                            mEdtPeopleNum.setText(String.valueOf(bean.getData().getSecond_need()));
                            mEdtContent.setText(bean.getData().getTuiguang());
                            Picasso.with(context).load(bean.getData().getHaibao_img()).into(mImgHaibao);
                            // The remote poster URL satisfies the image check, so an edit can be
                            // saved without picking a new image; file1 stays null in that case.
                            imgPath=bean.getData().getHaibao_img();
                            isxiu="2";
                        }else {
                            // No record was loaded: an empty imgPath makes preview and publish ask
                            // for a picture, and isxiu "1" routes confirm to publishing.
                            imgPath="";
                            isxiu="1";
                        }

                    }
                }
            }
        });
    }

    /**
     * Edit-mode flag set only in initData. Tapping confirm before it is set does nothing.
     */
    private String isxiu;

    private ExtensionAlertDialog mDialog;
    private void initDialog() {
        // Asks the server whether the user has accepted the rules. The dialog is built and shown
        // only when is_agree is 0, and not at all on a null bean or any other code.
        getApp().getHttpUtil().is_agree(uid, new IAppCommonBeanHolder<ExtenDialogBean>() {
            @Override
            public void asyncHold(ExtenDialogBean bean) {
                if (null != bean) {
                    if (bean.getCode() == 200) {
                        if (bean.getData().getIs_agree() == 0) {
                            mDialog = new ExtensionAlertDialog(context);
                            mDialog.builder();
                            // Each # in the server text becomes a line break in the dialog.
                            mDialog.setMsg(bean.getData().getStr().replaceAll("#", "\n"));
                            mDialog.setPositiveButton("", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog closes only after the server confirms agreement
                                    // with code 200. Any other code shows the server message and
                                    // leaves the dialog open.
                                    getApp().getHttpUtil().agreeRole(uid, new IAppCommonBeanHolder<ResultBean>() {
                                        @Override
                                        public void asyncHold(ResultBean bean) {
                                            if (null != bean) {
                                                if (bean.getCode() == 200) {
                                                    mDialog.dismiss();
                                                } else {
                                                    showToast(bean.getInfo());
                                                }
                                            }
                                        }
                                    });
                                }
                            });
                            mDialog.show();
                        }
                    }
                }
            }
        });
    }


    /**
     * Runs through the generated dispatcher only once camera and storage permissions are granted.
     * GalleryFinal is configured globally on every call, with mPhotoList as the preselected items,
     * before the action sheet offers gallery or camera.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void getCameraAndStoragePer() {
        //设置主题
        ThemeConfig themeConfig = ThemeConfig.DEFAULT;
        final FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        ImageLoader imageloader = new FrescoImageLoader(this);
        functionConfigBuilder.setSelected(mPhotoList);
        final FunctionConfig functionConfig = functionConfigBuilder.build();
        //配置功能
        //配置imageloader
        CoreConfig coreConfig = new CoreConfig.Builder(this, imageloader, themeConfig)
                .setFunctionConfig(functionConfig)
                .setNoAnimcation(true)
                .build();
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
                        // The index follows the order of the other button titles: 0 opens the
                        // single-image gallery and 1 opens the camera. Both results reach
                        // mOnHanlderResultCallback.
                        switch (index) {
                            case 0://相册
                                GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                                break;
                            case 1://拍照
                                GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Handles both gallery and camera results, which is why reqeustCode is not checked.
     */
    GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // Each picked photo is compressed into a new jpg in the app data folder, named by the
            // current time in milliseconds, then decoded and shown as the poster. file1 and
            // imgPath point at the compressed file, so with several photos the last one wins.
            if (resultList != null) {
                mPhotoList.clear();
                mPhotoList.addAll(resultList);
                for (int i = 0; i < mPhotoList.size(); i++) {
                    String path = FileUtils.getDataFolderPath(context) + System.currentTimeMillis() + ".jpg";
                    // The value 30 is passed straight to PictureUtil. The returned path, not the
                    // original photo, is what gets decoded and uploaded.
                    String img1 = PictureUtil.compressImage(mPhotoList.get(i).getPhotoPath(), path, 30);
                    BitmapFactory.Options option = new BitmapFactory.Options();
                    option.inSampleSize = 0; //为2则宽高压缩为原来1/2
                    Bitmap bitmap = BitmapFactory.decodeFile(img1, option);
                    mImgHaibao.setImageBitmap(bitmap);
                    file1 = new File(img1);
                    imgPath=img1;
                    img="10";
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(ExtensionActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the generated dispatcher, which calls getCameraAndStoragePer on a
        // grant or refuseCameraAndStoragePer on a denial.
        ExtensionActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * This method is empty, so a denial shows nothing and leaves the poster unchanged.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void refuseCameraAndStoragePer() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.extension_edt_start_time://开始时间
                type = "1";
                selectTime();
                break;
            case R.id.extension_edt_end_time://结束时间
                type = "2";
                selectTime();
                break;
            case R.id.extension_img_haibao:
                // Goes through the permission dispatcher instead of calling getCameraAndStoragePer
                // directly, so the picker opens only once the permissions are held.
                ExtensionActivityPermissionsDispatcher.getCameraAndStoragePerWithCheck(this);
                break;
            case R.id.extension_btn_yulan://预览
                PreviewActivity();
                break;
            case R.id.extension_btn_sure://确定发布
                // Release is used when no activity was loaded and modify when one was. A null
                // isxiu, meaning the data request has not finished or failed, does nothing here.
                if ("1".equals(isxiu)){
                    ReleaseActivity();
                }else if ("2".equals(isxiu)){
                    ModifyActivity();
                }
                break;
        }
    }

    /**
     * Validates the form in a fixed order and stops at the first gap with a toast. When all checks
     * pass, it uploads the form as a temporary record and opens WebPreviewActivity with the
     * returned id.
     */
    private void PreviewActivity() {
        // The loading dialog is shown before validation, so every failing branch must dismiss it;
        // the success path dismisses it in the callback.
        loadingDialog.show();
        if (TextUtils.isEmpty(mEdtTitle.getText().toString())) {
            showToast("请填写标题");
            loadingDialog.dismiss();
        } else if (TextUtils.isEmpty(mEdtContent.getText().toString())) {
            showToast("请填写活动推广语");
            loadingDialog.dismiss();
        } else if (TextUtils.isEmpty(mEdtStartTime.getText().toString())) {
            showToast("请选择活动开始时间");
            loadingDialog.dismiss();
        } else if (TextUtils.isEmpty(mEdtEndTime.getText().toString())) {
            showToast("请选择活动结束时间");
            loadingDialog.dismiss();
        } else if (TextUtils.isEmpty(status)) {
            showToast("请选择活动状态");
            loadingDialog.dismiss();
        } else if (TextUtils.isEmpty(mEdtJnum.getText().toString())) {
            showToast("请填写奖品数量");
            loadingDialog.dismiss();
        } else if (TextUtils.isEmpty(mEdtTime.getText().toString())) {
            showToast("请填写最低人数");
            loadingDialog.dismiss();
        } else if (TextUtils.isEmpty(mEdtPeopleNum.getText().toString())) {
            showToast("请填写时间");
            loadingDialog.dismiss();
        }  else if (StringUtil.isEmpty(imgPath)) {
            showToast("请选择照片");
            file1 = imgPath == null ? null : new File(imgPath);
            loadingDialog.dismiss();
        } else {
            getApp().getHttpUtil().addActiveTemp(cid, uid, mEdtTitle.getText().toString(), mEdtContent.getText().toString(), mEdtStartTime.getText().toString(), mEdtEndTime.getText().toString()
                    , mEdtJnum.getText().toString(), img, mEdtTime.getText().toString(), mEdtPeopleNum.getText().toString(), status, file1, new IAppCommonBeanHolder<AddActiveTempBean>() {
                @Override
                public void asyncHold(AddActiveTempBean bean) {
                    // Dismissed before the result is checked, so the dialog also closes on a null
                    // bean or an error code.
                    loadingDialog.dismiss();
                    if (null != bean) {
                        if (bean.getCode() == 200) {
                            Intent intent=new Intent(context,WebPreviewActivity.class);
                            intent.putExtra("id",bean.getData().getActive_temp_id());
                            startActivity(intent);
                        } else {
                            showToast(bean.getInfo());
                        }
                    }
                }
            });
        }
    }

    /**
     * Runs the same checks in the same order as PreviewActivity, but sends addActiveData and
     * closes the screen on code 200. Any other code shows the server message and keeps the form
     * open.
     */
    private void ReleaseActivity() {
        loadingDialog.show();
        if (TextUtils.isEmpty(mEdtTitle.getText().toString())) {
            showToast("请填写标题");
            loadingDialog.dismiss();
        } else if (TextUtils.isEmpty(mEdtContent.getText().toString())) {
            showToast("请填写活动推广语");
            loadingDialog.dismiss();
        } else if (TextUtils.isEmpty(mEdtStartTime.getText().toString())) {
            showToast("请选择活动开始时间");
            loadingDialog.dismiss();
        } else if (TextUtils.isEmpty(mEdtEndTime.getText().toString())) {
            showToast("请选择活动结束时间");
            loadingDialog.dismiss();
        } else if (TextUtils.isEmpty(status)) {
            showToast("请选择活动状态");
            loadingDialog.dismiss();
        } else if (TextUtils.isEmpty(mEdtJnum.getText().toString())) {
            showToast("请填写奖品数量");
            loadingDialog.dismiss();
        } else if (TextUtils.isEmpty(mEdtTime.getText().toString())) {
            showToast("请填写最低人数");
            loadingDialog.dismiss();
        } else if (TextUtils.isEmpty(mEdtPeopleNum.getText().toString())) {
            showToast("请填写时间");
            loadingDialog.dismiss();
        }  else if (TextUtils.isEmpty(imgPath)) {
            showToast("请选择照片");
            file1 = new File(imgPath);
            loadingDialog.dismiss();
        } else {
            getApp().getHttpUtil().addActiveData(cid, uid, mEdtTitle.getText().toString(), mEdtContent.getText().toString(), mEdtStartTime.getText().toString(), mEdtEndTime.getText().toString()
                    , mEdtJnum.getText().toString(),img, mEdtTime.getText().toString(), mEdtPeopleNum.getText().toString(), status,  file1,new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean bean) {
                    loadingDialog.dismiss();
                    if (null != bean) {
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
    }

    /**
     * Sends the form straight to edtActiveData with temid and no field checks; it is reached only
     * when initData loaded a record. On code 200 it shows the message and finishes.
     */
    private void ModifyActivity() {
        loadingDialog.show();
        getApp().getHttpUtil().edtActiveData(temid,cid, uid, mEdtTitle.getText().toString(), mEdtContent.getText().toString(), mEdtStartTime.getText().toString(), mEdtEndTime.getText().toString()
                , mEdtJnum.getText().toString(),img, mEdtTime.getText().toString(), mEdtPeopleNum.getText().toString(), status,  file1,new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                loadingDialog.dismiss();
                if (null != bean) {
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

    /**
     * Opens a year-month-day-hour-minute picker that runs from now until the end of the year eight
     * years on, so a range is left to choose from whatever the date.
     * type records which field, start or end, receives the chosen time.
     */
    private void selectTime() {
        // The current time, formatted like the picker's values, becomes the picker's lower bound.
        Date date = new Date();
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String sDateSuffix = dateformat.format(date);
        mTimeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                // type is read when a time is chosen, not when the picker opens. onClick sets it
                // before each opening, so the value matches the tapped field.
                if (type.equals("1")) {
                    mEdtStartTime.setText(time);
                } else {
                    mEdtEndTime.setText(time);
                }
            }
        }, sDateSuffix, (Calendar.getInstance().get(Calendar.YEAR) + 8) + "-12-31 00:00");
        mTimeSelector.setMode(TimeSelector.MODE.YMDHM);//显示 年月日时分
        mTimeSelector.show();
    }
}
