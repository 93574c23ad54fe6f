/*
 * Lists the users who follow the current user, paged by a PullListPager whose request(page) calls
 * getFollowMe with the stored token as uid and TYPE_USER. A row tap opens that fan's personal
 * page. A tap on a row's follow button arrives through onItemChildClick, which calls changeFollow;
 * on success it updates both the bean and the button, so the next tap toggles the other way.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.MyFansListAdapter;
import com.fennetra.what.app.bean.MyFansBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 我的粉丝：关注了我的用户（getFollowMe），可回关或取消关注，点一行进入其个人主页。
 * 下拉刷新，上拉加载下一页。
 */
public class MyFansActivity extends BaseActivity implements BGAOnItemChildClickListener {

    /**
     * 关注对象的种类：2 为用户（changeFollow 关注用户时也用 2）
     */
    private static final String TYPE_USER = "2";

    private CommonActionBar mCommonBar;
    private PullToRefreshListView mListView;
    private LinearLayout mLinNoData;
    private MyFansListAdapter mAdapter;
    private String uid;
    private PullListPager<MyFansBean.DataBean> mPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans);
        // Without a token the screen shows only a login toast and requests nothing.
        uid = getApp().getShareDataStr("token");
        initView();
        if (TextUtils.isEmpty(uid)) {
            showToast("请您先登录");
        } else {
            loadingDialog.show();
            mPager.refresh();
        }
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.my_fans_bar);
        mListView = (PullToRefreshListView) findViewById(R.id.my_fans_list);
        mLinNoData = (LinearLayout) findViewById(R.id.my_fans_ll_no_data);
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new MyFansListAdapter(context);
        // The activity itself receives child-view clicks from every row, such as the follow
        // button.
        mAdapter.setOnItemChildClickListener(this);
        mListView.setAdapter(mAdapter);
        mPager = new PullListPager<MyFansBean.DataBean>(this, mListView, mLinNoData, mAdapter) {
            @Override
            void request(final int page) {
                getApp().getHttpUtil().getFollowMe(uid, TYPE_USER, page + "", new IAppCommonBeanHolder<MyFansBean>() {
                    @Override
                    public void asyncHold(MyFansBean bean) {
                        if (bean == null) {
                            onFailed();
                        } else {
                            onPage(page, bean.getCode(), bean.getInfo(), bean.getData());
                        }
                    }
                });
            }
        };
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表头部的刷新行占了第 0 行
                Intent intent = new Intent(context, PersonalHomeActivityw.class);
                // E.g. the first fan arrives as position 1 and maps to adapter item 0.
                intent.putExtra("userId", mAdapter.getItem(position - 1).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 关注按钮：未关注（is_gz 1）时关注，已关注（2）时取消，成功后改这一行的按钮。
     */
    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // Clicks on any other child view are ignored.
        if (childView.getId() != R.id.my_fans_list_btn_gz) {
            return;
        }
        // Child clicks report the adapter position directly, so no header offset is subtracted
        // here, unlike in onItemClick.
        final MyFansBean.DataBean fan = mAdapter.getItem(position);
        final TextView button = (TextView) childView;
        // Only "2" counts as followed; "1", null or any other value makes this a follow. E.g.
        // is_gz "1" sends "2" to changeFollow, and is_gz "2" sends "1" to unfollow.
        final boolean follow = !"2".equals(fan.getIs_gz());
        getApp().getHttpUtil().changeFollow(uid, fan.getId(), TYPE_USER, follow ? "2" : "1", new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                // A null response leaves the row and the bean as they were, with no message.
                if (bean == null) {
                    return;
                }
                showToast(bean.getInfo());
                // The server message is toasted either way, but only code 200 changes the row.
                if (bean.getCode() != 200) {
                    return;
                }
                if (follow) {
                    // Updating the bean keeps is_gz in step with the button, so the next tap on
                    // this row computes the opposite action.
                    fan.setIs_gz("2");
                    button.setText("已关注");
                    button.setTextColor(getResources().getColor(R.color.btn_gz_text));
                    button.setBackgroundResource(R.drawable.btn_gz_select_shape);
                } else {
                    fan.setIs_gz("1");
                    button.setText("关注");
                    button.setTextColor(getResources().getColor(R.color.buy_ticket_colorWhite));
                    button.setBackgroundResource(R.drawable.btn_gz_shape);
                }
                //“我的”页的关注数跟着刷新
                sendBroadcast(new Intent("userPhoto"));
            }
        });
    }
}
