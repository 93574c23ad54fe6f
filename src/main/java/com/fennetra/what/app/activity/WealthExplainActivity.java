/*
 * Lists users in three tabs, each backed by its own paged request: f_one, f_two or f_three. The
 * fields tab and page are shared by selectTab, the pull listeners and initData. page is the next
 * page to ask for, and it grows only after a non-empty page arrives. Each reply compares the tab
 * and page captured at request time with the current ones, so late replies from an earlier tab or
 * an earlier page are dropped. Child clicks on a row either open the user's home page, or toggle
 * follow through changeFollow, which updates the row's bean and button in place.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.WealthExplainAdapter;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.WealthExplainBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 财富说明：按朋友（f_one）、熟人（f_two）、人脉（f_three）三栏列出为我贡献财富的用户，
 * 下拉刷新，上拉加载下一页；点头像进入个人主页，可关注/取消关注。
 */
public class WealthExplainActivity extends BaseActivity implements View.OnClickListener, BGAOnItemChildClickListener {

    /**
     * changeFollow 里关注用户的种类
     */
    private static final String TYPE_USER = "2";

    /**
     * Tab ids, used only to pick the label colours and the request in initData.
     */
    private static final int TAB_ONE = 1;
    private static final int TAB_TWO = 2;
    private static final int TAB_THREE = 3;

    private CommonActionBar mCommonbar;
    private TextView mTetOne, mTetTwo, mTetThree;
    private PullToRefreshListView mListView;
    private WealthExplainAdapter mAdapter;
    private String uid;
    /**
     * Current tab; initData reads it to choose which request to send.
     */
    private int tab = TAB_ONE;
    /**
     * Next page to fetch, starting at 1. It is reset to 1 on a tab change or pull-down and
     * incremented after each non-empty reply. For example, once pages 1 and 2 have loaded, page is
     * 3 and a pull-up asks for page 3.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wealth_explain);
        uid = getApp().getShareDataStr("token");
        initView();
        // Also performs the first load: selectTab installs the adapter and calls initData.
        selectTab(TAB_ONE);
    }

    private void initView() {
        mCommonbar = (CommonActionBar) findViewById(R.id.wealth_explain_commonbar);
        mTetOne = (TextView) findViewById(R.id.wealth_explain_tv_one);
        mTetTwo = (TextView) findViewById(R.id.wealth_explain_tv_two);
        mTetThree = (TextView) findViewById(R.id.wealth_explain_tv_three);
        mListView = (PullToRefreshListView) findViewById(R.id.wealth_explain_list);
        mCommonbar.getImage_common_actionbar_Left().setOnClickListener(this);
        mTetOne.setOnClickListener(this);
        mTetTwo.setOnClickListener(this);
        mTetThree.setOnClickListener(this);

        // BOTH enables pull-down refresh and pull-up loading. The (false, true) proxies set the
        // end labels and the (true, false) proxies set the start labels.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        mListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        mListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");
        mListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        mListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        mListView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the reply replace the rows through setData instead of
                // appending.
                page = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page is left as is, so this requests the next unread page and the reply is
                // appended.
                initData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_common_actionbar_left:
                finish();
                break;
            case R.id.wealth_explain_tv_one:
                selectTab(TAB_ONE);
                break;
            case R.id.wealth_explain_tv_two:
                selectTab(TAB_TWO);
                break;
            case R.id.wealth_explain_tv_three:
                selectTab(TAB_THREE);
                break;
        }
    }

    /**
     * 换一栏：标出选中的一栏，换一个空列表（上一栏的行不再复用），从第一页重新取。
     */
    private void selectTab(int which) {
        tab = which;
        int selected = getResources().getColor(R.color.widge_theme_dark);
        int normal = getResources().getColor(R.color.widge_text);
        mTetOne.setTextColor(which == TAB_ONE ? selected : normal);
        mTetTwo.setTextColor(which == TAB_TWO ? selected : normal);
        mTetThree.setTextColor(which == TAB_THREE ? selected : normal);
        mTetOne.setSelected(which == TAB_ONE);
        mTetTwo.setSelected(which == TAB_TWO);
        mTetThree.setSelected(which == TAB_THREE);
        mAdapter = new WealthExplainAdapter(context);
        mAdapter.setOnItemChildClickListener(this);
        mListView.setAdapter(mAdapter);
        page = 1;
        initData();
    }

