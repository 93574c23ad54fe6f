/*
 * Lists the current user's goods that are not on sale (list type "2"), with paging by pull
 * gestures and row actions to put an item on sale, edit it or delete it. initView configures the
 * pull-to-refresh list and the adapter, registers a broadcast receiver and loads the first page.
 * initData fetches page p and either replaces or appends rows. The page counter p is shared by the
 * refresh callbacks, the row actions and the receiver, and each of them sets it to 1 before
 * reloading so the reply replaces the list. The receiver registered in initView is unregistered in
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
import com.fennetra.what.app.activity.ModifiyGoodsActivity;
import com.fennetra.what.app.activity.PhotographyPackageHomeDetalisActivity;
import com.fennetra.what.app.adapter.GoddsListAdapter;
import com.fennetra.what.app.bean.GoddsListBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;

/**
 * 未上架商品
 */
public class UnGroundingGoodsFragment extends BaseFragment {
    private View inflate;
    private String uid;
    private PullToRefreshListView mPullReshListView;
    private GoddsListAdapter mAdapter;
    private LinearLayout mLinNOData;
    /**
     * Next page to request; it is incremented only after a 200 reply, so a failed page is
     * requested again.
     */
    private int p = 1;

    public static UnGroundingGoodsFragment newInstance() {
        UnGroundingGoodsFragment ungoodsFragment = new UnGroundingGoodsFragment();
        return ungoodsFragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.fragment_un_goods, container, false);
        mPullReshListView = (PullToRefreshListView) inflate.findViewById(R.id.goods_refresh_list);
        mLinNOData = (LinearLayout) inflate.findViewById(R.id.ll_no_publish);
        mPullReshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullReshListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        mPullReshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        mPullReshListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");
        mPullReshListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        mPullReshListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        mPullReshListView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");
        mPullReshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                p = 1;
                initData();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData();
            }
        });

        mAdapter = new GoddsListAdapter(mActivity, 2);
        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, final int position) {
                switch (childView.getId()) {
                    case R.id.godds_add_up://上架
                        // Reset before the request so the reload after success starts from page 1;
                        // it stays 1 even if the request fails.
                        p = 1;
                        // Action "1" puts the item on sale, and action "3" below deletes it; on a
                        // 200 reply both reload the list from page 1.
                        getApp().getHttpUtil().upDownDeleteGodds(mAdapter.getItem(position).getId(), uid, "1", new IAppCommonBeanHolder<ResultBean>() {
                            @Override
                            public void asyncHold(ResultBean bean) {
                                if (bean != null) {
                                    if (bean.getCode() == 200) {
                                        showToast("商品上架成功");
                                        initData();
                                    } else {
                                        showToast(bean.getInfo());
                                    }
                                }
                            }
                        });

                        break;
                    case R.id.godds_add_xiu://修改
                        // Editing opens a separate screen, and this list does not reload on its
                        // own when that screen closes.
                        Intent intent = new Intent(getActivity(), ModifiyGoodsActivity.class);
                        intent.putExtra("pid", mAdapter.getItem(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.godds_add_delete:
                        p = 1;
                        getApp().getHttpUtil().upDownDeleteGodds(mAdapter.getItem(position).getId(), uid, "3", new IAppCommonBeanHolder<ResultBean>() {
                            @Override
                            public void asyncHold(ResultBean bean) {
                                if (bean != null) {
                                    if (bean.getCode() == 200) {
                                        showToast("商品删除成功");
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
        mPullReshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mActivity, PhotographyPackageHomeDetalisActivity.class);
                // Uses position - 1 because the pull-to-refresh ListView places its loading header
                // at position 0; the child-click handler above receives adapter positions and
                // needs no offset.
                intent.putExtra("pid", mAdapter.getItem(position - 1).getId());
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        initReceiver();
        initData();
        return inflate;
    }

    @Override
    public void initData() {
        // The token is re-read on every load, which also fills uid for the row actions before any
        // row can be tapped.
        uid = getApp().getShareDataStr("token");
        getApp().getHttpUtil().getGoddsList(uid, "2", p + "", new IAppCommonBeanHolder<GoddsListBean>() {
            @Override
            public void asyncHold(GoddsListBean bean) {
                // Ends the pull gesture first, even when the reply is null.
                mPullReshListView.onRefreshComplete();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mLinNOData.setVisibility(View.GONE);
                        mPullReshListView.setVisibility(View.VISIBLE);
                        // The adapter is attached only for page 1 replies. Example: p=1 sets the
                        // data and p becomes 2, then a pull-up requests "2", appends its rows and
                        // p becomes 3.
                        if (p == 1) {
                            mAdapter.setData(bean.getData());
                            mPullReshListView.setAdapter(mAdapter);
                        } else {
                            mAdapter.addMoreData(bean.getData());
                        }
                        p++;

                    } else {
                        // A non-200 first page shows the empty view and hides the list, while a
                        // later page only shows the server's info and keeps the existing rows.
                        if (p == 1) {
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

    private void initReceiver() {
        // The same "userPhoto" action that TransitExhibitionFragment sends after a successful
        // like.
        IntentFilter mUpDateFilter = new IntentFilter("userPhoto");
        mActivity.registerReceiver(mUpdateUserPhoto, mUpDateFilter);
    }

    private BroadcastReceiver mUpdateUserPhoto = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any matching broadcast triggers a full reload from page 1.
            p = 1;
            initData();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with initReceiver, which registered the receiver on mActivity, so it is removed
        // from that same context.
        mActivity.unregisterReceiver(mUpdateUserPhoto);
    }
}
