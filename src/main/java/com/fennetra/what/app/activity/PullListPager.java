/*
 * Keeps the paging state for a pull-to-refresh list, so a screen only has to implement request.
 * The constructor enables both pull directions, sets their labels, and routes pull-down to refresh
 * and pull-up to request(page). Replies come back through onPage or onFailed, and both close the
 * loading dialog and the refresh spinner before anything else.
 */
package com.fennetra.what.app.activity;

import android.view.View;
import android.widget.ListView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * 分页列表的翻页（MyFansActivity、MyFriendsActivity、MyAttentionPeopleActivity、
 * ApplyForParttimeActivity、InspectTicketListActivity）：下拉刷新从第 1 页重取并替换内容，上拉取下一页
 * 追加在后面。第 1 页没有数据时清空列表并显示 noData；后面的页没有数据时提示“没有更多了”，
 * 出错时提示服务端的 info。子类在 request 里取一页，回复到了交给 onPage（网络出错时 onFailed）。
 */
abstract class PullListPager<T> {

    private final BaseActivity activity;
    private final PullToRefreshListView listView;
    private final View noData;
    private final BGAAdapterViewAdapter<T> adapter;
    /**
     * 下一次上拉要取的页
     */
    private int page = 1;

    PullListPager(BaseActivity activity, PullToRefreshListView listView, View noData, BGAAdapterViewAdapter<T> adapter) {
        this.activity = activity;
        this.listView = listView;
        this.noData = noData;
        this.adapter = adapter;
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");
        listView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        listView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page moves forward only in onPage on a non-empty reply, so a failed or empty
                // pull-up asks for the same page again.
                request(page);
            }
        });
    }

    /**
     * 取第 page 页（从 1 数起），回复交给 onPage 或 onFailed。
     */
    abstract void request(int page);

    /**
     * 从第 1 页重新取。
     */
    void refresh() {
        // Reset before requesting, so an empty page-1 reply leaves page at 1.
        page = 1;
        request(1);
    }

    /**
     * 没有回复（网络出错）：只收起加载中和刷新。
     */
    void onFailed() {
        endLoading();
    }

    /**
     * 第 requestPage 页的回复。
     */
    void onPage(int requestPage, int code, String info, List<T> data) {
        endLoading();
        if (code == 200 && data != null && data.size() > 0) {
            noData.setVisibility(View.GONE);
            // The page number comes from the request, not from the field, so a page-1 reply
            // replaces the list and a page-3 reply appends.
            if (requestPage > 1) {
                adapter.addMoreData(data);
            } else {
                adapter.setData(data);
            }
            // A non-empty reply to page 3 sets page to 4 for the next pull-up.
            page = requestPage + 1;
        } else if (requestPage == 1) {
            adapter.setData(null);
            noData.setVisibility(View.VISIBLE);
        } else if (code == 200) {
            activity.showToast("没有更多了");
        } else {
            activity.showToast(info);
        }
    }

    private void endLoading() {
        activity.loadingDialog.dismiss();
        // onRefreshComplete is called only while a pull is active, because refresh() and request()
        // can also run without a pull gesture.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
    }
}