    private void initData() {
        // Without a token no request is sent, and page stays unchanged.
        if (TextUtils.isEmpty(uid)) {
            showToast("请您先登录");
            return;
        }
        // Captured so the callback can tell whether the tab or page changed while the request was
        // in flight.
        final int requestTab = tab;
        final int requestPage = page;
        IAppCommonBeanHolder<WealthExplainBean> holder = new IAppCommonBeanHolder<WealthExplainBean>() {
            @Override
            public void asyncHold(WealthExplainBean bean) {
                // The pull indicator is stopped before the staleness check, so even a dropped
                // reply ends the pull animation.
                if (mListView.isRefreshing()) {
                    mListView.onRefreshComplete();
                }
                //换栏后才到的旧回复不要
                if (requestTab != tab || requestPage != page) {
                    // This also covers a page change. If a page-3 request is in flight and a
                    // pull-down resets page to 1, the page-3 reply sees 3 != 1 and is discarded.
                    return;
                }
                if (bean != null && bean.getCode() == 200) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        // Any page after the first is appended; page 1 replaces all rows.
                        if (page > 1) {
                            mAdapter.addMoreData(bean.getData());
                        } else {
                            mAdapter.setData(bean.getData());
                        }
                        // Incremented only for a non-empty reply, so a failed or empty load asks
                        // for the same page again next time.
                        page++;
                    } else if (page > 1) {
                        // An empty page after the first means the end of the list; an empty first
                        // page just leaves the list empty with no toast.
                        showToast("没有更多了");
                    }
                } else if (bean != null) {
                    // Non-200 replies show the server's info text; a null reply is ignored
                    // silently.
                    showToast(bean.getInfo());
                }
            }
        };
        // Only the three tab ids send a request; any other value sends nothing and the callback
        // never runs.
        switch (tab) {
            case TAB_ONE:
                getApp().getHttpUtil().f_one(uid, page + "", holder);
                break;
            case TAB_TWO:
                getApp().getHttpUtil().f_two(uid, page + "", holder);
                break;
            case TAB_THREE:
                getApp().getHttpUtil().f_three(uid, page + "", holder);
                break;
        }
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // The position from the listener is used directly as the adapter index.
        WealthExplainBean.DataBean user = mAdapter.getItem(position);
        switch (childView.getId()) {
            case R.id.wealth_user_photo:
                Intent intent = new Intent(context, PersonalHomeActivityw.class);
                intent.putExtra("userId", user.getId());
                startActivity(intent);
                break;
            case R.id.wealth_list_btn_gz:
                changeFollow(user, (TextView) childView);
                break;
        }
    }

    /**
     * 未关注（fans 1）时关注，已关注（2）时取消，成功后改这一行的按钮。
     */
    private void changeFollow(final WealthExplainBean.DataBean user, final TextView button) {
        // Any fans value other than "2", null included, counts as not followed; "2".equals avoids
        // a null dereference.
        final boolean follow = !"2".equals(user.getFans());
        // The action sent is "2" to follow and "1" to unfollow, with TYPE_USER as the kind.
        getApp().getHttpUtil().changeFollow(uid, user.getId(), TYPE_USER, follow ? "2" : "1", new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                // A null reply gives no toast and changes neither the bean nor the button.
                if (bean == null) {
                    return;
                }
                showToast(bean.getInfo());
                if (bean.getCode() != 200) {
                    return;
                }
                if (follow) {
                    // The bean is updated along with the button, so the next tap on this row
                    // computes the opposite action.
                    user.setFans("2");
                    button.setText("已关注");
                    button.setTextColor(getResources().getColor(R.color.btn_gz_text));
                    button.setBackgroundResource(R.drawable.btn_gz_select_shape);
                } else {
                    user.setFans("1");
                    button.setText("关注");
                    button.setTextColor(getResources().getColor(R.color.buy_ticket_colorWhite));
                    button.setBackgroundResource(R.drawable.btn_gz_shape);
                }
            }
        });
    }
}
