/*
 * Lists the user's own published part-time jobs in a pull-to-refresh list that pages in both
 * directions. initView reads the token, sets the labels and listeners, and builds the adapter.
 * initData then requests the page held in page; its callback uses isFrist and refreshType to
 * choose between setting the first data and attaching the adapter, replacing the rows, or
 * appending them. page goes up only after a successful load, so a pull-up asks for the page after
 * the last one shown. A row click opens its application screen, and a child view click opens the
 * recruitment publisher with the row id.
 */
package com.fennetra.what.app.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.ApplyForParttimeActivity;
import com.fennetra.what.app.activity.PublishRecruitmentActivity;
import com.fennetra.what.app.adapter.MyPublishAdapter;
import com.fennetra.what.app.bean.MyPublishBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;

/**
 * 我的发布：兼职 &全职 中的兼职
 * 1.使用变量(token=getApp().getShareDataStr("token"))
 * 2.调用(getHttpUtil().getMyReleaseList(token,"",page,一个IAppCommonBeanHolder<MyPublishBean>))
 * 获取我已发布的兼职列表
 * 3.滚动加载
 */

public class PublishJobsFragement extends BaseFragment implements AdapterView.OnItemClickListener, BGAOnItemChildClickListener {

    private PullToRefreshListView pullToRefreshListView;
    private LinearLayout mNoPublish;
    private String token;
    private MyPublishAdapter myPublishAdapter;
    private View parent;
    private Intent intent;
    private Intent itemIntent3;
    /**
     * Next page to request; after a successful load it points one past the page just shown, for
     * example 2 after the first load.
     */
    private int page = 1;
    /**
     * 0 before any pull, 1 after a pull-down (rows are replaced), 2 after a pull-up (rows are
     * appended).
     */
    private int refreshType = 0;
    /**
     * True until the first 200 result, whose branch also attaches the adapter to the list.
     */
    private boolean isFrist = true;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        parent = inflater.inflate(R.layout.fragment_publish_jobs, container, false);
        pullToRefreshListView = (PullToRefreshListView) parent.findViewById(R.id.pull_refresh_list);
        mNoPublish = (LinearLayout) parent.findViewById(R.id.ll_no_publish);
        setRefreMode();
        setListener();
        return parent;
    }

    @Override
    public void initData() {
        getApp().getHttpUtil().getMyReleaseList(token, "", page, new IAppCommonBeanHolder<MyPublishBean>() {
            @Override
            public void asyncHold(MyPublishBean bean) {
                // The spinner stops before any check, so it ends even when bean is null.
                pullToRefreshListView.onRefreshComplete();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mNoPublish.setVisibility(View.GONE);
                        if (isFrist) {
                            /*第一次进入*/
                            myPublishAdapter.setData(bean.getData());
                            pullToRefreshListView.setAdapter(myPublishAdapter);
                            isFrist = false;
                            page++;
                        } else if (refreshType == 1) {
                            /*下拉刷新*/
                            myPublishAdapter.setData(bean.getData());
                            page++;
                        } else if (refreshType == 2 && bean.getData().size() > 0) {
                            /*上拉刷新*/
                            myPublishAdapter.addMoreData(bean.getData());
                            // Raised only when rows were appended; an empty pull-up page leaves
                            // page as it is, so the next pull-up asks for the same page again.
                            page++;
                        }
                    } else {
                        // A failure on page 1 shows the empty-state view; on later pages only the
                        // server message appears and the shown rows stay.
                        if (page == 1) {
                            mNoPublish.setVisibility(View.VISIBLE);
                        } else {
                            showToast(bean.getInfo());
                        }
                    }
                }
            }
        });

    }

    /**
     * 像下拉刷新一样从第一页重新取；业绩统计页收到 "publish_job_success" 时调用。
     */
    public void reload() {
        // If this runs before the first result has come back, isFrist is still true, so the
        // first-entry branch handles the response and attaches the adapter.
        page = 1;
        refreshType = 1;
        initData();
    }

    private void setListener() {
        // The adapter is created here, before any initData callback can run, because the first
        // callback attaches it to the list.
        myPublishAdapter = new MyPublishAdapter(mActivity);
        // Both intents are built once and reused; each click overwrites the "id" extra before
        // starting.
        intent = new Intent(mActivity, ApplyForParttimeActivity.class);
        itemIntent3 = new Intent(mActivity, PublishRecruitmentActivity.class);
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
                page = 1;
                refreshType = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
                // page is left alone here because it already holds the next page from the last
                // successful load.
                refreshType = 2;
                initData();
            }
        });
        pullToRefreshListView.setOnItemClickListener(this);
        myPublishAdapter.setOnItemChildClickListener(this);
    }

    private void setRefreMode() {
        // The token is read here, so setRefreMode must run before initData.
        token = getApp().getShareDataStr("token");
        // BOTH enables pull-down to refresh and pull-up to load more; the proxy calls with (false,
        // true) label the bottom loader and those with (true, false) the top one.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long l) {
        // The list position minus one is used as the adapter index, while the child click handler
        // below uses its position as is.
        intent.putExtra("id", myPublishAdapter.getItem(position - 1).getId());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(final ViewGroup parent, final View childView, final int position) {
        itemIntent3.putExtra("id", myPublishAdapter.getItem(position).getId());
        // The publisher gets the row id together with a type extra of 1.
        itemIntent3.putExtra("type", 1);
        startActivity(itemIntent3);
    }
}
