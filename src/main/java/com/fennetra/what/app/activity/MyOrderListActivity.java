/*
 * Hosts the user's order lists as three fragments in a pager: ticket orders,
 * AroundOrderListFragment, and offline orders. Three header tabs keep their selected state and
 * underline in step with the current page. The "type" extra picks the starting page, and tapping a
 * tab jumps straight to its page, after which the page listener updates the header. The class also
 * holds a pull-to-refresh list setup and a first-load request that page through getMyOrderList
 * using the counter p, keep rows in mData, and open MyOrderDetailsActivity for a tapped row.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.FragmentAdapter;
import com.fennetra.what.app.adapter.MyOredeiListAdapter;
import com.fennetra.what.app.bean.MyOrderListBean;
import com.fennetra.what.app.fragment.AroundOrderListFragment;
import com.fennetra.what.app.fragment.MyOffLineOrderListFragment;
import com.fennetra.what.app.fragment.MyTicketOrderListFragment;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.ThreadUtil;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.MainViewPager;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单列表页面
 */


public class MyOrderListActivity extends BaseActivity implements View.OnClickListener {

    private CommonActionBar mCommonbar;
    private PullToRefreshListView mPullRefrshListView;
    private MyOredeiListAdapter mAdapter;
    private String uid;
    private AutoLinearLayout mAutLinTicketList;
    private AutoLinearLayout mAutLinBoothList;
    private AutoLinearLayout mAutLinOfflineList;
    /**
     * Each underline belongs to one tab: expiredLine to the ticket tab, usedLine to the booth tab,
     * offLine to the offline tab.
     */
    private View expiredLine;
    private View usedLine;
    private View offLine;
    private MainViewPager activityOrderViewpager;
    private FragmentAdapter fragmentAdapter;
    /**
     * Page number sent as a string to getMyOrderList. It starts at 1, is reset to 1 on pull-down
     * and is raised by one on pull-up.
     */
    private int p = 1;
    /**
     * Rows behind the list adapter. The first load replaces the list, and pull-up appends to it.
     */
    private List<MyOrderListBean.DataBean> mData;
    private String type;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private MyTicketOrderListFragment myTicketOrderListFragment;
    private AroundOrderListFragment myAroundListFragment;
    private MyOffLineOrderListFragment myOffLineOrderListFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        initIntent();
        initView();
        // Built after initView; the list code below uses it only inside network callbacks.
        if (mAdapter == null) {
            mAdapter = new MyOredeiListAdapter(this);
        }

    }

    private void initIntent() {
        type = getIntent().getStringExtra("type");
    }

    private void initPullToRefresh() {
        // BOTH enables the pull-down header for refreshing and the pull-up footer for loading
        // more.
        mPullRefrshListView.setMode(PullToRefreshBase.Mode.BOTH);
        //上拉加载文字描述
        mPullRefrshListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        mPullRefrshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        mPullRefrshListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");
        //下拉刷新文字描述
        mPullRefrshListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        mPullRefrshListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        mPullRefrshListView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");
        //刷新监听事件
        mPullRefrshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Closes the refresh indicator after 3000 ms even if no reply has come. The reply
                // callback also calls onRefreshComplete, so it can run twice.
                ThreadUtil.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        mPullRefrshListView.onRefreshComplete();
                    }
                }, 3000);
                // Going back to page 1 makes the reply replace the list rather than extend it.
                p = 1;
                //网络请求
                getApp().getHttpUtil().getMyOrderList(uid, p + "", new IAppCommonBeanHolder<MyOrderListBean>() {
                    @Override
                    public void asyncHold(MyOrderListBean bean) {
                        mPullRefrshListView.onRefreshComplete();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // Page 1 replaces the adapter's data, and the adapter is
                                // reattached to the list.
                                mAdapter.setData(bean.getData());
                                mPullRefrshListView.setAdapter(mAdapter);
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
                // p is raised before the request. For example, after pages 1 and 2, p is 2 and the
                // next pull asks for "3". A null or non-200 reply does not lower p, so the pull
                // after that asks for "4".
                p = p + 1;
                getApp().getHttpUtil().getMyOrderList(uid, p + "", new IAppCommonBeanHolder<MyOrderListBean>() {
                    @Override
                    public void asyncHold(MyOrderListBean bean) {
                        mPullRefrshListView.onRefreshComplete();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // The new page is appended to the accumulated rows, and the whole
                                // list is handed back to the adapter.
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
    }

    private void initView() {
        mCommonbar = (CommonActionBar) findViewById(R.id.activity_sponsor_bar);
        mCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mPullRefrshListView = (PullToRefreshListView) findViewById(R.id.order_list_pull_refresh_list);
        activityOrderViewpager = (MainViewPager) findViewById(R.id.activity_order_viewpager);
        mAutLinTicketList = (AutoLinearLayout) findViewById(R.id.order_piaojuan);
        mAutLinBoothList = (AutoLinearLayout) findViewById(R.id.order_booth);
        usedLine = findViewById(R.id.used_line);
        expiredLine = findViewById(R.id.expired_line);
        mAutLinOfflineList = (AutoLinearLayout) findViewById(R.id.lixian_order);
        offLine = findViewById(R.id.lixian_line);

        mAutLinTicketList.setOnClickListener(this);
        mAutLinBoothList.setOnClickListener(this);
        mAutLinOfflineList.setOnClickListener(this);
        // Default header state: the ticket tab is selected with its underline shown. The type
        // check below may change it.
        mAutLinTicketList.setSelected(true);
        mAutLinBoothList.setSelected(false);
        mAutLinOfflineList.setSelected(false);
        expiredLine.setVisibility(View.VISIBLE);
        usedLine.setVisibility(View.INVISIBLE);
        offLine.setVisibility(View.INVISIBLE);

        initFragmentList();
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        activityOrderViewpager.setAdapter(fragmentAdapter);
        // "1" shows page 0 and "2" shows page 1. Any other value leaves the pager on page 0 with
        // the default header.
        if (type.equals("1")) {
            //显示门票
            activityOrderViewpager.setCurrentItem(0);
            mAutLinTicketList.setSelected(true);
            expiredLine.setVisibility(View.VISIBLE);
            usedLine.setVisibility(View.INVISIBLE);
        } else if (type.equals("2")) {
            //显示摊位
            activityOrderViewpager.setCurrentItem(1);
            // Moving to page 1 here may not fire onPageSelected before the listener is added
            // below, so the header is set by hand.
            mAutLinTicketList.setSelected(false);
            mAutLinBoothList.setSelected(true);
            expiredLine.setVisibility(View.INVISIBLE);
            usedLine.setVisibility(View.VISIBLE);
        }

        //监听Viewpage滑动
        activityOrderViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All three tabs are cleared first so that only the tab for the new page ends up
                // selected. The underlines are set explicitly in each case.
                resetView();
                switch (position) {
                    case 0:
                        mAutLinTicketList.setSelected(true);
                        expiredLine.setVisibility(View.VISIBLE);
                        usedLine.setVisibility(View.INVISIBLE);
                        offLine.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        expiredLine.setVisibility(View.INVISIBLE);
                        usedLine.setVisibility(View.VISIBLE);
                        offLine.setVisibility(View.INVISIBLE);
                        mAutLinBoothList.setSelected(true);
                        break;
                    case 2:
                        offLine.setVisibility(View.VISIBLE);
                        expiredLine.setVisibility(View.INVISIBLE);
                        usedLine.setVisibility(View.INVISIBLE);
                        mAutLinOfflineList.setSelected(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // With three pages, a limit of 3 keeps every fragment alive while paging, so none is
        // destroyed and rebuilt.
        activityOrderViewpager.setOffscreenPageLimit(3);
    }

    /**
     * The order of these adds fixes the page indices 0, 1 and 2 that onClick, onPageSelected and
     * the type check rely on.
     */
    private void initFragmentList() {
        myTicketOrderListFragment = new MyTicketOrderListFragment();
        myAroundListFragment = new AroundOrderListFragment();
        myOffLineOrderListFragment = new MyOffLineOrderListFragment();
        mFragmentList.add(myTicketOrderListFragment);
        mFragmentList.add(myAroundListFragment);
        mFragmentList.add(myOffLineOrderListFragment);

    }

    private void resetView() {
        mAutLinTicketList.setSelected(false);
        mAutLinBoothList.setSelected(false);
        mAutLinOfflineList.setSelected(false);
    }


    private void initData() {
        // The stored token is sent as the uid for this request and for later pull requests.
        uid = getApp().getShareDataStr("token");
        if (mData == null) {
            mData = new ArrayList<>();
        }
        loadingDialog.show();

        //网络请求

        getApp().getHttpUtil().getMyOrderList(uid, p + "", new IAppCommonBeanHolder<MyOrderListBean>() {
            @Override
            public void asyncHold(MyOrderListBean bean) {
                loadingDialog.dismiss();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        if (bean.getData() != null) {
                            // mData now points to the response list. The adapter gets the same
                            // list, so later pull-up appends land in the rows it shows.
                            mData = bean.getData();
                            mAdapter.setData(mData);
                            mPullRefrshListView.setAdapter(mAdapter);
                            //点击进入订单详情
                            mPullRefrshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent mIntent = new Intent(MyOrderListActivity.this, MyOrderDetailsActivity.class);
                                    // PullToRefreshListView puts its own header at position 0, so
                                    // the rows are shifted by one. Tapping the first order gives
                                    // position 1, which maps to mData index 0.
                                    mIntent.putExtra("id", mData.get(position - 1).getId());
                                    startActivity(mIntent);
                                }
                            });
                        }
                    } else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_piaojuan:
                // The false argument jumps without a smooth scroll. onPageSelected then updates
                // the tab selection and underlines.
                activityOrderViewpager.setCurrentItem(0, false);

                break;
            case R.id.order_booth:
                activityOrderViewpager.setCurrentItem(1, false);
                break;
            case R.id.lixian_order:
                activityOrderViewpager.setCurrentItem(2, false);
                break;

        }
    }

}
