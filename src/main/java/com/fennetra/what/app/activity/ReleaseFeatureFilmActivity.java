/*
 * Screen where a user fills in and publishes a feature-film post: a text form, a category picked
 * from a server list, a region picker, tags from AddLabelActivity, one to nine editable role rows,
 * and up to nine photos. On start it reads the login token and asks the server whether the user
 * has accepted the posting rules; if not, it shows a rules dialog, and declining closes the
 * screen. Publishing goes showPublishDialog (validate, confirm), then releaseFormal, then initData
 * (serialize roles, compress photos), then addFormal, and success broadcasts and finishes.
 * mFeatureData mirrors the role rows by index, and mPhotoList is shared by the grid adapter and
 * the gallery picker. Leaving by back key or the bar's left icon always asks for confirmation
 * first.
 */
package com.fennetra.what.app.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.baoyz.actionsheet.ActionSheet;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.FeatureRoleAdapter;
import com.fennetra.what.app.adapter.GridViewAdapter;
import com.fennetra.what.app.bean.FeatureAddRoleBean;
import com.fennetra.what.app.bean.FormalLabelBean;
import com.fennetra.what.app.bean.FormalTypeBean;
import com.fennetra.what.app.bean.IsFirstBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.FileUtils;
import com.fennetra.what.app.utils.FrescoImageLoader;
import com.fennetra.what.app.utils.PictureUtil;
import com.fennetra.what.app.widge.ChangeAddressPopwindow;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.CoserRegularDialog;
import com.fennetra.what.app.widge.FeatureConfirmDialog;
import com.fennetra.what.app.widge.FeatureFilmSortDialog;
import com.fennetra.what.app.widge.NoScrollListview;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * Marks the class for the permissions library. Its companion
 * ReleaseFeatureFilmActivityPermissionsDispatcher is called from onItemClick and
 * onRequestPermissionsResult, and it runs needPermission or permissionDeny depending on what the
 * user grants.
 */
@RuntimePermissions
public class ReleaseFeatureFilmActivity extends BaseActivity implements BGAOnItemChildClickListener, AdapterView.OnItemClickListener {


    /**
     * Assigned by ReleaseFeatureFilmActivity$$ViewBinder during ButterKnife.bind. The binder
     * writes them directly, so they must stay non-private, and they are null again after unbind.
     */
    @BindView(R.id.release_feature_common_bar)
    CommonActionBar releaseFeatureCommonBar;
    @BindView(R.id.release_feature_title)
    EditText releaseFeatureTitle;
    @BindView(R.id.release_feature_origina_source)
    EditText releaseFeatureOriginaSource;
    @BindView(R.id.release_feature_sort)
    TextView releaseFeatureSort;
    @BindView(R.id.release_feature_ll_sort)
    LinearLayout releaseFeatureLlSort;
    @BindView(R.id.release_feature_address)
    TextView releaseFeatureAddress;
    @BindView(R.id.release_feature_ll_address)
    LinearLayout releaseFeatureLlAddress;
    @BindView(R.id.release_feature_take_pic)
    EditText releaseFeatureTakePic;
    @BindView(R.id.release_feature_dress)
    EditText releaseFeatureDress;
    @BindView(R.id.release_feature_late)
    EditText releaseFeatureLate;
    @BindView(R.id.release_feature_other)
    EditText releaseFeatureOther;
    @BindView(R.id.release_feature_tab)
    TextView releaseFeatureTab;
    @BindView(R.id.release_feature_wanted)
    EditText releaseFeatureWanted;
    @BindView(R.id.release_nine_pic)
    GridView releaseNinePic;
    @BindView(R.id.release_feature_resulted)
    EditText releaseFeatureResulted;

