/*
 * Shows a paged, pull-to-refresh list of the jobs the user has applied for, fetched with a stored
 * token, and opens a job detail screen when a row is tapped. initView inflates the layout, then
 * setRefreMode reads the token and sets up both pull directions, and setListener builds the
 * adapter, the intent and the listeners. initData is the only request path, and both pull
 * listeners call it after setting page and refreshType. Its callback reads isFrist, refreshType
 * and page to decide whether to attach, replace or append data, or to show the empty view, and
 * each successful load advances page.
 */
package com.fennetra.what.app.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.JobInformationActivity;
import com.fennetra.what.app.adapter.MyApplyForAdapter;
import com.fennetra.what.app.bean.MyApplyForBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;

public class ApplyForJobsFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private View parent;
    PullToRefreshListView mPullToReefresh;
    private Intent mIntent;
    private MyApplyForAdapter myApplyForAdapter;
    private String token;
    /**
     * Next page to request: starts at 1, is reset to 1 by pull-down, and goes up by one after each
     * successful load that changes the list.
     */
    private int page = 1;
    private LinearLayout mNoApplyFor;
    // 0表示初始状态，1表示下拉刷新，2表示加载更多
    private int refreshType = 0;
    /**
     * Stays true until the first successful response, which attaches the adapter to the list;
     * later responses are routed by refreshType instead.
     */
    private boolean isFrist = true;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        parent = inflater.inflate(R.layout.fragment_appfor_jobs, container, false);
        mPullToReefresh = (PullToRefreshListView) parent.findViewById(R.id.pull_refresh_list);
        mNoApplyFor = (LinearLayout) parent.findViewById(R.id.ll_no_applyFor);
        // The token read here is sent with every initData request, so this must run before any
        // load.
        setRefreMode();
        setListener();
        return parent;
    }

    @Override
    public void initData() {
        getApp().getHttpUtil().getMyWorkList(token, "", page, new IAppCommonBeanHolder<MyApplyForBean>() {
            @Override
            public void asyncHold(MyApplyForBean bean) {
                // Stops the refresh indicator first, so it also stops when bean is null or the
                // code is not 200.
                mPullToReefresh.onRefreshComplete();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mNoApplyFor.setVisibility(View.GONE);
                        // The first success fills the adapter and attaches it to the list; the
                        // adapter already exists because setListener built it in initView.
                        if (isFrist) {

                            myApplyForAdapter.setData(bean.getData());
                            mPullToReefresh.setAdapter(myApplyForAdapter);
                            isFrist = false;
                            page++;
                        } else {
                            if (refreshType == 1) {
                                myApplyForAdapter.setData(bean.getData());
                                page++;
                            } else if (refreshType == 2) {
                                // An empty load-more page leaves both the data and page unchanged,
                                // so the next pull-up asks for the same page again.
                                if (bean.getData().size() > 0) {
                                    myApplyForAdapter.addMoreData(bean.getData());
                                    page++;
                                }
                            }
                        }
                    } else {
                        // A non-200 reply shows the empty view only when page is 1; deeper pages
                        // keep the list and show the server message. Pull-down resets page to 1,
                        // so a failed refresh also shows the empty view.
                        if (page == 1) {
                            mNoApplyFor.setVisibility(View.VISIBLE);
                        } else {
                            showToast(bean.getInfo());
                        }
                    }
                }
            }
        });
    }

    private void setListener() {
        // The adapter is created here, before any request returns, because the callback calls
        // setData on it without a null check.
        myApplyForAdapter = new MyApplyForAdapter(mActivity);
        // One intent is reused for every tap; its extras are overwritten on each click.
        mIntent = new Intent(mActivity, JobInformationActivity.class);
        mPullToReefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                refreshType = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshType = 2;
                initData();
            }
        });
        mPullToReefresh.setOnItemClickListener(this);
    }

    private void setRefreMode() {
        token = getApp().getShareDataStr("token");
        // BOTH enables pull-down and pull-up. The proxy with (false, true) sets the pull-up
        // labels, and the one with (true, false) sets the pull-down labels.
        mPullToReefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mPullToReefresh.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        mPullToReefresh.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        mPullToReefresh.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");
        mPullToReefresh.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        mPullToReefresh.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        mPullToReefresh.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The list position is shifted by one against the adapter, so position 1 reads adapter
        // item 0.
        mIntent.putExtra("id", myApplyForAdapter.getItem(position - 1).getId());
        mIntent.putExtra("type", 1);
        startActivity(mIntent);
    }

}
