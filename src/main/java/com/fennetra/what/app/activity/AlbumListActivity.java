/*
 * Lists one user's albums page by page in a pull-to-refresh list. initData loads page 1 behind the
 * loading dialog. Pull-down reloads page 1 and resets the page counter, and pull-up asks for page
 * p and appends it. Each request goes through HttpUtil.getMoreAlbumList with the page number as a
 * string. Tapping an album opens AlbumDeatilsActivity with its id under "photoId".
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.AlbumListAdapter;
import com.fennetra.what.app.bean.AlbumListBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 用户的全部相册（"userid" 为相册主人），每页一批；点相册进入 AlbumDeatilsActivity。
 */
public class AlbumListActivity extends BaseActivity {

    private CommonActionBar mCommonBar;
    private PullToRefreshListView mPullRefreshList;
    private AlbumListAdapter mAdapter;
    private String userId;
    /** 下一次上拉加载的页码；第 1 页由 initData 或下拉刷新取得。 */
    private int p = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_list);
        // The owner whose albums are listed, passed unchanged to every page request.
        userId = getIntent().getStringExtra("userid");
        initView();
        initData();
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.album_list_common_bar);
        mPullRefreshList = (PullToRefreshListView) findViewById(R.id.album_list_pull_refresh_list);
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new AlbumListAdapter(context, 0);
        mPullRefreshList.setAdapter(mAdapter);
        mPullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getApp().getHttpUtil().getMoreAlbumList(userId, "1", new IAppCommonBeanHolder<AlbumListBean>() {
                    @Override
                    public void asyncHold(AlbumListBean bean) {
                        // The refresh indicator is stopped first, so it clears even when the
                        // response is null or failed.
                        mPullRefreshList.onRefreshComplete();
                        if (bean != null && bean.getCode() == 200) {
                            // Page 1 has just replaced the list, so the next pull-up must ask for
                            // page 2 again.
                            p = 2;
                            mAdapter.setData(bean.getData());
                        }
                    }
                });
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getApp().getHttpUtil().getMoreAlbumList(userId, p + "", new IAppCommonBeanHolder<AlbumListBean>() {
                    @Override
                    public void asyncHold(AlbumListBean bean) {
                        mPullRefreshList.onRefreshComplete();
                        if (bean != null) {
                            if (bean.getCode() == 200 && bean.getData() != null && bean.getData().size() > 0) {
                                // p advances only after a non-empty page. For example, after page
                                // 1 a pull-up requests "2", and on success p becomes 3. An empty
                                // or failed page leaves p unchanged, so the same page is asked for
                                // next time.
                                p++;
                                mAdapter.addMoreData(bean.getData());
                            } else {
                                // Code 200 with no data means the end of the list. Other codes
                                // show the server's message, and a null bean shows nothing.
                                showToast(bean.getCode() == 200 ? "没有更多了" : bean.getInfo());
                            }
                        }
                    }
                });
            }
        });
        mPullRefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表带下拉头，按位置取数据要经过 ListView 自己的 getItemAtPosition。
                AlbumListBean.DataBean item = (AlbumListBean.DataBean) parent.getItemAtPosition(position);
                if (item != null) {
                    Intent intent = new Intent(context, AlbumDeatilsActivity.class);
                    intent.putExtra("photoId", item.getId());
                    startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        loadingDialog.show();
        getApp().getHttpUtil().getMoreAlbumList(userId, "1", new IAppCommonBeanHolder<AlbumListBean>() {
            @Override
            public void asyncHold(AlbumListBean bean) {
                loadingDialog.dismiss();
                // A null result dismisses the dialog and leaves the list empty, with no message.
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mAdapter.setData(bean.getData());
                    } else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }
}
