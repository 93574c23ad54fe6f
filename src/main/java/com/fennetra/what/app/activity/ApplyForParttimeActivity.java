/*
 * Shows the applicants for one posted part-time job, identified by the "id" extra, and lets the
 * poster agree to or refuse each one. Paging is delegated to PullListPager. Its request hook
 * fetches a page through getApplyForPerson and reports back through onPage or onFailed. The agree
 * and refuse buttons in each row reach onItemChildClick through the adapter, which calls
 * updatePersonState with the target state and, on success, refreshes the pager.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.ApplyForPartimeAdapter;
import com.fennetra.what.app.bean.ApplyForPartimeBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 申请人列表：某条我发布的兼职（extra "id"）的全部申请人，可逐个同意或拒绝。
 * 下拉刷新，上拉加载下一页。
 */
public class ApplyForParttimeActivity extends BaseActivity implements BGAOnItemChildClickListener {

    /**
     * 申请的状态：1 待处理，2 已同意，3 已拒绝（与 ApplyForPartimeAdapter 显示的一致），
     * 同意/拒绝时把要变成的状态发给 updatePersonState。
     */
    private static final int STATE_AGREE = 2;
    private static final int STATE_REFUSE = 3;

    private CommonActionBar mCommonBar;
    private PullToRefreshListView mListView;
    private LinearLayout mLinNoData;
    private ApplyForPartimeAdapter mAdapter;
    /**
     * 兼职（招聘）id
     */
    private String wid;
    private PullListPager<ApplyForPartimeBean.DataBean> mPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_parttime);
        wid = getIntent().getStringExtra("id");
        initView();
        loadingDialog.show();
        mPager.refresh();
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.apply_for_parttime_bar);
        mListView = (PullToRefreshListView) findViewById(R.id.apply_for_parttime_list);
        mLinNoData = (LinearLayout) findViewById(R.id.apply_for_parttime_ll_no_data);
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new ApplyForPartimeAdapter(context);
        mAdapter.setOnItemChildClickListener(this);
        mListView.setAdapter(mAdapter);
        mPager = new PullListPager<ApplyForPartimeBean.DataBean>(this, mListView, mLinNoData, mAdapter) {
            @Override
            void request(final int page) {
                // page is final so the callback reports to onPage the same page number it asked
                // for.
                getApp().getHttpUtil().getApplyForPerson(wid, page, new IAppCommonBeanHolder<ApplyForPartimeBean>() {
                    @Override
                    public void asyncHold(ApplyForPartimeBean bean) {
                        // Null is treated as a failed request. Any non-null bean, whatever its
                        // code, is passed to onPage together with its info text.
                        if (bean == null) {
                            onFailed();
                        } else {
                            onPage(page, bean.getCode(), bean.getInfo(), bean.getData());
                        }
                    }
                });
            }
        };
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // Buttons are matched by the child view's id. The applicant's id from the adapter, not the
        // row position, is what is sent to the server.
        switch (childView.getId()) {
            case R.id.item_part_time_tv_agree:
                updateState(mAdapter.getItem(position).getId(), STATE_AGREE);
                break;
            case R.id.item_part_time_tv_refuse:
                updateState(mAdapter.getItem(position).getId(), STATE_REFUSE);
                break;
        }
    }

    /**
     * 同意或拒绝一个申请，成功后从第一页重新取，显示新的状态。
     */
    private void updateState(String applyId, int state) {
        loadingDialog.show();
        getApp().getHttpUtil().updatePersonState(applyId, state, new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                loadingDialog.dismiss();
                if (bean == null) {
                    showToast("网络异常，请稍后再试");
                    return;
                }
                // The server's info text is shown for success and failure alike. Only code 200
                // reloads the list.
                showToast(bean.getInfo());
                if (bean.getCode() == 200) {
                    mPager.refresh();
                }
            }
        });
    }
}
