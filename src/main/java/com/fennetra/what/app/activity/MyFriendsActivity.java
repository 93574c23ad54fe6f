/*
 * Shared screen for the three treasure-group lists. onCreate reads the token into uid, and
 * initView builds the list and a PullListPager. The pager's request(page) goes through
 * requestPage, which subclasses override together with getTitleText to change the data source and
 * title. Each row's avatar opens that user's personal page, and its follow button toggles
 * following through changeFollow; on success the bean and button are updated and a userPhoto
 * broadcast is sent.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.WealthExplainAdapter;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.WealthExplainBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 我的朋友：后宫宝藏里“朋友”一栏（ConcubinesBean 的 pengyou）的全部用户和各自贡献的财富（f_one），
 * 点头像进入个人主页，可关注/取消关注。下拉刷新，上拉加载下一页。
 * “好基友”（MyGayFriendsActivity）和“伙伴”（MyHuoBanActivity）两栏与此相同，只是标题和所取的接口不同。
 */
public class MyFriendsActivity extends BaseActivity implements BGAOnItemChildClickListener {

    /**
     * changeFollow 里关注用户的种类
     */
    private static final String TYPE_USER = "2";

    private CommonActionBar mCommonBar;
    private PullToRefreshListView mListView;
    private LinearLayout mLinNoData;
    private WealthExplainAdapter mAdapter;
    /**
     * Protected so subclasses can pass it in their requestPage overrides; it is set in onCreate
     * before any page is requested.
     */
    protected String uid;
    private PullListPager<WealthExplainBean.DataBean> mPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friends);
        uid = getApp().getShareDataStr("token");
        // initView must run before mPager.refresh, because mPager is created there; with no token
        // nothing is requested.
        initView();
        if (TextUtils.isEmpty(uid)) {
            showToast("请您先登录");
        } else {
            loadingDialog.show();
            mPager.refresh();
        }
    }

    /**
     * 标题栏上的名字
     */
    protected String getTitleText() {
        // Called from initView during onCreate, before the first request; each subclass returns a
        // constant.
        return "我的朋友";
    }

    /**
     * 取一页这一栏的用户
     */
    protected void requestPage(String page, IAppCommonBeanHolder<WealthExplainBean> holder) {
        // Called once per pager request with the page as a decimal string. holder receives the
        // parsed bean or null, which request(page) turns into onPage or onFailed.
        getApp().getHttpUtil().f_one(uid, page, holder);
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.my_friends_bar);
        mListView = (PullToRefreshListView) findViewById(R.id.my_friends_list);
        mLinNoData = (LinearLayout) findViewById(R.id.my_friends_ll_no_data);
        // The hook sets the title, so each subclass gets its own title while sharing this layout.
        mCommonBar.getTv_common_actionbar_center().setText(getTitleText());
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new WealthExplainAdapter(context);
        mAdapter.setOnItemChildClickListener(this);
        mListView.setAdapter(mAdapter);
        mPager = new PullListPager<WealthExplainBean.DataBean>(this, mListView, mLinNoData, mAdapter) {
            @Override
            void request(final int page) {
                requestPage(page + "", new IAppCommonBeanHolder<WealthExplainBean>() {
                    @Override
                    public void asyncHold(WealthExplainBean bean) {
                        if (bean == null) {
                            onFailed();
                        } else {
                            onPage(page, bean.getCode(), bean.getInfo(), bean.getData());
                        }
                    }
                });
            }
        };
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // The item is looked up for any child id, using the adapter position with no header
        // offset.
        final WealthExplainBean.DataBean user = mAdapter.getItem(position);
        switch (childView.getId()) {
            case R.id.wealth_user_photo:
                Intent intent = new Intent(context, PersonalHomeActivityw.class);
                intent.putExtra("userId", user.getId());
                startActivity(intent);
                break;
            case R.id.wealth_list_btn_gz:
                // The cast assumes the follow button is a TextView, since changeFollow restyles
                // it.
                changeFollow(user, (TextView) childView);
                break;
        }
    }

    /**
     * 未关注（fans 1）时关注，已关注（2）时取消，成功后改这一行的按钮。
     */
    private void changeFollow(final WealthExplainBean.DataBean user, final TextView button) {
        // Only fans "2" means already followed; any other value, null included, makes this a
        // follow. E.g. fans "1" sends "2", and fans "2" sends "1".
        final boolean follow = !"2".equals(user.getFans());
        getApp().getHttpUtil().changeFollow(uid, user.getId(), TYPE_USER, follow ? "2" : "1", new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                // A null response changes nothing; otherwise the server message is toasted, and
                // only code 200 updates the row.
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
                // Sent only after a successful change.
                sendBroadcast(new Intent("userPhoto"));
            }
        });
    }
}
