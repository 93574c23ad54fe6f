/*
 * Lists the user's stall orders page by page through getMyStallList in a pull-to-refresh list.
 * Per-row buttons pay, view, cancel or delete an order. initView creates the adapter, wires the
 * button handler and sets up the refresh gestures. initData loads page p and, when that succeeds,
 * registers the row click that opens order details. After each change, mData is passed back
 * through setData, the adapter is set again, and notifyDataSetChanged redraws the list from it.
 * uid is the saved token sent with every request.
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
import com.fennetra.what.app.activity.ChoicePayTypeActivity;
import com.fennetra.what.app.activity.MyBoothOrderDetailsActivity;
import com.fennetra.what.app.activity.MyOrderDetailsActivity;
import com.fennetra.what.app.adapter.MyBoothOredeiListAdapter;
import com.fennetra.what.app.bean.MyBoothOrderListBean;
import com.fennetra.what.app.bean.OrderResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;

import java.util.ArrayList;
import java.util.List;

public class MyBoothOrderListFragment extends BaseFragment {
    private View inflate;
    private PullToRefreshListView mPullRefrshListView;
    private LinearLayout mLinNoData;
    private List<MyBoothOrderListBean.DataBean> mData;
    private String uid;
    /**
     * p is the page most recently requested. Pull-down resets it to 1, and pull-up increments it
     * before sending, so p has advanced even when that reply fails or is null.
     */
    private int p = 1;
    private MyBoothOredeiListAdapter mAdapter;


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.fragment_booth_list, container, false);
        mLinNoData = (LinearLayout) inflate.findViewById(R.id.ll_no_publish);
        mPullRefrshListView = (PullToRefreshListView) inflate.findViewById(R.id.booth_list_pull_refresh_list);
        // The adapter is created once and kept if the view is inflated again. initData's callback
        // calls setData on it, so initView must have run before that reply arrives.
        if (mAdapter == null) {
            mAdapter = new MyBoothOredeiListAdapter(mActivity);
        }
        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, final int position) {
                // position is the adapter index, with no header offset, so it is used directly on
                // mAdapter and on mData.
                switch (childView.getId()) {
                    //立即支付
                    case R.id.order_list_item_bt:
                        // The payment chooser receives the row's title, ticket id, total and
                        // money, with paytype fixed to "2".
                        Intent intent = new Intent(mActivity, ChoicePayTypeActivity.class);
                        intent.putExtra("title", ((MyBoothOrderListBean.DataBean) (mAdapter.getItem(position))).getTitle());
                        intent.putExtra("orderid", ((MyBoothOrderListBean.DataBean) (mAdapter.getItem(position))).getTicket_id());
                        intent.putExtra("totalMoney", ((MyBoothOrderListBean.DataBean) (mAdapter.getItem(position))).getTotal());
                        intent.putExtra("money", ((MyBoothOrderListBean.DataBean) (mAdapter.getItem(position))).getMoney());
                        intent.putExtra("paytype", "2");
                        startActivity(intent);
                        break;
                    case R.id.order_list_item_yp:
                        // The view button opens the order details screen for the row's ticket id,
                        // whatever the row's status.
                        Intent mIntent = new Intent(mActivity, MyOrderDetailsActivity.class);
                        mIntent.putExtra("id", ((MyBoothOrderListBean.DataBean) (mAdapter.getItem(position))).getTicket_id());
                        startActivity(mIntent);

                        break;
                    case R.id.order_list_item_cancle:
                        // Cancel shows the loading dialog, and the callback dismisses it whatever
                        // the reply.
                        getLoadingDialog().show();
                        getApp().getHttpUtil().cancelStallOrder(uid, ((MyBoothOrderListBean.DataBean) (mAdapter.getItem(position))).getTicket_id(), new IAppCommonBeanHolder<OrderResultBean>() {
                            @Override
                            public void asyncHold(OrderResultBean bean) {
                                getLoadingDialog().dismiss();
                                if (bean != null) {
                                    if (bean.getCode() == 200) {
                                        // position was captured when the button was clicked. The
                                        // row at that index is removed from mData, and the adapter
                                        // is then reset from mData so the list redraws without it.
                                        mData.remove(position);
                                        mAdapter.setData(mData);
                                        mPullRefrshListView.setAdapter(mAdapter);
                                        mAdapter.notifyDataSetChanged();
                                        showToast(bean.getInfo());

                                    } else {
                                        showToast(bean.getInfo());
                                    }
                                }
                            }
                        });
                        break;
                    case R.id.order_list_item_delete:
                       // Delete follows the same path as cancel on a 200 reply, but without a
                       // loading dialog.
                       getApp().getHttpUtil().delStallOrder(uid, ((MyBoothOrderListBean.DataBean) (mAdapter.getItem(position))).getTicket_id(), new IAppCommonBeanHolder<OrderResultBean>() {
                           @Override
                           public void asyncHold(OrderResultBean bean) {
                               if(bean!=null){
                                   if(bean.getCode()==200){
                                       mData.remove(position);
                                       mAdapter.setData(mData);
                                       mPullRefrshListView.setAdapter(mAdapter);
                                       mAdapter.notifyDataSetChanged();
                                       showToast(bean.getInfo());
                                   }else {
                                       showToast(bean.getInfo());
                                   }
                               }
                           }
                       });
                        break;
                }
            }
        });
        initPullToRefresh();
        return inflate;
    }

    private void initPullToRefresh() {
        // Mode.BOTH enables both gestures. The (false, true) proxy labels the footer used on
        // pull-up, and (true, false) labels the header used on pull-down.
        mPullRefrshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefrshListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        mPullRefrshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        mPullRefrshListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");

        mPullRefrshListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        mPullRefrshListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        mPullRefrshListView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");

        mPullRefrshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always restarts at page 1. A non-200 reply only stops the indicator
                // and shows no message.
                p = 1;
                getApp().getHttpUtil().getMyStallList(uid, p + "", new IAppCommonBeanHolder<MyBoothOrderListBean>() {
                    @Override
                    public void asyncHold(MyBoothOrderListBean bean) {
                        // The indicator is stopped first, so it ends even when bean is null.
                        mPullRefrshListView.onRefreshComplete();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // Pull-down replaces mData and the adapter contents with the
                                // first page, so row removals and item clicks use the new list.
                                mData = bean.getData() != null ? bean.getData() : new ArrayList<MyBoothOrderListBean.DataBean>();
                                mAdapter.setData(mData);
                                mPullRefrshListView.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }


            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: after the first load p is 1, so this requests "2", and p stays 2
                // whatever the reply.
                p += 1;
                getApp().getHttpUtil().getMyStallList(uid, p + "", new IAppCommonBeanHolder<MyBoothOrderListBean>() {
                    @Override
                    public void asyncHold(MyBoothOrderListBean bean) {
                        mPullRefrshListView.onRefreshComplete();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // This page is appended to mData, and the adapter shows the
                                // whole list, earlier pages included.
                                if (bean.getData() != null) {
                                    // Null data adds nothing, but the adapter is still refreshed
                                    // from mData.
                                    mData.addAll(bean.getData());
                                }
                                mAdapter.setData(mData);
                                mPullRefrshListView.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                            }else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
            }

        });

    }

    @Override
    public void initData() {
        // The token is read again on every initData call, and the refresh and row-button requests
        // reuse this field.
        uid = getApp().getShareDataStr("token");
        getLoadingDialog().show();
        if(mData ==  null){
           mData = new ArrayList<>();
        }
        // This requests the current p, which is 1 unless a refresh gesture has changed it earlier.
        getApp().getHttpUtil().getMyStallList(uid, p + "", new IAppCommonBeanHolder<MyBoothOrderListBean>() {
            @Override
            public void asyncHold(MyBoothOrderListBean bean) {
                getLoadingDialog().dismiss();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // A 200 reply with null data leaves the empty view and the list as they
                        // were, but the row click below is still registered.
                        if (bean.getData()!=null) {
                            mLinNoData.setVisibility(View.GONE);
                            mData = bean.getData();
                            mAdapter.setData(mData);
                            mPullRefrshListView.setAdapter(mAdapter);
                        }
                        // Row clicks are handled only after a 200 reply. Each such reload sets a
                        // new listener in place of the previous one.
                        mPullRefrshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // position is offset by the pull-to-refresh header
                                if(mData.get(position-1).getStatus().equals("2")){
                                    Intent mIntent = new Intent(mActivity, MyBoothOrderDetailsActivity.class);
                                    mIntent.putExtra("id", mData.get(position-1).getTicket_id());
                                    startActivity(mIntent);
                                }
                            }
                        });
                    } else {
                        // When p is 1, a failure means no page has been shown, so the empty view
                        // appears. Otherwise the server's message is shown as a toast.
                        if(p == 1) {
                            mLinNoData.setVisibility(View.VISIBLE);
                        }else {
                            showToast(bean.getInfo());
                        }
                    }
                }
            }
        });
    }
}
