/*
 * Shows the paged comment list for the work whose id arrives as the "pid" extra. It lets the user
 * like or unlike a comment, open its author's page or its reply list, reply through a bottom
 * dialog, or post a new comment from the bottom edit box. Every list load goes through initData,
 * which asks for the current page and advances the shared page counter on success. Pull-down, a
 * successful like change and each successful post reset page to 1 and reload, so the list is
 * replaced rather than appended. Comments requested through an "add_replay" broadcast use the same
 * post request and reload.
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.WorkesDeatilsComListAdapter;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.WorksDetalisConmmentListBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.SendDescribeDialog;

public class WorkesDeatilsComListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.workes_deatlis_commonbar)
    CommonActionBar mCommonbar;
    @BindView(R.id.workes_deatlis_tet_num)
    TextView mTetNum;
    @BindView(R.id.workes_deatlis_pull_refresh_list)
    PullToRefreshListView mPullRefreshList;
    @BindView(R.id.ll_no_publish)
    LinearLayout llNoPublish;
    @BindView(R.id.workes_deatlis_edt_comment)
    EditText mEdtComment;
    @BindView(R.id.workes_deatlis_lin_send_comment)
    LinearLayout mLinSendComment;
    WorkesDeatilsComListAdapter deatilsComListAdapter;
    /**
     * Next page to request, starting at 1; initData increments it after each successful load, so
     * after the first load it holds 2 and a pull-up asks for page 2.
     */
    private int page = 1;
    /**
     * Read from the app's shared data under "token" and sent as the user argument of every
     * request; onClick treats an empty value as not logged in.
     */
    private String uid;
    private String pid;
    /**
     * Reply target sent with every post from sendMessage; empty until the reply dialog copies the
     * tapped item's user id and id into these two fields, and reset to empty after a successful
     * reply or broadcast post.
     */
    private String at_user_id = "";
    private String parent_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workes_com_list);
        // Binding must come first because initView and initData touch the bound views.
        ButterKnife.bind(this);
        // Runs before initData because the first request needs uid and pid.
        initIntent();
        initView();
        initData();
        initReceiver();

    }

    private void initIntent() {
        uid = getApp().getShareDataStr("token");
        pid = getIntent().getStringExtra("pid");

    }

    private void initView() {
        mCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // BOTH enables pull-down refresh at the top and pull-up loading at the bottom, matching
        // the two callbacks below.
        mPullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        // 设置PullRefreshListView上拉加载时的提示文字
        mPullRefreshList.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        mPullRefreshList.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        mPullRefreshList.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");

        // 设置PullRefreshListView下拉刷新时的提示文字
        mPullRefreshList.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        mPullRefreshList.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        mPullRefreshList.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");
        mPullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Resetting to 1 makes initData replace the adapter data instead of appending.
                page = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Keeps page as advanced by the last successful load, so the next page is
                // requested and appended.
                initData();
            }


        });
        deatilsComListAdapter = new WorkesDeatilsComListAdapter(context);
        mPullRefreshList.setAdapter(deatilsComListAdapter);
        deatilsComListAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, final int position) {
                switch (childView.getId()) {
                    case R.id.com_list_item_image:
                        Intent intent = new Intent(context, PersonalHomeActivityw.class);
                        intent.putExtra("userId", deatilsComListAdapter.getItem(position).getUser_id());
                        startActivity(intent);
                        break;
                    case R.id.com_img_zan:
                        final ImageView imageView = (ImageView) childView.findViewById(R.id.com_img_zan);
                        final TextView view = (TextView) childView.findViewById(R.id.com_zan_count);
                        // Parsed at tap time and captured by the callbacks, which store this value
                        // plus or minus one; for example "5" becomes "6" after a successful like.
                        final int zan_count = Integer.parseInt(deatilsComListAdapter.getItem(position).getZan().getZan_num());
                        // zan_type "1": not liked yet, "2": already liked
                        if (deatilsComListAdapter.getItem(position).getZan().getZan_type().equals("1")) {
                            getApp().getHttpUtil().NewChangeZan(uid, deatilsComListAdapter.getItem(position).getId(), "7", "2", new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast("点赞成功");
                                            deatilsComListAdapter.getItem(position).getZan().setZan_type("2");
                                            deatilsComListAdapter.getItem(position).getZan().setZan_num(String.valueOf(zan_count + 1));
                                            imageView.setImageResource(R.mipmap.fabulous);

                                            // The page-1 reload replaces the list with server
                                            // data, so the local edits above only show until that
                                            // response arrives.
                                            page = 1;
                                            initData();
                                        } else {
                                            showToast("点赞失败");
                                        }

                                    }
                                }
                            });

                        } else {
                            getApp().getHttpUtil().NewChangeZan(uid, deatilsComListAdapter.getItem(position).getId(), "7", "1", new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast("取消点赞成功");
                                            deatilsComListAdapter.getItem(position).getZan().setZan_type("1");
                                            deatilsComListAdapter.getItem(position).getZan().setZan_num(String.valueOf(zan_count - 1));
                                            imageView.setImageResource(R.mipmap.unfabulous);

                                            page = 1;
                                            initData();
                                        } else {
                                            showToast("取消点赞失败");
                                        }

                                    }
                                }
                            });
                        }
                        break;
                    case R.id.com_img_replay:
                        dialog = new SendDescribeDialog(context, R.style.ios_bottom_dialog);
                        dialog.show();
                        dialog.editText.setHint("@" + deatilsComListAdapter.getItem(position).getUname());
                        dialog.showKeyboard();
                        dialog.button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                String comment = dialog.editText.getText().toString().trim();
                                // The trimmed text over 100 characters is rejected and the dialog
                                // stays open; empty text is not checked on this path.
                                if (comment.length() > 100) {
                                    showToast("评论不能超过100字");
                                } else {
                                    WorksDetalisConmmentListBean.DataBean.PlInfoBean item = deatilsComListAdapter.getItem(position);
                                    // Copied into the shared fields so the success path can clear
                                    // them; until then sendMessage would also send them.
                                    at_user_id = item.getUser_id();
                                    parent_id = item.getId();
                                    loadingDialog.show();
                                    getApp().getHttpUtil().addNewPhotoComment(uid, pid, comment, "8", at_user_id, parent_id, new IAppCommonBeanHolder<ResultBean>() {
                                        @Override
                                        public void asyncHold(ResultBean bean) {
                                            loadingDialog.dismiss();
                                            if (bean != null) {
                                                if (bean.getCode() == 200) {
                                                    showToast("添加评论成功");
                                                    mEdtComment.setText("");
                                                    mEdtComment.setHint("我也说一句");
                                                    at_user_id = "";
                                                    parent_id = "";
                                                    page = 1;
                                                    initData();
                                                } else {
                                                    showToast("添加评论失败");
                                                }

                                            }
                                        }
                                    });
                                    // Closes the dialog as soon as the request is issued, not when
                                    // the response comes back.
                                    dialog.dismiss();
                                }
                            }
                        });
                        break;
                    case R.id.com_replay_lin_more:
                        Intent intent1 = new Intent(context, WorkesDeatilsRepkayComListActivity.class);
                        // The reply list screen gets this comment's id as "parentid" and the same
                        // work id as "pid".
                        intent1.putExtra("parentid", deatilsComListAdapter.getItem(position).getId());
                        intent1.putExtra("pid", pid);
                        startActivity(intent1);
                        break;
                }
            }
        });
        mLinSendComment.setOnClickListener(this);
    }

    private void initData() {
        // Shown for every load, including pull refreshes, and dismissed first thing in the
        // callback.
        loadingDialog.show();
        getApp().getHttpUtil().getPhotograperMessage(uid, pid, page + "", new IAppCommonBeanHolder<WorksDetalisConmmentListBean>() {
            @Override
            public void asyncHold(WorksDetalisConmmentListBean bean) {
                loadingDialog.dismiss();
                // Ends the pull animation whatever the outcome; a null bean changes nothing else.
                mPullRefreshList.onRefreshComplete();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // Total comment count shown in parentheses, for example "(12)".
                        mTetNum.setText("(" + bean.getData().getPl_count() + ")");
                        llNoPublish.setVisibility(View.GONE);
                        mPullRefreshList.setVisibility(View.VISIBLE);
                        // Page 1 replaces the data, and an empty first page swaps the list for the
                        // empty layout; later pages are appended even when empty.
                        if (page == 1) {
                            if (bean.getData().getPl_info().size() > 0) {
                                deatilsComListAdapter.setData(bean.getData().getPl_info());
                            } else {
                                llNoPublish.setVisibility(View.VISIBLE);
                                mPullRefreshList.setVisibility(View.GONE);
                            }
                        } else {
                            deatilsComListAdapter.addMoreData(bean.getData().getPl_info());
                        }
                        // Advances for any 200 response, so a pull-up after the last page asks for
                        // the page after it.
                        page++;
                    } else {

                        // A non-200 response on the first page shows the empty layout; on later
                        // pages it shows the server message and page is not advanced.
                        if (page == 1) {
                            llNoPublish.setVisibility(View.VISIBLE);
                            mPullRefreshList.setVisibility(View.GONE);
                        } else {
                            showToast(bean.getInfo());
                        }
                    }

                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.workes_deatlis_lin_send_comment:
                // Posting needs a non-empty uid; the text check is on the untrimmed text, so a
                // comment of only spaces passes.
                if (TextUtils.isEmpty(uid)) {
                    showToast("您还没有登录，请先登录");
                } else {
                    if (TextUtils.isEmpty(mEdtComment.getText().toString())) {
                        showToast("评论内容不能为空");
                    } else {
                        sendMessage();
                    }
                }
                break;
        }
    }

    private void sendMessage() {
        // Posts the untrimmed box text with the current reply target and shows no loading dialog;
        // on success it clears the text and reloads page 1, but leaves at_user_id and parent_id as
        // they are.
        getApp().getHttpUtil().addNewPhotoComment(uid, pid, mEdtComment.getText().toString(), "8", at_user_id, parent_id, new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        showToast("添加评论成功");
                        mEdtComment.setText("");
                        page = 1;
                        initData();
                    } else {
                        showToast("添加评论失败");
                    }

                }
            }
        });
    }

    /**
     * Held in a field so the send button listener can read the dialog's edit text after show.
     */
    private SendDescribeDialog dialog;

    private void initReceiver() {
        // Listens for the "add_replay" action, registered through the base class helper.
        IntentFilter mUpDateFilter = new IntentFilter("add_replay");
        registerAppReceiver(mUpdateUserPhoto, mUpDateFilter);
    }

    private BroadcastReceiver mUpdateUserPhoto = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getStringExtra("name");
            // The extras at_user_id, msg and parent_id become the target, text and parent of a
            // comment posted on this activity's pid; the context parameter here shadows the
            // activity's context field.
            final String plid = intent.getStringExtra("at_user_id");
            final String msg = intent.getStringExtra("msg");
            final String parentid = intent.getStringExtra("parent_id");
            loadingDialog.show();
            getApp().getHttpUtil().addNewPhotoComment(uid, pid, msg, "8", plid, parentid, new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean bean) {
                    loadingDialog.dismiss();
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            showToast("添加评论成功");
                            mEdtComment.setText("");
                            mEdtComment.setHint("我也说一句");
                            at_user_id = "";
                            parent_id = "";
                            page = 1;
                            initData();
                        } else {
                            showToast("添加评论失败");
                        }

                    }
                }
            });
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate so it stops getting broadcasts once the
        // activity is destroyed.
        unregisterReceiver(mUpdateUserPhoto);
    }

}
