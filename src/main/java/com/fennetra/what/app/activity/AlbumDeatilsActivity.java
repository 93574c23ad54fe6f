/*
 * Paged photo list for a single album, with pull-to-refresh in both directions. onCreate reads the
 * album id from the intent, sets up the list and labels, registers a receiver, and loads page 1.
 * Pull-down reloads page 1 into the adapter, and pull-up requests page p and appends it, with p
 * shared across all the loads. An "upBackPhoto" broadcast triggers a fresh page-1 load. The upload
 * row opens UpdatePhotosToAlbumActivity for this album.
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.AlbumDeatilsListAdapter;
import com.fennetra.what.app.bean.AlbumDeatilsBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

import java.util.ArrayList;
import java.util.List;

public class AlbumDeatilsActivity extends BaseActivity implements  View.OnClickListener{
    @BindView(R.id.album_common_bar)
    CommonActionBar mCommonBar;

    @BindView(R.id.album_pull_refresh_list)
    PullToRefreshListView mPullRefreshList;

    @BindView(R.id.album_ll_update_photos)
    LinearLayout mUpdatePhotos;
    private List<AlbumDeatilsBean.DataBean> beanList = new ArrayList<>();

    /**
     * Next page to fetch by pull-up. Page-1 loads reset it to 2, and each successful pull-up
     * raises it by one, so after the first load a pull-up asks for page 2 and then p becomes 3.
     */
    private int p = 2;
    /**
     * Because it is static, it holds the id from the most recently created instance; the requests
     * use the instance field pId instead.
     */
    public static String photoId;
    /**
     * Reloads page 1 whenever an "upBackPhoto" broadcast arrives while the screen exists.
     */
    private BroadcastReceiver updatePhoto = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initData();

        }
    };
    private AlbumDeatilsListAdapter mAdapter;
    public String pId;

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_deatils);
        ButterKnife.bind(this);
        // The order matters: pId must be set and the adapter created before initData sends its
        // request.
        initIntent();
        initView();
        initReceiver();
        initData();
    }

    private void initIntent() {
        photoId = this.getIntent().getStringExtra("photoId");
        setpId(photoId);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mUpdatePhotos.setOnClickListener(this);
        mAdapter = new AlbumDeatilsListAdapter(context,beanList);
        mPullRefreshList.setAdapter(mAdapter);
        // BOTH enables pull-down from the top and pull-up from the bottom; the labels below are
        // set separately for each end.
        mPullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshList.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        mPullRefreshList.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        mPullRefreshList.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");
        mPullRefreshList.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        mPullRefreshList.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        mPullRefreshList.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");
        mPullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                getApp().getHttpUtil().userPhotoDetail(pId, "1", new IAppCommonBeanHolder<AlbumDeatilsBean>() {
                    @Override
                    public void asyncHold(final AlbumDeatilsBean bean) {
                        // Refreshing stops before the result is checked, so a failed request also
                        // ends the spinner.
                        mPullRefreshList.onRefreshComplete();
                        if (bean != null&&bean.getCode()==200){
                            p = 2;
                            // A successful pull-down replaces the adapter's data with page 1 and
                            // resets paging.
                            beanList=bean.getData();
                            mAdapter.setData(beanList);
                        }
                    }
                });
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                getApp().getHttpUtil().userPhotoDetail(pId, p+"", new IAppCommonBeanHolder<AlbumDeatilsBean>() {
                    @Override
                    public void asyncHold(final AlbumDeatilsBean bean) {
                        mPullRefreshList.onRefreshComplete();
                        if (bean!=null){
                            if (bean.getCode()==200) {
                                // p advances only on code 200, so a failed page is asked for again
                                // on the next pull-up.
                                p++;
                                beanList=bean.getData();
                                // addMoreData appends the page, while beanList now refers only to
                                // the page just loaded.
                                mAdapter.addMoreData(beanList);
                            }else{
                                // A non-200 reply shows the server's info text; a null bean is
                                // ignored silently.
                                showToast(bean.getInfo());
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
                Intent intent = new Intent(context,UpdatePhotosToAlbumActivity.class);
                // The album id is passed on under the key "id".
                intent.putExtra("id",pId);
                startActivity(intent);
                break;
        }
    }

    /**
     * 注册广播接收者
     * upBackPhoto -- 收到后重新加载数据
     */
    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter("upBackPhoto");
        registerReceiver(updatePhoto, intentFilter);
    }

    /**
     * 请求网络数据
     */
    private void initData() {
        loadingDialog.show();
        getApp().getHttpUtil().userPhotoDetail(pId, "1", new IAppCommonBeanHolder<AlbumDeatilsBean>() {
            @Override
            public void asyncHold(final AlbumDeatilsBean bean) {
                loadingDialog.dismiss();
                if (bean != null&&bean.getCode()==200){
                    p = 2;
                    beanList=bean.getData();
                    // A fresh adapter is built here instead of calling setData, so mAdapter is
                    // replaced by the one that later pulls update.
                    mAdapter = new AlbumDeatilsListAdapter(context,beanList);
                    mPullRefreshList.setAdapter(mAdapter);
                }
            }
        });
    }

    /**
     * 注销广播
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is the counterpart to the registration in onCreate, so the receiver stops firing
        // after the screen is destroyed.
        unregisterReceiver(updatePhoto);
    }


}
