/*
 * Lists recommended photographers for the given city in a pull-to-refresh list, with a follow
 * button on each row. initData loads page 1 at creation and on pull-down, replaces the rows and
 * resets p to 2. Pull-up fetches page p and appends it only when it has rows. A successful follow
 * change also reloads page 1, which drops any appended pages. Only the follow action checks for a
 * non-empty token; the list requests are sent whatever uid holds.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.RecomPhotographerAdapter;
import com.fennetra.what.app.bean.RecomPhotographerBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 推荐摄影师列表（"city" 为所在城市），可关注/取消关注，点一行进入摄影师主页。
 */
public class RecomPhotographerListActivity extends BaseActivity implements BGAOnItemChildClickListener {

    private CommonActionBar mCommonBar;
    private PullToRefreshListView mPullRefreshList;
    private RecomPhotographerAdapter mAdapter;
    private String uid;
    /**
     * City from the launching intent, sent with every list request; it is null if the caller
     * passed no "city" extra.
     */
    private String city;
    /** 下一次上拉加载的页码。 */
    private int p = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recom_photographer_list);
        uid = getApp().getShareDataStr("token");
        city = getIntent().getStringExtra("city");
        initView();
        loadingDialog.show();
        initData();
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.recom_photographer_common_bar);
        mPullRefreshList = (PullToRefreshListView) findViewById(R.id.recom_photographer_pull_refresh_list);
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new RecomPhotographerAdapter(context);
        mAdapter.setOnItemChildClickListener(this);
        mPullRefreshList.setAdapter(mAdapter);
        mPullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getApp().getHttpUtil().getPhotographerList(uid, city, p + "", new IAppCommonBeanHolder<RecomPhotographerBean>() {
                    @Override
                    public void asyncHold(RecomPhotographerBean bean) {
                        // Stops the pull-up spinner for every reply, a null bean included.
                        mPullRefreshList.onRefreshComplete();
                        if (bean != null) {
                            // Only a non-empty page moves p on, so an empty or failed page is
                            // asked for again. For example, with p at 2 and 10 rows returned, the
                            // rows are appended and p becomes 3.
                            if (bean.getCode() == 200 && bean.getData() != null && bean.getData().size() > 0) {
                                p++;
                                mAdapter.addMoreData(bean.getData());
                            } else {
                                // Code 200 with no rows means the list has ended; any other code
                                // shows the server's info.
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
                // A null item opens nothing; otherwise the homepage receives the row's user id
                // under "id".
                RecomPhotographerBean.DataBean item = (RecomPhotographerBean.DataBean) parent.getItemAtPosition(position);
                if (item != null) {
                    Intent intent = new Intent(context, PhotographerHomepageActivity.class);
                    intent.putExtra("id", item.getUser_id());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 第 1 页，替换列表内容。
     */
    private void initData() {
        getApp().getHttpUtil().getPhotographerList(uid, city, "1", new IAppCommonBeanHolder<RecomPhotographerBean>() {
            @Override
            public void asyncHold(RecomPhotographerBean bean) {
                loadingDialog.dismiss();
                mPullRefreshList.onRefreshComplete();
                if (bean != null) {
                    // A 200 reply goes to setData whether or not it has rows. A failed page 1
                    // leaves the old rows in place and p unchanged.
                    if (bean.getCode() == 200) {
                        p = 2;
                        mAdapter.setData(bean.getData());
                    } else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }

    /**
     * 关注按钮：is_gz "1" 未关注则关注（status "2"），否则取消（status "1"）；成功后重新加载第 1 页。
     */
    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // Only the follow button is handled; any other child view of a row is ignored.
        if (childView.getId() != R.id.photo_grapher_gz) {
            return;
        }
        // Following needs a logged-in user, so an empty token stops here with a login prompt.
        if (TextUtils.isEmpty(uid)) {
            showToast("请先登录");
            return;
        }
        RecomPhotographerBean.DataBean item = mAdapter.getItem(position);
        // getHead() must be non-null here. Any is_gz other than exactly "1", null included, sends
        // status "1".
        String status = "1".equals(item.getHead().getIs_gz()) ? "2" : "1";
        getApp().getHttpUtil().changeFollow(uid, item.getUser_id(), "2", status, new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                if (bean != null) {
                    // The server's info is shown for success and failure alike; only code 200
                    // reloads page 1, so the button reflects the new state.
                    showToast(bean.getInfo());
                    if (bean.getCode() == 200) {
                        initData();
                    }
                }
            }
        });
    }
}
