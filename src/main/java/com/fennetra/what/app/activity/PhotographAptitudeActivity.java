/*
 * Lets a photographer submit or edit a qualification record made of a date chosen in a picker,
 * free text with a live character count and, only for a first submission, photos from the gallery
 * or camera. onCreate starts three requests: the rules popup, the existing record and the
 * equipment list. Each is answered later through a callback that updates fields and views. The
 * existing-record reply sets isfrist, which saveData reads to decide whether photos are compressed
 * and uploaded after the text is accepted. mPhotoList is shared by the photo grid, the picker
 * preselection and the upload, and a "userPhoto" broadcast reloads the equipment grid.
 */
package com.fennetra.what.app.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.fennetra.what.app.adapter.AddGridViewAdapter;
import com.fennetra.what.app.adapter.GridViewAdapter;
import com.fennetra.what.app.bean.MyEquipmentBean;
import com.fennetra.what.app.bean.QualificationsAuthInfoBean;
import com.fennetra.what.app.bean.QualifiedPopupBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.FileUtils;
import com.fennetra.what.app.utils.FrescoImageLoader;
import com.fennetra.what.app.utils.PictureUtil;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollGridView;
import com.fennetra.what.app.widge.PhotohrapherRegularDialog;

import java.util.ArrayList;
import java.util.List;

import org.feezu.liuli.timeselector.TimeSelector;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * RuntimePermissions ties the NeedsPermission and OnPermissionDenied methods below to
 * PhotographAptitudeActivityPermissionsDispatcher, which requests and checks the permissions
 * before calling them.
 */
