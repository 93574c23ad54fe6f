/*
 * Lists one event's orders for the current user in a pull-down-to-refresh list, requesting detail
 * type "1" through the app's HTTP helper with the stored token and the fragment's "key" argument.
 * initView inflates the layout and wires the list and its adapter, and initData's response then
 * fills or clears the adapter. A non-200 code clears the rows and shows the no-data panel. Refresh
 * works only by pulling from the top; the pull-up handler is empty.
 */
package com.fennetra.what.app.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.MyOrderExpiredDetailsListAdapter;
import com.fennetra.what.app.bean.OrderDetailBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;

import java.util.List;

/**
 * 已使用或者已过期
 *
 */
public class AlreadyUseTicketFragment extends BaseFragment {
    private String uid;
    private String mzId;
    /**
     * Detail type sent with every request; it is fixed at "1" here.
     */
    private String type="1";
    PullToRefreshListView pullToRefreshListView;
    View parent;
    private MyOrderExpiredDetailsListAdapter mAdapter;
    private List<OrderDetailBean.DataBean> mData;
    private LinearLayout mLinNoData;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        parent = inflater.inflate(R.layout.fragment_base_use_ticket, container, false);
        pullToRefreshListView= (PullToRefreshListView) parent.findViewById(R.id.order_detail_pulltorefresh_listview);
        mLinNoData = (LinearLayout) parent.findViewById(R.id.ll_no_publish);
        initListener();
        return parent;
    }

    private void initListener() {
        // The token is read once, when the view is built, so a token stored later is not seen
        // until the view is created again.
        uid=getApp().getShareDataStr("token");
        // Arguments must be set with a "key" string before the view is created, or this lookup
        // fails.
        mzId=getArguments().getString("key");
        mAdapter =new MyOrderExpiredDetailsListAdapter(mActivity, false);
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        pullToRefreshListView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        getApp().getHttpUtil().getMyOrderDetail(uid, mzId, type, new IAppCommonBeanHolder<OrderDetailBean>() {
            @Override
            public void asyncHold(OrderDetailBean bean) {
                // The spinner is stopped first so it also ends when the bean is null or the code
                // is an error.
                if(pullToRefreshListView.isRefreshing()){
                    pullToRefreshListView.onRefreshComplete();
                }
                if(bean!=null){
                    if(bean.getCode()==200){
                        // A 200 response with null data leaves the previous rows in place.
                        if(bean.getData()!=null){
                            mData = bean.getData();
                            mAdapter.setData(mData);
                        }
                    }else {
                        // Only a non-null bean with a code other than 200 reaches here; a null
                        // bean changes nothing on screen.
                        mAdapter.setData(null);
                        mLinNoData.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }
}
