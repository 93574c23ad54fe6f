/*
 * Shows a paged, two-column staggered grid of photos for the id passed in the launching intent,
 * loading pages through the app's HTTP helper. onCreate runs its steps in a fixed order: bind
 * views, read intent extras, build the grid and adapter, attach the refresh and item listeners,
 * register a broadcast receiver, then request the first page. Pull-down and the broadcast reset to
 * page 1, while pull-up asks for the current page. The shared page counter advances only after a
 * successful, non-empty response.
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.ReturnPhotoRecycleAdapter;
import com.fennetra.what.app.bean.ReturnPhotoListBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.SpacesItemDecoration;
import com.fennetra.what.app.widge.WhatRecycleView;

import java.util.List;

public class ReturnPhotoListActivity extends BaseActivity implements BGAOnRVItemClickListener {

    @BindView(R.id.return_photo_bar)
    CommonActionBar mPhotoBar;
    @BindView(R.id.return_photo_recycleView)
    WhatRecycleView mPhotoRecycleView;
    @BindView(R.id.return_photo_no)
    LinearLayout mPhotoNo;
    @BindView(R.id.return_photo_btn_up)
    Button mPhotoBtnUp;
    private RecyclerView mRecyclerView;
    private ReturnPhotoRecycleAdapter mAdapter;
    /**
     * Number of the next page to request; while it is 1, the next successful response replaces the
     * grid instead of appending to it.
     */
    public int page = 1;
    private String mzid;
    private String uid;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_photo);
        // Binding must come before initView, which uses the bound views. initView must come before
        // initListener, which sets the item listener on the adapter that initView creates.
        ButterKnife.bind(this);
        initIntent();
        initView();
        initListener();
        registReceiver();
        initData();
    }


    private void registReceiver() {
        IntentFilter filter = new IntentFilter("PublishFeatureFilm");
        registerReceiver(mReceiver, filter);
    }

    private void initIntent() {
        mzid = getIntent().getStringExtra("mzid");
        uid = getApp().getShareDataStr("token");
        title = getIntent().getStringExtra("title");

    }

    private void initView() {
        mPhotoBar.getTv_common_actionbar_center().setText(title);
        mPhotoBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The pull-to-refresh widget wraps a plain RecyclerView, so the layout manager, spacing
        // and adapter all go on that inner view.
        mRecyclerView=mPhotoRecycleView.getRefreshableView();
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL));
        mAdapter = new ReturnPhotoRecycleAdapter(mRecyclerView);
        SpacesItemDecoration decoration=new SpacesItemDecoration(16);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mAdapter);
        mPhotoBtnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UpdatePhotosActivity.class);
                // The upload screen receives the same id under the key id.
                intent.putExtra("id", mzid);
                startActivity(intent);
            }
        });
    }

    //刷新处理类
    private void initListener() {
        //监听下拉和上啦刷新
        mPhotoRecycleView.setScrollingWhileRefreshingEnabled(true);
        mPhotoRecycleView.setMode(PullToRefreshBase.Mode.BOTH);
        // Example: after the first load, page is 2, so pulling up requests page 2, appends it and
        // leaves page at 3; pulling down sets page to 1, and its result replaces the list.
        mPhotoRecycleView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                page = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                initData();
            }
        });
        mAdapter.setOnRVItemClickListener(this);
    }

    //加载数据
    private void initData() {
        loadingDialog.show();
        // The page number is sent as a string. The callback dismisses the dialog and ends any
        // running refresh before checking data, so both happen even when data is null.
        getApp().getHttpUtil().getReturnPhotoList(mzid, uid, page + "", new IAppCommonBeanHolder<ReturnPhotoListBean>() {
            @Override
            public void asyncHold(ReturnPhotoListBean data) {
                loadingDialog.dismiss();
                if (mPhotoRecycleView.isRefreshing()) {
                    mPhotoRecycleView.onRefreshComplete();
                }
                if (data != null) {
                    List<ReturnPhotoListBean.DataBean> dataBeen = data.getData();
                    if (data.getCode()==200) {
                        mPhotoNo.setVisibility(View.GONE);
                        mPhotoRecycleView.setVisibility(View.VISIBLE);
                        // A code-200 response with an empty list leaves the adapter contents and
                        // page unchanged, so a later pull-up asks for the same page again.
                        if (dataBeen.size() > 0) {
                            if (page > 1) {
                                mAdapter.addMoreData(dataBeen);
                            } else {
                                mAdapter.setData(dataBeen);
                            }
                            page++;
                        }
                    } else {
                        // A failed first page swaps the grid for the empty view; a failed later
                        // page keeps the loaded items and only shows the server's message.
                        if (page == 1) {
                            mPhotoNo.setVisibility(View.VISIBLE);
                            mPhotoRecycleView.setVisibility(View.GONE);
                        }else {
                           showToast(data.getInfo());
                        }
                    }
                }
            }
        });
    }

    //监听条目
    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        Intent intent=new Intent(context,DiffBackDetailActivity.class);
        // The clicked item's img_id is forwarded to the detail screen under the key id.
        intent.putExtra("id",mAdapter.getItem(position).getImg_id());
        startActivity(intent);

    }


    /**
     * Any PublishFeatureFilm broadcast reloads from page 1. The receiver is registered in onCreate
     * and unregistered in onDestroy.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            page = 1;
            initData();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }
}
