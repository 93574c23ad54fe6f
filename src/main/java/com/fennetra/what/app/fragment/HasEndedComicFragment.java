/*
 * Shows a paged, pull-to-refresh list of entries returned by getAgentManage for type "3", and
 * opens a ticket order screen for the entry whose button is tapped. initView inflates the layout
 * and calls initListener, which sets up the refresh listeners, attaches the adapter and reads the
 * token. initData then loads the page held in the shared counter, appending or replacing rows and
 * advancing the counter after each non-empty success. The token is read only in initListener, so
 * initView must run before initData.
 */
package com.fennetra.what.app.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.TicketHelperOrderActivity;
import com.fennetra.what.app.adapter.FragmentHasEndedComicListAdapter;
import com.fennetra.what.app.bean.AgentManageBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;

import java.util.List;

public class HasEndedComicFragment extends BaseFragment implements BGAOnItemChildClickListener {

    private PullToRefreshListView mListView;
    View parent;
    /**
     * Fixed type argument sent with every list request.
     */
    private String type = "3";
    private LinearLayout mNoContent;
    private FragmentHasEndedComicListAdapter mAdapter;
    /**
     * Next page to request. It is reset to 1 by pull-down and incremented only when a response
     * with code 200 carries at least one entry.
     */
    private int page = 1;
    private String token;
    /**
     * Holds the entries of the most recent response only, not the whole list shown.
     */
    private List<AgentManageBean.DataBean.ComiketBean> comiket;
    private String mzId;
    private TextView mNoTvContent;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        parent = inflater.inflate(R.layout.fragment_comic_con, null);
        mListView = (PullToRefreshListView) parent.findViewById(R.id.pull_refresh_list);
        mNoContent = (LinearLayout) parent.findViewById(R.id.ll_no_feature_film);
        mNoTvContent = (TextView) parent.findViewById(R.id.tv_no_content);
        // Text shown in the empty-state layout when the first page returns no entries.
        mNoTvContent.setText("暂无已结束漫展");
        initListener();
        return parent;
    }

    private void initListener() {
        mListView.setMode(PullToRefreshBase.Mode.BOTH);// 既能下拉刷新也能上拉加载更多
        //设置上拉下拉刷新的标签
        mListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");// 刚下拉时，显示的提示
        mListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");// 刷新时
        mListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");// 下来达到一定距离时，显示的提示
        mListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        mListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        mListView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");
        // 设置上拉下拉监听
        mListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // 刷新需要重置页数为一
                        page = 1;

                        // 刷新
                        initData();
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {

                        // 下一页
                        initData();

                    }
                });

        mAdapter = new FragmentHasEndedComicListAdapter(mActivity);

        // The adapter is attached once here, and initData only swaps or extends its data
        // afterwards.
        mListView.setAdapter(mAdapter);
        // The token is captured once here, so later requests keep using this value even if the
        // stored token changes.
        token = getApp().getShareDataStr("token");
        mAdapter.setOnItemChildClickListener(this);
    }


    @Override
    public void initData() {
        getApp().getHttpUtil().getAgentManage(token, type, page + "", new IAppCommonBeanHolder<AgentManageBean>() {
            @Override
            public void asyncHold(AgentManageBean bean) {
                // The refresh is completed only when one is in progress, so a load started without
                // a pull gesture does not touch the indicator.
                if (mListView.isRefreshing()) {
                    mListView.onRefreshComplete();
                }
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        comiket = bean.getData().getComiket();
                        // An empty first page shows the empty-state layout and clears the adapter,
                        // while an empty later page only toasts and leaves page unchanged. A null
                        // response or a code other than 200 changes nothing.
                        if (comiket.size() > 0) {
                            mNoContent.setVisibility(View.GONE);
                            mListView.setVisibility(View.VISIBLE);
                            // For example, after a first load page is 2, so a pull-up appends the
                            // next batch and leaves page at 3.
                            if (page > 1) {
                                mAdapter.addMoreData(comiket);
                            } else {
                                mAdapter.setData(comiket);
                            }
                            page++;
                        } else {
                            if (page == 1) {
                                mNoContent.setVisibility(View.VISIBLE);
                                mAdapter.setData(null);
                            } else {
                                showToast("没有数据");
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        switch (childView.getId()) {
            case R.id.home_fragment_tet_more:
                // The child-click position is an adapter index. The id is stored in a field
                // because seeTicketDetail reads it from there.
                mzId = mAdapter.getItem(position).getId();
                seeTicketDetail();
                break;
        }

    }


    /**
     * Sends the id most recently stored by onItemChildClick to the order screen under the key
     * "mzId".
     */
    private void seeTicketDetail() {
        Intent mInten = new Intent(mActivity, TicketHelperOrderActivity.class);
        mInten.putExtra("mzId", mzId);
        startActivity(mInten);
    }
}
