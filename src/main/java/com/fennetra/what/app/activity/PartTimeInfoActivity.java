/*
 * Shows a part-time worker's profile. On create it binds the views, reads the worker id from the
 * intent and the stored token, then requests the profile and fills the header, the horizontal
 * job-photo strip, the contact block and the comment list from the reply. Contact details are
 * filled only when the reply's role is 1, and the block is hidden when it is 0. Each comment row's
 * send button posts the typed message for that comment. Both the action-bar back button and the
 * back key broadcast "up_unread_message" before finishing.
 */
package com.fennetra.what.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.PartTimeInfoAdapter;
import com.fennetra.what.app.adapter.PartTimeJobPicAdapter;
import com.fennetra.what.app.bean.PartTimeInfoBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.StretchyTextView;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 描述：	  兼职资料
 */

public class PartTimeInfoActivity extends BaseActivity implements BGAOnItemChildClickListener{

    @BindView(R.id.part_time_common_bar)
    CommonActionBar partTimeCommonBar;
    @BindView(R.id.home_jz_user_photo)
    ImageView homeJzUserPhoto;
    @BindView(R.id.home_jz_user_name)
    TextView homeJzUserName;
    @BindView(R.id.home_jz_user_age)
    TextView homeJzUserAge;
    @BindView(R.id.home_jz_user_num)
    TextView homeJzUserNum;
    @BindView(R.id.home_jz_user_degree)
    TextView homeJzUserDegree;
    @BindView(R.id.home_jz_info_user_phone)
    TextView homeJzInfoUserPhone;
    @BindView(R.id.home_jz_info_user_qq)
    TextView homeJzInfoUserQq;
    @BindView(R.id.home_jz_detail_information)
    LinearLayout homeJzDetailInformation;
    @BindView(R.id.activity_my_home_jz_content)
    StretchyTextView activityMyHomeJzContent;
    @BindView(R.id.activity_my_home_jz_list)
    NoScrollListview activityMyHomeJzList;
    /**
     * Both adapters are created only inside the profile callback, so they stay null until a
     * successful reply arrives.
     */
    private PartTimeInfoAdapter mPartAdapter;
    private PartTimeJobPicAdapter mPartJobPicAdapter;
    private PartTimeInfoBean.DataBean.WorkerAuthBean worker_auth;
    private List<PartTimeInfoBean.DataBean.WorkerCommentBean> worker_comment;
    @BindView(R.id.lin_home_detalis_jz)
    AutoLinearLayout linHomeDetalisJz;
    @BindView(R.id.part_time_experience)
    AutoLinearLayout partTimeExperience;
    @BindView(R.id.my_home_jz)
    LinearLayout myHomeJz;
    @BindView(R.id.my_home_jz_recycler)
    RecyclerView myHomeJzRecycler;
    @BindView(R.id.home_jz_user_expect)
    TextView homeJzUserExpect;
    @BindView(R.id.home_jz_user_specialty)
    TextView homeJzUserSpecialty;
    private String user_id;
    private String msg;
    private String self_uid;

    /**
     * Holds the edit box of the last row whose send button was pressed; the send callback and
     * showKeyboard both use it.
     */
    private EditText editMsg;//留言编辑框

