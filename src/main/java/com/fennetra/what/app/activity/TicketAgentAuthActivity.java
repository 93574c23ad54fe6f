/*
 * Lets a user fill in and submit a ticket agent certification form. The form holds a nickname,
 * real name, sex, birthday, region, QQ, phone with a public-phone switch, a statement, an extra
 * text and a photo. onCreate binds the views, initView wires the listeners and reads the token
 * used as uid, and initData fetches any saved profile to prefill the form and the state fields.
 * The birthday, region and photo pickers each write both a label and the matching state field that
 * saveData later sends. saveData validates the fields in order, uploads through the app's HTTP
 * helper and closes the screen on code 200.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.TicketAgentAuthBean;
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
import java.util.ArrayList;
import java.util.List;

import org.feezu.liuli.timeselector.TimeSelector;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class TicketAgentAuthActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.attention_commonbar)
    CommonActionBar attentionCommonbar;
    @BindView(R.id.ticket_auth_edt_name)
    EditText ticketAuthEdtName;
    @BindView(R.id.ticket_auth_relly_edt_name)
    EditText ticketAuthRellyEdtName;
    @BindView(R.id.ticket_auth_radbtn_man)
    RadioButton ticketAuthRadbtnMan;
    @BindView(R.id.ticket_auth_radbtn_woman)
    RadioButton ticketAuthRadbtnWoman;
    @BindView(R.id.ticket_auth_radgroup_sex)
    RadioGroup ticketAuthRadgroupSex;
    @BindView(R.id.ticket_auth_edt_age)
    TextView ticketAuthEdtAge;
    @BindView(R.id.ticket_auth_province)
    TextView ticketAuthProvince;
    @BindView(R.id.ticket_auth_rel_select_city)
    AutoRelativeLayout ticketAuthRelSelectCity;
    @BindView(R.id.ticket_auth_edt_qq)
    EditText ticketAuthEdtQq;
    @BindView(R.id.ticket_auth_phone)
    EditText ticketAuthPhone;

    @BindView(R.id.ticket_auth_img_photo)
    ImageView ticketAuthImgPhoto;
    @BindView(R.id.ticket_auth_edt_content)
    EditText ticketAuthEdtContent;
    @BindView(R.id.ticket_auth_et_num)
    TextView ticketAuthEtNum;

    @BindView(R.id.activity_sponsor_certifitca_rel_content)
    RelativeLayout activitySponsorCertifitcaRelContent;

    /**
     * The binder does not cover this view, so initView looks it up by hand. saveData sends its
     * text without checking it.
     */
    private EditText edtSeduce;

    /**
     * Request codes handed to GalleryFinal. The shared result callback ignores which one came
     * back.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;


    private File file;
    /**
     * The compressed photo file that saveData uploads. Only the gallery callback sets it, so it
     * stays null when the user keeps the photo loaded by initData.
     */
    private File file1;

    /**
     * Read from shared data under "token" and passed as the user id to both server calls.
     */
    private String uid;
    /**
     * A non-empty value counts as a photo being present. It holds either the server URL from
     * initData or the path of the compressed local file.
     */
    private String imgPath;
    private TimeSelector mTimeSelector;

    /**
     * Earlier picker results, passed back to the picker as its selected set and replaced on each
     * success.
     */
    private List<PhotoInfo> mPhotoList;

    private CheckBox mCheckPhone;


    /**
     * Server code "1" for the man button and "2" for the woman button. It stays empty until
     * initData or the radio group sets it.
     */
    private String sex;
    /**
     * Birthday string sent to the server, kept apart from the label text in ticketAuthEdtAge.
     */
    private String brithDay;
    /**
     * Region parts sent to the server, filled by initData or by the region picker.
     */
    private String sheng;
    private String shi;
    private String diqu;
    /**
     * Sent unchanged in every save. The photo callback resets it to the same value.
     */
    private String img = "10";

    private int type = 0;
    /**
     * Public-phone flag: "1" when mCheckPhone is checked and "2" otherwise, which is also the
     * default.
     */
    private String isOpenPh = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must run before initView, which uses the bound fields. initData runs last
        // because its callback writes into views and needs the uid and mCheckPhone that initView
        // sets.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_agent_auth);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initView() {
        mPhotoList = new ArrayList<>();
        uid = getApp().getShareDataStr("token");
        // These two views are found by hand because the binder does not cover them. initData's
        // callback uses both, so this lookup must run first.
        mCheckPhone = (CheckBox) findViewById(R.id.check_phone);
        edtSeduce = (EditText) findViewById(R.id.ticket_auth_edt_seduce);
        attentionCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right text of the action bar acts as the submit button.
        attentionCommonbar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();

            }
        });
        // This listener also fires when initData checks the box, which keeps isOpenPh in step with
        // the view.
        mCheckPhone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isOpenPh = "1";
                } else {
                    isOpenPh = "2";
                }
            }
        });
        // Only the two known button ids change sex. A cleared group leaves the last value in
        // place.
        ticketAuthRadgroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.ticket_auth_radbtn_man) {
                    sex = "1";
                } else if (checkedId == R.id.ticket_auth_radbtn_woman) {
                    sex = "2";
                }
            }
        });
        // The counter shows the current length. beforeTextChanged writes the old length and
        // onTextChanged then overwrites it with the new one, so typing a fifth character shows 4
        // and then 5.
        ticketAuthEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ticketAuthEtNum.setText(s.length() + "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ticketAuthEtNum.setText(s.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // All three views route to onClick, which switches on the view id.
        ticketAuthImgPhoto.setOnClickListener(this);
        ticketAuthRelSelectCity.setOnClickListener(this);
        ticketAuthEdtAge.setOnClickListener(this);
    }

    /**
     * The checks run in order, and the first empty field shows a toast and stops the save. Nothing
     * is sent until every check passes.
     */
    private void saveData() {
        if (StringUtil.isEmpty(ticketAuthEdtName.getText().toString())) {
            showToast("请填写昵称");
            return;
        }
        if (StringUtil.isEmpty(ticketAuthRellyEdtName.getText().toString())) {
            showToast("请填写真实名字");
            return;
        }
        if (StringUtil.isEmpty(ticketAuthRellyEdtName.getText().toString())) {
            showToast("请填写真实名字");
            return;
        }
        // sex is set by initData and by the radio group listener in initView, so on a fresh
        // profile this check stops the save until a gender is picked.
        if (StringUtil.isEmpty(sex)) {
            showToast("请选择性别");
            return;
        }
        // The birthday needs both the label text and brithDay. A label set without a birthday
        // string still blocks the save.
        if (StringUtil.isEmpty(ticketAuthEdtAge.getText().toString()) || StringUtil.isEmpty(brithDay)) {
            showToast("请选择出生日期");
            return;
        }
        if (StringUtil.isEmpty(ticketAuthProvince.getText().toString())) {
            showToast("请选择地区");
            return;
        }
        if (StringUtil.isEmpty(ticketAuthEdtQq.getText().toString())) {
            showToast("请填写QQ");
            return;
        }
        if (StringUtil.isEmpty(ticketAuthPhone.getText().toString())) {
            showToast("请填写手机号");
            return;
        }
        if (StringUtil.isEmpty(ticketAuthEdtContent.getText().toString())) {
            showToast("请填写票代宣言");
            return;
        }
        // imgPath may hold the server photo URL from initData, so this check passes without a new
        // photo even though file1 is then null.
        if (StringUtil.isEmpty(imgPath)) {
            showToast("请选择照片");
            return;
        }
        // The arguments are uid, the fixed "6", the form texts, sex, brithDay, the phone flag, the
        // region parts, img and the compressed file. edtSeduce's text is sent even when it is
        // empty.
        getApp().getHttpUtil().ticketAgentAuth(uid, "6", ticketAuthEdtQq.getText().toString(), ticketAuthEdtName.getText().toString()
                , ticketAuthRellyEdtName.getText().toString(), sex, brithDay, ticketAuthPhone.getText().toString(), isOpenPh, ticketAuthEdtContent.getText().toString(),
                edtSeduce.getText().toString(), sheng, shi, diqu, img, file1, new IAppCommonBeanHolder<ResultBean>() {
                    // A null bean does nothing, so the form stays open and shows no message.
                    @Override
                    public void asyncHold(ResultBean bean) {
                        // Only code 200 sends the "userPhoto" broadcast and closes the screen. Any
                        // other result shows the server message and leaves the form open.
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                showToast(bean.getInfo());
                                sendBroadcast(new Intent("userPhoto"));
                                finish();
                            } else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the saved profile for uid. On code 200 it copies each non-empty value into its view
     * and, where one exists, into its state field. Any other code shows the server message, and a
     * null bean is ignored.
     */
    private void initData() {
        getApp().getHttpUtil().getAgentAuth(uid, new IAppCommonBeanHolder<TicketAgentAuthBean>() {
            @Override
            public void asyncHold(TicketAgentAuthBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        if (!TextUtils.isEmpty(bean.getData().getCn())) {
                            ticketAuthEdtName.setText(bean.getData().getCn());
                        }
                        if (!TextUtils.isEmpty(bean.getData().getReal_name())) {
                            ticketAuthRellyEdtName.setText(bean.getData().getReal_name());
                        }
                        // A sex value of "男" checks the man button and sets "1". Any other value
                        // checks the woman button and sets "2", so a loaded profile always ends up
                        // with a sex.
                        if (bean.getData().getSex().equals("男")) {
                            ticketAuthRadbtnMan.setChecked(true);
                            sex = "1";
                        } else {
                            ticketAuthRadbtnWoman.setChecked(true);
                            sex = "2";
                        }
                        // Adding "" turns the value into a string, so this test is always true,
                        // even when getAge() returns null (it becomes "null"). The age is shown in
                        // the birthday field, but brithDay keeps the real birthday until a new
                        // date is picked.
                        if (!TextUtils.isEmpty(bean.getData().getAge() + "")) {
                            ticketAuthEdtAge.setText(bean.getData().getAge() + "");
                            brithDay = bean.getData().getBirthday();
                        }
                        // The region is taken only when both sheng and shi are non-empty. xian is
                        // copied without a check and joined into the label as its third part.
                        if (!TextUtils.isEmpty(bean.getData().getSheng()) && !TextUtils.isEmpty(bean.getData().getShi())) {
                            sheng = bean.getData().getSheng();
                            shi = bean.getData().getShi();
                            diqu = bean.getData().getXian();
                            ticketAuthProvince.setText(bean.getData().getSheng() + "-" + bean.getData().getShi() + "-" + bean.getData().getXian());
                        }
                        if (!TextUtils.isEmpty(bean.getData().getQq())) {
                            ticketAuthEdtQq.setText(bean.getData().getQq());
                        }
                        if (!TextUtils.isEmpty(bean.getData().getPhone())) {
                            ticketAuthPhone.setText(bean.getData().getPhone());
                        }
                        // Only "1" checks the box. Any other value sets isOpenPh to "2" but does
                        // not uncheck the box.
                        if (bean.getData().getPhone_open().equals("1")) {
                            mCheckPhone.setChecked(true);
                            isOpenPh = "1";
                        } else {
                            isOpenPh = "2";
                        }
                        if (!TextUtils.isEmpty(bean.getData().getPhoto())) {
                            Picasso.with(context).load(bean.getData().getPhoto()).into(ticketAuthImgPhoto);
                        }
                        // This is assigned even when the photo is empty, so a profile without a
                        // photo leaves saveData asking for one.
                        imgPath = bean.getData().getPhoto();
                        if (!TextUtils.isEmpty(bean.getData().getDescribe())) {
                            ticketAuthEdtContent.setText(bean.getData().getDescribe());
                        }
                        if (!TextUtils.isEmpty(bean.getData().getSeduce())) {
                            edtSeduce.setText(bean.getData().getSeduce());
                        }
                    } else {
                        showToast(bean.getInfo());
                    }
                }

            }
        });
    }


    /**
     * Opens a year-month-day picker limited by the two bounds and keeps the first ten characters
     * of the chosen time. For example, "2001-05-06 00:00" becomes "2001-05-06" in both the label
     * and brithDay, replacing the age that initData showed.
     */
    private void selectAge() {

        mTimeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                ticketAuthEdtAge.setText(time.substring(0, 10));
                brithDay = time.substring(0, 10);
            }
        }, "1990-01-30 00:00", "2020-12-31 00:00");

        mTimeSelector.setMode(TimeSelector.MODE.YMD);
        mTimeSelector.show();

    }

    /**
     * Runs only after the dispatcher confirms all three permissions. Each call rebuilds and
     * installs the GalleryFinal config with forced square cropping, then offers the gallery or the
     * camera. Both choices report to mOnHanlderResultCallback.
     */
    @NeedsPermission({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    void takePhotoAndsd() {
        ThemeConfig themeConfig = ThemeConfig.DEFAULT;
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        ImageLoader imageLoader = new FrescoImageLoader(this);
        functionConfigBuilder.setEnableEdit(true);
        functionConfigBuilder.setEnableCrop(true);
        functionConfigBuilder.setForceCrop(true);
        functionConfigBuilder.setCropSquare(true);
        functionConfigBuilder.setSelected(mPhotoList);//添加过滤集合
        final FunctionConfig functionConfig = functionConfigBuilder.build();
        final CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, themeConfig).setFunctionConfig(functionConfig).setNoAnimcation(true)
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
                        // The indexes follow setOtherButtonTitles: 0 is the gallery and 1 is the
                        // camera.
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
     * Replaces mPhotoList with the results. Each photo is then compressed into a new
     * timestamp-named .jpg in the app data folder, shown as a preview, and set as the target of
     * file1 and imgPath. When there are several results, the last one wins.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                mPhotoList.clear();
                mPhotoList.addAll(resultList);
                for (int i = 0; i < mPhotoList.size(); i++) {
                    String imgfile = FileUtils.getDataFolderPath(context) + System.currentTimeMillis() + ".jpg";
                    // This local imgPath shadows the field, which is why the assignment below is
                    // qualified.
                    String imgPath = PictureUtil.compressImage(mPhotoList.get(i).getPhotoPath(), imgfile, 30);
                    BitmapFactory.Options option = new BitmapFactory.Options();
                    // BitmapFactory treats a sample size of 1 or less as 1, so the preview decodes
                    // at full size.
                    option.inSampleSize = 0;
                    Bitmap bm = BitmapFactory.decodeFile(imgPath, option);
                    ticketAuthImgPhoto.setImageBitmap(bm);
                    file1 = new File(imgPath);
                    TicketAgentAuthActivity.this.imgPath = imgPath;
                    img = "10";
                }
            }
        }

        // Failure only shows the picker's message and leaves the earlier photo state as it was.
        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(TicketAgentAuthActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher route the result to takePhotoAndsd or canclePermsion.
        TicketAgentAuthActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The dispatcher calls this when a permission is denied. The picker is then simply not opened.
     */
    @OnPermissionDenied({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    void canclePermsion() {

    }


    @Override
    public void onClick(View v) {
        // The photo goes through the permission check, the birthday field opens the date picker,
        // and the region row opens the address popup.
        switch (v.getId()) {
            case R.id.ticket_auth_img_photo:
                TicketAgentAuthActivityPermissionsDispatcher.takePhotoAndsdWithCheck(this);
                break;
            case R.id.ticket_auth_edt_age:
                selectAge();
                break;
            case R.id.ticket_auth_rel_select_city:
                // The popup starts at the same fixed preset address every time it opens.
                ChangeAddressPopwindow mChangeAddressPopwindow = new ChangeAddressPopwindow(this);
                mChangeAddressPopwindow.setAddress("河南", "郑州", "金水区");
                mChangeAddressPopwindow.showAtLocation(ticketAuthProvince, Gravity.BOTTOM, 0, 0);
                mChangeAddressPopwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {

                    @Override
                    public void onClick(String province, String city, String area) {
                        // The state and the label differ here. sheng goes through provinceName and
                        // shi gets "市" appended, while the label shows the names exactly as
                        // picked.
                        sheng = ChangeAddressPopwindow.provinceName(province);
                        shi = city + "市";
                        diqu = area;
                        ticketAuthProvince.setText(province + "-" + city + "-" + area);
                    }
                });
                break;
        }
    }
}
