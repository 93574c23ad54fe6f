/*
 * Shows a paged, pull-to-refresh list of orders fetched through the app's HTTP helper with the
 * stored token and an id taken from the fragment arguments. The view is built first, then the
 * listeners, and each refresh calls initData, whose callback replaces or extends mData and hands
 * it to the adapter. The page counter is shared between the pull handlers, the fetch callback and
 * the cancel action. Tapping a row opens order details, and the row's buttons can cancel, pay for,
 * view or delete an order.
 */
package com.fennetra.what.app.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.ChoicePayTypeActivity;
import com.fennetra.what.app.activity.MyOrderDetailsActivity;
import com.fennetra.what.app.adapter.AlreadySendOrderListAdapter;
import com.fennetra.what.app.bean.MyOrderListBean;
import com.fennetra.what.app.bean.OrderResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;

import java.util.List;

/**
 * 已发货订单
 *
 */
public class AlreadySendTicketFragment extends BaseFragment implements AdapterView.OnItemClickListener, BGAOnItemChildClickListener {
    private String token;
    private String mzId;
    View parent;
    private PullToRefreshListView pullToRefreshListView;
    private AlreadySendOrderListAdapter mAdapter;
    /**
     * Next page to request: reset to 1 on pull-down and after a cancel, and raised only after a
     * non-empty page arrives, so after page 1 loads with items a pull-up sends "2".
     */
    private int page=1;
    /**
     * Backing list for the adapter, replaced when page 1 loads and extended on later pages; the
     * click handlers index into it by position.
     */
    private List<MyOrderListBean.DataBean> mData;


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        parent = inflater.inflate(R.layout.fragment_common_listview, container, false);
        pullToRefreshListView = (PullToRefreshListView) parent.findViewById(R.id.pull_refresh_list);
        // Runs after the list view is found because it configures that view and reads the token
        // and arguments it needs.
        initListener();
        return parent;
    }

    private void initListener() {
        token = getApp().getShareDataStr("token");
        // mzId is sent with every list request.
        mzId = getArguments().getString("key");
        mAdapter = new AlreadySendOrderListAdapter(mActivity);
        // BOTH enables pull-down to reload from page 1 and pull-up to fetch the next page.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        // The (false, true) proxy sets the footer labels for pull-up; the (true, false) calls
        // below set the header labels for pull-down.
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting page first makes the callback take the replace branch instead of
                // appending.
                page = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // No increment here, because page already points past the last page that loaded.
                initData();
            }
        });

        pullToRefreshListView.setAdapter(mAdapter);
        pullToRefreshListView.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getApp().getHttpUtil().getAgentSend(token, mzId, page + "", new IAppCommonBeanHolder<MyOrderListBean>() {
            @Override
            public void asyncHold(MyOrderListBean bean) {
                // Ends the refresh indicator before any other check, so it stops even when the
                // bean is null or the code is not 200.
                if(pullToRefreshListView.isRefreshing()){
                    pullToRefreshListView.onRefreshComplete();
                }
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        List<MyOrderListBean.DataBean> list = bean.getData();
                        // An empty later page changes nothing and leaves page as it is, so the
                        // next pull-up asks for the same page again. An empty first page still
                        // replaces the shown list.
                        if (list.size() > 0) {
                            if (page > 1) {
                                mData.addAll(list);
                                mAdapter.setData(mData);
                            }else {
                                mData = list;
                                mAdapter.setData(mData);
                            }
                            page++;
                        } else if (page == 1) {
                            mData = list;
                            mAdapter.setData(mData);
                        }
                    } else {
                        // A null bean shows nothing; only a non-200 code shows this toast.
                        showToast("没有数据");
                    }
                }
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent mIntent = new Intent(mActivity, MyOrderDetailsActivity.class);
        // Positions from the pull-to-refresh list count its header row, so one is subtracted: the
        // first order, at position 1, maps to index 0.
        mIntent.putExtra("id", mData.get(position - 1).getId());
        startActivity(mIntent);


    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        switch (childView.getId()) {
            case R.id.order_list_item_cancle:
                // The dialog stays up until the cancel callback dismisses it.
                getLoadingDialog().show();
                getApp().getHttpUtil().CancleOrder(token, mAdapter.getItem(position).getId(), new IAppCommonBeanHolder<OrderResultBean>() {
                    @Override
                    public void asyncHold(OrderResultBean bean) {
                        getLoadingDialog().dismiss();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // Removes the row at once for feedback, then reloads from page 1
                                // so the list matches the server.
                                mData.remove(position);
                                mAdapter.setData(mData);
                                pullToRefreshListView.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                                page = 1;
                                initData();
                                showToast(bean.getInfo());
                            } else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
                break;
            case R.id.order_list_item_bt:
                Intent intent=new Intent(mActivity, ChoicePayTypeActivity.class);
                intent.putExtra("title",mAdapter.getItem(position).getMz_name());
                intent.putExtra("orderid",mAdapter.getItem(position).getId());
                intent.putExtra("totalMoney",mAdapter.getItem(position).getTotal_money());
                intent.putExtra("money",mAdapter.getItem(position).getMoney());
                // Always passes "1" as the pay type for this screen.
                intent.putExtra("paytype","1");
                startActivity(intent);
                break;
            case R.id.order_list_item_yp:
                Intent mIntent = new Intent(mActivity, MyOrderDetailsActivity.class);
                mIntent.putExtra("id", mAdapter.getItem(position).getId());
                startActivity(mIntent);
                break;
            case R.id.order_list_item_delete://删除订单
                // Unlike cancel, delete shows no loading dialog and does not reload. Only the
                // local list is updated on success.
                getApp().getHttpUtil().deleteOrder(token, mAdapter.getItem(position).getId(), new IAppCommonBeanHolder<OrderResultBean>() {
                    @Override
                    public void asyncHold(OrderResultBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                mData.remove(position);
                                mAdapter.setData(mData);
                                // Setting the adapter again rebinds the list to the shortened
                                // data.
                                pullToRefreshListView.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                                showToast(bean.getInfo());
                            } else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
                break;
        }
    }


}
