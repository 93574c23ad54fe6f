/*
 * Lists the user's offline orders from off_order, sent with the stored token, and keeps the last
 * successful response in ACache under "offLineOrder" so the list can be rebuilt from it when there
 * is no network. initView sets up the adapter, its child-click handler and the pull-to-refresh
 * list. initData and the pull-down handler each fetch the list in one request without a page
 * number, or read the cache when offline. Pull-up loads nothing and only stops the spinner after a
 * delay. Row taps and taps on the order_list_item_yp child both open MyOrderDetailsActivity with
 * the order id.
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
import com.fennetra.what.app.activity.MyOrderDetailsActivity;
import com.fennetra.what.app.adapter.MyOredeiListAdapter;
import com.fennetra.what.app.bean.MyOrderListBean;
import com.fennetra.what.app.cache.ACache;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.ActivityUtil;
import com.fennetra.what.app.utils.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

public class MyOffLineOrderListFragment extends BaseFragment {

    private PullToRefreshListView mPullRefrshListView;
    private LinearLayout mLinNoData;
    private View inflate;
    private MyOredeiListAdapter mAdapter;
    private int p = 1;
    private ACache mCache;
    private List<MyOrderListBean.DataBean> mData;
    private String uid;
    MyOrderListBean myOrderListBean;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.fragment_order_list, container,
                false);
        // The disk cache is bound to the host activity here, before any pull handler can read or
        // write it.
        mCache = ACache.get(getActivity());
        mLinNoData = (LinearLayout) inflate.findViewById(R.id.ll_no_publish);
        mPullRefrshListView = (PullToRefreshListView) inflate.findViewById(R.id.order_list_pull_refresh_list);

        // Created only when null, so a rebuilt view reuses the same adapter and its rows.
        if (mAdapter == null) {
            mAdapter = new MyOredeiListAdapter(mActivity);
        }

        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup viewGroup, View view, int i) {
                // Only clicks on order_list_item_yp are handled; clicks on other child views do
                // nothing.
                switch (view.getId()) {
                    case R.id.order_list_item_yp:
                        Intent mIntent = new Intent(mActivity,
                                MyOrderDetailsActivity.class);
                        // The child-click index is already the adapter position, so no header
                        // offset is applied.
                        mIntent.putExtra("id", mAdapter.getItem(i).getId());
                        startActivity(mIntent);
                        break;
                }
            }
        });
        initPullToRefresh();
        return inflate;
    }

    private void initPullToRefresh() {
        mPullRefrshListView.setMode(PullToRefreshBase.Mode.BOTH); // 设置能上拉加载和下拉刷新
        // 设置上拉加载文本
        mPullRefrshListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        // 设置正在加载时显示的文本
        mPullRefrshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        // 设置释放时要显示的加载提示
        mPullRefrshListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");

        // 设置下拉刷新文本
        mPullRefrshListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        // 设置正在刷新时显示的文本
        mPullRefrshListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        // 设置释放时要显示的加载提示
        mPullRefrshListView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");
        mPullRefrshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 刷新订单列表
                if (mData.size() > 0) {
                    mData.clear();
                }
                p = 1;
                // Connectivity is checked at pull time, so the same gesture either refreshes from
                // the server or falls back to the cache.
                if (ActivityUtil.isNetworkConnected(getActivity())) {
                    //有网请求数据
                    getApp().getHttpUtil().off_order(uid, new IAppCommonBeanHolder<MyOrderListBean>() {
                        @Override
                        public void asyncHold(MyOrderListBean myOrderListBean) {
                            mPullRefrshListView.onRefreshComplete();
                            if (myOrderListBean != null) {
                                if (myOrderListBean.getCode() == 200) {
                                    mData = myOrderListBean.getData();
                                    mAdapter.setData(mData);
                                    mPullRefrshListView.setAdapter(mAdapter);
                                    mAdapter.notifyDataSetChanged();
                                    // The whole bean is cached, so the offline path can restore
                                    // the same rows later; only responses with code 200 are
                                    // stored.
                                    mCache.put("offLineOrder", myOrderListBean);
                                }
                            }
                        }
                    });
                } else {
                    //没网读取缓存
                    ThreadUtil.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            mPullRefrshListView.onRefreshComplete();
                        }
                    }, 3000);
                    myOrderListBean = (MyOrderListBean) mCache.getAsObject("offLineOrder");
                    // With nothing cached, the list keeps the adapter and rows it already had.
                    if (myOrderListBean != null) {
                        mData = myOrderListBean.getData();
                        mAdapter.setData(mData);
                        mPullRefrshListView.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 不加载更多，3 秒后结束加载状态
                ThreadUtil.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        mPullRefrshListView.onRefreshComplete();
                    }
                }, 3000);
            }
        });

        mPullRefrshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent(mActivity, MyOrderDetailsActivity.class);
                // The pull-to-refresh list places a header row before the items, so position 1
                // maps to adapter item 0.
                mIntent.putExtra("id", mAdapter.getItem(position - 1).getId());
                startActivity(mIntent);
            }
        });
    }

    @Override
    public void initData() {
        // uid is set before the request, and later pull-downs reuse this value.
        uid = getApp().getShareDataStr("token");
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (mData.size() > 0) {
            mData.clear();
        }

        // Same online and offline split as pull-down, but with no spinner to stop.
        if (ActivityUtil.isNetworkConnected(getActivity())) {
            //有网请求数据
            getApp().getHttpUtil().off_order(uid, new IAppCommonBeanHolder<MyOrderListBean>() {
                @Override
                public void asyncHold(MyOrderListBean myOrderListBean) {
                    if (myOrderListBean != null) {
                        if (myOrderListBean.getCode() == 200) {
                            mData = myOrderListBean.getData();
                            // setAdapter rebinds the list, so no separate notifyDataSetChanged
                            // call is made here.
                            mAdapter.setData(mData);
                            mPullRefrshListView.setAdapter(mAdapter);
                            mCache.put("offLineOrder", myOrderListBean);
                        } else {
                            // A non-200 code shows the empty-state view; the cache is not
                            // consulted in that case.
                            mLinNoData.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

        } else {
            //没有网络
            myOrderListBean = (MyOrderListBean) mCache.getAsObject("offLineOrder");
            // A missing cache entry leaves the list without rows from this call.
            if (myOrderListBean != null) {
                mData = myOrderListBean.getData();
                mAdapter.setData(mData);
                mPullRefrshListView.setAdapter(mAdapter);
            }
        }
    }
}
