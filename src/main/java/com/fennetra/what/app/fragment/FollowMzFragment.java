/*
 * Lists the current user's entries from myComiket in a pull-to-refresh list, pages through them,
 * opens a detail screen on tap and toggles a like on each entry. initView builds the list and its
 * refresh handlers, creates the adapter, then calls initData, which loads page 1 and attaches the
 * adapter. Pulling down reloads page 1 and resets the page counter; pulling up requests the page
 * held in page and appends the result to both mData and the adapter. The stored "token" value kept
 * in uid is the user argument of every request, and like toggles write their result back into the
 * adapter's items so the next tap sees the new state.
 */
package com.fennetra.what.app.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.HomeFragmentDetails;
import com.fennetra.what.app.adapter.AttenteAniExhibitionAdapter;
import com.fennetra.what.app.bean.MzManageBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;

import java.util.ArrayList;
import java.util.List;

public class FollowMzFragment extends BaseFragment {
    private View followView;
    private PullToRefreshListView mListView;
    /**
     * Next page to request on pull-up; it starts at 2 because initData and pull-down both load
     * page 1.
     */
    private int page = 2;
    private List<MzManageBean.DataBean> mData;
    private AttenteAniExhibitionAdapter mAttenteAnimListAdapter;
    /**
     * Holds the stored "token" value, set in initData and passed as the user argument to every
     * request.
     */
    private String uid;
    private LinearLayout mLinNoData;
    /**
     * Passed to the adapter constructor and not changed afterwards.
     */
    private String type = "1";
    /**
     * Id of the entry most recently tapped for a like.
     */
    private String pid;


    public static FollowMzFragment newInstance() {
        FollowMzFragment fragment = new FollowMzFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        followView = inflater.inflate(R.layout.fragment_follow, container, false);
        //暂无数据
        mLinNoData = (LinearLayout) followView.findViewById(R.id.ll_no_publish);
        //PullToRefreshListView
        mListView = (PullToRefreshListView) followView.findViewById(R.id.attention_pull_refresh_list);
        // BOTH enables pull-down refresh and pull-up load more; the proxies below set labels for
        // the end (false, true) and start (true, false) loading layouts separately.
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
                //下拉,刷新
                getApp().getHttpUtil().myComiket(uid, "1", "1", new IAppCommonBeanHolder<MzManageBean>() {
                    @Override
                    public void asyncHold(MzManageBean bean) {
                        mListView.onRefreshComplete();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // A successful refresh restarts paging, so the next pull-up asks
                                // for page 2 again.
                                page = 2;
                                mLinNoData.setVisibility(View.GONE);
                                mData = bean.getData();
                                // The adapter gets its own copy, so later changes to mData do not
                                // reach it directly; pull-up appends to both.
                                mAttenteAnimListAdapter.setData(new ArrayList<>(mData));
                                // The adapter is attached here only if initData has not already
                                // done so, for example after a failed first load.
                                if (mListView.getRefreshableView().getAdapter() == null) {
                                    mListView.setAdapter(mAttenteAnimListAdapter);
                                }
                                mAttenteAnimListAdapter.notifyDataSetChanged();
                            } else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉,添加更多
                getApp().getHttpUtil().myComiket(uid, "1", "" + page, new IAppCommonBeanHolder<MzManageBean>() {
                    @Override
                    public void asyncHold(MzManageBean bean) {
                        mListView.onRefreshComplete();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // The counter moves on only after a successful page, so a failed
                                // or null response makes the next pull-up retry the same page.
                                page = page + 1;
                                mData.addAll(bean.getData());
                                mAttenteAnimListAdapter.addMoreData(bean.getData());
                                mAttenteAnimListAdapter.notifyDataSetChanged();
                            } else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mActivity, HomeFragmentDetails.class);
                // The list places a header row ahead of the data rows, so list position 1 is
                // adapter item 0.
                intent.putExtra("id", mAttenteAnimListAdapter.getItem(position - 1).getId());
                intent.putExtra("type", "0");
                intent.putExtra("staus", "1");
                startActivity(intent);
            }
        });
        // The adapter must exist before initData runs, because its callback fills and attaches it.
        if (mAttenteAnimListAdapter == null) {
            mAttenteAnimListAdapter = new AttenteAniExhibitionAdapter(mActivity, type);
        }
        initData();
        mAttenteAnimListAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, final int position) {
                // Is_zan "1" means not yet liked and "2" means liked; any other value makes the
                // tap do nothing.
                String iszan = mAttenteAnimListAdapter.getItem(position).getIs_zan();
                // The count is read at tap time and parsed in the callback; a non-numeric count
                // throws NumberFormatException there.
                final String zancount = mAttenteAnimListAdapter.getItem(position).getZan_count();
                final ImageView state = (ImageView) childView.findViewById(R.id.attente_anim_iv_zan);
                final TextView praise = (TextView) childView.findViewById(R.id.attente_anim_tv_zan_num);
                pid = mAttenteAnimListAdapter.getItem(position).getId();
                if (iszan.equals("1")) {
                    //!未点赞
                    mActivity.getApp().getHttpUtil().getLikesAndCancle(uid, pid, "1", "2", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    state.setImageResource(R.mipmap.fabulous);
                                    String zan = String.valueOf(Integer.parseInt(zancount) + 1);
                                    mAttenteAnimListAdapter.getItem(position).setZan_count(zan);
                                    praise.setText(zan);
                                    mAttenteAnimListAdapter.getItem(position).setIs_zan("2");//点赞
                                    showToast("点赞成功");
                                    // Only liking sends the "userPhoto" broadcast; cancelling
                                    // sends none.
                                    mActivity.sendBroadcast(new Intent("userPhoto"));
                                } else {
                                    showToast("点赞失败");
                                }
                            }
                        }
                    });
                } else if (iszan.equals("2")) {
                    //!点赞过
                    mActivity.getApp().getHttpUtil().getLikesAndCancle(uid, pid, "1", "1", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    state.setImageResource(R.mipmap.unfabulous);
                                    String zan = String.valueOf(Integer.parseInt(zancount) - 1);
                                    mAttenteAnimListAdapter.getItem(position).setZan_count(zan);
                                    praise.setText(zan);
                                    mAttenteAnimListAdapter.getItem(position).setIs_zan("1");//取消点赞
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
        return followView;
    }

    @Override
    public void initData() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // uid is refreshed from storage on each load, so the refresh and like handlers use
        // whatever token was stored then.
        uid = getApp().getShareDataStr("token");

        getLoadingDialog().show();
        getApp().getHttpUtil().myComiket(uid, "1", "1", new IAppCommonBeanHolder<MzManageBean>() {
            @Override
            public void asyncHold(MzManageBean bean) {
                getLoadingDialog().dismiss();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mLinNoData.setVisibility(View.GONE);
                        mData = bean.getData();
                        mAttenteAnimListAdapter.setData(new ArrayList<>(mData));
                        // The adapter is attached on every successful load, which also restores it
                        // if it was detached.
                        mListView.setAdapter(mAttenteAnimListAdapter);
                    } else {
                        // The empty view is shown only for a non-200 code here; a null bean leaves
                        // the screen as it was.
                        mLinNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }
}
