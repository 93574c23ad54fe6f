/*
 * Collects a part-time recruitment posting from a form and submits it to the server, either as a
 * new posting or, when started with type 1 and an id, as an edit of an existing posting whose
 * values are loaded and filled in first. onCreate binds views, reads the intent, wires listeners,
 * prepares dialogs, and builds the job-type popup, whose categories arrive asynchronously. Choices
 * made in the popup, radio groups, address picker, comiket search dialog and photo picker are
 * stored in fields (jobId, sex, choiceState, mzid, sheng/shi/diqu, file1). publishJob reads those
 * fields together with the text inputs. Photo picking goes through a runtime-permission check
 * before the gallery or camera opens.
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
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.baoyz.actionsheet.ActionSheet;
import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.AssociatedMzAdapter;
import com.fennetra.what.app.bean.AssociateMzBean;
import com.fennetra.what.app.bean.MyPublishWorkBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.WorkCateTypeBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.DensityUtil;
import com.fennetra.what.app.utils.FileUtils;
import com.fennetra.what.app.utils.FrescoImageLoader;
import com.fennetra.what.app.utils.PictureUtil;
import com.fennetra.what.app.widge.AssociatedMzDialog;
import com.fennetra.what.app.widge.ChangeAddressPopwindow;
import com.fennetra.what.app.widge.CommonActionBar;
import com.jph.takephoto.model.CropOptions;
import com.squareup.picasso.Picasso;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.feezu.liuli.timeselector.TimeSelector;
import org.feezu.liuli.timeselector.Utils.TextUtil;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 发布招聘兼职
 */

