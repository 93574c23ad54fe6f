/*
 * Shows a paged, pull-to-refresh list of goods requested with the fixed argument "1", lets a row's
 * button send a take-down request with "2", and opens a detail screen when a row is tapped. One
 * page counter is shared by pull-down, pull-up, the take-down callback and the broadcast receiver.
 * Each of them either resets it to 1 for a full reload or leaves it, and initData increments it
 * only after a successful load. The receiver is registered from initView and unregistered in
 * onDestroy.
 */
package com.fennetra.what.app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.fennetra.what.app.activity.PhotographyPackageHomeDetalisActivity;
import com.fennetra.what.app.adapter.GoddsListAdapter;
import com.fennetra.what.app.bean.GoddsListBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;

/**
 * 已上架
 */
public class GroundingGoodsFragment extends BaseFragment {
    /**
     * Root view inflated in initView and returned to the caller.
     */
    private View inflate;
    private GoddsListAdapter mAdapter;
    private PullToRefreshListView mPullReshListView;
    /**
     * Token read from shared data at the start of every initData call and reused as the user
     * argument of the take-down request.
     */
    private String uid;
    private LinearLayout mLinNOData;
    /**
     * Any "userPhoto" broadcast reloads the list from page 1.
     */
    private BroadcastReceiver mUpdateUserPhoto = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            page = 1;
            initData();
        }
    };
    /**
     * Next page to request. A value of 1 replaces the adapter's data and anything larger appends.
     * It only moves forward after a response with code 200.
     */
    private int page = 1;

    public static GroundingGoodsFragment newInstance() {
        GroundingGoodsFragment goodsFragment = new GroundingGoodsFragment();
        return goodsFragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.fagment_goods, container, false);
        mPullReshListView = (PullToRefreshListView) inflate.findViewById(R.id.goods_refresh_list);
        mLinNOData = (LinearLayout) inflate.findViewById(R.id.ll_no_publish);
        mPullReshListView.setMode(PullToRefreshBase.Mode.BOTH);// 既能下拉刷新也能上拉加载更多
        //设置上拉下拉刷新的标签
        mPullReshListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");// 刚下拉时，显示的提示
        mPullReshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");// 刷新时
        mPullReshListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");// 下来达到一定距离时，显示的提示
        // The (true, false) proxy styles the header shown on pull-down, and the (false, true)
        // calls above style the footer shown on pull-up.
        mPullReshListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        mPullReshListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        mPullReshListView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");
        // 设置上拉下拉监听
        mPullReshListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        //刷新需要重置页数为1
                        page = 1;
                        // With page back at 1, the response replaces the whole list instead of
                        // appending to it.
                        initData();
                    }

                    // Pull-up leaves page untouched because the last successful load already
                    // advanced it. If that load failed, the same page is requested again.
                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {

                        // 下一页
                        initData();
                    }
                });
        // The adapter is only attached to the list when the first page arrives in initData, so
        // until then the list has no adapter.
        mAdapter = new GoddsListAdapter(mActivity, 1);
        //监听上下架
        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView,
                                         int position) {


                // Only the take-down button is handled; clicks on any other child view are
                // ignored.
                switch (childView.getId()) {
                    case R.id.godds_add_down:
                        // Page is reset before the request so that the initData run after a
                        // successful take-down reloads from the first page. Because the reset
                        // happens even when the request fails, the next pull-up then asks for page
                        // 1 again.
                        page = 1;
                        // The child-click position is already an adapter index, so no offset is
                        // applied here, unlike the row click below. A null response is ignored
                        // without a message.
                        getApp().getHttpUtil().upDownDeleteGodds(((GoddsListBean.DataBean) mAdapter.getItem(position)).getId(), uid, "2", new IAppCommonBeanHolder<ResultBean>() {
                            @Override
                            public void asyncHold(ResultBean bean) {
                                if (bean != null) {
                                    if (bean.getCode() == 200) {
                                        showToast("商品下架成功");
                                        initData();
                                    } else {
                                        showToast(bean.getInfo());
                                    }
                                }
                            }
                        });
                        break;

                }
            }
        });
        //点击条目进入详情
        mPullReshListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {

                        // The row position counts the pull-to-refresh header row at index 0, so
                        // one is subtracted to reach the adapter item. For example, tapping the
                        // first goods row gives position 1 and reads item 0.
                        Intent mIntent = new Intent(mActivity, PhotographyPackageHomeDetalisActivity.class);
                        mIntent.putExtra("pid",
                                ((GoddsListBean.DataBean) mAdapter.getItem(position - 1)).getId());
                        mIntent.putExtra("type", "1");
                        startActivity(mIntent);
                    }

                });
        // The receiver is registered before the first load so that any broadcast arriving
        // afterwards triggers a reload.
        initReceiver();
        initData();
        return inflate;
    }


    @Override
    public void initData() {
        // Re-reading the token on every load means a token changed elsewhere is used on the next
        // refresh.
        uid = getApp().getShareDataStr("token");
        getApp().getHttpUtil()
                .getGoddsList(uid, "1", page + "", new IAppCommonBeanHolder<GoddsListBean>() {
                    @Override
                    public void asyncHold(GoddsListBean bean) {
                        // The refresh indicator is stopped for every response, including a null
                        // one, so the list never stays stuck in its loading state.
                        mPullReshListView.onRefreshComplete();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                mLinNOData.setVisibility(View.GONE);
                                mPullReshListView.setVisibility(View.VISIBLE);
                                // On page 1 the adapter gets fresh data and is attached to the
                                // list again, which also covers the first load when no adapter is
                                // attached yet.
                                if (page == 1) { // 第一次请求接口数据
                                    mAdapter.setData(bean.getData());
                                    mPullReshListView.setAdapter(mAdapter);
                                } else {
                                    mAdapter.addMoreData(bean.getData());
                                }
                                // For example, the first successful load leaves page at 2, so the
                                // next pull-up sends "2".
                                page++;
                            } else {
                                // A failure on the first page swaps the list for the empty-state
                                // layout. A failure on a later page keeps the rows already shown
                                // and only toasts the server's message.
                                if (page == 1) {
                                    mLinNOData.setVisibility(View.VISIBLE);
                                    mPullReshListView.setVisibility(View.GONE);
                                } else {
                                    showToast(bean.getInfo());
                                }
                            }
                        }

                    }
                });
    }


    /**
     * 注册广播  出售中 上下架刷新数据
     */
    private void initReceiver() {
        IntentFilter mUpDateFilter = new IntentFilter("userPhoto");
        mActivity.registerReceiver(mUpdateUserPhoto, mUpDateFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initView, pairing it with the fragment's
        // destruction.
        mActivity.unregisterReceiver(mUpdateUserPhoto);
    }

}
