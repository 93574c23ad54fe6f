/*
 * Shows the photos of one album in a three-column grid that pages through results with
 * pull-to-refresh, and lets the user open an upload screen for the same album. onCreate reads the
 * album ID, wires the views and refresh listeners, registers a receiver for the "upBackPhoto"
 * broadcast, then runs initData, which loads page 1 and builds the grid adapter. Pull-down reloads
 * page 1 into that adapter, pull-up appends the page held in page, and the broadcast triggers a
 * full reload. These paths share page and workesAlbumGalleryAdapter.
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.fresco.helper.photoview.photodraweeview.AlbumPictureBrowse;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.WorkesAlbumDeatilsListAdapter;
import com.fennetra.what.app.adapter.WorkesAlbumGalleryAdapter;
import com.fennetra.what.app.bean.WorkesAlbumDeatilsBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.interf.PhotoOnItemClickListener;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.FullyGridLayoutManager;
import com.fennetra.what.app.widge.WhatRecycleView;

import java.util.ArrayList;
import java.util.List;

public class WorkesAlbumDeatilsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.album_common_bar)
    CommonActionBar mCommonBar;
    @BindView(R.id.album_ll_update_photos)
    LinearLayout mUpdatePhotos;
    @BindView(R.id.album_pull_refresh_list)
    WhatRecycleView mPullRefreshList;

    /**
     * The inner list taken from mPullRefreshList; the layout manager and adapter are set on this
     * view, not on the wrapper.
     */
    private RecyclerView mRecyclerView;

    private WorkesAlbumDeatilsListAdapter mAdapter;
    private List<WorkesAlbumDeatilsBean.DataBean> beanList = new ArrayList<>();


    /**
     * Static, so every instance shares it and it keeps the last ID read by any of them; pId holds
     * this activity's own copy, which all requests use.
     */
    public static String photoId;
    public String pId;

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    /**
     * Number of the next page a pull-up requests; page 1 is loaded by initData or pull-down, so
     * this starts at 2 and both reset it to 2 on success.
     */
    private int page = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workes_album_deatils);
        ButterKnife.bind(this);
        // initIntent must come before initData, since every request sends pId.
        initIntent();
        initView();
        // Registered here and unregistered in onDestroy, so the reload broadcast is handled only
        // while the activity exists.
        initReceiver();
        initData();
    }

    private void initIntent() {
        photoId = getIntent().getStringExtra("photoId");
        setpId(photoId);
    }

    private void initView() {
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mUpdatePhotos.setOnClickListener(this);

        mRecyclerView = mPullRefreshList.getRefreshableView();
        // BOTH enables pulling from either end; the first label set goes to the end (pull-up)
        // proxy via (false, true), the second to the start (pull-down) proxy via (true, false).
        mPullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshList.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        mPullRefreshList.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        mPullRefreshList.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");

        mPullRefreshList.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        mPullRefreshList.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        mPullRefreshList.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");


        mPullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down reloads page 1 into the current adapter and resets page, so a later
                // pull-up starts again from page 2.
                getApp().getHttpUtil().WorkesPhotoDetail(pId, "1", new IAppCommonBeanHolder<WorkesAlbumDeatilsBean>() {
                    @Override
                    public void asyncHold(WorkesAlbumDeatilsBean baen) {
                        if (baen != null) {
                            if (baen.getCode() == 200) {
                                // workesAlbumGalleryAdapter is only created after initData
                                // succeeds; a pull before that point runs the full load instead.
                                page = 2;
                                if (workesAlbumGalleryAdapter == null) {
                                    initData();
                                } else {
                                    workesAlbumGalleryAdapter.setData(baen.getData());
                                }
                            }
                        }
                        // Reached on every reply, including null or failed ones, so the pull-down
                        // indicator always stops.
                        mPullRefreshList.onRefreshComplete();
                    }
                });
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getApp().getHttpUtil().WorkesPhotoDetail(pId, page + "", new IAppCommonBeanHolder<WorkesAlbumDeatilsBean>() {
                    @Override
                    public void asyncHold(WorkesAlbumDeatilsBean baen) {
                        // Completion comes first here, so the indicator stops whatever the reply
                        // holds.
                        mPullRefreshList.onRefreshComplete();
                        if (baen != null) {
                            if (baen.getCode() == 200) {
                                // page advances only when a page was actually appended. Example:
                                // after initData sets page to 2, a successful pull-up requests
                                // "2", appends it and sets page to 3; a failed reply, or one that
                                // arrives before the adapter exists, leaves page at 2, so the next
                                // pull asks for page 2 again.
                                if (workesAlbumGalleryAdapter != null) {
                                    page++;
                                    workesAlbumGalleryAdapter.addMoreData(baen.getData());
                                }

                            } else {
                                // Only a non-200 code shows the server message; a null reply is
                                // dropped without notice.
                                showToast(baen.getInfo());
                            }
                        }
                    }
                });
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.album_ll_update_photos:
                Intent intent = new Intent(context, UpdatePhotosToAlbumActivity.class);
                // The album ID travels to the upload screen under the key "id".
                intent.putExtra("id",pId);
                startActivity(intent);

                break;
        }

    }

    /**
     * Null until the first successful initData; the refresh callbacks check it to choose between a
     * full load and updating the existing grid.
     */
    WorkesAlbumGalleryAdapter workesAlbumGalleryAdapter;
    private BroadcastReceiver updatePhoto = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each "upBackPhoto" broadcast rebuilds the grid from page 1 with a new adapter and
            // layout manager.
            initData();
        }
    };

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter("upBackPhoto");
        registerReceiver(updatePhoto, intentFilter);
    }

    private void initData() {
        // Dismissed at the start of every reply, whatever its code.
        loadingDialog.show();
        getApp().getHttpUtil().WorkesPhotoDetail(pId, "1", new IAppCommonBeanHolder<WorkesAlbumDeatilsBean>() {
            @Override
            public void asyncHold(WorkesAlbumDeatilsBean baen) {
                loadingDialog.dismiss();
                if (baen != null) {
                    if (baen.getCode() == 200) {
                        beanList = baen.getData();
                        page = 2;
                        mAdapter = new WorkesAlbumDeatilsListAdapter(context, baen.getData());
                        // Three columns laid out vertically; the same manager is later handed to
                        // the photo browser.
                        final FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3);
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        manager.setSmoothScrollbarEnabled(true);
                        // A tap opens AlbumPhotoBrowseActivity with the list and position the
                        // adapter reports, with animation enabled.
                        workesAlbumGalleryAdapter = new WorkesAlbumGalleryAdapter(context, baen.getData(), new PhotoOnItemClickListener() {
                            @Override
                            public void onItemClick(List list, int position) {
                                AlbumPictureBrowse.newBuilder(context, AlbumPhotoBrowseActivity.class)
                                        .setLayoutManager(manager)
                                        .setPhotoList(list)
                                        .setCurrentPosition(position)
                                        .enabledAnimation(true)
                                        .start();
                            }
                        });
                        // Setting a new adapter discards any pages appended earlier, so after a
                        // reload only page 1 is shown and page is back at 2.
                        mRecyclerView.setLayoutManager(manager);
                        mRecyclerView.setAdapter(workesAlbumGalleryAdapter);

                    } else {
                        showToast(baen.getInfo());
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initReceiver.
        unregisterReceiver(updatePhoto);
    }
}
