/*
 * Shows the events the user has applied for, fetched page by page as type "2" from getAgentManage
 * with the stored token. Pulling down resets to page 1 so the result replaces the rows, and
 * pulling up requests the next page so the result is appended. The page counter is shared by the
 * refresh listener and the response callback, and it moves forward only after a non-empty page
 * arrives. Taps on a row's child views go through onItemChildClick, which caches that row's id,
 * title and cover URL in fields and then opens the buy, promote or details screen or the share
 * dialog.
 */
package com.fennetra.what.app.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.BuyTicketActivity;
import com.fennetra.what.app.activity.PromoteMyTicketActivity;
import com.fennetra.what.app.activity.TicketHelperOrderActivity;
import com.fennetra.what.app.adapter.FragmentAppliedForComicListAdapter;
import com.fennetra.what.app.bean.AgentManageBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.Share;
import com.fennetra.what.app.widge.ShareDialog;

import java.util.List;
import java.util.Random;

/**
 * 已申请漫展
 *
 */
public class AppliedForComicFragment extends BaseFragment implements BGAOnItemChildClickListener{

    private PullToRefreshListView mListView;
    private FragmentAppliedForComicListAdapter mAdapter;
    View parent;
    private String token;
    private List<AgentManageBean.DataBean.ComiketBean> comiket;
    private TextView mNoTvContent;
    private LinearLayout mNoContent;
    /**
     * Next page to request; while it is 1 a response replaces the rows instead of appending.
     */
    private int page=1;
    private String type="2";
    ShareDialog mShared;
    private Share mShare;
    private String mzId;
    private String title;
    private String photo_url;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        parent=inflater.inflate(R.layout.fragment_comic_con,null);
        mListView = (PullToRefreshListView) parent.findViewById(R.id.pull_refresh_list);
        mNoContent = (LinearLayout) parent.findViewById(R.id.ll_no_feature_film);
        mNoTvContent = (TextView) parent.findViewById(R.id.tv_no_content);
        // Text shown in the empty panel when the first page comes back with no events.
        mNoTvContent.setText("暂无已申请漫展");
        initListener();
        return parent;
    }

    private void initListener() {
        // BOTH turns on both directions; the (false, true) proxy sets the labels at the bottom end
        // and the (true, false) proxy sets them at the top.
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
                // Resetting before the request makes the callback call setData, which replaces the
                // old rows.
                page = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // No reset here: page already points one past the last page that loaded.
                initData();
            }
        });
        mAdapter = new FragmentAppliedForComicListAdapter(mActivity);
        mListView.setAdapter(mAdapter);
        // The token is used both for the list request and as the agent id in the share link.
        token = getApp().getShareDataStr("token");
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // The page number is sent as a string.
        getApp().getHttpUtil().getAgentManage(token, type, page + "", new IAppCommonBeanHolder<AgentManageBean>() {
            @Override
            public void asyncHold(AgentManageBean bean) {
                if (mListView.isRefreshing()) {
                    mListView.onRefreshComplete();
                }
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        comiket = bean.getData().getComiket();
                        if (comiket.size() > 0) {
                            mNoContent.setVisibility(View.GONE);
                            mListView.setVisibility(View.VISIBLE);
                            // Example: a pull-down loads page 1 through setData and page becomes
                            // 2; a pull-up then asks for page 2, appends it with addMoreData, and
                            // page becomes 3.
                            if (page > 1) {
                                mAdapter.addMoreData(comiket);
                            } else {
                                mAdapter.setData(comiket);
                            }
                            page++;
                        } else {
                            // An empty first page clears the rows and shows the empty panel. An
                            // empty later page only shows a toast, and page does not advance, so
                            // the next pull-up asks for the same page again.
                            if (page == 1) {
                                mNoContent.setVisibility(View.VISIBLE);
                                mAdapter.setData(null);
                            } else {
                                showToast("没有数据");
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // The fields are set before the switch because sellTicket reads title and photo_url from
        // them, not from parameters.
        mzId = mAdapter.getItem(position).getId();
        title = mAdapter.getItem(position).getTitle();
        photo_url = mAdapter.getItem(position).getCoverurl().getUrl_220();
        switch (childView.getId()) {
            case R.id.home_fragment_btn_buy:
                buyTicket(mzId,title);
                break;
            case R.id.home_fragment_btn_sell:
                sellTicket(mzId);
                break;
            case R.id.home_fragment_ll_publish:
                publishTicket(mzId);
                break;

            // The details container and its text view open the same screen.
            case R.id.comic_fragment_lin_ticket_details:
            case R.id.comic_fragment_tv_ticket_details:
                seeTicketDetail(mzId);
                break;
        }
    }

    /**
     * Opens the order screen for the event, passing its id under the key "mzId".
     */
    private void seeTicketDetail(String mzId) {
        Intent intent=new Intent(mActivity, TicketHelperOrderActivity.class);
        intent.putExtra("mzId",mzId);
        startActivity(intent);
    }

    /**
     * Opens the promote screen with the event id under "mzId".
     */
    private void publishTicket(String mzId) {
        Intent intent = new Intent(mActivity, PromoteMyTicketActivity.class);
        intent.putExtra("mzId", mzId);
        startActivity(intent);
    }


    private void sellTicket(String mzId) {
        // The share link carries the event id and the user's token, sent as the agent user id.
        String  url = "http://www.share-site.example/index.php/Mobile/Index/mzDetail?mzid=" + mzId + "&agent_user_id=" + token;
        Random rand = new Random();
        int randNum = rand.nextInt(4);
        String[] strArray= {"即将开启！各位老司机，准备好发车了吗？","约上好基友，\u00a0让我们一起造作呀~反正有大把时光~","就问你来不来？！","漫展那么大，你真的不去看看？！","辣条在手，嘉宾我有！爱来不来！"};
        // The share description is the event title followed directly by the chosen slogan.
        String des = title+strArray[randNum];
        mShare = new Share(mActivity, url, title, photo_url, des);
        // A new Share and dialog are built on each tap, so every open dialog holds the link for
        // the row that was tapped.
        mShared = new ShareDialog(mActivity, R.style.ios_bottom_dialog);
        mShared.show();
        // Each share target calls its matching Share method and then closes the dialog.
        mShared.mLinWeiXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShare.getWEIXIN();
                mShared.dismiss();
            }
        });
        mShared.mLinWeixinCricle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShare.getWEIXIN_CIRCLE();
                mShared.dismiss();
            }
        });
        mShared.mLinQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShare.getQQ();
                mShared.dismiss();
            }
        });
        mShared.mLinWeiBo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShare.getSINA();
                mShared.dismiss();
            }
        });
        mShared.mLinQQZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShare.getQZONE();
                mShared.dismiss();
            }
        });
        // Cancel only closes the dialog; nothing is shared.
        mShared.mLinCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShared.dismiss();
            }
        });
    }

    /**
     * Opens the purchase screen with the event id and title, a type of 1 and an empty "pid" extra.
     */
    private void buyTicket(String mzId, String title) {//买票
        Intent intent=new Intent(mActivity, BuyTicketActivity.class);
        intent.putExtra("id",mzId);//漫展ID
        intent.putExtra("title",title);//漫展标题
        intent.putExtra("type",1);
        intent.putExtra("pid","");
        startActivity(intent);
    }
}
