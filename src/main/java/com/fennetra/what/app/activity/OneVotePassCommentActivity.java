/*
 * Shows the comments for the item whose id comes in the launching Intent, and lets the user reload
 * page 1 by pulling down, load later pages by pulling up, and post a comment or a reply. Every
 * network result comes back through an IAppCommonBeanHolder callback, and these callbacks share
 * the fields data, been, page, parentid and at_user_id. Page loads replace or extend been and
 * data. Tapping an item sets parentid and at_user_id for the next send, and a successful send
 * clears them and reloads page 1 through initData. ButterKnife.bind must run before initView,
 * because the listeners are attached to the bound views.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.GuesBookListAdapter;
import com.fennetra.what.app.bean.GuesBookBeanList;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

import java.util.ArrayList;
import java.util.List;

public class OneVotePassCommentActivity  extends BaseActivity {
    @BindView(R.id.attention_commonbar)
    CommonActionBar mCommonbar;
    @BindView(R.id.activity_guest_book_tet_num)
    TextView mGuestBookTetNum;
    @BindView(R.id.guest_book_pull_refresh_list)
    PullToRefreshListView mPullRefreshList;
    @BindView(R.id.edt_comment)
    EditText mComment;
    @BindView(R.id.lin_send_comment)
    LinearLayout mendComment;

    private GuesBookListAdapter mAdapter;
    /**
     * id names the commented item and is sent with every load and post. uid holds the stored
     * "token" value, and an empty uid blocks sending.
     */
    private String id, uid;
    /**
     * Page 1 is loaded by initData and by pull-down, so pull-up starts at 2. Pull-down resets it
     * to 2; initData does not, so after initData the next pull-up asks for whatever page came
     * after the last one loaded.
     */
    private int page = 2;
    /**
     * When both are empty the next send is a top-level comment. Tapping an item fills them to make
     * it a reply, and a successful send empties them again.
     */
    private String parentid = "", at_user_id = "";
    /**
     * Page-1 loads replace this list with the server's list, and pull-up appends to it.
     */
    private List<GuesBookBeanList.DataBean.PlInfoBean> been = new ArrayList<>();
    /**
     * Holds the payload of the last successful load. It is null after a failed initData, and the
     * send path uses it to choose which count to display.
     */
    private GuesBookBeanList.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_book);
        ButterKnife.bind(this);
        // Must run before initView, because initView ends with initData, which sends id.
        initItent();
        initView();
        mPullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        // 　　//设置PullToRefreshListView上提加载时的加载提示
        mPullRefreshList.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        mPullRefreshList.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        mPullRefreshList.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");
