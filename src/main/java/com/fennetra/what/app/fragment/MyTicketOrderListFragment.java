/*
 * Shows the signed-in user's ticket orders in a pull-to-refresh list, one server page at a time,
 * and turns taps on each row's buttons into detail, payment, review, cancel, delete and
 * offline-cache actions. initView builds the views and wires the row-button and refresh listeners,
 * while initData reads the token into uid, loads the current page and fetches the offline order
 * list, storing it and each order's detail in ACache. mData is the list that every callback reads
 * and hands to the adapter, and page records the last requested server page. uid is assigned only
 * in initData, so the row and refresh requests depend on initData having run first.
 */
package com.fennetra.what.app.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.ChoicePayTypeActivity;
import com.fennetra.what.app.activity.MyOrderDetailsActivity;
import com.fennetra.what.app.activity.OrderComentActivity;
import com.fennetra.what.app.adapter.MyOredeiListAdapter;
import com.fennetra.what.app.bean.MyOrderListBean;
import com.fennetra.what.app.bean.NewOffLineOrderList;
import com.fennetra.what.app.bean.OrderDetailBean;
import com.fennetra.what.app.bean.OrderResultBean;
import com.fennetra.what.app.cache.ACache;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;

import java.util.ArrayList;
import java.util.List;

public class MyTicketOrderListFragment extends BaseFragment {
    private View inflate;
    private LinearLayout mLinNoData;
    private PullToRefreshListView mPullRefrshListView;
    private MyOredeiListAdapter mAdapter;
    private String uid;
    /**
     * One-based server page number: pull-down and a successful cancel reset it to 1, and pull-up
     * increments it before asking, so after two pull-ups the next request is for page 3.
     */
    private int page = 1;
    /**
     * Orders currently shown; initData and pull-down replace it wholesale, pull-up appends to it,
     * and cancel and delete remove the tapped row's position from it.
     */
    private List<MyOrderListBean.DataBean> mData;
    /**
     * On-device cache holding the offline order list under "offLineOrder" and each order's detail
     * under "expired" followed by that order's id.
     */
    private ACache mCache;
    /**
     * Offline order list from the latest off_order reply; its ids name the per-order detail
     * entries written to mCache.
     */
    private List<MyOrderListBean.DataBean> moffData;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.fragment_order_list, container, false);
        mCache = ACache.get(getActivity());
        mLinNoData = (LinearLayout) inflate.findViewById(R.id.ll_no_publish);
        mPullRefrshListView = (PullToRefreshListView) inflate.findViewById(R.id.order_list_pull_refresh_list);
        // The adapter survives view re-creation and is built only when absent, so rows already
        // loaded are kept.
        if (mAdapter == null) {
            mAdapter = new MyOredeiListAdapter(mActivity);
        }
        // Every case looks up the order by the tapped row's position in the adapter, so mData and
        // the adapter's data must stay in step for the right order to be acted on.
        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, final int position) {
                switch (childView.getId()) {
                    case R.id.order_list_item_yp:
                        Intent mIntent = new Intent(mActivity, MyOrderDetailsActivity.class);
                        mIntent.putExtra("id", mAdapter.getItem(position).getId());
                        startActivity(mIntent);
                        break;
                    // Cancel shows the loading dialog, and the reply dismisses it before any
                    // check, so it also closes on a null reply.
                    case R.id.order_list_item_cancle:
                        getLoadingDialog().show();
                        getApp().getHttpUtil().CancleOrder(uid, mAdapter.getItem(position).getId(), new IAppCommonBeanHolder<OrderResultBean>() {
                            @Override
                            public void asyncHold(OrderResultBean bean) {
                                getLoadingDialog().dismiss();
                                if (bean != null) {
                                    if (bean.getCode() == 200) {
                                        // On success the row is first dropped locally, then the
                                        // list is reloaded from page 1 so it matches the server.
                                        mData.remove(position);
                                        mAdapter.setData(mData);
                                        mPullRefrshListView.setAdapter(mAdapter);
                                        mAdapter.notifyDataSetChanged();
                                        // Reloads from the first page after the local removal, so the
                                        // list ends up matching the server.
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
                    // The payment-choice screen receives the order's name, id and both amounts,
                    // plus the user's stored name and phone; paytype is always sent as "1".
                    case R.id.order_list_item_bt:
                        Intent intent = new Intent(mActivity, ChoicePayTypeActivity.class);
                        intent.putExtra("title", mAdapter.getItem(position).getMz_name());
                        intent.putExtra("orderid", mAdapter.getItem(position).getId());
                        intent.putExtra("totalMoney", mAdapter.getItem(position).getTotal_money());
                        intent.putExtra("money", mAdapter.getItem(position).getMoney());
                        intent.putExtra("name", getApp().getShareDataStr("name"));
                        intent.putExtra("phone", getApp().getShareDataStr("userPhone"));
                        intent.putExtra("paytype", "1");
                        startActivity(intent);
                        break;
                    case R.id.order_list_item_pj:
                        Intent intent1 = new Intent(mActivity, OrderComentActivity.class);
                        intent1.putExtra("id", mAdapter.getItem(position).getId());
                        startActivity(intent1);
                        break;
                    // Delete shows no loading dialog and triggers no reload; on code 200 only the
                    // local row is removed.
                    case R.id.order_list_item_delete:
                        getApp().getHttpUtil().deleteOrder(uid, mAdapter.getItem(position).getId(), new IAppCommonBeanHolder<OrderResultBean>() {
                            @Override
                            public void asyncHold(OrderResultBean bean) {
                                if (bean != null) {
                                    if (bean.getCode() == 200) {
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
                    case R.id.order_list_item_cache:
                        // findViewById on a view returns the view itself when its own id matches,
                        // so mTetCach is the tapped label, which reads "已缓存" once caching
                        // succeeds.
                        final TextView mTetCach = (TextView) childView.findViewById(R.id.order_list_item_cache);
                        // is_order marks the order for offline use; only after a 200 reply is the
                        // whole offline list fetched again and stored under "offLineOrder".
                        getApp().getHttpUtil().is_order(uid, mAdapter.getItem(position).getId(), new IAppCommonBeanHolder<NewOffLineOrderList>() {
                            @Override
                            public void asyncHold(NewOffLineOrderList bean) {
                                if (bean != null) {
                                    if (bean.getCode() == 200) {
                                        showToast("缓存订单成功");
                                        mTetCach.setText("已缓存");
                                        getApp().getHttpUtil().off_order(uid, new IAppCommonBeanHolder<MyOrderListBean>() {
                                            @Override
                                            public void asyncHold(MyOrderListBean bean) {
                                                if (bean != null) {
                                                    if (bean.getCode() == 200) {
                                                        mCache.put("offLineOrder", bean);
                                                    }
                                                }
                                            }
                                        });
                                    } else {
                                        showToast("缓存订单失败");
                                    }
                                }
                            }
                        });
                        // Sent at the same moment as is_order, independent of its result, so the
                        // order's detail is cached under "expired" plus its id whenever this
                        // request itself returns 200.
                        getApp().getHttpUtil().getMyOrderDetail(uid, mAdapter.getItem(position).getId(), "0", new IAppCommonBeanHolder<OrderDetailBean>() {
                            @Override
                            public void asyncHold(OrderDetailBean bean) {
                                if (bean != null) {
                                    if (bean.getCode() == 200) {
                                        mCache.put("expired" + mAdapter.getItem(position).getId(), bean);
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
    /**
     * Mode.BOTH enables both gestures; proxies taken with (false, true) label the bottom pull-up
     * footer, and those with (true, false) label the top pull-down header.
     */
    private void initPullToRefresh() {
        mPullRefrshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefrshListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        mPullRefrshListView.getLoadingLayoutProxy(false, true)
                .setRefreshingLabel("正在加载...");
        mPullRefrshListView.getLoadingLayoutProxy(false, true).setReleaseLabel(
                "松开加载更多...");
        mPullRefrshListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        mPullRefrshListView.getLoadingLayoutProxy(true, false)
                .setRefreshingLabel("正在刷新...");
        mPullRefrshListView.getLoadingLayoutProxy(true, false).setReleaseLabel(
                "松开刷新...");
        mPullRefrshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always restarts at page 1 and replaces mData with the reply; a non-200
                // reply leaves the list as it was and shows no message.
                page = 1;
                getApp().getHttpUtil().getMyOrderList(uid, page + "", new IAppCommonBeanHolder<MyOrderListBean>() {
                    @Override
                    public void asyncHold(MyOrderListBean bean) {
                        // The spinner is stopped before the reply is checked, so it ends even when
                        // the reply is null or an error.
                        mPullRefrshListView.onRefreshComplete();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                mData = bean.getData();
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
                // Advanced before the request, so the server is asked for the following page, for
                // example page 2 when page was 1; a non-200 reply shows the server's info text.
                page++;
                getApp().getHttpUtil().getMyOrderList(uid, page + "", new IAppCommonBeanHolder<MyOrderListBean>() {
                    @Override
                    public void asyncHold(MyOrderListBean bean) {
                        mPullRefrshListView.onRefreshComplete();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // Appends to mData, which is the same list the adapter shows.
                                mData.addAll(bean.getData());
                                mAdapter.setData(mData);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
            }
        });
        mPullRefrshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent(mActivity, MyOrderDetailsActivity.class);
                // The click position is reduced by one before indexing the adapter because the
                // pull-to-refresh list places a header row ahead of the adapter's items.
                mIntent.putExtra("id", mAdapter.getItem(position - 1).getId());
                startActivity(mIntent);
            }
        });
    }
    @Override
    public void initData() {
        // The token is reread on every call, so a login or logout since the last load is reflected
        // in later requests.
        uid = getApp().getShareDataStr("token");
        // Empty lists are created only on the first call so the callbacks have lists to work with
        // before any reply arrives.
        if (mData == null) {
            mData = new ArrayList<MyOrderListBean.DataBean>();
        }
        if (moffData == null){
            moffData = new ArrayList<MyOrderListBean.DataBean>();
        }

        getLoadingDialog().show();
        getApp().getHttpUtil().getMyOrderList(uid, page + "", new IAppCommonBeanHolder<MyOrderListBean>() {
            @Override
            public void asyncHold(MyOrderListBean bean) {
                getLoadingDialog().dismiss();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // Only a non-null data list hides the empty view and replaces mData; a
                        // non-200 reply shows the empty view on page 1 and the server's message on
                        // later pages.
                        if (bean.getData() != null) {
                            mLinNoData.setVisibility(View.GONE);
                            mData = bean.getData();
                            mAdapter.setData(mData);
                            mPullRefrshListView.setAdapter(mAdapter);
                        }
                    } else {
                        if (page == 1) {
                            mLinNoData.setVisibility(View.VISIBLE);
                        } else {
                            showToast(bean.getInfo());
                        }

                    }
                }
            }
        });
        // Runs alongside the order-list request: on success it caches the offline list, then
        // requests each offline order's detail and caches each one under "expired" plus that
        // order's id.
        getApp().getHttpUtil().off_order(uid, new IAppCommonBeanHolder<MyOrderListBean>() {
            @Override
            public void asyncHold(MyOrderListBean bean) {
                if (bean != null){
                    if (bean.getCode() == 200){
                        mCache.put("offLineOrder",bean);
                        moffData = bean.getData();
                        for (int i = 0; i< moffData.size(); i++){
                            // The loop index is copied into a final local so each reply knows
                            // which order it belongs to; moffData is read again when that reply
                            // arrives.
                            final int finalI = i;
                            getApp().getHttpUtil().getMyOrderDetail(uid, moffData.get(i).getId(), "0", new IAppCommonBeanHolder<OrderDetailBean>() {
                                @Override
                                public void asyncHold(OrderDetailBean bean) {
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            mCache.put("expired" + moffData.get(finalI).getId(), bean);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }
}
