/*
 * Shows two pageable tabs in a ViewPager: the user's job applications and the user's published
 * recruitments. Both header TextViews switch pages, and the pager's selection callback highlights
 * the active header. On create the activity reads the login token and calls isAddWork to find out
 * whether the user may publish, storing the answer in result. The right action-bar button checks
 * result before opening PublishRecruitmentActivity. A receiver for "publish_job_success",
 * registered for the activity's lifetime, makes the publish tab reload from its first page.
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.FragmentAdapter;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.fragment.ApplyForJobsFragment;
import com.fennetra.what.app.fragment.PublishJobsFragement;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 业绩统计（新）：与 BusinessPerformanceActivity 相同的两部分——我申请的兼职和我发布的招聘，
 * 但不再是各取第一页的两个短列表加“更多”，而是两个可翻页的分栏（ApplyForJobsFragment、
 * PublishJobsFragement），各自下拉刷新、上拉加载。右上角“发布”同样先经 isAddWork 判断有无发布权限。
 */
public class NewBussinessPerformanceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The tab indices are also ViewPager positions and indices into mFragmentList, so they must
     * match the order in which initView adds the fragments.
     */
    private static final int TAB_APPLY = 0;
    private static final int TAB_PUBLISH = 1;

    private CommonActionBar mCommonBar;
    private TextView mTetApply, mTetPublish;
    private ViewPager mViewPager;
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * The login token read from shared data; when it is empty, dataPre returns before the
     * permission check and result stays 0.
     */
    private String token;
    /**
     * isAddWork 的结果，1 才能发布；回复到达前为 0。
     */
    private int result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_bussiness_performance);
        initView();
        dataPre();
        //发布或修改招聘成功后刷新我发布的列表
        registerReceiver(myReceiver, new IntentFilter("publish_job_success"));
    }

    /**
     * PublishRecruitmentActivity 发出的 "publish_job_success"：我发布的一栏从第一页重新取。
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        // The cast relies on the entry at TAB_PUBLISH being the PublishJobsFragement that initView
        // adds second.
        @Override
        public void onReceive(Context context, Intent intent) {
            ((PublishJobsFragement) mFragmentList.get(TAB_PUBLISH)).reload();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver in onCreate, so the receiver does not outlive the
        // activity.
        unregisterReceiver(myReceiver);
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.new_bus_performance_bar);
        mTetApply = (TextView) findViewById(R.id.new_bus_performance_tv_apply);
        mTetPublish = (TextView) findViewById(R.id.new_bus_performance_tv_publish);
        mViewPager = (ViewPager) findViewById(R.id.new_bus_performance_viewpager);
        mCommonBar.getLayoutCommonActionBarLeft().setOnClickListener(this);
        mCommonBar.getLayoutCommonActionBarRight().setOnClickListener(this);
        mTetApply.setOnClickListener(this);
        mTetPublish.setOnClickListener(this);

        mFragmentList.add(new ApplyForJobsFragment());
        mFragmentList.add(new PublishJobsFragement());
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(fragmentAdapter);
        // With only two pages and a limit of 2, both fragments are kept alive, so switching tabs
        // does not rebuild either list and lose the pages already loaded.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        mViewPager.setCurrentItem(TAB_APPLY);
        // 初始页不会触发 onPageSelected，手动标出第一栏
        selectTab(TAB_APPLY);
    }

    private void dataPre() {
        token = getApp().getShareDataStr("token");
        // Without a token the toast is shown and no isAddWork request is made, so the publish
        // button keeps refusing.
        if (TextUtils.isEmpty(token)) {
            showToast("请您先登录");
            return;
        }
        //判断是否有权限发布
        getApp().getHttpUtil().isAddWork(token, new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                // Only a code-200 reply with data changes result. The data is trimmed and parsed,
                // so " 1 " gives 1 and non-numeric text gives 0. A null or failed reply leaves
                // result as it was, which is 0 before any reply.
                if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                    try {
                        result = Integer.parseInt(bean.getData().trim());
                    } catch (NumberFormatException e) {
                        result = 0;
                    }
                }
            }
        });
    }

    /**
     * Sets both the selected state and the text colour from the tab index. For example, which = 1
     * gives the publish header widge_theme_dark and the apply header widge_text.
     */
    private void selectTab(int which) {
        int selected = getResources().getColor(R.color.widge_theme_dark);
        int normal = getResources().getColor(R.color.widge_text);
        mTetApply.setSelected(which == TAB_APPLY);
        mTetPublish.setSelected(which == TAB_PUBLISH);
        mTetApply.setTextColor(which == TAB_APPLY ? selected : normal);
        mTetPublish.setTextColor(which == TAB_PUBLISH ? selected : normal);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_common_actionbar_left:
                finish();
                break;
            case R.id.layout_common_actionbar_right:
                // result is 0 until isAddWork answers, so a tap before the reply arrives shows the
                // no-permission toast.
                if (result == 1) {
                    startActivity(new Intent(this, PublishRecruitmentActivity.class));
                } else {
                    showToast("亲，您还没有进行角色认证，没有发布的权限哦~~~");
                }
                break;
            case R.id.new_bus_performance_tv_apply:
                // Passing false switches the page without the scroll animation; onPageSelected
                // still fires when the page changes, so the header highlight follows.
                mViewPager.setCurrentItem(TAB_APPLY, false);
                break;
            case R.id.new_bus_performance_tv_publish:
                mViewPager.setCurrentItem(TAB_PUBLISH, false);
                break;
        }
    }
}
