/*
 * Searches users by the query held in the hosting SerchActivity and shows the whole result in a
 * pull-to-refresh list, with no paging. searchUser is started by a pull down with non-empty query
 * text, by the automatic refresh shortly after setup, or by a "searchUserList" broadcast, and each
 * successful response replaces the adapter data. Tapping a row or a row's child view opens that
 * user's personal page.
 */
package com.fennetra.what.app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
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
import com.fennetra.what.app.activity.PersonalHomeActivityw;
import com.fennetra.what.app.activity.SerchActivity;
import com.fennetra.what.app.adapter.FragmentSearchUserAdapter;
import com.fennetra.what.app.bean.SearchUserListBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.ThreadUtil;

public class SerachUserFragmengt extends BaseFragment {
    private View inflate;
    private PullToRefreshListView mPullRefrshListView;
    private FragmentSearchUserAdapter mAdapter;
    private LinearLayout mLinNoData;
    public static SerachUserFragmengt newInstance() {
        SerachUserFragmengt serachUserFragmengt = new SerachUserFragmengt();
        return serachUserFragmengt;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.search_user_fragment, container, false);
        mLinNoData =(LinearLayout)inflate.findViewById(R.id.ll_no_publish);
        mPullRefrshListView =(PullToRefreshListView)inflate.findViewById(R.id.search_user_refresh_list);
        initBord();
        initView();
        // Created after initView() so the posted auto-refresh, which runs later, finds it
        // assigned; the child-click position is used as given, without the header offset applied
        // to row clicks.
        mAdapter = new FragmentSearchUserAdapter(getActivity());
        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                Intent intent = new Intent(getActivity(), PersonalHomeActivityw.class);
                intent.putExtra("userId", mAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
        return inflate;
    }
    private void initView() {
        // Same labels as the other search list: the (false, true) proxy sets the pull-up footer,
        // the (true, false) proxy the pull-down header.
        mPullRefrshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefrshListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");// 刚下拉时，显示的提示
        mPullRefrshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");// 刷新时
        mPullRefrshListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");// 下来达到一定距离时，显示的提示
        mPullRefrshListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
        mPullRefrshListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");// 刷新时
        mPullRefrshListView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");// 下来达到一定距离时，显示的提示
        //自动刷新
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPullRefrshListView.setRefreshing();
            }
        }, 200);
        mPullRefrshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With an empty query the indicator keeps running and is stopped only after the
                // 3000 delay passed to ThreadUtil, not at once.
                if (TextUtils.isEmpty(((SerchActivity)getActivity()).getSearchCon())) {
                    ThreadUtil.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            mPullRefrshListView.onRefreshComplete();
                        }
                    }, 3000);
                } else {
                    searchUser();
                }
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull up loads nothing, as the search has no further pages; it only clears the
                // indicator after the same 3000 delay.
                ThreadUtil.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        mPullRefrshListView.onRefreshComplete();
                    }
                }, 3000);
            }
        });
        /**点击item*/
        mPullRefrshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), PersonalHomeActivityw.class);
                // i - 1 skips the header row the pull-to-refresh list adds at position 0.
                intent.putExtra("userId", mAdapter.getItem(i - 1).getId());
                startActivity(intent);
            }
        });
    }
    private void initBord() {
        // Registered when the view is built and unregistered in onDestroy.
        mActivity.registerReceiver(mUnReadReceiver, new IntentFilter("searchUserList"));
    }
    private BroadcastReceiver mUnReadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unlike the pull-down path, the broadcast searches without checking whether the query
            // is empty.
            searchUser();
        }
    };

    @Override
    public void initData() {
    }
    private void searchUser() {
        // No loading dialog is shown; the only progress sign is the list's refresh indicator,
        // cleared first in the callback for every response.
        getApp().getHttpUtil().searchUser(((SerchActivity)getActivity()).getSearchCon(), new IAppCommonBeanHolder<SearchUserListBean>() {
            @Override
            public void asyncHold(SearchUserListBean bean) {
                mPullRefrshListView.onRefreshComplete();
                if (bean!=null){
                    if (bean.getCode()==200){
                        mLinNoData.setVisibility(View.GONE);
                        mPullRefrshListView.setVisibility(View.VISIBLE);
                        // Each result set replaces the previous rows and re-attaches the adapter.
                        mAdapter.setData(bean.getData());
                        mPullRefrshListView.setAdapter(mAdapter);
                    }else {
                        // Any non-200 code hides the list behind the empty-state panel; a null
                        // response changes nothing.
                        mPullRefrshListView.setVisibility(View.GONE);
                        mLinNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        mActivity.unregisterReceiver(mUnReadReceiver);
    }
}
