/*
 * Shows search results for the query held by the hosting SerchActivity as a pull-to-refresh list
 * that loads page by page. A pull down, or a "searchMzList" broadcast, resets the paging state and
 * calls searchMZ. A pull up calls it again for the next page. searchMZ sends p, proNum and
 * limitType with the query, then replaces or appends the adapter's rows depending on type and
 * advances p. Row buttons open agent, purchase or detail screens, and the like button toggles the
 * like on the server and patches the row in place.
 */
package com.fennetra.what.app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.BuyTicketActivity;
import com.fennetra.what.app.activity.HomeFragmentDetails;
import com.fennetra.what.app.activity.MzTicketAgentListActivity;
import com.fennetra.what.app.activity.SerchActivity;
import com.fennetra.what.app.adapter.HomePageFragmentAdapter;
import com.fennetra.what.app.bean.HomeEcyTicketBean;
import com.fennetra.what.app.bean.HomePageListBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchMZFrafment extends BaseFragment{
    private View inflate;
    private PullToRefreshListView mPullRefrshListView;
    /**
     * Page number for the next request; starts at 1, is incremented after each successful response
     * and is set back to 1 whenever paging is reset.
     */
    private int p=1;
    HomePageFragmentAdapter mAdapter; //HomePage界面列表数据
    private List<HomePageListBean.DataBean> been=new ArrayList<>();
    HomeEcyTicketBean.DataBean mEcyTicketBean;
    /**
     * Mode flag for the next response: "0" replaces the adapter data and attaches the adapter to
     * the list, "1" appends; searchMZ flips it to "1" after the first successful page.
     */
    private String type="0";
    /**
     * Login token read once when the view is built; an empty value blocks buying with a login
     * prompt, and the value is also sent with searches and like requests.
     */
    private String uid;
    /**
     * proNum and limitType are taken from the last item of each page and sent with the next
     * request. They are reset to 0 whenever the search restarts from page 1.
     */
    private int proNum;
    private int limitType;
    private LinearLayout mLinNoData;
    /**
     * pid and title are overwritten by the row handlers just before they go into an Intent or
     * request, so they only hold the most recently touched row.
     */
    private String pid;
    private String title;

    public static SearchMZFrafment newInstance() {
        SearchMZFrafment searchMZFrafment = new SearchMZFrafment();
        return searchMZFrafment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        uid = getApp().getShareDataStr("token");
        inflate = inflater.inflate(R.layout.search_mz_fragment, container, false);
        mLinNoData =(LinearLayout)inflate.findViewById(R.id.ll_no_publish);
        mPullRefrshListView =(PullToRefreshListView)inflate.findViewById(R.id.search_refresh_list);
        initBord();
        // The list setup posts its first refresh with a delay, so it runs after this method has
        // assigned mAdapter even though initView() is called before the adapter is created.
        initView();
        mAdapter = new HomePageFragmentAdapter(getContext(),been, mEcyTicketBean);
        mAdapter.setOnClickListener(new HomePageFragmentAdapter.MyClickListener() {
            @Override
            public void onBtnBuy(View v,final int position) {
                pid = mAdapter.getItem(position).getId();
                title = mAdapter.getItem(position).getTitle();
                if (TextUtils.isEmpty(uid)) {
                    showToast("请先登录");
                } else {
                    // agent_type is parsed as an integer: 1 and 3 both open the agent list and
                    // pass the type on, 2 opens the purchase screen with an empty pid extra, and
                    // any other number does nothing.
                    switch (Integer.valueOf(mAdapter.getItem(position).getAgent_type())) {
                        case 1: {
                            Intent intent0 = new Intent(getActivity(), MzTicketAgentListActivity.class);
                            intent0.putExtra("id", pid);
                            intent0.putExtra("title", title);
                            intent0.putExtra("agentType", mAdapter.getItem(position).getAgent_type());
                            startActivity(intent0);
                        }
                        break;
                        case 2: {
                            Intent intent = new Intent(getActivity(), BuyTicketActivity.class);
                            intent.putExtra("id", pid);
                            intent.putExtra("title", title);
                            intent.putExtra("pid", "");
                            startActivity(intent);
                        }
                        break;
                        case 3: {
                            Intent intent1 = new Intent(getActivity(), MzTicketAgentListActivity.class);
                            intent1.putExtra("id", pid);
                            intent1.putExtra("title", title);
                            intent1.putExtra("agentType", mAdapter.getItem(position).getAgent_type());
                            startActivity(intent1);
                        }
                        break;
                        default:
                            break;
                    }
                }
            }
            @Override
            public void onButTW(View v,final int position) {
                // Opens the detail screen in type "3" mode, passing the row's ticket stall value,
                // converted to a string, as the status extra.
                Intent intent1 = new Intent(mActivity, HomeFragmentDetails.class);
                intent1.putExtra("id", mAdapter.getItem(position).getId());
                intent1.putExtra("staus", String.valueOf(mAdapter.getItem(position).getIs_ticket().getStall()));
                intent1.putExtra("type", "3");
                startActivity(intent1);
            }
            @Override
            public void onDianZan(View v,final int position) {
                // is_zan and zancount are read at tap time and the new count is computed from
                // them; e.g. is_zan "1" with zancount "5" sends a like and, on code 200, shows 6,
                // stores is_zan "2" and sends the "userPhoto" broadcast.
                String iszan = mAdapter.getItem(position).getIs_zan();
                final String zancount = mAdapter.getItem(position).getZancount();
                final ImageView state = (ImageView) v.findViewById(R.id.home_fragment_img_zan);
                final TextView praise = (TextView) v.findViewById(R.id.home_fragment_tet_zan_num);
                pid = mAdapter.getItem(position).getId();
                if (iszan.equals("1")) {//2赞过
                    mActivity.getApp().getHttpUtil().getLikesAndCancle(uid, pid, "1", "2", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    state.setImageResource(R.mipmap.fabulous);
                                    String zan = String.valueOf(Integer.parseInt(zancount) + 1);
                                    mAdapter.getItem(position).setZancount(zan);
                                    praise.setText(zan);
                                    mAdapter.getItem(position).setIs_zan("2");
                                    showToast("点赞成功");
                                    mActivity.sendBroadcast(new Intent("userPhoto"));
                                } else {
                                    showToast("点赞失败");
                                }
                            }
                        }
                    });
                } else if (iszan.equals("2")) {// 1未赞
                    // is_zan "2" sends the cancel request and, on success, decrements the count
                    // and stores "1"; a null response shows no message, and values other than "1"
                    // and "2" send nothing.
                    mActivity.getApp().getHttpUtil().getLikesAndCancle(uid, pid, "1", "1", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    state.setImageResource(R.mipmap.unfabulous);
                                    String zan = String.valueOf(Integer.parseInt(zancount) - 1);
                                    mAdapter.getItem(position).setZancount(zan);
                                    praise.setText(zan);
                                    mAdapter.getItem(position).setIs_zan("1");
                                    showToast("取消成功");
                                } else {
                                    showToast("取消失败");
                                }
                            }
                        }
                    });
                }
            }
        });
        return inflate;
    }

    private void initView() {
        // BOTH enables pull-down refresh and pull-up load-more; the (false, true) proxy sets the
        // pull-up footer labels, the (true, false) proxy the pull-down header labels.
        mPullRefrshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefrshListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");// 刚下拉时，显示的提示
        mPullRefrshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");// 刷新时
        mPullRefrshListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");// 下来达到一定距离时，显示的提示
        mPullRefrshListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
        mPullRefrshListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");// 刷新时
        mPullRefrshListView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");// 下来达到一定距离时，显示的提示
        //自动刷新
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPullRefrshListView.setRefreshing();
            }
        }, 200);
        mPullRefrshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With no query text the indicator is just stopped; otherwise paging state is
                // reset to the first page in replace mode before searching.
                if (TextUtils.isEmpty(((SerchActivity)getActivity()).getSearchCon())){
                    mPullRefrshListView.onRefreshComplete();
                }else {
                    been.clear();
                    p = 1;
                    type = "0";
                    proNum = 0;
                    limitType = 0;
                    searchMZ();
                }
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Load-more does not check the query; it requests page p with the proNum and
                // limitType left by the previous response.
                searchMZ();
            }
        });
        /**点击item*/
        mPullRefrshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i - 1 skips the header row the pull-to-refresh list adds at position 0. Status
                // "3" opens the detail screen in type "4" mode and any other status in type "0";
                // both pass the ticket value and the agent type.
                if ("3".equals(mAdapter.getItem(i - 1).getStatus())) {
                    Intent intent = new Intent(mActivity, HomeFragmentDetails.class);
                    intent.putExtra("id", mAdapter.getItem(i - 1).getId());
                    intent.putExtra("type", "4");
                    intent.putExtra("staus", mAdapter.getItem(i - 1).getIs_ticket().getTic());
                    intent.putExtra("agentType", mAdapter.getItem(i - 1).getAgent_type());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, HomeFragmentDetails.class);
                    intent.putExtra("id", mAdapter.getItem(i - 1).getId());
                    intent.putExtra("type", "0");
                    intent.putExtra("staus", mAdapter.getItem(i - 1).getIs_ticket().getTic());
                    intent.putExtra("agentType", mAdapter.getItem(i - 1).getAgent_type());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    private void searchMZ() {
        // The dialog is dismissed and the pull indicator cleared at the top of the callback,
        // before the null and code checks, so both end on every response delivered to it.
        getLoadingDialog().show();
        getApp().getHttpUtil().getNewHomePageList("",uid,p+"","", ((SerchActivity)getActivity()).getSearchCon(),proNum,limitType, new IAppCommonBeanHolder<HomePageListBean>() {
            @Override
            public void asyncHold(HomePageListBean bean) {
                getLoadingDialog().dismiss();
                mPullRefrshListView.onRefreshComplete();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mLinNoData.setVisibility(View.GONE);
                        mPullRefrshListView.setVisibility(View.VISIBLE);
                        been = bean.getData();
                        // proNum comes from the last row of this page; e.g. a last row with
                        // pro_num 12 sends proNum 12 and limitType 1 on the next request.
                        // limitType only moves from 0 to 1 here and returns to 0 only on a reset.
                        proNum = bean.getData().get(bean.getData().size()-1).getPro_num();
                        if (proNum>0){
                            limitType = 1;
                        }
                        // Example: a fresh search has p 1 and type "0", so page 1 replaces the
                        // rows, type becomes "1" and p becomes 2; the next pull up appends page 2
                        // and makes p 3.
                        if (type.equals("0")) {
                            mAdapter.setData(bean.getData());
                            type = "1";
                            p++;
                            mPullRefrshListView.setAdapter(mAdapter);
                        } else if (type.equals("1")) {
                            mAdapter.addMoreData(bean.getData());
                            p++;
                        }
                    }else {
                        // A failed first page swaps the list for the empty-state panel; a failed
                        // later page keeps the rows shown and displays the server's info text.
                        if (p == 1){
                            mLinNoData.setVisibility(View.VISIBLE);
                            mPullRefrshListView.setVisibility(View.GONE);
                        }else {
                            showToast(bean.getInfo());
                        }
                    }
                }
            }
        });
    }
    private void initBord() {
        // Registered while the view is built and unregistered in onDestroy; each "searchMzList"
        // broadcast re-runs the search from page 1 with the query the activity currently holds.
        mActivity.registerReceiver(mUnReadReceiver,new IntentFilter("searchMzList"));
    }
    private BroadcastReceiver mUnReadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            been.clear();
            type="0";
            p = 1;
            proNum = 0;
            limitType = 0;
            searchMZ();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActivity.unregisterReceiver(mUnReadReceiver);
    }
}