    private String work_comiket_id;//点击的留言id
    /**
     * Created in initIntent and used only by showKeyboard.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_time_info);
        // Must follow setContentView, because the lookups search the inflated layout; the next
        // line would fail on a null action bar otherwise.
        ButterKnife.bind(this);
        partTimeCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendBroadcast(new Intent("up_unread_message"));
                finish();
            }
        });
        // initIntent has to run before initData, which sends user_id and self_uid; both are null
        // until initIntent sets them.
        initIntent();
        initData();
    }

    private void initData() {
        getApp().getHttpUtil().getPartTime(user_id,self_uid, new IAppCommonBeanHolder<PartTimeInfoBean>() {
            @Override
            public void asyncHold(PartTimeInfoBean bean) {
                // A null bean, any code other than 200, or null data skips every update, so the
                // layout keeps its default texts.
                if (bean!=null&&bean.getCode()==200){
                    if (bean.getData()!=null){
                        worker_auth = bean.getData().getWorker_auth();
                        worker_comment = bean.getData().getWorker_comment();
                        if (worker_auth!=null){
                            //生活照
                            if(!TextUtils.isEmpty(bean.getData().getWorker_auth().getLife_photo())){
                                // The placeholder image shows while Picasso loads the photo, and
                                // it stays if the load fails.
                                Picasso.with(PartTimeInfoActivity.this).load(bean.getData().getWorker_auth().getLife_photo())
                                        .placeholder(R.mipmap.defout_bg)
                                        .into(homeJzUserPhoto);
                            }
                            //工作照
                            if (worker_auth.getJob().size()>0){
                                // Only a non-empty job list gets an adapter, so the recycler stays
                                // empty otherwise.
                                mPartJobPicAdapter = new PartTimeJobPicAdapter(PartTimeInfoActivity.this,worker_auth.getJob());
                                LinearLayoutManager manager=new LinearLayoutManager(PartTimeInfoActivity.this);
                                //设置为横向布局
                                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                myHomeJzRecycler.setLayoutManager(manager);
                                myHomeJzRecycler.setAdapter(mPartJobPicAdapter);
                            }
                            //姓名
                            if(!TextUtils.isEmpty(worker_auth.getReal_name())){
                                homeJzUserName.setText("姓名："+worker_auth.getReal_name());
                            }else {
                                homeJzUserName.setText("姓名：未填写");
                            }
                            //年龄
                            if(!TextUtils.isEmpty(worker_auth.getAge()+"")){
                                homeJzUserAge.setText("年龄："+worker_auth.getAge()+"岁");
                            }else {
                                homeJzUserAge.setText("年龄：未填写");
                            }
                            //被聘次数
                            if(!TextUtils.isEmpty(worker_auth.getW_count())){
                                // A missing hire count shows as "0次" rather than as not filled in.
                                homeJzUserNum.setText("被聘次数："+worker_auth.getW_count()+"次");
                            }else {
                                homeJzUserNum.setText("被聘次数：0次");
                            }
                            //等级
                            if(!TextUtils.isEmpty(worker_auth.getWorker_level())){
                                // Level has no else branch, so an empty level leaves the layout's
                                // own text in place.
                                homeJzUserDegree.setText("级别："+worker_auth.getWorker_level()+"级");
                            }
                            //特长
                            if(!TextUtils.isEmpty(worker_auth.getTechang())){
                                homeJzUserSpecialty.setText("特长："+worker_auth.getTechang());
                            }else {
                                homeJzUserSpecialty.setText("特长：未填写");
                            }
                            //期望工资
                            if(!TextUtils.isEmpty(worker_auth.getExpect_money())){
                                homeJzUserExpect.setText("工资期望："+worker_auth.getExpect_money()+"元/天");
                            }else {
                                homeJzUserExpect.setText("工资期望：未填写");
                            }
                            //拓展部分
                            if (!TextUtils.isEmpty(worker_auth.getDescribe())){
                                activityMyHomeJzContent.setMaxLineCount(3);
                                activityMyHomeJzContent.setContent(worker_auth.getDescribe());
                            }else {
                                // An empty description hides the whole myHomeJz section, not just
                                // the text view.
                                myHomeJz.setVisibility(View.GONE);
                            }
                            //按角色显示联系信息
                        if (bean.getData().getRole()==0){
                            // Role 0 hides the contact block, and role 1 fills the phone and QQ
                            // texts. Any other role leaves the block visible with the layout's
                            // default text.
                            homeJzDetailInformation.setVisibility(View.GONE);
                        }else if (bean.getData().getRole()==1){
                            //手机号
                            if(!TextUtils.isEmpty(worker_auth.getPhone())){
                                homeJzInfoUserPhone.setText("手机号："+worker_auth.getPhone());
                            }else {
                                homeJzInfoUserPhone.setText("手机号：未填写");
                            }

                            //QQ
                            if(!TextUtils.isEmpty(worker_auth.getQq())){
                                homeJzInfoUserQq.setText("QQ："+worker_auth.getQq());
                            }else {
                                homeJzInfoUserQq.setText("QQ：未填写");
                            }
                        }
                        }

                        // Runs even when worker_auth is null; a missing or empty comment list
                        // hides the experience section.
                        if (worker_comment!=null&&worker_comment.size()>0){
                            // Registering this activity as the child-click listener routes each
                            // row's send button to onItemChildClick.
                            mPartAdapter = new PartTimeInfoAdapter(PartTimeInfoActivity.this);
                            mPartAdapter.setData(worker_comment);
                            mPartAdapter.setOnItemChildClickListener(PartTimeInfoActivity.this);
                            activityMyHomeJzList.setAdapter(mPartAdapter);
                        }else {
                            // A null or empty comment list hides the experience section. This
                            // check still runs when worker_auth is null.
                            partTimeExperience.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    private void initIntent() {
        // user_id is the profile to show, taken from the "id" extra; self_uid is the stored
        // "token" value, sent with both requests.
        user_id = getIntent().getStringExtra("id");
        self_uid = getApp().getShareDataStr("token");
        timer = new Timer();
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // Only the send button is handled; clicks on any other child view are ignored.
        switch (childView.getId()){

            case R.id.experience_item_btn_msg:
                // Reads the edit box inside the clicked row and keeps it in editMsg so the reply
                // callback can clear it.
                editMsg = (EditText) parent.getChildAt(position).findViewById(R.id.experience_item_et_msg);
                msg = editMsg.getText().toString();

                // Only an exactly empty string is rejected, so a message of spaces is still sent.
                if ("".equals(msg)){
                    showToast("留言为空");
                }else {
                    // The comment id is taken from worker_comment at the clicked position, so that
                    // list must be the same one the adapter displays.
                    work_comiket_id = worker_comment.get(position).getW_id();
                    getApp().getHttpUtil().leaveMsg(work_comiket_id, user_id, msg, self_uid, new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            // The box is cleared only on code 200. On failure or a null reply the
                            // typed text stays and no toast appears.
                            if (bean!=null&&bean.getCode()==200){
                                showToast("留言成功");
                                editMsg.setText("");
                                editMsg.clearFocus();
                            }
                        }
                    });
                }
                break;
        }
    }
    /**
     * After a 200 ms delay on the timer's thread, it makes the last used edit box focusable,
     * focuses it and asks for the soft keyboard. If no send button has been pressed yet, it does
     * nothing.
     */
    public void showKeyboard() {
        timer.schedule(new TimerTask() {
            public void run() {
                if (editMsg != null) {
                    editMsg.setFocusable(true);
                    editMsg.setFocusableInTouchMode(true);
                    editMsg.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) editMsg.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(editMsg, 0);
                }
            }
        }, 200);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Matches the action-bar back button: the broadcast goes out before finishing.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            sendBroadcast(new Intent("up_unread_message"));
            finish();
        }
        // Returns false for every key, the back key included, so the event is reported as not
        // consumed.
        return false;
    }
}