    @BindView(R.id.feature_role_list)
    NoScrollListview featureRoleList;
    @BindView(R.id.feature_film_add_tab)
    RelativeLayout featureFilmAddTab;
    /**
     * The adapter keeps its own reference to the list given to setData. Calling setData or
     * notifyDataSetChanged after mFeatureData changes rebuilds the rows from the beans.
     */
    private FeatureRoleAdapter mAdapter;
    /**
     * One bean per role row, where index i matches child view i of featureRoleList. The rows'
     * EditTexts are the live values, and the beans are only refreshed from them before rows are
     * added or removed.
     */
    private List<FeatureAddRoleBean> mFeatureData = new ArrayList<>();
    /**
     * Built fresh by initData on each publish as "role|nick," per row, including a trailing comma.
     */
    private StringBuilder sb;
    private FeatureFilmSortDialog mDialog;
    private FeatureConfirmDialog mConfirmDialog;
    private GridViewAdapter gvAdapter;
    /**
     * Created in initView before any click can happen. showPublishDialog and the gallery callback
     * both rely on it being non-null.
     */
    private List<PhotoInfo> mPhotoList;
    private List<String> list = new ArrayList<>();
    private String upDateString;
    private ProgressDialog progressDialog;
    private ImageView mPublish;
    private ArrayList<String> mImageUrl;
    private CoserRegularDialog mCoserDialog;
    private boolean isChecked;
    private String mFeatureSort;
    private String mFeatureResult;
    private String mFeatureWanted;
    private String mFeatureTitle;
    private String mFeatureSource;
    private String mFeatureAddress;
    private String mFeaturePic;
    private String mFeatureDress;
    private String mFeatureLater;
    private String mFeatureOther;
    /**
     * Login token from shared data; an empty value blocks publishing with a login prompt.
     */
    private String uid;
    /**
     * Tag id string returned by AddLabelActivity. showPublishDialog resets it to "" when no tag
     * list is held.
     */
    private String tags;
    private String tagsName;
    private int size;
    /**
     * sheng, shi and diqu are only set by the region picker, and showPublishDialog treats an empty
     * diqu as "no region chosen".
     */
    private String sheng;
    private String shi;
    private String diqu;
    /**
     * Kept so that reopening AddLabelActivity can pass the current selection back to it.
     */
    private ArrayList<FormalLabelBean.DataBean> mTags;
    private String replace;
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    private List<String> mUpdateList = new ArrayList<>();
    /**
     * Source of the last photo pick: 0 means gallery, whose result replaces mPhotoList, and 1
     * means camera, whose result is appended.
     */
    private int type = 0;
    private boolean isAgree = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_feature_film);
        ButterKnife.bind(this);
        // The token is read before judgeMentIsFirst, because that request sends it.
        uid = getApp().getShareDataStr("token");
        judgeMentIsFirst();
        initFeatureRole();
        releaseFeatureCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeLeave();
            }
        });
        mPublish = releaseFeatureCommonBar.getImage_common_actionbar_right();
        mPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPublishDialog();
            }
        });
        // initView must run here, since it creates mPhotoList and the progress dialog that later
        // steps use without null checks.
        initView();
        initFresco();
    }

    /**
     * 发布
     */
    private void showPublishDialog() {
        // Snapshots every field into members, because releaseFormal sends them later, after the
        // confirm button is pressed.
        mFeatureResult = releaseFeatureResulted.getText().toString();
        mFeatureWanted = releaseFeatureWanted.getText().toString();
        mFeatureTitle = releaseFeatureTitle.getText().toString();
        mFeatureSource = releaseFeatureOriginaSource.getText().toString();
        mFeatureAddress = releaseFeatureAddress.getText().toString();
        mFeaturePic = releaseFeatureTakePic.getText().toString();
        mFeatureDress = releaseFeatureDress.getText().toString();
        mFeatureLater = releaseFeatureLate.getText().toString();
        mFeatureOther = releaseFeatureOther.getText().toString();
        // Checks run in order and only the first failure is reported. For example, with an empty
        // title and no region, only the title message appears.
        if (TextUtils.isEmpty(uid)) {
            showToast("请先登录");
        } else if (TextUtils.isEmpty(mFeatureTitle)) {
            showToast("标题不能为空");
        } else if (TextUtils.isEmpty(diqu)) {
            showToast("地区不能为空");
        } else if (TextUtils.isEmpty(mFeatureSort)) {
            showToast("分类不能为空");
        } else {
            // With no tag list held, tags is sent as an empty string instead of whatever value it
            // held before.
            if ((mTags == null) || mTags.size() == 0) {
                tags = "";
            }
            if (TextUtils.isEmpty(mFeatureWanted)) {
                showToast("想说的话不能为空");
            } else {
                if (TextUtils.isEmpty(mFeatureResult)) {
                    mFeatureResult = "";
                }
                if (TextUtils.isEmpty(mFeatureSource)) {
                    showToast("原作出处不能为空");
                } else if (mPhotoList.size() == 0) {
                    showToast("需要添加图片");
                } else {
                    if (mConfirmDialog == null) {
                        mConfirmDialog = new FeatureConfirmDialog(this);
                    }
                    mConfirmDialog.show();
                    mConfirmDialog.mTvContent.setText("主人，是否要发布正片~");
                    mConfirmDialog.confirm.setText("发布");
                    mConfirmDialog.cancel.setText("稍等");
                    mConfirmDialog.confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Disables publish so a second tap cannot start another upload. The
                            // response handler or the back key on the progress dialog enables it
                            // again.
                            mPublish.setClickable(false);
                            progressDialog.show();
                            mConfirmDialog.dismiss();
                            // Clearing the reference makes the next call build a new dialog
                            // instead of reusing one whose listeners belong to an earlier flow.
                            mConfirmDialog = null;
                            releaseFormal();
                        }
                    });
                    mConfirmDialog.cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mConfirmDialog.dismiss();
                            mConfirmDialog = null;
                        }
                    });
                }
            }
        }

    }

    private void initFresco() {
        // Tells Fresco to decode bitmaps in ARGB_8888, with full colour and alpha.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setBitmapsConfig(Bitmap.Config.ARGB_8888)
                .build();
        Fresco.initialize(this, config);
    }

    private void initView() {
        // 初始化空数据的List
        mPhotoList = new ArrayList<>();
        gvAdapter = new GridViewAdapter(this, mPhotoList);
        releaseNinePic.setOnItemClickListener(this);
        releaseNinePic.setAdapter(gvAdapter);
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("图片上传中,请稍等...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The dialog cannot be dismissed by normal means. Only the key listener below closes it
        // early, and that also cancels the OkHttp requests tagged with this activity and enables
        // publish again.
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(ReleaseFeatureFilmActivity.this);
                    showToast("取消发布");
                    mPublish.setClickable(true);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the screen never closes without the leave confirmation.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            noticeLeave();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initFeatureRole() {
        mAdapter = new FeatureRoleAdapter(this);
        // mFeatureData is always empty when onCreate calls this, so the list starts with one row:
        // an empty role and the user's stored "name" as the nickname.
        if (mFeatureData.size() == 0) {
            mFeatureData.add(new FeatureAddRoleBean("", getApp().getShareDataStr("name")));
            mAdapter.setData(mFeatureData);
            featureRoleList.setAdapter(mAdapter);
        }
        mAdapter.setOnItemChildClickListener(this);
    }


    private void judgeMentIsFirst() {
        getApp().getHttpUtil().judgeFirst(uid, new IAppCommonBeanHolder<IsFirstBean>() {

            private String replace;

            @Override
            public void asyncHold(IsFirstBean bean) {
                if ((bean != null) && (bean.getCode() == 200)) {
                    // The server text uses '#' as a line separator, and it is turned into newlines
                    // before display.
                    replace = bean.getData().getStr().replaceAll("#","\n");
                    // An is_agree value of 0 means the rules have not been accepted, so the rules
                    // dialog is shown; any other value shows nothing.
                    if (bean.getData().getIs_agree() == 0) {
                        mCoserDialog = new CoserRegularDialog(ReleaseFeatureFilmActivity.this);
                        mCoserDialog.show();
                        mCoserDialog.mContent.setText(replace);
                        mCoserDialog.mRadioButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The radio button is toggled by hand through isAgree, so a second
                                // tap unchecks it.
                                if (!isAgree) {
                                    mCoserDialog.mRadioButton.setChecked(true);
                                    isAgree = true;
                                } else {
                                    mCoserDialog.mRadioButton.setChecked(false);
                                    isAgree = false;
                                }
                            }
                        });
                        mCoserDialog.mButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Pressing the button without agreeing closes the whole screen.
                                // With agreement, the acceptance is reported to the server, its
                                // result is ignored, and the dialog closes.
                                if (!isAgree) {
                                    mCoserDialog.dismiss();
                                    finish();
                                } else {
                                    getApp().getHttpUtil().upDateFirst(uid, new IAppCommonBeanHolder<ResultBean>() {
                                        @Override
                                        public void asyncHold(ResultBean bean) {
                                            if ((bean != null) && (bean.getCode() == 200)) {

                                            }
                                        }
                                    });
                                    mCoserDialog.dismiss();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    private void releaseFormal() {
        // initData must run first, because it fills sb and mImageUrl, which this request sends.
        initData();
        getApp().getHttpUtil().addFormal(uid,
                mFeatureTitle,
                mFeatureWanted,
                mFeatureResult,
                mFeatureSort,
                mImageUrl,
                mFeatureSource,
                mFeaturePic,
                mFeatureDress,
                mFeatureLater,
                mFeatureOther,
                tags,
                sb.toString(),
                sheng,
                shi,
                diqu,
                "10",
                progressDialog,
                this,
                new IAppCommonBeanHolder<ResultBean>() {
                    @Override
                    public void asyncHold(ResultBean bean) {
                        // Runs for every response, so the progress dialog is closed and publish
                        // enabled again even when bean is null. A null bean shows no message.
                        mPublish.setClickable(true);
                        progressDialog.dismiss();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // Other screens can listen for the "PublishFeatureFilm" action to
                                // learn that a post was published.
                                Intent intent = new Intent("PublishFeatureFilm");
                                sendBroadcast(intent);
                                finish();
                            } else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
    }

    private void noticeLeave() {
        // Reuses a dialog left open from an earlier call, and replaces its listeners so that
        // confirm now closes the screen.
        if (mConfirmDialog == null) {
            mConfirmDialog = new FeatureConfirmDialog(this);
        }
        mConfirmDialog.show();
        mConfirmDialog.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mConfirmDialog.dismiss();
                mConfirmDialog = null;
                finish();
            }
        });
        mConfirmDialog.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mConfirmDialog.dismiss();
                mConfirmDialog = null;
            }
        });
    }

    private void initData() {
        // Reads the role text from the visible row views rather than the beans, so unsaved edits
        // are included. For example, rows (R1, N1) and (R2, empty) produce "R1|N1,R2|,".
        size = mFeatureData.size();
        sb = new StringBuilder();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                EditText etRole = (EditText) featureRoleList.getChildAt(i).findViewById(R.id.feature_role_name);
                EditText etNick = (EditText) featureRoleList.getChildAt(i).findViewById(R.id.feature_nick_name);
                sb.append(etRole.getText().toString().trim() + "|" + etNick.getText().toString().trim() + ",");
            }
        } else {
            upDateString = "";
        }

        int photoSize = mPhotoList.size();
        mImageUrl = new ArrayList<>();
        for (int i = 0; i < photoSize; i++) {
            // Each compressed copy is named after the current time in milliseconds and stored in
            // the app data folder. mImageUrl receives whatever path compressImage returns, one per
            // photo, in mPhotoList order.
            String targetPath = FileUtils.getDataFolderPath(context) + System.currentTimeMillis() + ".jpg";
            String compressImage = PictureUtil.compressImage(mPhotoList.get(i).getPhotoPath(), targetPath, 100);
            mImageUrl.add(compressImage);
        }
    }

    @OnClick({R.id.release_feature_ll_sort, R.id.release_feature_ll_address, R.id.release_feature_tab, R.id.feature_film_add_tab})
    public void onClick(View view) {

        // Target of all four click listeners set by the binder, told apart by view id.
        switch (view.getId()) {
            case R.id.release_feature_tab:
                Intent mIntent = new Intent(this, AddLabelActivity.class);
                if (mTags != null) {
                    mIntent.putExtra("tags", mTags);
                }
                // Request code 90 is matched in onActivityResult together with result code 80.
                startActivityForResult(mIntent, 90);
                break;
            case R.id.release_feature_ll_sort:
                initDialog();
                break;
            case R.id.release_feature_ll_address:
                selectAddress();
                break;
            case R.id.feature_film_add_tab:
                managerRole();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair is handled, so cancelling the label screen keeps
        // the previous tags.
        if ((requestCode == 90) && (resultCode == 80)) {
            tags = data.getStringExtra("tags");
            tagsName = data.getStringExtra("tagsName");
            releaseFeatureTab.setText(tagsName);
            mTags = (ArrayList<FormalLabelBean.DataBean>) data.getSerializableExtra("tagsAdapter");
        }
    }

    private void managerRole() {
        size = mFeatureData.size();
        // Caps the list at nine rows. With nine rows present, the toast is shown and nothing is
        // added.
        if (size >= 9) {
            showToast("最多九个");
        } else {
            // Copies the typed text into the beans before setData rebuilds the rows; otherwise the
            // rebuilt rows would lose what was typed.
            for (int i = 0; i < size; i++) {
                EditText etRole = (EditText) featureRoleList.getChildAt(i).findViewById(R.id.feature_role_name);
                EditText etNick = (EditText) featureRoleList.getChildAt(i).findViewById(R.id.feature_nick_name);
                mFeatureData.get(i).setRoleName(etRole.getText().toString().trim());
                mFeatureData.get(i).setNickName(etNick.getText().toString().trim());
            }
            mFeatureData.add(new FeatureAddRoleBean("", ""));
            mAdapter.setData(mFeatureData);
        }
    }

    private void selectAddress() {
        ChangeAddressPopwindow mChangeAddressPopwindow = new ChangeAddressPopwindow(this);
        // Sets the region the picker shows first; the user's choice replaces it through the
        // listener.
        mChangeAddressPopwindow.setAddress("河南", "郑州", "金水区");
        mChangeAddressPopwindow.showAtLocation(releaseFeatureAddress, Gravity.BOTTOM, 0, 0);
        mChangeAddressPopwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {

            @Override
            public void onClick(String province, String city, String area) {
                // The province is passed through provinceName, the city gets a "市" suffix, and the
                // area is stored as given. The label shows all three joined by '-'.
                sheng = ChangeAddressPopwindow.provinceName(province);
                shi = city + "市";
                diqu = area;
                releaseFeatureAddress.setText(province + "-" + city + "-" + area);
            }
        });
    }

    private void initDialog() {
        // Asks the server for categories on every tap. The dialog is built only on the first
        // successful response, from that data with its first entry removed, and later taps reuse
        // it and just re-attach the listener.
        getApp().getHttpUtil().getFormalType(new IAppCommonBeanHolder<FormalTypeBean>() {
            @Override
            public void asyncHold(FormalTypeBean bean) {
                if ((bean != null) && (bean.getCode() == 200)) {
                    list.clear();
                    if (bean.getData().size() > 0) {
                        if (mDialog == null) {
                            List<FormalTypeBean.DataBean> data = bean.getData();
                            if (data.size() > 0) {
                                data.remove(0);
                                mDialog = new FeatureFilmSortDialog(ReleaseFeatureFilmActivity.this, data);
                            }
                        }
                        mDialog.show();
                        mDialog.setmStringListener(new FeatureFilmSortDialog.OnAssignStringListener() {
                            @Override
                            public void setString(FormalTypeBean.DataBean dataBean) {
                                releaseFeatureSort.setText(dataBean.getTitle());
                                mFeatureSort = dataBean.getId();
                                mDialog.dismiss();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // Only the minus icon removes a row, and at least one row must remain. Text is copied into
        // the beans first so the other rows keep their edits.
        if (childView.getId() == R.id.feature_iv_minus) {
            if (mFeatureData.size() > 1) {
                for (int i = 0; i < mFeatureData.size(); i++) {
                    EditText etRole = (EditText) featureRoleList.getChildAt(i).findViewById(R.id.feature_role_name);
                    EditText etNick = (EditText) featureRoleList.getChildAt(i).findViewById(R.id.feature_nick_name);
                    mFeatureData.get(i).setRoleName(etRole.getText().toString().trim());
                    mFeatureData.get(i).setNickName(etNick.getText().toString().trim());
                }
                mFeatureData.remove(position);
                mAdapter.notifyDataSetChanged();
            } else {
                showToast("至少添加一个标签");
            }
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // A position equal to the photo count is treated as the add cell, and it starts the
        // permission check and then the picker. Any other cell asks whether to delete that photo.
        if (position == getDataSize()) {
            ReleaseFeatureFilmActivityPermissionsDispatcher.needPermissionWithCheck(this);
        } else {
            showAlertDialog("提示", "是否删除此图片？", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The removal uses the position captured when the cell was tapped, and
                            // the adapter is then given the updated list.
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

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void needPermission() {
        //设置主题
        ThemeConfig theme = ThemeConfig.DEFAULT;
        //配置功能
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        ImageLoader imageLoader = new FrescoImageLoader(this);
        // The picker allows up to nine photos and starts with the current mPhotoList preselected,
        // which is why a gallery result can replace the list.
        functionConfigBuilder.setMutiSelectMaxSize(9);
        functionConfigBuilder.setSelected(mPhotoList);
        FunctionConfig functionConfig = functionConfigBuilder.build();
        CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, theme)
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
                        switch (index) {
                            case 0:
                                // type is set before the picker opens, because
                                // mOnHanlderResultCallback reads it to choose between replacing
                                // and appending.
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
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the permission result to the dispatcher, which then calls needPermission or
        // permissionDeny.
        ReleaseFeatureFilmActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void permissionDeny() {
        showToast("您拒绝了图片选择和拍照所需要的相关权限!");
    }

    private int getDataSize() {
        // Treats a missing list as having no photos, so the add cell is then at position 0.
        return mPhotoList == null ? 0 : mPhotoList.size();
    }

    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                // A gallery result holds the full selection, preselected photos included, so it
                // replaces the list, while a camera shot is appended. For example, with three
                // photos a camera result makes four, and a gallery pick of five makes five.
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
            Toast.makeText(ReleaseFeatureFilmActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };
}