//         　　//设置PullToRefreshListView下拉刷新时的提示
        mPullRefreshList.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        mPullRefreshList.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        mPullRefreshList.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");

        // Posted to a Handler 200 ms later, so it runs after onCreate has returned. setRefreshing
        // puts the list into its header refreshing state.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mPullRefreshList.setRefreshing();
            }
        }, 200);

    }

    private void initItent() {
        id = getIntent().getStringExtra("id");
        uid = getApp().getShareDataStr("token");
    }

    private void initView() {
        mCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getApp().getHttpUtil().getEryComment(id, "1", new IAppCommonBeanHolder<GuesBookBeanList>() {
                    @Override
                    public void asyncHold(GuesBookBeanList bean) {
                        // Runs before the bean checks, so the spinner stops even when the bean is
                        // null or the code is not 200. A null bean changes nothing and shows no
                        // message.
                        mPullRefreshList.onRefreshComplete();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                data = bean.getData();
                                page = 2;
                                // Pull-down replaces "been" with the refreshed list, so a later
                                // pull-up appends to this one.
                                been = bean.getData().getPl_info();
                                // Unlike initData, this path does not update the count label.
                                mAdapter.setData(bean.getData().getPl_info());
                                mPullRefreshList.setAdapter(mAdapter);
                            } else {
                                showToast(bean.getInfo());
                            }
                        }

                    }
                });
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Asks for the current page. For example, right after a pull-down page is 2;
                // success raises it to 3, while failure leaves it at 2, so the same page is
                // requested again.
                getApp().getHttpUtil().getEryComment(id, page + "", new IAppCommonBeanHolder<GuesBookBeanList>() {
                    @Override
                    public void asyncHold(GuesBookBeanList bean) {
                        mPullRefreshList.onRefreshComplete();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                page++;
                                data = bean.getData();
                                // Appends the new page to the accumulated list, then hands that
                                // list back and notifies the adapter, instead of setting the
                                // adapter again as the page-1 paths do.
                                been.addAll(bean.getData().getPl_info());
                                mAdapter.setData(been);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                showToast(bean.getInfo());
                            }
                        }

                    }
                });
            }
        });
        mPullRefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Adapter item 0 sits at list position 1, so the position is shifted down by one
                // before the lookup.
                GuesBookBeanList.DataBean.PlInfoBean item = (GuesBookBeanList.DataBean.PlInfoBean) mAdapter.getItem(position - 1);
                parentid = item.getId();
                at_user_id = item.getUser_id();
                // Only the hint changes, to show whom the reply is for; text already typed is
                // kept.
                mComment.setHint("@" + item.getUname());
            }
        });
        mendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check comes before the content check. A whitespace-only comment
                // passes, because isEmpty only tests for zero length.
                if (TextUtils.isEmpty(uid)) {
                    showToast("请先登录");
                } else if (TextUtils.isEmpty(mComment.getText().toString())) {
                    showToast("评论内容不能为空");
                } else {
                    loadingDialog.show();
                    getApp().getHttpUtil().addEryComment(uid, id, mComment.getText().toString(), at_user_id, parentid, new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            // Dismissed before the bean checks, so the dialog closes on every
                            // callback. On a null or failed result the typed text stays in place.
                            loadingDialog.dismiss();
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    showToast(bean.getInfo());
                                    mComment.setHint("我也说一句");
                                    mComment.setText("");
                                    at_user_id = "";
                                    parentid = "";
                                    // Counts up locally: with data holding 5 the label reads
                                    // "(6)". With no data, for example after a failed load, it
                                    // reads "(1)".
                                    if (data != null) {
                                        data.setPl_count(data.getPl_count() + 1);
                                        mGuestBookTetNum.setText("(" + data.getPl_count() + ")");
                                    } else {
                                        mGuestBookTetNum.setText("(" + 1 + ")");
                                    }
                                    // Reloads page 1, which replaces been and the adapter list and
                                    // sets the label again from the server's count.
                                    initData();
                                    sendBroadcast(new Intent("userPhoto"));
                                    sendBroadcast(new Intent("update_person_info"));
                                } else {
                                    showToast(bean.getInfo());
                                }
                            }
                        }
                    });
                }
            }
        });
        // Created after the listeners are registered but before initData, because every load
        // callback hands data to mAdapter.
        mAdapter = new GuesBookListAdapter(context);
        initData();
    }

    private void initData() {
        // Always asks for page 1, and is the only load that writes the count label from the
        // response.
        getApp().getHttpUtil().getEryComment(id, "1", new IAppCommonBeanHolder<GuesBookBeanList>() {
            @Override
            public void asyncHold(GuesBookBeanList bean) {
                mPullRefreshList.onRefreshComplete();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        data = bean.getData();
                        been = bean.getData().getPl_info();
                        mGuestBookTetNum.setText("(" + bean.getData().getPl_count() + ")");
                        mAdapter.setData(bean.getData().getPl_info());
                        mPullRefreshList.setAdapter(mAdapter);
                    } else {
                        showToast(bean.getInfo());
                        // Clearing data makes the next successful send show "(1)" instead of
                        // adding to a stale count.
                        data = null;
                    }
                }

            }
        });
    }
}
