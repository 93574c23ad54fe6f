/*
 * Shows the comments for one item whose id arrives as the "mzid" extra. It lets the user post a
 * comment, reply to a comment, like or unlike one, and open a commenter's profile or a reply
 * thread. Page 1 is loaded by initData and by pull-down; pull-up appends later pages, using the
 * page counter. After each successful post the screen bumps the count in data, reloads page 1 and
 * broadcasts "userPhoto". Replies posted from another screen arrive as an "add_replay" broadcast,
 * and leaving the screen broadcasts "up_unread_message".
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.fennetra.what.app.adapter.NewGuesBookListAdapter;
import com.fennetra.what.app.bean.NewMzComListBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.SendDescribeDialog;

import java.util.ArrayList;
import java.util.List;

public class GuestBookActivity extends BaseActivity {

    /**
     * Id of the item whose comments are shown, read from the launching intent; it is passed to
     * every list, post and reply request.
     */
    private String mzid;
    /**
     * Filled from the shared "token" value, not from a user id; an empty value makes the send
     * button show a login prompt instead of posting.
     */
    private String uid;
    private LinearLayout mLinNoData;

    @BindView(R.id.attention_commonbar)
    CommonActionBar attentionCommonbar;
    @BindView(R.id.activity_guest_book_tet_num)
    TextView activityGuestBookTetNum;
    @BindView(R.id.guest_book_pull_refresh_list)
    PullToRefreshListView guestBookPullRefreshList;
    /**
     * Next page to request on pull-up. It starts at 2 because page 1 comes from pull-down or
     * initData, is reset to 2 on pull-down and only grows after a successful pull-up, so two good
     * pull-ups leave it at 4.
     */
    private int page = 2;
    /**
     * Data block of the latest list response. Posting code bumps its comment count locally, and
     * initData sets it to null on a non-200 code so that bump is skipped.
     */
    private NewMzComListBean.DataBean data;
    private EditText mEdtComment;
    private LinearLayout mLinSend;
    /**
     * Parent id and mentioned user sent with a top-level comment; every successful post resets
     * both to empty strings.
     */
    private String parentid = "";
    private String at_user_id = "";
    /**
     * Reply dialog, rebuilt on each reply tap; its send button's listener reads this field, so it
     * always refers to the newest dialog.
     */
    private SendDescribeDialog dialog;

    private NewGuesBookListAdapter newGuesBookListAdapter; //评论数据
    /**
     * Entries gathered across pulled pages; pull-down empties it and pull-up appends to it, so
     * pages stay in request order.
     */
    private List<NewMzComListBean.DataBean.PlInfoBean> been = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_book);
        // Must run before initView, which touches the bound views; otherwise those fields are
        // still null.
        ButterKnife.bind(this);
        initIntent();
        initView();
        // Both ends are active: pulling from the top reloads page 1, pulling from the bottom
        // appends the next page; the labels below set the header and footer text.
        guestBookPullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        guestBookPullRefreshList.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        guestBookPullRefreshList.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        guestBookPullRefreshList.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");
        guestBookPullRefreshList.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        guestBookPullRefreshList.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        guestBookPullRefreshList.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");
        // Puts the list into its refreshing state 200 ms after creation so the header shows, and
        // the library then calls the pull-down handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                guestBookPullRefreshList.setRefreshing();
            }
        }, 200);
        initReceiver();
    }

    private void initIntent() {
        mzid = getIntent().getStringExtra("mzid");
        uid = getApp().getShareDataStr("token");
    }

    private void initView() {
        attentionCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Empty-state view, shown by initData when the list comes back empty or with a non-200
        // code.
        mLinNoData = (LinearLayout)findViewById(R.id.ll_no_publish);

        guestBookPullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts paging: old entries are dropped and the counter goes back to
                // 2 before page "1" is requested.
                if (been.size() > 0) {
                    been.clear();
                }
                page = 2;
                getApp().getHttpUtil().getNewComiketMessage(mzid, uid, "1", new IAppCommonBeanHolder<NewMzComListBean>() {
                    @Override
                    public void asyncHold(NewMzComListBean bean) {
                        // Called before the null and code checks so the spinner stops on failures
                        // too; a null response changes nothing else.
                        guestBookPullRefreshList.onRefreshComplete();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                data = bean.getData();
                                been.addAll(data.getPl_info());
                                newGuesBookListAdapter.setData(been);
                                // The adapter is set again rather than just notified, so the list
                                // is rebuilt from the first row.
                                guestBookPullRefreshList.setAdapter(newGuesBookListAdapter);
                            } else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number is sent as a string, e.g. "2" for the first pull-up after a
                // refresh.
                getApp().getHttpUtil().getNewComiketMessage(mzid, uid, page + "", new IAppCommonBeanHolder<NewMzComListBean>() {
                    @Override
                    public void asyncHold(NewMzComListBean bean) {
                        guestBookPullRefreshList.onRefreshComplete();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // Advanced only on a 200 code, so a failed pull-up asks for the
                                // same page again next time.
                                page++;
                                data = bean.getData();
                                been.addAll(data.getPl_info());
                                newGuesBookListAdapter.setData(been);
                                newGuesBookListAdapter.notifyDataSetChanged();
                            } else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
            }
        });
        guestBookPullRefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        mEdtComment = (EditText) findViewById(R.id.edt_comment);
        mLinSend = (LinearLayout) findViewById(R.id.lin_send_comment);
        mLinSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting needs both a login value and non-empty text; each missing one shows its
                // own toast and sends nothing.
                if (TextUtils.isEmpty(uid)) {
                     showToast("请先登录");
                } else {
                    if (TextUtils.isEmpty(mEdtComment.getText().toString())) {
                        showToast("评论内容不能为空");
                    } else {
                        // Shown before the request and dismissed as the callback's first step, so
                        // it closes even when the response is null.
                        loadingDialog.show();
                        // Top-level comment: the typed text is sent with the current parentid and
                        // at_user_id, which are empty unless set elsewhere.
                        getApp().getHttpUtil().addComiketCoumment(uid, mzid, mEdtComment.getText().toString(), parentid, at_user_id, new IAppCommonBeanHolder<ResultBean>() {
                            @Override
                            public void asyncHold(ResultBean bean) {
                                loadingDialog.dismiss();
                                if (bean != null) {
                                    if (bean.getCode() == 200){
                                        showToast(bean.getInfo());
                                        mEdtComment.setHint("我也说一句");
                                        mEdtComment.setText("");
                                        at_user_id ="";
                                        parentid = "";
                                        if (data != null) {
                                            // Local bump so the header updates at once, e.g. a
                                            // count of 5 becomes "(6)"; the initData call below
                                            // then replaces it with the server's count.
                                            data.setPl_count(data.getPl_count() + 1);
                                            activityGuestBookTetNum.setText("(" + data.getPl_count() + ")");
                                        }
                                        // Reloads page 1 only, replacing the adapter's rows with
                                        // that page rather than the pages gathered in been.
                                        initData();
                                        sendBroadcast(new Intent("userPhoto"));
                                    } else {
                                        showToast(bean.getInfo());
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
        newGuesBookListAdapter = new NewGuesBookListAdapter(context);
        newGuesBookListAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, final int position) {
                switch (childView.getId()) {
                    case R.id.com_img_zan:
                        final ImageView imageView = (ImageView) childView.findViewById(R.id.com_img_zan);
                        final TextView view = (TextView) childView.findViewById(R.id.com_zan_count);
                        // Read and parsed before the request and captured by the callback; a
                        // non-numeric count makes Integer.parseInt throw NumberFormatException.
                        final int zan_count = Integer.parseInt(newGuesBookListAdapter.getItem(position).getZan().getZan_num());
                        // Type "1" counts as not liked: the request sends "2", and on success the
                        // row flips to "2" and its count rises by one, e.g. "7" becomes "8".
                        if (newGuesBookListAdapter.getItem(position).getZan().getZan_type().equals("1")) {
                            getApp().getHttpUtil().NewChangeZan(uid, newGuesBookListAdapter.getItem(position).getId(), "3", "2", new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast("点赞成功");
                                            newGuesBookListAdapter.getItem(position).getZan().setZan_type("2");
                                            newGuesBookListAdapter.getItem(position).getZan().setZan_num(String.valueOf(zan_count + 1));
                                            imageView.setImageResource(R.mipmap.fabulous);
                                            initData();
                                        } else {
                                            showToast("取消点赞失败");
                                        }
                                    }
                                }
                            });
                        } else {
                            // Any other type counts as liked: the request sends "1", and on
                            // success the row flips to "1" and its count drops by one.
                            getApp().getHttpUtil().NewChangeZan(uid, newGuesBookListAdapter.getItem(position).getId(), "3", "1", new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast("取消点赞成功");
                                            newGuesBookListAdapter.getItem(position).getZan().setZan_type("1");
                                            newGuesBookListAdapter.getItem(position).getZan().setZan_num(String.valueOf(zan_count - 1));
                                            imageView.setImageResource(R.mipmap.unfabulous);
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
                        // A fresh dialog per tap, with the hint naming the commenter being
                        // answered and the keyboard opened at once.
                        dialog = new SendDescribeDialog(context, R.style.ios_bottom_dialog);
                        dialog.show();
                        dialog.editText.setHint("@" + newGuesBookListAdapter.getItem(position).getUname());
                        dialog.showKeyboard();
                        dialog.button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String comment = dialog.editText.getText().toString().trim();
                                // The trimmed text is limited to 100 characters; longer text only
                                // shows a toast, while empty text is still sent.
                                if (comment.length() > 100) {
                                    showToast("评论不能超过100字");
                                } else {
                                    NewMzComListBean.DataBean.PlInfoBean item = newGuesBookListAdapter.getItem(position);
                                    // A reply uses the tapped comment's id as parent and its
                                    // author as the mentioned user; at_user_id is stored in the
                                    // field and cleared again on success.
                                    at_user_id = item.getUser_id();
                                    loadingDialog.show();
                                    getApp().getHttpUtil().addComiketCoumment(uid, mzid, comment, item.getId(), at_user_id, new IAppCommonBeanHolder<ResultBean>() {
                                        @Override
                                        public void asyncHold(ResultBean bean) {
                                            loadingDialog.dismiss();
                                            if (bean != null) {
                                                if (bean.getCode() == 200) {
                                                    showToast(bean.getInfo());
                                                    mEdtComment.setHint("我也说一句");
                                                    mEdtComment.setText("");
                                                    at_user_id = "";
                                                    parentid = "";
                                                    if (data != null) {
                                                        data.setPl_count(Integer.valueOf(data.getPl_count() + 1));
                                                        activityGuestBookTetNum.setText("(" + data.getPl_count() + ")");
                                                    }
                                                    initData();
                                                    sendBroadcast(new Intent("userPhoto"));
                                                } else {
                                                    showToast(bean.getInfo());
                                                }
                                            }
                                        }
                                    });
                                    // Dismissed right after the request starts, without waiting
                                    // for its result; the result is handled by the loading dialog
                                    // and toasts.
                                    dialog.dismiss();
                                }
                            }
                        });
                        break;
                    case R.id.com_list_item_image:
                        // Avatar tap opens that commenter's profile, passing their user id as
                        // "userId".
                        Intent intent = new Intent(context, PersonalHomeActivityw.class);
                        intent.putExtra("userId", newGuesBookListAdapter.getItem(position).getUser_id());
                        startActivity(intent);
                        break;
                    case R.id.com_replay_lin_more:
                        // "More replies" opens the thread screen with the comment id, its author
                        // and this item's id.
                        Intent intent1 = new Intent(context, GuesBookReplayComActivity.class);
                        intent1.putExtra("plid", newGuesBookListAdapter.getItem(position).getId());
                        intent1.putExtra("pluserid", newGuesBookListAdapter.getItem(position).getUser_id());
                        intent1.putExtra("picid", mzid);
                        startActivity(intent1);
                        break;
                    default:
                        break;
                }
            }
        });
        initData();
    }

    /**
     * Requests page 1 and updates the count header. Rows are replaced only when the page is
     * non-empty; an empty page just shows the empty-state view and leaves the old rows in the
     * adapter. A null response changes nothing.
     */
    private void initData() {
        getApp().getHttpUtil().getNewComiketMessage(mzid, uid, "1", new IAppCommonBeanHolder<NewMzComListBean>() {
            @Override
            public void asyncHold(NewMzComListBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mLinNoData.setVisibility(View.GONE);
                        data = bean.getData();
                        activityGuestBookTetNum.setText("(" + bean.getData().getPl_count() + ")");
                        if (bean.getData().getPl_info().size() > 0) {
                            newGuesBookListAdapter.setData(bean.getData().getPl_info());
                            guestBookPullRefreshList.setAdapter(newGuesBookListAdapter);
                        }else {
                            mLinNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A non-200 code shows the empty-state view and drops data, so later posts
                        // skip the local count bump until a load succeeds.
                        mLinNoData.setVisibility(View.VISIBLE);
                        data = null;
                    }
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends "up_unread_message" before closing; false is returned for every key, so this
        // handler marks none as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sendBroadcast(new Intent("up_unread_message"));
            finish();
        }
        return false;
    }

    private void initReceiver() {
        // Replies posted from another screen arrive through this filter and are sent from here
        // using this screen's login value and item id.
        IntentFilter mUpDateFilter = new IntentFilter("add_replay");
        registerAppReceiver(mUpdateUserPhoto, mUpDateFilter);
    }

    private BroadcastReceiver mUpdateUserPhoto = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getStringExtra("name");
            // The incoming "parent_id" is sent as the parent and "plid" in the slot the reply
            // dialog fills with the mentioned user's id; "msg" is the text.
            final String plid = intent.getStringExtra("plid");
            final String msg = intent.getStringExtra("msg");
            final String parent_id = intent.getStringExtra("parent_id");
            // Success handling matches the other post paths: clear the input, bump the count,
            // reload page 1 and broadcast "userPhoto".
            loadingDialog.show();
            getApp().getHttpUtil().addComiketCoumment(uid, mzid, msg, parent_id, plid, new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean bean) {
                    loadingDialog.dismiss();
                    if (bean != null) {
                        if (bean.getCode() == 200){
                            showToast(bean.getInfo());
                            mEdtComment.setHint("我也说一句");
                            mEdtComment.setText("");
                            at_user_id = "";
                            parentid = "";
                            if (data != null) {
                                data.setPl_count(Integer.valueOf(data.getPl_count() + 1));
                                activityGuestBookTetNum.setText("(" + data.getPl_count() + ")");
                            }
                            initData();
                            sendBroadcast(new Intent("userPhoto"));
                        } else {
                            showToast(bean.getInfo());
                        }
                    }
                }
            });
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the "add_replay" receiver when the screen is destroyed, after the base class's
        // own cleanup has run.
        unregisterReceiver(mUpdateUserPhoto);
        // Sent on every destroy as well, so leaving with the back key sends this broadcast twice.
        sendBroadcast(new Intent("up_unread_message"));
    }
}
