/*
 * Lists orders fetched page by page with the stored token. Pull-down reloads page 1, pull-up
 * appends the next page, and row buttons and row taps open order screens or delete an order.
 * initData loads page 1 behind a loading dialog and sets p to 2; the two refresh callbacks then
 * share p and mData, replacing or extending the list the adapter shows. Every row action reads
 * mAdapter.getData(), so it acts on whatever list the last successful load installed. After a
 * successful delete, deleteOrder reruns initData to reload from page 1.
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
import com.fennetra.what.app.activity.AlreadyGoodsOrderActivity;
import com.fennetra.what.app.activity.AroundOderDeleteActivity;
import com.fennetra.what.app.activity.AroundOrderReceiveStatusActivity;
import com.fennetra.what.app.activity.StayGoodsOrderActivity;
import com.fennetra.what.app.adapter.FragmentAroundListAdapter;
import com.fennetra.what.app.bean.AroundOrderListBean;
import com.fennetra.what.app.bean.OrderResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;

import java.util.ArrayList;
import java.util.List;

public class AroundOrderListFragment extends BaseFragment {

    private View inflate;
    private LinearLayout mLinNoData;
    private PullToRefreshListView mPullRefrshListView;
    private String uid;
    private FragmentAroundListAdapter mAdapter;
    /**
     * Next page to request. initData sets it to 2 after loading page 1, pull-down resets it to 1
     * and then raises it to 2 on success, and each successful pull-up adds one.
     */
    private int p = 1;//页码
    /**
     * Backing list that pull-up appends to in place, so initData creates an empty list when it is
     * still null, before any pull-up can run.
     */
    private List<AroundOrderListBean.DataBean> mData;


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.fragment_around_order_list, container, false);
        mLinNoData = (LinearLayout) inflate.findViewById(R.id.ll_no_publish);
        mPullRefrshListView = (PullToRefreshListView) inflate.findViewById(R.id.around_order_list_pull_refresh_list);
        // The adapter is created only once, so if the view is inflated again the existing adapter
        // and its data are reused.
        if(mAdapter==null){
            mAdapter = new FragmentAroundListAdapter(mActivity);
        }
        mPullRefrshListView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {

                // Clicks on buttons inside a row use the adapter index directly, unlike row taps,
                // which subtract one from the list position.
                switch(childView.getId()) {
                    case R.id.order_list_item_delete://删除订单
                        // Orders of type 0 are deleted straight away through deleteOrder; any
                        // other type opens the delete screen with the order id.
                        if(mAdapter.getData().get(position).getType()==0){
                            deleteOrder(mAdapter.getData().get(position).getId());
                        }else{
                            Intent mIntent = new Intent(mActivity, AroundOderDeleteActivity.class);
                            mIntent.putExtra("orderid",mAdapter.getData().get(position).getId());
                            startActivity(mIntent);
                        }
                        break;
                    case R.id.order_list_item_sure://确认
                        Intent mIntent = new Intent(mActivity, AlreadyGoodsOrderActivity.class);
                        mIntent.putExtra("orderid",mAdapter.getData().get(position).getId());
                        startActivity(mIntent);
                        break;
                    case R.id.order_list_item_take://接单
                        Intent mIntentAccept = new Intent(mActivity, AroundOrderReceiveStatusActivity.class);
                        //订单id
                        mIntentAccept.putExtra("orderid", mAdapter.getData().get(position).getId());
                        // The accept screen gets both the order id and the row's mz_id.
                        mIntentAccept.putExtra("mzid", mAdapter.getData().get(position).getMz_id());
                        startActivity(mIntentAccept);
                        break;
                }
            }
        });

        initPullToRefresh();
        return inflate;
    }

    private void initPullToRefresh() {

        // BOTH turns on pull-down, handled by onPullDownToRefresh, and pull-up, handled by
        // onPullUpToRefresh.
        mPullRefrshListView.setMode(PullToRefreshBase.Mode.BOTH);

        // 上拉加载更多
        mPullRefrshListView.getLoadingLayoutProxy(false, true)
                .setPullLabel("上拉加载...");// 刚上拉时，显示的提示
        mPullRefrshListView.getLoadingLayoutProxy(false, true)
                .setRefreshingLabel("正在加载...");// 加载时
        mPullRefrshListView.getLoadingLayoutProxy(false, true)
                .setReleaseLabel("松开加载更多...");// 上拉达到一定距离时，显示的提示

        //下拉刷新
        mPullRefrshListView.getLoadingLayoutProxy(true, false)
                .setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
        mPullRefrshListView.getLoadingLayoutProxy(true, false)
                .setRefreshingLabel("正在刷新...");// 刷新时
        mPullRefrshListView.getLoadingLayoutProxy(true, false)
                .setReleaseLabel("松开刷新...");// 下拉达到一定距离时，显示的提示
        mPullRefrshListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                        //下拉刷新
                        p=1;
                        // p is reset to 1 just above, so this always asks for "1", the string form
                        // of the page number.
                        getApp().getHttpUtil().getAroundOrderList(uid, p + "", new IAppCommonBeanHolder<AroundOrderListBean>() {
                            @Override
                            public void asyncHold(AroundOrderListBean bean) {
                                // Ends the refresh indicator before checking the result, so it
                                // stops on a null or failed response too.
                                mPullRefrshListView.onRefreshComplete();
                                if (bean != null) {
                                    if (bean.getCode() == 200) {
                                        // After page 1 loads, p becomes 2, ready for the next
                                        // pull-up.
                                        p++;
                                        //替换为第一页数据
                                        mData = bean.getData() != null ? bean.getData() : new ArrayList<AroundOrderListBean.DataBean>();
                                        mAdapter.setData(mData);
                                        // The adapter is told to redraw after its list is
                                        // replaced.
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        showToast(bean.getInfo());
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                        //上拉加载
                        getApp().getHttpUtil().getAroundOrderList(uid, p + "", new IAppCommonBeanHolder<AroundOrderListBean>() {
                            @Override
                            public void asyncHold(AroundOrderListBean bean) {
                                // Ends the pull-up indicator whatever the result.
                                mPullRefrshListView.onRefreshComplete();
                                if (bean != null) {
                                    if (bean.getCode() == 200) {
                                        // p advances on every 200 response, including one whose
                                        // data is null, so the next pull-up asks for the following
                                        // page.
                                        p++;
                                        //加载更多数据,拼接
                                        if (bean.getData() != null) {
                                            // Appends in place to mData, which after initData or a
                                            // pull-down is the list taken from the server
                                            // response.
                                            mData.addAll(bean.getData());
                                        }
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
                // position-1 turns the list row into an adapter index. Rows of type 0 ignore taps;
                // for the others the status string picks the screen: "2" opens
                // StayGoodsOrderActivity, "5" opens the accept screen with the order id and mz_id,
                // "6" opens AlreadyGoodsOrderActivity, "7" opens the delete screen, and any other
                // status does nothing.
                if(mAdapter.getData().get(position-1).getType()!=0){
                    switch (mAdapter.getData().get(position-1).getStatus()){
                        case "2":
                            Intent mIntent = new Intent(mActivity, StayGoodsOrderActivity.class);
                            mIntent.putExtra("orderid",mAdapter.getData().get(position-1).getId());
                            startActivity(mIntent);
                            break;
                        case "5":
                            Intent mIntentAccept = new Intent(mActivity, AroundOrderReceiveStatusActivity.class);
                            //订单id
                            mIntentAccept.putExtra("orderid", mAdapter.getData().get(position-1).getId());
                            mIntentAccept.putExtra("mzid", mAdapter.getData().get(position-1).getMz_id());
                            startActivity(mIntentAccept);
                            break;
                        case "6":
                            Intent mIntentSure = new Intent(mActivity, AlreadyGoodsOrderActivity.class);
                            mIntentSure.putExtra("orderid",mAdapter.getData().get(position-1).getId());
                            startActivity(mIntentSure);
                            break;
                        case "7"://删除订单
                            Intent mIntentAroundDelete = new Intent(mActivity, AroundOderDeleteActivity.class);
                            mIntentAroundDelete.putExtra("orderid",mAdapter.getData().get(position-1).getId());
                            startActivity(mIntentAroundDelete);
                            break;
                        default://其他状态
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // uid holds the stored "token" value and is reused by both refresh callbacks and by
        // deleteOrder.
        uid = getApp().getShareDataStr("token");
        if(mData==null){
            mData = new ArrayList<>();
        }
        // The dialog shown here is dismissed at the top of the callback, so it closes even when
        // bean is null.
        getLoadingDialog().show();
        getApp().getHttpUtil().getAroundOrderList(uid, "1", new IAppCommonBeanHolder<AroundOrderListBean>() {
            @Override
            public void asyncHold(AroundOrderListBean bean) {
                getLoadingDialog().dismiss();
                if(bean!=null){
                    if(bean.getCode()==200){
                        // Page 1 was just loaded, so the next page to request is 2.
                        p = 2;
                        // If data is null, the empty view and the previous list stay as they were,
                        // although p is already 2.
                        if(bean.getData()!=null){
                            mLinNoData.setVisibility(View.GONE);
                            mData = bean.getData();
                            mAdapter.setData(mData);
                            // The adapter is attached again after the new list is set.
                            mPullRefrshListView.setAdapter(mAdapter);
                        }
                    }else{
                        // Example: if the first initData fails while p is still 1, the empty view
                        // appears; if a reload after a delete fails once p is 2, only a toast
                        // appears.
                        if(p==1)
                            mLinNoData.setVisibility(View.VISIBLE);
                        else
                            showToast(bean.getInfo());
                    }
                }
            }
        });
    }

    /**
     * Sends the delete request for one order and reports the server message whether it succeeds or
     * fails.
     */
    private void deleteOrder(String orderid) {
        getApp().getHttpUtil().deleteOrder(uid,orderid, new IAppCommonBeanHolder<OrderResultBean>() {
            @Override
            public void asyncHold(OrderResultBean bean) {
                if(bean!=null){
                    if (bean.getCode()==200){
                        showToast(bean.getInfo());
                        // Reloads from page 1 so the deleted row leaves the list; on success p
                        // goes back to 2.
                        initData();
                    }else{
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }
}
