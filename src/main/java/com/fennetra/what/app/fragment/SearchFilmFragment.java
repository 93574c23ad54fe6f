/*
 * Shows film search results for the query held by the host SerchActivity, as a two-column
 * staggered grid that pages in both directions. serchFilm sends every request: it reads the query
 * and the public city field and asks for the page in page. It then replaces the rows on page 1 or
 * appends them on later pages, and raises page. A pull-down or a "searchFilmList" broadcast resets
 * page to 1 before searching, and a pull-up asks for the next page. The receiver is registered
 * when the view is built and unregistered in onDestroy; tapping a card opens FeatureFilmActivity
 * with its id.
 */
package com.fennetra.what.app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.FeatureFilmActivity;
import com.fennetra.what.app.activity.SerchActivity;
import com.fennetra.what.app.adapter.FeatureFilmRecycleAdapter;
import com.fennetra.what.app.bean.FormalListBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.SpacesItemDecoration;
import com.fennetra.what.app.widge.WhatRecycleView;

import java.util.List;

/**
 * 搜索结果中的正片列表
 * 1.按SerchActivity的搜索内容分页检索正片
 * 2.收到"searchFilmList"广播时重新检索
 */

public class SearchFilmFragment extends BaseFragment implements BGAOnRVItemClickListener{

    private RecyclerView mRecyclerView;
    private FeatureFilmRecycleAdapter mAdapter;
    /**
     * Next page to request; set back to 1 whenever the search starts over.
     */
    public int page = 1;
    /**
     * Sent with every request; stays empty unless something sets it from outside.
     */
    public String city = "";
    private LinearLayout mNoFeatureFilm;
    private WhatRecycleView whatRecycleView;
    private Intent intent;
    private View inflate;

    private BroadcastReceiver mUnReadReceiver =new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
             page = 1;
             serchFilm();
        }
    };

    public static SearchFilmFragment newInstance() {
        SearchFilmFragment searchFilmFragment = new SearchFilmFragment();
        return searchFilmFragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.search_film_fragment, container, false);
        whatRecycleView = (WhatRecycleView) inflate.findViewById(R.id.search_film_recycleView);

        // Delayed by 200 ms, so the refresh starts after initView has set the mode and refresh
        // listener later in this method.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                whatRecycleView.setRefreshing();
            }
        }, 200);
        mNoFeatureFilm = (LinearLayout) inflate.findViewById(R.id.ll_no_publish);
        mRecyclerView = whatRecycleView.getRefreshableView();
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new FeatureFilmRecycleAdapter(mRecyclerView);
        SpacesItemDecoration decoration = new SpacesItemDecoration(16);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mAdapter);
        initListener();
        initBord();


        return inflate;
    }

    private void initBord() {
        // Registered on the activity, so the same receiver must be unregistered there in
        // onDestroy.
        mActivity.registerReceiver(mUnReadReceiver,new IntentFilter("searchFilmList"));
    }

    private void initListener() {
        whatRecycleView.setScrollingWhileRefreshingEnabled(true);
        whatRecycleView.setMode(PullToRefreshBase.Mode.BOTH);
        whatRecycleView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // With no search text, a pull-down only stops the spinner and sends no request.
                if (TextUtils.isEmpty(((SerchActivity) getActivity()).getSearchCon())) {
                    if (whatRecycleView.isRefreshing()) {
                        whatRecycleView.onRefreshComplete();
                    }
                } else {
                    page = 1;
                    serchFilm();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // page already holds the next page from the last non-empty result, so it is not
                // changed here.
                serchFilm();
            }
        });
        mAdapter.setOnRVItemClickListener(this);
    }


    /**
     * Left empty: requests go only through serchFilm, which the refresh listener and the broadcast
     * receiver call.
     */
    @Override
    public void initData() {

    }


    private void serchFilm() {
        getApp().getHttpUtil().getFormalList("1", city, ((SerchActivity) getActivity()).getSearchCon(),page+"", new IAppCommonBeanHolder<FormalListBean>() {
            @Override
            public void asyncHold(FormalListBean bean) {
                // The spinner stops first, so it ends even on a null result.
                if (whatRecycleView.isRefreshing()) {
                    whatRecycleView.onRefreshComplete();
                }
                if (bean != null) {
                    List<FormalListBean.DataBean> data = bean.getData();
                    if (bean.getCode() == 200) {
                        mNoFeatureFilm.setVisibility(View.GONE);
                        whatRecycleView.setVisibility(View.VISIBLE);
                        // Example: page 1 with 10 rows replaces the grid and sets page to 2; a
                        // pull-up then appends page 2 and sets page to 3; an empty page changes
                        // neither the rows nor page.
                        if (data.size()>0){
                            if (page>1){
                                mAdapter.addMoreData(data);
                            }else {
                                mAdapter.setData(data);
                            }
                            page++;
                        }

                    } else {
                        // Only code 302 is handled: on page 1 it swaps the grid for the
                        // empty-state view, and on later pages it shows the server message. Other
                        // codes leave the view as it is.
                        if (bean.getCode() == 302) {
                            if (page == 1) {
                                mNoFeatureFilm.setVisibility(View.VISIBLE);
                                whatRecycleView.setVisibility(View.GONE);
                            } else {
                                showToast(bean.getInfo());
                            }
                        }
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

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Built on the first tap and reused; each tap overwrites "id" before starting.
        if (intent == null) {
            intent = new Intent(mActivity, FeatureFilmActivity.class);
        }
        intent.putExtra("id", mAdapter.getItem(position).getId());
        startActivity(intent);
    }
}
