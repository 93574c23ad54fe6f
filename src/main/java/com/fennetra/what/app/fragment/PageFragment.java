/*
 * Shows one category of feature films, chosen by the id passed to newInstance, as a two-column
 * staggered grid that loads page by page from getFormalList. Pull-down and a "PublishFeatureFilm"
 * broadcast reset page to 1 and reload, while pull-up requests the current page and appends. The
 * response callback both renders the list and advances page, so page names the next page to fetch.
 * It switches between the grid and an empty-state panel by response code, and tapping a card opens
 * FeatureFilmActivity with that item's id.
 */
package com.fennetra.what.app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.FeatureFilmActivity;
import com.fennetra.what.app.adapter.FeatureFilmRecycleAdapter;
import com.fennetra.what.app.bean.FormalListBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.SpacesItemDecoration;
import com.fennetra.what.app.widge.WhatRecycleView;

import java.util.List;

/**
 * Use the {@link PageFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PageFragment extends BaseFragment implements BGAOnRVItemClickListener {

    /**
     * Bundle key under which newInstance stores the category id that onCreate reads back.
     */
    public static final String ARGS_PAGE = "args_page";
    private String id;
    private View parent;
    private FeatureFilmRecycleAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private WhatRecycleView whatRecycleView;
    /**
     * Next page to request. It starts at 1 and is raised only after a non-empty successful page,
     * so a pull-up that returns nothing asks for the same page again next time.
     */
    public int page = 1;
    /**
     * Filled from shared data in initListener and sent with every request; sear is sent as the
     * search term and is not changed anywhere in this class.
     */
    public String city = "";
    public String sear="";
    /**
     * Created on the first item tap and then reused; each tap overwrites its "id" extra.
     */
    private Intent intent;
    private LinearLayout mNoFeatureFilm;

    // Required empty public constructor
    public PageFragment() {
    }


    /**
     * The id travels in the fragment arguments, which the platform keeps when it recreates the
     * fragment.
     */
    public static PageFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(ARGS_PAGE, id);
        PageFragment fragment = new PageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on newInstance having set the arguments; a fragment built with only the empty
        // constructor has none.
        id = getArguments().getString(ARGS_PAGE);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        parent = inflater.inflate(R.layout.fragment_item_feature_film, container, false);
        whatRecycleView = (WhatRecycleView) parent.findViewById(R.id.page_fragment_recycleView);
        mNoFeatureFilm = (LinearLayout) parent.findViewById(R.id.ll_no_feature_film);

        mRecyclerView = whatRecycleView.getRefreshableView();
        // Two vertical columns; SpacesItemDecoration(16) adds the gap between cards.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new FeatureFilmRecycleAdapter(mRecyclerView);
        SpacesItemDecoration decoration = new SpacesItemDecoration(16);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mAdapter);
        // The receiver is registered on every view creation, which pairs with the unregister in
        // onDestroyView so each view lifetime holds one registration.
        initListener();
        registReceiver();

        return parent;
    }

    private void registReceiver() {
        IntentFilter intentFilter = new IntentFilter("PublishFeatureFilm");
        mActivity.registerReceiver(mReceiver,intentFilter);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so the receiver cannot call initData against
        // views that no longer exist.
        mActivity.unregisterReceiver(mReceiver);
        super.onDestroyView();
    }

    /**
     * 收到发布广播后，从第一页刷新列表
     */
    private BroadcastReceiver mReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            page=1;
            initData();
        }
    };

    private void initListener() {
        whatRecycleView.setScrollingWhileRefreshingEnabled(true);
        // BOTH enables pull-down to reload and pull-up to load the next page.
        whatRecycleView.setMode(PullToRefreshBase.Mode.BOTH);
        whatRecycleView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Resetting page makes the callback replace the list instead of appending to it.
                page = 1;
                initData();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Keeps page as the last success left it, so this fetches the following page.
                initData();
            }
        });
        mAdapter.setOnRVItemClickListener(this);
        city = mActivity.getApp().getShareDataStr("city");
    }

    @Override
    public void initData() {

        // page is sent as a string. Example: after two successful pages page is 3, so pull-up asks
        // for "3"; non-empty data there is appended and page becomes 4.
        getApp().getHttpUtil().getFormalList(id, city, sear, page + "", new IAppCommonBeanHolder<FormalListBean>() {
            @Override
            public void asyncHold(FormalListBean bean) {
                // Stops the pull spinner on any response, including null or error codes.
                if (whatRecycleView.isRefreshing()) {
                    whatRecycleView.onRefreshComplete();
                }
                if (bean != null) {
                    List<FormalListBean.DataBean> data = bean.getData();
                    if (bean.getCode() == 200) {
                        mNoFeatureFilm.setVisibility(View.GONE);
                        whatRecycleView.setVisibility(View.VISIBLE);
                        // An empty page with code 200 changes nothing, leaving the current items
                        // and page as they are.
                        if (data.size() > 0) {
                            if (page > 1) {
                                mAdapter.addMoreData(data);
                            } else {
                                mAdapter.setData(data);
                            }
                            page++;
                        }
                    } else if (bean.getCode() == 302) {
                        // Code 302 on the first page swaps the grid for the empty panel; on later
                        // pages it only shows the server's info message.
                        if (page == 1) {
                            mNoFeatureFilm.setVisibility(View.VISIBLE);
                            whatRecycleView.setVisibility(View.GONE);
                        } else {
                            showToast(bean.getInfo());
                        }
                    }

                }
            }
        });

    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        if (intent == null) {
            intent = new Intent(mActivity, FeatureFilmActivity.class);
        }
        // Reads the tapped item's id straight from the adapter at the clicked position.
        intent.putExtra("id", mAdapter.getItem(position).getId());
        startActivity(intent);
    }

}