@RuntimePermissions
public class PublishRecruitmentActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.common_bar_publish_recruit)
    CommonActionBar commonBarPublishRecruit;
    @BindView(R.id.recruitment_job_title)
    EditText recruitmentJobTitle;
    @BindView(R.id.recruitment_job_type)
    TextView recruitmentJobType;
    @BindView(R.id.recruitment_job_price)
    EditText recruitmentJobPrice;
    @BindView(R.id.recruitment_choice_man)
    RadioButton recruitmentChoiceMan;
    @BindView(R.id.recruitment_choice_woman)
    RadioButton recruitmentChoiceWoman;
    @BindView(R.id.recruitment_choice_no)
    RadioButton recruitmentChoiceNo;
    @BindView(R.id.parttime_job_radgroup_sex)
    RadioGroup parttimeJobRadgroupSex;
    @BindView(R.id.recruitment_et_worknumber)
    EditText recruitmentEtWorknumber;
    @BindView(R.id.recruitment_tv_start_time)
    EditText recruitmentTvStartTime;
    @BindView(R.id.recruitment_tv_end_time)
    TextView recruitmentTvEndTime;
    @BindView(R.id.recruitment_tv_detail_location)
    EditText recruitmentTvDetailLocation;
    @BindView(R.id.recruitment_et_constant_name)
    EditText recruitmentEtConstantName;
    @BindView(R.id.recruitment_et_constant_phone)
    EditText recruitmentEtConstantPhone;
    @BindView(R.id.recruitment_et_constant_qq)
    EditText recruitmentEtConstantQq;
    @BindView(R.id.recruitment_et_recruitment_photo)
    ImageView recruitmentEtRecruitmentPhoto;
    @BindView(R.id.parttime_job_edt_content)
    EditText parttimeJobEdtContent;
    @BindView(R.id.parttime_job_tet_num)
    TextView parttimeJobTetNum;
    @BindView(R.id.activity_sponsor_certifitca_rel_content)
    RelativeLayout activitySponsorCertifitcaRelContent;
    @BindView(R.id.recruitment_ll_job_type)
    LinearLayout recruitmentLlJobType;
    @BindView(R.id.parttime_job_radgroup_associated)
    RadioGroup parttimeJobRadgroupAssociated;
    @BindView(R.id.recruitment_tv_associated_mz)
    TextView recruitmentTvAssociatedMz;
    @BindView(R.id.recruitment_ll_associated_mz)
    LinearLayout recruitmentLlAssociatedMz;
    @BindView(R.id.recruitment_tv_choice_location)
    TextView recruitmentTvChoiceLocation;
    @BindView(R.id.recruitment_ll_choice_location)
    LinearLayout recruitmentLlChoiceLocation;
    @BindView(R.id.rbt_associated_no)
    RadioButton rbtAssociatedNo;
    @BindView(R.id.rbt_associated_yes)
    RadioButton rbtAssociatedYes;
    private int timeType = 1;

    /**
     * Created once in setListener and reused for each end-time pick.
     */
    private TimeSelector mTimeSelector;
    /**
     * Login token read from shared data; it is sent as the first argument of every load and submit
     * request.
     */
    private String uid;

    private String title;// 标题
    private String jobName;//职位类型名称
    private String price;// 薪资
    private String number;// 招聘人数
    private String worktime;// 工作时间段
    private String endTime;//招聘截止时间
    private String location;// location
    private String constantPhone;//联系电话
    private String constantName;//联系人
    private String constantQQ;//qq
    private String workDes;//招聘简述

    /**
     * 1, 2 or 3 from the sex radio group; it stays 0 if no button is ever checked, and is sent as
     * its string form, so 0 is sent as "0".
     */
    private int sex;// 性别设定
    private ListView listView;

    /**
     * Empty string means no association; set to an id when a search result is picked, and cleared
     * again by the "no" radio button.
     */
    private String mzid = "";//关联的comiket ID

    private AssociatedMzDialog dialog;

    private AssociatedMzAdapter mzAdapter;
    /**
     * True until the first successful search attaches mzAdapter to the dialog list; later searches
     * only replace the adapter's data.
     */
    private boolean isFrist = true;
    /**
     * Launch mode from the intent: 1 means edit an existing posting, anything else (default 0)
     * means publish a new one.
     */
    private int type = 0;

    @BindView(R.id.parttime_job_radgroup_state)
    RadioGroup parttimeJobRadgroupState;

    /**
     * 招聘的状态: 1开始招聘2结束招聘3线下招聘
     */
    private int choiceState = 1;

    /**
     * Id of the posting being edited, from the intent; only sent in edit mode.
     */
    private String id;


    /**
     * Order matters: views must be bound before initIntent sets text on them, and initIalize
     * creates the dialog that the associated-group listener shows later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_recruitment);
        // Created before any photo pick because takePhotoFromAlbum passes this list as the
        // preselection.
        mPhotoList = new ArrayList<PhotoInfo>();
        ButterKnife.bind(this);
        initIntent();
        setListener();
        initIalize();
        initPopwindow();
    }

    private void initIntent() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        // Only reads the token; an empty one is reported later, in initIalize.
        uid = getApp().getShareDataStr("token");
        // In edit mode the right action-bar button is relabelled and the form is filled from the
        // server asynchronously.
        if (type == 1) {
            //来自编辑:
            commonBarPublishRecruit.getTv_common_actionbar_right().setText("修改");
            initData();

        }
    }

    private void initData() {
        // Loads the posting by uid and id; the callback fills the form only when the code is 200
        // and data is present, otherwise the form stays empty.
        getApp().getHttpUtil().getMyAddWork(uid, id, new IAppCommonBeanHolder<MyPublishWorkBean>() {
            @Override
            public void asyncHold(MyPublishWorkBean bean) {
                if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                    recruitmentJobTitle.setText(bean.getData().getTitle());
                    recruitmentJobType.setText(bean.getData().getJob_name());
                    // jobId is restored here so an edit that leaves the type unchanged still sends
                    // the original type id.
                    jobId = bean.getData().getType_id();
                    // A comiket id above 0 means the posting is associated; for example "12" takes
                    // the yes branch, and "0" takes the no branch.
                    if (Integer.parseInt(bean.getData().getComiket_id()) > 0) {
                        //显示关联
                        parttimeJobRadgroupAssociated.check(R.id.rbt_associated_yes);
                        recruitmentLlAssociatedMz.setVisibility(View.VISIBLE);
                        recruitmentTvAssociatedMz.setText(bean.getData().getComiket_name());
                        mzid = bean.getData().getComiket_id();
                        dialog.dismiss();
                    } else {
                        recruitmentLlAssociatedMz.setVisibility(View.GONE);
                        parttimeJobRadgroupAssociated.check(R.id.rbt_associated_no);
                    }
                    recruitmentJobPrice.setText(bean.getData().getPay_money());
                    // sex is not assigned directly; checking a button runs the sex group's
                    // listener, which sets sex to 1, 2 or 3. Any other value leaves the group
                    // unchanged.
                    switch (bean.getData().getSex_need()) {
                        case "1":
                            parttimeJobRadgroupSex.check(R.id.recruitment_choice_man);
                            break;
                        case "2":
                            parttimeJobRadgroupSex.check(R.id.recruitment_choice_woman);

                            break;
                        case "3":
                            parttimeJobRadgroupSex.check(R.id.recruitment_choice_no);
                            break;
                    }

                    // Unlike sex, choiceState is also set directly, so it matches the server
                    // status even apart from the group listener.
                    switch (bean.getData().getStatus()) {
                        case "1":
                            parttimeJobRadgroupState.check(R.id.recruitment_choice_start);
                            choiceState = 1;
                            break;
                        case "2":
                            parttimeJobRadgroupState.check(R.id.recruitment_choice_end);
                            choiceState = 2;
                            break;
                        case "3":
                            parttimeJobRadgroupState.check(R.id.recruitment_choice_offline);
                            choiceState = 3;
                            break;
                    }

                    recruitmentEtWorknumber.setText(bean.getData().getPerson_count());
                    recruitmentTvStartTime.setText(bean.getData().getWork_time());
                    recruitmentTvEndTime.setText(bean.getData().getEnd_time());
                    // The three parts are kept in fields because publishJob checks all three and
                    // sends them separately.
                    sheng = bean.getData().getSheng();
                    shi = bean.getData().getShi();
                    diqu = bean.getData().getXian();
                    recruitmentTvChoiceLocation.setText(sheng + "-" + shi + "-" + diqu);
                    recruitmentTvDetailLocation.setText(bean.getData().getLocal());
                    recruitmentEtConstantName.setText(bean.getData().getContacts_name());
                    recruitmentEtConstantPhone.setText(bean.getData().getContacts_phone());
                    // QQ is optional, so an empty value leaves the field untouched.
                    if (!TextUtil.isEmpty(bean.getData().getContacts_qq())) {
                        recruitmentEtConstantQq.setText(bean.getData().getContacts_qq());
                    }
                    parttimeJobEdtContent.setText(bean.getData().getWork_describe());
                    // The stored image is only displayed; file1 stays null unless a new photo is
                    // picked, so an unchanged edit sends no new file.
                    if (!TextUtil.isEmpty(bean.getData().getImg())) {
                        Picasso.with(PublishRecruitmentActivity.this).load(bean.getData().getImg()).into(recruitmentEtRecruitmentPhoto);
                    }

                }
            }
        });

    }

    /**
     * Job categories from the server; the popup's item clicks index into this list by position.
     */
    private List<WorkCateTypeBean.DataBean> data;


    private PopupWindow popupWindow;

    /**
     * Builds the job-type dropdown once; choiceJobType only shows it.
     */
    private void initPopwindow() {
        View popupWindow_view = getLayoutInflater().inflate(R.layout.activity_publish_recruitment_popupwindow, null, false);
        listView = (ListView) popupWindow_view.findViewById(R.id.recruitment_popwindow_lv);
        // The list gets its adapter only when the categories request returns code 200; until then
        // the popup shows an empty list.
        getApp().getHttpUtil().getWorkCateType(new IAppCommonBeanHolder<WorkCateTypeBean>() {
            @Override
            public void asyncHold(WorkCateTypeBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    data = bean.getData();
                    listView.setAdapter(new CommonAdapter<WorkCateTypeBean.DataBean>(PublishRecruitmentActivity.this, R.layout.lv_publish_recruitment_type, data) {
                        @Override
                        protected void convert(ViewHolder viewHolder, WorkCateTypeBean.DataBean item, int position) {
                            viewHolder.setText(R.id.lv_publish_recruitment_tv_type, item.getName());
                        }
                    });
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Both the displayed name and jobId come from the same list entry, so they always
                // refer to the same category.
                recruitmentJobType.setText(data.get(position).getName());
                jobId = data.get(position).getId();
                popupWindow.dismiss();
            }
        });
        // 200 by 100 dp converted to pixels; focusable, so it takes touch input while shown.
        popupWindow = new PopupWindow(
                popupWindow_view, DensityUtil.dip2px(this, 200),
                DensityUtil.dip2px(this, 100), true);
        // A touch on the popup's content dismisses it; returning false leaves the event unconsumed
        // so it still reaches the list.
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });
    }

    /**
     * Province, city and district, set by initData or the address picker; publishJob refuses to
     * submit if any is empty.
     */
    private String sheng, shi, diqu;// 省份,地市,地区

    /**
     * Runs after setListener; a missing token only shows a toast, and the screen stays open.
     */
    private void initIalize() {
        if (TextUtil.isEmpty(uid)) {
            showToast("请您先登录");

        }

        // Names a temporary JPEG under external storage by current time in milliseconds, creating
        // the parent folder if needed.
        file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        //如果路径不存在
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        imageUri = Uri.fromFile(file);
        // Crop settings with a 1:1 aspect ratio, giving a square crop.
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).create();
        // The dialog and adapter are created here and reused for every association search.
        dialog = new AssociatedMzDialog(this);
        mzAdapter = new AssociatedMzAdapter(this);

    }

    /**
     * Wires the action bar, the three radio groups and the description counter; the view-level
     * clicks on form rows come from the binder instead.
     */
    private void setListener() {
        // The end-time picker only accepts values from the fixed start bound to the end of next
        // year, so a future deadline can always be chosen. The chosen text is written verbatim
        // into the end time view.
        mTimeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                recruitmentTvEndTime.setText(time);
            }
        }, "2017-02-23 00:00", (Calendar.getInstance().get(Calendar.YEAR) + 1) + "-12-31 00:00");
        // The action-bar buttons are not in the @OnClick list, so their listeners are set here and
        // reach onClick(View) by id.
        commonBarPublishRecruit.getLayoutCommonActionBarLeft().setOnClickListener(this);
        commonBarPublishRecruit.getLayoutCommonActionBarRight().setOnClickListener(this);

        parttimeJobRadgroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.recruitment_choice_man:
                        sex = 1;
                        break;
                    case R.id.recruitment_choice_woman:
                        sex = 2;
                        break;
                    case R.id.recruitment_choice_no:
                        sex = 3;
                        break;
                }
            }
        });

        parttimeJobRadgroupState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.recruitment_choice_start:
                        choiceState = 1;
                        break;
                    case R.id.recruitment_choice_end:
                        choiceState = 2;
                        break;
                    case R.id.recruitment_choice_offline:
                        choiceState = 3;
                        break;
                }
            }
        });

        // onTextChanged runs after beforeTextChanged and overwrites its value, so the counter ends
        // up showing the new length.
        parttimeJobEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                parttimeJobTetNum.setText(s.length() + "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                parttimeJobTetNum.setText(s.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Choosing "yes" opens the search dialog and routes its result clicks to onItemClick and
        // its search button to onClick(View).
        parttimeJobRadgroupAssociated.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rbt_associated_no:
                        // Clearing mzid means a later submit sends no association, even if one was
                        // picked before.
                        mzid = "";
                        break;
                    case R.id.rbt_associated_yes:
                        dialog.show();
                        dialog.mList.setOnItemClickListener(PublishRecruitmentActivity.this);
                        dialog.mSearch.setOnClickListener(PublishRecruitmentActivity.this);
                        break;
                }
            }
        });
    }

    /**
     * 关联comiket dialog的搜索
     */
    private void associatedMz() {
        // Empty keyword and city are sent as empty strings, so a blank search goes to the server
        // with both parameters present.
        String keyword = dialog.mKword.getText().toString().trim();
        String city = dialog.mCity.getText().toString().trim();
        keyword = TextUtil.isEmpty(keyword) ? "" : keyword;
        city = TextUtil.isEmpty(city) ? "" : city;
        getApp().getHttpUtil().associateMz(keyword, city, new IAppCommonBeanHolder<AssociateMzBean>() {
            @Override
            public void asyncHold(AssociateMzBean bean) {
                // A null response changes nothing; a non-200 code swaps the list for the no-data
                // view.
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        dialog.mNoData.setVisibility(View.GONE);
                        dialog.mList.setVisibility(View.VISIBLE);
                        if (isFrist) {
                            mzAdapter.setData(bean.getData());
                            dialog.mList.setAdapter(mzAdapter);
                            isFrist = false;
                        } else {
                            mzAdapter.setData(bean.getData());
                        }
                    } else {
                        dialog.mList.setVisibility(View.GONE);
                        dialog.mNoData.setVisibility(View.VISIBLE);

                    }

                }
            }
        });
    }

    /**
     * The annotation lists the bound rows; the action-bar ids and the dialog search id reach this
     * method through listeners set in code.
     */
    @OnClick({R.id.recruitment_ll_job_type, R.id.recruitment_tv_start_time, R.id.recruitment_tv_end_time, R.id.recruitment_et_recruitment_photo})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_common_actionbar_left:
                finish();
                break;
            case R.id.layout_common_actionbar_right:
                // 发布招聘(发布兼职)
                publishJob();
                break;
            case R.id.recruitment_ll_job_type:
                choiceJobType();
                break;
            case R.id.recruitment_tv_end_time:
                timeType = 2;
                selectTime();
                break;
            case R.id.recruitment_et_recruitment_photo:
                PublishRecruitmentActivityPermissionsDispatcher.takePhotoFromAlbumWithCheck(PublishRecruitmentActivity.this);
                break;
            // The id of the search button in the associated-comiket dialog, registered when "yes"
            // is chosen.
            case R.id.et_dialog_associate_search:
                associatedMz();
                break;

        }
    }

    /**
     * Id of the chosen job category; null until a category is picked or restored in edit mode.
     */
    private String jobId;

    /**
     * 发布招聘(兼职)
     */
    private void publishJob() {
        // All text inputs are read and trimmed at submit time, so anything that is only whitespace
        // counts as empty.
        title = recruitmentJobTitle.getText().toString().trim();
        jobName = recruitmentJobType.getText().toString().trim();
        price = recruitmentJobPrice.getText().toString().trim();
        number = recruitmentEtWorknumber.getText().toString().trim();
        worktime = recruitmentTvStartTime.getText().toString().trim();
        endTime = recruitmentTvEndTime.getText().toString().trim();
        location = recruitmentTvDetailLocation.getText().toString().trim();
        constantPhone = recruitmentEtConstantPhone.getText().toString().trim();
        constantName = recruitmentEtConstantName.getText().toString().trim();
        constantQQ = recruitmentEtConstantQq.getText().toString().trim();
        workDes = parttimeJobEdtContent.getText().toString().trim();

        // Checks run in a fixed order and only the first missing field is reported; for example,
        // with both title and price empty, only the title toast appears.
        if (TextUtil.isEmpty(title)) {
            showToast("标题不能为空");
        } else if (TextUtil.isEmpty(jobName)) {
            showToast("职位类型不能为空");
        } else if (TextUtil.isEmpty(price)) {
            showToast("薪酬不能为空");
        } else if (TextUtil.isEmpty(number)) {
            showToast("招聘人数不能为空");
        } else if (TextUtil.isEmpty(worktime)) {
            showToast("工作时间不能为空");
        } else if (TextUtil.isEmpty(endTime)) {
            showToast("截止时间不能为空");
        } else if (TextUtil.isEmpty(location)) {
            showToast("详细地址不能为空");
        } else if (TextUtil.isEmpty(constantName)) {
            showToast("联系人不能为空");
        } else if (TextUtil.isEmpty(constantPhone)) {
            showToast("手机号不能为空");
        } else if (TextUtil.isEmpty(workDes)) {
            showToast("工作说明不能为空");
        } else if (TextUtil.isEmpty(sheng) || TextUtil.isEmpty(shi) || TextUtil.isEmpty(diqu)) {
            showToast("选择地区不能为空");
        } else {
            // QQ is the only optional text field and is sent as an empty string when blank.
            constantQQ = TextUtil.isEmpty(constantQQ) ? "" : constantQQ;
            // The loading dialog is dismissed in each callback before the response is inspected,
            // including when the response is null.
            loadingDialog.show();
            // Edit and publish send the same fields; edit also sends the posting id right after
            // choiceState.
            if (type == 1) {
                /**
                 * 编辑我的任务
                 */
                getApp().getHttpUtil().editMyPublishNeedJob(uid, choiceState, id, sheng, shi, diqu, title, jobId, jobName, mzid, price, sex + "", number, worktime, endTime, location, constantName, constantQQ,
                        constantPhone, workDes, file1, new IAppCommonBeanHolder<ResultBean>() {
                            @Override
                            public void asyncHold(ResultBean bean) {
                                loadingDialog.dismiss();
                                ResultBean resultBean = bean;
                                if (bean != null) {
                                    // On code 200 a "publish_job_success" broadcast is sent and
                                    // the screen closes; otherwise the server's info message is
                                    // shown and the form stays.
                                    if (resultBean.getCode() == 200) {
                                        PublishRecruitmentActivity.this.showToast("修改成功");
                                        Intent intent = new Intent("publish_job_success");
                                        sendBroadcast(intent);
                                        finish();
                                    } else {
                                        PublishRecruitmentActivity.this.showToast(resultBean.getInfo());
                                    }
                                }
                            }
                        });
            } else {
                /**
                 * 发布新的兼职任务
                 */
                getApp().getHttpUtil().publishMyNeedJob(uid, choiceState, sheng, shi, diqu, title, jobId, jobName, mzid, price, sex + "", number, worktime, endTime, location, constantName, constantQQ,
                        constantPhone, workDes, file1, new IAppCommonBeanHolder<ResultBean>() {
                            @Override
                            public void asyncHold(ResultBean bean) {
                                loadingDialog.dismiss();
                                ResultBean resultBean = bean;
                                if (bean != null) {
                                    // Same success handling as the edit branch, with a different
                                    // toast text.
                                    if (resultBean.getCode() == 200) {
                                        PublishRecruitmentActivity.this.showToast("发布成功");
                                        Intent intent = new Intent("publish_job_success");
                                        sendBroadcast(intent);
                                        finish();
                                    } else {
                                        PublishRecruitmentActivity.this.showToast(resultBean.getInfo());
                                    }
                                }
                            }
                        });
            }
        }


    }

    /**
     * 选择职位类型
     */
    private void choiceJobType() {
        // Shown below the job-type text with no offset; the list may still be empty if the
        // categories request has not returned.
        popupWindow.showAsDropDown(recruitmentJobType, 0, 0);

    }


    /**
     * 选择工作时间
     */
    private void selectTime() {
        // Year, month, day, hour and minute are all selectable.
        mTimeSelector.setMode(TimeSelector.MODE.YMDHM);
        mTimeSelector.show();

    }

    /**
     * Request codes passed to GalleryFinal; both results go to the same callback, which does not
     * branch on them.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    private List<PhotoInfo> mPhotoList;
    /**
     * Compressed image chosen last; sent with publish or edit, and null until a photo is picked.
     */
    private File file1;

    @Override
    public void takeSuccess(final String imagePath) {
        super.takeSuccess(imagePath);

    }


    /**
     * Called only through the generated dispatcher's WithCheck method, which runs it once camera
     * and storage permissions are granted.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhotoFromAlbum() {
        // GalleryFinal is configured again on each call with forced crop, editing, the Fresco
        // loader and the current selection.
        ThemeConfig themeConfig = ThemeConfig.DEFAULT;
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        ImageLoader imageLoader = new FrescoImageLoader(this);
        functionConfigBuilder.setEnableEdit(true);
        functionConfigBuilder.setEnableCrop(true);
        functionConfigBuilder.setForceCrop(true);
        //设置选中列表
        functionConfigBuilder.setSelected(mPhotoList);
        final FunctionConfig functionConfig = functionConfigBuilder.build();
        //配置imageloader
        CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, themeConfig)
                .setFunctionConfig(functionConfig).setNoAnimcation(true).build();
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
                        // Index 0 is the gallery button and 1 the camera button, matching the
                        // order of the titles above.
                        switch (index) {
                            case 0:
                                GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                                break;
                            case 1:
                                GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);
                                break;
                        }
                    }
                })
                .show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the generated dispatcher, which calls takePhotoFromAlbum on grant
        // or permissionDeny on denial.
        PublishRecruitmentActivityPermissionsDispatcher.onRequestPermissionsResult(PublishRecruitmentActivity.this, requestCode, grantResults);
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void permissionDeny() {
        showToast("您拒绝了图片选择和拍照所需要的相关权限!");
    }


    private File file;
    private CropOptions cropOptions;
    private Uri imageUri;

    /**
     * Handles a click on a search result in the association dialog: stores its id as mzid and
     * shows its title in the associated row.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long itemId) {
        dialog.dismiss();
        mzid = mzAdapter.getItem(position).getId();
        // The row may still be hidden when nothing was associated before.
        if(recruitmentLlAssociatedMz.getVisibility() == View.GONE){
            recruitmentLlAssociatedMz.setVisibility(View.VISIBLE);
        }
        recruitmentTvAssociatedMz.setText(mzAdapter.getItem(position).getTitle());
    }

    private ChangeAddressPopwindow mChangeAddressPopwindow;

    /**
     * Opens the address picker, created on first use and reused afterwards.
     */
    @OnClick(R.id.recruitment_ll_choice_location)
    public void onClick() {
        if (mChangeAddressPopwindow == null) {
            mChangeAddressPopwindow = new ChangeAddressPopwindow(this);
        }

        // The picker is reset to the same default address each time it opens, not to the last
        // choice.
        mChangeAddressPopwindow.setAddress("河南", "郑州", "金水区");
        mChangeAddressPopwindow.showAtLocation(recruitmentLlChoiceLocation, Gravity.BOTTOM, 0, 0);
        mChangeAddressPopwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {

            @Override
            public void onClick(String province, String city, String area) {
                // The province name is normalized by provinceName and the city gets a suffix
                // character, while the label shows the raw names; so the text sent can differ from
                // the text shown.
                sheng = ChangeAddressPopwindow.provinceName(province);
                shi = city + "市";
                diqu = area;
                recruitmentTvChoiceLocation.setText(province + "-" + city + "-" + area);
            }
        });
    }

    /**
     * Receives gallery or camera results and replaces the selection with them.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                mPhotoList.clear();
                mPhotoList.addAll(resultList);
                for (int i = 0; i < mPhotoList.size(); i++) {
                    // Each photo is compressed to a new timestamp-named JPEG in the app data
                    // folder; the compressed path is used from here on.
                    String path = FileUtils.getDataFolderPath(context) + System.currentTimeMillis() + ".jpg";
                    String s = PictureUtil.compressImage(mPhotoList.get(i).
                            getPhotoPath(), path, 30);
                    BitmapFactory.Options option = new BitmapFactory.Options();
                    // Decodes at half width and half height for the preview, for example 1080×1920
                    // to 540×960.
                    option.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeFile(s, option);
                    recruitmentEtRecruitmentPhoto.setImageBitmap(bitmap);
                    // With more than one result, each iteration overwrites the preview and file1,
                    // so the last photo is the one sent.
                    file1 = new File(s);
                }
            }
        }

        // Failures only show the library's message; the previous selection and file1 are kept.
        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(PublishRecruitmentActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };
}
