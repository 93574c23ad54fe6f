/*
 * Shows one job posting fetched by id and lets the user share it, sign up for it or open the place
 * linked to it. onCreate binds the views and wires the action bar, then reads the intent, and only
 * after that starts the request, because the request needs the id and token read from the intent.
 * The asynchronous callback fills every text view and stores the fields that the share dialog, the
 * submit button and the location tap use later. Until a successful response arrives, those actions
 * see nulls.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.JobInfoImageAdapter;
import com.fennetra.what.app.bean.JobInfoBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.Share;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.ShareDialog;
import com.squareup.picasso.Picasso;

import java.util.List;

public class JobInformationActivity extends BaseActivity {

    @BindView(R.id.job_information_common_bar)
    CommonActionBar jobInformationCommonBar;
    @BindView(R.id.job_info_title)
    TextView jobInfoTitle;
    @BindView(R.id.job_info_pay_money)
    TextView jobInfoPayMoney;
    @BindView(R.id.job_info_local)
    TextView jobInfoLocal;
    @BindView(R.id.job_info_add_time)
    TextView jobInfoAddTime;
    @BindView(R.id.job_info_view_count)
    TextView jobInfoViewCount;
    @BindView(R.id.job_info_number)
    TextView jobInfoNumber;
    @BindView(R.id.job_info_cate)
    TextView jobInfo;
    @BindView(R.id.job_info_person_count)
    TextView jobInfoPersonCount;
    @BindView(R.id.job_info_sex_need)
    TextView jobInfoSexNeed;
    @BindView(R.id.job_info_work_time)
    TextView jobInfoWorkTime;
    @BindView(R.id.job_info_work_describe)
    TextView jobInfoWorkDescribe;
    @BindView(R.id.job_info_recycler_view)
    RecyclerView idRecyclerviewHorizontal;
    @BindView(R.id.job_info_contacts_name)
    TextView jobInfoContactsName;
    @BindView(R.id.job_info_contacts_qq)
    TextView jobInfoContactsQq;
    @BindView(R.id.job_info_contacts_phone)
    TextView jobInfoContactsPhone;
    @BindView(R.id.job_info_submit)
    Button jobInfoSubmit;
    @BindView(R.id.job_info_detail_local)
    TextView jobInfoDetailLocal;
    ShareDialog mShared;
    @BindView(R.id.job_info_end_time)
    TextView jobInfoEndTime;
    @BindView(R.id.job_info_pic_type)
    ImageView jobInfoPicType;
    /**
     * Set from the response in the location tap handler; the string "0" means there is no linked
     * place to open.
     */
    private String comiket_id;
    /**
     * wid and cid come from the response and are passed to the application screen, while w_id is
     * the intent id used to fetch the posting and build the share link.
     */
    private String wid;
    private String cid;
    private String w_id;
    /**
     * Login token read from shared app data; an empty or null value means not logged in and blocks
     * the submit action.
     */
    private String uid;
    /**
     * Intent extra that defaults to 0; a value of 1 hides the submit button unless the response
     * status later shows it again.
     */
    private int type;
    private List<JobInfoBean.DataBean.AllowBean> mAllow;
    private JobInfoImageAdapter mJobInfoAdapter;
    /**
     * Stays null until a response arrives with code 200 and data; the location tap checks it.
     */
    private JobInfoBean.DataBean data;
    private Share mShare;
    private String title;
    private String photo_url;
    private String des;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_information);
        ButterKnife.bind(this);
        jobInformationCommonBar.getImage_common_actionbar_Left().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        jobInformationCommonBar.getImage_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is built from w_id, the intent id, so it exists before the response,
                // but title, photo_url and des are still null if the response has not arrived.
                String url = "http://api.jobs-portal.example/index.php/Home/Share/work_share?wid=" + w_id;
                // A new Share and ShareDialog are created on each tap; each target's listener
                // calls its Share method and then dismisses the dialog.
                mShare = new Share(context, url, title, photo_url, des);
                mShared = new ShareDialog(JobInformationActivity.this, R.style.ios_bottom_dialog);
                mShared.show();
                //各个事件的监听
                mShared.mLinWeiXin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShare.getWEIXIN();
                        mShared.dismiss();
                    }
                });
                mShared.mLinWeixinCricle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShare.getWEIXIN_CIRCLE();
                        mShared.dismiss();
                    }
                });
                mShared.mLinQQ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShare.getQQ();
                        mShared.dismiss();
                    }
                });
                mShared.mLinWeiBo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShare.getSINA();
                        mShared.dismiss();
                    }
                });
                mShared.mLinQQZone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShare.getQZONE();
                        mShared.dismiss();
                    }
                });
                mShared.mLinCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShared.dismiss();
                    }
                });
            }
        });
        // initIntent must run first, because initData sends uid and w_id, which initIntent sets.
        initIntent();
        initData();
    }

    private void initIntent() {
        uid = getApp().getShareDataStr("token");
        Intent intent = getIntent();
        w_id = intent.getStringExtra("id");
        type = intent.getIntExtra("type", 0);
        // This visibility may be overwritten later by the status switch in the response callback.
        if (type == 1) {
            jobInfoSubmit.setVisibility(View.GONE);
        } else {
            jobInfoSubmit.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {

        getApp().getHttpUtil().jobInfo(uid, w_id, new IAppCommonBeanHolder<JobInfoBean>() {
            @Override
            public void asyncHold(final JobInfoBean bean) {
                // A null bean, a code other than 200 or null data all leave the screen unfilled,
                // and nothing is shown to the user.
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    data = bean.getData();
                    if (data != null) {
                        wid = data.getId();
                        cid = data.getComiket_id();
                        title = data.getTitle();
                        photo_url = data.getImg();
                        des = data.getShare_msg();
                        jobInfoTitle.setText(data.getTitle());
                        // Pay gets a per-day suffix; for example, a pay_money of 150 shows as
                        // 150/天.
                        jobInfoPayMoney.setText(data.getPay_money() + "/天");
                        jobInfo.setText(data.getCate_name());
                        jobInfoEndTime.setText(data.getEnd_time());
                        // With no place name the location view is hidden, so it cannot be tapped.
                        if (!TextUtils.isEmpty(data.getComiket_name())) {
                            jobInfoLocal.setText(data.getComiket_name());
                        } else {
                            jobInfoLocal.setVisibility(View.GONE);
                        }
                        jobInfoAddTime.setText("更新时间：" + data.getAdd_time());
                        jobInfoViewCount.setText("浏览数：" + data.getView_count() + "次");
                        jobInfoNumber.setText("投递：" + data.getNumber() + "人");
                        jobInfoPersonCount.setText(data.getPerson_count() + "人");
                        // Picasso loads the category image asynchronously into jobInfoPicType and
                        // shows the placeholder while it loads.
                        Picasso.with(JobInformationActivity.this).load(bean.getData().getCate_img()).placeholder(R.mipmap.defout_bg).into(jobInfoPicType);
                        // A sex_need of "1" or "2" maps to one of two labels; any other value,
                        // including null, shows the no-requirement label.
                        if ("1".equals(data.getSex_need())) {
                            jobInfoSexNeed.setText("男");
                        } else if ("2".equals(data.getSex_need())) {
                            jobInfoSexNeed.setText("女");
                        } else {
                            jobInfoSexNeed.setText("不限");
                        }
                        jobInfoWorkTime.setText(data.getWork_time());
                        jobInfoWorkDescribe.setText(data.getWork_describe());
                        jobInfoContactsName.setText(data.getContacts_name());
                        // An empty or null contact value shows a not-filled label instead of a
                        // blank; the phone below follows the same rule.
                        if (!TextUtils.isEmpty(data.getContacts_qq())) {
                            jobInfoContactsQq.setText(data.getContacts_qq());
                        } else {
                            jobInfoContactsQq.setText("未填写");
                        }

                        if (!TextUtils.isEmpty(data.getContacts_phone())) {
                            jobInfoContactsPhone.setText(data.getContacts_phone());
                        } else {
                            jobInfoContactsPhone.setText("未填写");
                        }
                        // The four address parts are joined with no separator, so parts A, B, C
                        // and D display as ABCD after the prefix.
                        jobInfoDetailLocal.setText("详细地址：" + data.getSheng() + data.getShi() + data.getXian() + data.getLocal());
                        mAllow = bean.getData().getAllow();
                        // The horizontal image list is set up only when the allow list has
                        // entries; otherwise the RecyclerView gets no adapter.
                        if (mAllow.size() > 0) {
                            mJobInfoAdapter = new JobInfoImageAdapter(mAllow, JobInformationActivity.this);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(JobInformationActivity.this);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            idRecyclerviewHorizontal.setLayoutManager(linearLayoutManager);
                            idRecyclerviewHorizontal.setAdapter(mJobInfoAdapter);
                        }
                        // Status "1" shows the submit button and "2" or "3" hide it, overriding
                        // the choice made from type; any other status leaves it unchanged.
                        switch (data.getStatus()) {
                            case "1":
                                jobInfoSubmit.setVisibility(View.VISIBLE);
                                break;
                            case "2":
                            case "3":
                                jobInfoSubmit.setVisibility(View.GONE);
                                break;
                        }


                    }
                }

            }


        });
    }


    @OnClick({R.id.job_info_submit, R.id.job_info_local})
    public void onClick(View view) {
        switch (view.getId()) {
            // Signing up needs a token; the response's wid, cid and title are passed on, so they
            // are null if no response has arrived yet.
            case R.id.job_info_submit:
                if (TextUtils.isEmpty(uid)) {
                    showToast("对不起，您还没有登录，不能报名");
                } else {
                    Intent intent = new Intent(JobInformationActivity.this, JobApplicationActivity.class);
                    intent.putExtra("wid", wid);
                    intent.putExtra("cid", cid);
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
                break;
            case R.id.job_info_local:
                // A tap before a successful response is ignored.
                if (data == null) {
                    break;
                }
                comiket_id = data.getComiket_id();
                // A place id of "0" means no linked place, so the tap does nothing; otherwise the
                // detail screen opens with that id, and with staus and type both set to "0".
                if (!"0".equals(comiket_id)) {
                    Intent mIntent = new Intent(this, HomeFragmentDetails.class);
                    mIntent.putExtra("id", comiket_id);
                    mIntent.putExtra("staus", "0");
                    mIntent.putExtra("type", "0");
                    startActivity(mIntent);
                }
                break;
        }
    }
}