@RuntimePermissions
public class PhotographAptitudeActivity extends BaseActivity {
    @BindView(R.id.pgrapher_mana_bar)
    CommonActionBar pgrapherManaBar;
    @BindView(R.id.aptitude_tet_time)
    TextView mTetTime;
    @BindView(R.id.aptitude_rel_time)
    RelativeLayout mRelTime;
    @BindView(R.id.aptitude_gri_photo)
    NoScrollGridView mGriPhoto;
    @BindView(R.id.aptitude_edt_content)
    EditText mEdtContent;
    @BindView(R.id.aptitude_tet_num)
    TextView mTetNum;
    @BindView(R.id.aptitude_gri_zp_photo)
    NoScrollGridView mGriZpPhoto;
    /**
     * Label beside the photo grid, looked up with findViewById rather than bound; initAuthData
     * hides and shows it together with mGriZpPhoto.
     */
    private TextView mTet;
    /**
     * Photos chosen for upload; the grid adapter, the picker's preselection and saveData are all
     * handed this list.
     */
    private List<PhotoInfo> mPhotoList;
    /**
     * Request codes passed to GalleryFinal; the result callback does not read them and tells the
     * two pickers apart by type instead.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    /**
     * Which picker was opened last: 0 for gallery, 1 for camera. It decides whether a result
     * replaces or extends mPhotoList.
     */
    private int type = 0;
    private String uid;
    private AddGridViewAdapter mAddViewAdapter;
    /**
     * Equipment entries shown in mGriPhoto; initData swaps in the server list, and the click
     * listener maps a tapped position to an entry id through it.
     */
    private List<MyEquipmentBean.DataBean> mAphotoList;
    private TimeSelector mTimeSelector;
    private ProgressDialog progressDialog;
    private ArrayList<String> localurl;
    private GridViewAdapter gvAdapter;
    private PhotohrapherRegularDialog mDialog;
    /**
     * Agreement state from the rules dialog: each tap on the radio button flips isAgree and sets
     * tyagree to "2" when agreeing or "1" when withdrawing.
     */
    private String tyagree;
    private boolean isAgree = false;
    // 1: no existing qualification, photos are uploaded on save; 2: existing qualification is being modified
    private int isfrist = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_aptitude);
        // ButterKnife.bind must run before initView, which uses the bound views. initView must
        // also create the lists, adapters and mTet before the three request replies arrive and
        // fill them.
        ButterKnife.bind(this);
        isFirst();
        initView();
        initAuthData();
        initData();
        // The receiver registered here is unregistered in onDestroy.
        initReceiver();
    }

    // Shows the rules dialog until the user has agreed to it once
    private void isFirst() {
        // Nothing is shown unless the reply has code 200. Each '#' in the returned text becomes a
        // line break before it goes into the dialog.
        getApp().getHttpUtil().getQualifiedPopupInfo(new IAppCommonBeanHolder<QualifiedPopupBean>() {
            private String one;
            private String replace;

            @Override
            public void asyncHold(QualifiedPopupBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        one = bean.getData().getOne();
                        replace = one.replaceAll("#", "\n");
                        if (getApp().getShareDataStr("photoisfrist").equals("")) {
                            mDialog = new PhotohrapherRegularDialog(PhotographAptitudeActivity.this);
                            mDialog.show();
                            mDialog.mContent.setText(replace);
                            mDialog.mRadioButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A radio button does not uncheck itself on a second tap, so
                                    // the state is flipped by hand and the check mark set to
                                    // match.
                                    if (!isAgree) {
                                        mDialog.mRadioButton.setChecked(true);
                                        isAgree = true;
                                        tyagree = "2";
                                    } else {
                                        mDialog.mRadioButton.setChecked(false);
                                        isAgree = false;
                                        tyagree = "1";
                                    }
                                }
                            });
                            mDialog.mButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Continuing without agreement closes the whole activity. With
                                    // agreement, tyagree can only be "2", and storing it makes the
                                    // stored value non-empty so the dialog is skipped next time.
                                    if (!isAgree) {
                                        mDialog.dismiss();
                                        finish();
                                    } else {
                                        getApp().setShareData("photoisfrist", tyagree);
                                        mDialog.dismiss();
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    private void initView() {
        mPhotoList = new ArrayList<>();
        mAphotoList = new ArrayList<>();
        uid = getApp().getShareDataStr("token");
        // Horizontal 0–100 bar handed to the upload call in saveData; loadingDialog covers the
        // earlier text submission.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("请稍等...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(true);
        mTet = (TextView) findViewById(R.id.aptitude_gri_tet);
        // The right text of the action bar saves, and the left image closes the screen without
        // saving.
        pgrapherManaBar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });
        pgrapherManaBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // All three callbacks write the length. beforeTextChanged sees the text before the edit,
        // and the two later callbacks overwrite it with the new length, so typing a fifth
        // character shows 4 and then 5.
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
                mTetNum.setText(s.length() + "");
            }
        });
        gvAdapter = new GridViewAdapter(this, mPhotoList);
        mGriZpPhoto.setAdapter(gvAdapter);
        mGriZpPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The cell after the last photo is the add cell. With three photos, position 3
                // checks permissions and opens the picker, while positions 0 to 2 offer deletion.
                if (position == getDataSize()) {
                    PhotographAptitudeActivityPermissionsDispatcher.takePhotoAndSDWithCheck(PhotographAptitudeActivity.this);
                } else {
                    showAlertDialog("提示", "是否删除此图片？", "确定", "取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // position is final so this callback can remove that entry
                                    // once the user confirms; setList then redraws the grid.
                                    mPhotoList.remove(position);
                                    gvAdapter.setList(mPhotoList);
                                    dialog.dismiss();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }
                    );
                }

            }
        });
        mAddViewAdapter = new AddGridViewAdapter(this, mAphotoList);
        mGriPhoto.setAdapter(mAddViewAdapter);
        mGriPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same add-cell rule for equipment: a tap one past the end opens
                // AddQualifiedActivity, and any other tap passes that entry's id to
                // ModifyQualifiedActivity.
                if (mAphotoList.size() == position) {
                    Intent intent = new Intent(context, AddQualifiedActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ModifyQualifiedActivity.class);
                    intent.putExtra("id", mAphotoList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        mRelTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new selector is built on each tap. YMD mode hides the time, and the handler
                // keeps the first ten characters, the year-month-day part of the "yyyy-MM-dd
                // HH:mm" form used by the range bounds.
                mTimeSelector = new TimeSelector(PhotographAptitudeActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        mTetTime.setText(time.substring(0, 10));
                    }
                }, "1960-01-30 00:00", "2020-12-31 00:00");
                mTimeSelector.setMode(TimeSelector.MODE.YMD);
                mTimeSelector.show();
            }
        });

    }

    private void initAuthData() {
        // A 200 reply means a record already exists: isfrist becomes 2, the photo grid and its
        // label are hidden, and the stored end time and text are filled in. Any other code sets
        // isfrist to 1 and shows them. A null reply changes nothing.
        getApp().getHttpUtil().getQualificationsAuthInfo(uid, new IAppCommonBeanHolder<QualificationsAuthInfoBean>() {

            @Override
            public void asyncHold(QualificationsAuthInfoBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        isfrist = 2;
                        mGriZpPhoto.setVisibility(View.GONE);
                        mTet.setVisibility(View.GONE);
                        mTetTime.setText(bean.getData().getTo_time());
                        mEdtContent.setText(bean.getData().getOther());
                    } else {
                        isfrist = 1;
                        mTet.setVisibility(View.VISIBLE);
                        mGriZpPhoto.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    private void initData() {
        // The reply list replaces mAphotoList as well as the adapter's list, so click positions
        // match what is shown. This runs again on each "userPhoto" broadcast.
        getApp().getHttpUtil().getMyEquipment(uid, new IAppCommonBeanHolder<MyEquipmentBean>() {

            @Override
            public void asyncHold(MyEquipmentBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mAphotoList = bean.getData();
                        mAddViewAdapter.setList(bean.getData());
                    }
                }
            }
        });
    }

    private void saveData() {
        // The date and text are sent first. Photos are handled only after a 200 reply, because the
        // upload call takes bean.getData() from that reply. A null or non-200 reply only closes
        // the loading dialog.
        loadingDialog.show();
        getApp().getHttpUtil().qualifiedAuth(uid, mTetTime.getText().toString(), mEdtContent.getText().toString(), new IAppCommonBeanHolder<ResultBean>() {

            @Override
            public void asyncHold(ResultBean bean) {
                loadingDialog.dismiss();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // With isfrist 1, each photo is compressed by PictureUtil with 30 into a
                        // new jpg in the app data folder, named by the current time in
                        // milliseconds. The resulting paths are uploaded together. With isfrist 2
                        // the screen closes without sending photos, since their grid is hidden.
                        if (isfrist == 1) {
                            progressDialog.show();
                            localurl = new ArrayList<>();
                            for (int i = 0; i < mPhotoList.size(); i++) {
                                String path = FileUtils.getDataFolderPath(context) + System.currentTimeMillis() + ".jpg";
                                String url = mPhotoList.get(i).getPhotoPath();
                                String upurl = PictureUtil.compressImage(url, path, 30);
                                localurl.add(upurl);
                            }
                            // Upload success closes the screen. A non-200 reply shows the server's
                            // info text and leaves the screen open, so the user can save again.
                            getApp().getHttpUtil().uploadToPhoto(bean.getData(), uid, progressDialog, localurl, new IAppCommonBeanHolder<ResultBean>() {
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
                        } else {
                            showToast("修改认证资料提交成功");
                            finish();
                        }
                    }

                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initReceiver, so the receiver does not outlive the
        // activity.
        unregisterReceiver(mUpdateUserPhoto);
    }

    private void initReceiver() {
        IntentFilter mUpDateFilter = new IntentFilter("userPhoto");
        registerReceiver(mUpdateUserPhoto, mUpDateFilter);
    }

    private BroadcastReceiver mUpdateUserPhoto = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initData();
        }
    };

    /**
     * A null list counts as empty; the photo grid listener compares the tapped position with this
     * size to find the add cell.
     */
    private int getDataSize() {
        return mPhotoList == null ? 0 : mPhotoList.size();
    }

    @NeedsPermission({
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    void takePhotoAndSD() {
        // Runs only after the dispatcher has confirmed camera and both storage permissions.
        // GalleryFinal is reconfigured on every call with a nine-photo limit and the current
        // mPhotoList preselected. An action sheet then offers the gallery at index 0 and the
        // camera at index 1.
        ThemeConfig themeConfig = ThemeConfig.DEFAULT;
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        ImageLoader imageLoader = new FrescoImageLoader(this);
        functionConfigBuilder.setMutiSelectMaxSize(9);
        functionConfigBuilder.setSelected(mPhotoList);
        final FunctionConfig functionConfig = functionConfigBuilder.build();
        CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, themeConfig)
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
                            // type records the choice for mOnHanlderResultCallback, which
                            // otherwise could not tell a gallery result from a camera result.
                            switch (index) {
                                case 0:
                                    type = 0;
                                    GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                                    break;
                                case 1:
                                    type = 1;
                                    GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                ).show();
    }

    /**
     * Gallery results replace the list because the picker opened with the current photos
     * preselected, while camera results are appended. For example, with two photos, picking four
     * in the gallery leaves four, but one camera shot leaves three. The grid is redrawn either
     * way.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                if (type == 0) {
                    mPhotoList.clear();
                    mPhotoList.addAll(resultList);
                } else {
                    mPhotoList.addAll(resultList);
                }
                gvAdapter.setList(mPhotoList);

            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // Picker failures show GalleryFinal's own message and leave mPhotoList unchanged.
            Toast.makeText(PhotographAptitudeActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can run takePhotoAndSD or takePhotoAndSDenied for
        // request code 16.
        PhotographAptitudeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied({
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    void takePhotoAndSDenied() {
        // Denial only shows a toast; the user can tap the add cell again to be asked once more.
        showToast("您拒绝了图片选择和拍照所需要的相关权限!");
    }
}
