/*
 * Paged ranking list with pull down to reload and pull up to append. p is the page for a fresh
 * load and downP the next page to append. initData fetches page 1 and builds the adapter,
 * pull-down refetches page 1 and replaces the adapter's rows, and pull-up fetches downP and
 * appends. Rows open a personal home screen for that row's user.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.SignInRanKingAdapter;
import com.fennetra.what.app.bean.SignInRankingBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.interf.OnListviewItemClickListener;
import com.fennetra.what.app.widge.CommonActionBar;

public class SignInRankingActivity extends BaseActivity{
    private CommonActionBar mActionBar;
    private PullToRefreshListView mListview;
    private SignInRanKingAdapter mAdapter;

    /**
     * Page sent on a fresh load; the shown code only ever sets it to 1.
     */
    private int p = 1;
    /**
     * Next page to append. Example: after the first load it is 2, a non-empty page 2 raises it to
     * 3, and pull-down resets it to 2. An empty or failed page leaves it unchanged, so the next
     * pull-up asks for the same page.
     */
    private int downP=2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin_ranking);
        mActionBar=(CommonActionBar)findViewById(R.id.activity_sign_ranking_bar);
        mListview=(PullToRefreshListView)findViewById(R.id.sign_ranking_pull_refresh_list);
        mActionBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        // Labels with (false, true) belong to the footer for pull-up append; those with (true,
        // false) below belong to the header for pull-down reload.
        mListview.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        mListview.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        mListview.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");

        mListview.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        mListview.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        mListview.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");
        mListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting both counters first makes a later pull-up continue from page 2 of the
                // reloaded list.
                downP = 2;
                p = 1;
                getApp().getHttpUtil().getSignInRanking(""+p, new IAppCommonBeanHolder<SignInRankingBean>() {
                    @Override
                    public void asyncHold(SignInRankingBean bean) {
                        // The spinner stops before any check, so it ends even on a null bean or an
                        // error code.
                        mListview.onRefreshComplete();
                        if(bean != null){
                            if(bean.getCode() == 200){
                                // With no adapter yet, because the first load was empty or failed,
                                // this calls initData, which fetches page 1 again and builds one;
                                // otherwise the rows are replaced.
                                if(mAdapter == null){
                                    initData();
                                }else{
                                    mAdapter.setData(bean.getData());
                                }
                            }else{
                                // Any code other than 200 shows the server's info text.
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                LoadMoreData();
            }
        });
        initData();
    }

    private void initData() {
        // The loading dialog stays up until the response arrives and is dismissed first thing in
        // the callback.
        loadingDialog.show();
        getApp().getHttpUtil().getSignInRanking(""+p, new IAppCommonBeanHolder<SignInRankingBean>() {
            @Override
            public void asyncHold(SignInRankingBean bean) {
                loadingDialog.dismiss();
                if(bean != null){
                    if(bean.getCode() == 200){
                        // An empty first page builds no adapter, leaving mAdapter null for the
                        // pull-down branch.
                        if(bean.getData().size() > 0){
                            mAdapter = new SignInRanKingAdapter(context, bean.getData());
                            mListview.setAdapter(mAdapter);
                            mAdapter.setItemClickListener(new OnListviewItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    Intent intent = new Intent(SignInRankingActivity.this, PersonalHomeActivityw.class);
                                    // The clicked row's user id is passed under the key userId.
                                    intent.putExtra("userId", mAdapter.getItem(position).getUser_id());
                                    startActivity(intent);
                                }
                            });
                        }
                    }else{
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }

    private void LoadMoreData() {
        getApp().getHttpUtil().getSignInRanking(""+downP, new IAppCommonBeanHolder<SignInRankingBean>() {
            @Override
            public void asyncHold(SignInRankingBean bean) {
                mListview.onRefreshComplete();
                if(bean != null){
                    if(bean.getCode() == 200){
                        if(bean.getData().size() > 0){
                            // downP advances only after a non-empty page, whose rows are appended
                            // to the adapter.
                            downP = downP + 1;
                            mAdapter.addMoreData(bean.getData());
                        }
                    }else{
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }
}
