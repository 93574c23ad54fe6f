/*
 * Shows the current user's MzManageBean entries in a pull-to-refresh list, fetched page by page
 * through myComiket with the stored token. initView builds the list, its pull labels and
 * listeners, creates the adapter and then calls initData, which loads page 1 behind a loading
 * dialog and binds the adapter. Pulling down reloads page 1 and resets the page counter. Pulling
 * up requests the page held in page and appends the rows. mData and the adapter's own list are
 * kept in step, and taps open detail screens with the item id.
 */
package com.fennetra.what.app.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.ExtensionActivity;
import com.fennetra.what.app.activity.HomeFragmentDetails;
import com.fennetra.what.app.adapter.AttenteAniExhibitionAdapter;
import com.fennetra.what.app.bean.MzManageBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;

import java.util.ArrayList;
import java.util.List;

public class MyHoldFragment extends BaseFragment {
    private View holdView;
    private LinearLayout mLinNoData;
    private PullToRefreshListView mListView;
    /**
     * Read from shared data under "token" in initData; the pull listeners read it only when a pull
     * happens, so they send the value set by the latest initData.
     */
    private String uid;// 用户 token
    private String type = "2";
    private String pid;

    /**
     * Rows received so far; replaced on each page-1 load and grown on each page appended by
     * pull-up.
     */
    private List<MzManageBean.DataBean> mData;
    private AttenteAniExhibitionAdapter mAttenteAnimListAdapter;
    // 下一次上拉加载的页码，第 1 页由首次加载和下拉刷新获取
    private int page = 2;

    /**
     * 获取MyHoldFragment实例对象
     */

    public static MyHoldFragment newInstance() {
        MyHoldFragment aniFragment = new MyHoldFragment();
        return aniFragment;
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        holdView = inflater.inflate(R.layout.fragment_hold, container, false);
        mLinNoData = (LinearLayout) holdView.findViewById(R.id.ll_no_publish);
        mListView = (PullToRefreshListView) holdView
                .findViewById(R.id.attention_pull_refresh_list);
        // BOTH enables the top (refresh) and bottom (load more) gestures; the first label block
        // configures the end loading layout and the second the start one.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        // 上拉加载，下拉刷新
        mListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        mListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        mListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");

        mListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        mListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        mListView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");
        mListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // 下拉刷新
                        getApp().getHttpUtil().myComiket(uid, "3", "1", new IAppCommonBeanHolder<MzManageBean>() {
                            @Override
                            public void asyncHold(MzManageBean mzManageBean) {
                                // The spinner is stopped before any checks, so it ends even when
                                // the response is null or the code is not 200.
                                mListView.onRefreshComplete();
                                if (mzManageBean != null) {
                                    if (mzManageBean.getCode() == 200) {
                                        // Page 1 has just been reloaded, so the next pull-up
                                        // starts again at page 2; e.g. after three successful
                                        // pull-ups page is 5, and this puts it back to 2.
                                        page = 2;
                                        mLinNoData.setVisibility(View.GONE);
                                        mData = mzManageBean.getData();
                                        mAttenteAnimListAdapter.setData(new ArrayList<>(mData));
                                        // The initial load may have failed and left the list
                                        // without an adapter, so it is attached here only if none
                                        // is set yet.
                                        if (mListView.getRefreshableView().getAdapter() == null) {
                                            mListView.setAdapter(mAttenteAnimListAdapter);
                                        }
                                        mAttenteAnimListAdapter.notifyDataSetChanged();
                                    } else {
                                        showToast(mzManageBean.getInfo());
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // 上拉刷新
                        getApp().getHttpUtil().myComiket(uid, "3", page + "", new IAppCommonBeanHolder<MzManageBean>() {
                            @Override
                            public void asyncHold(MzManageBean mzManageBean) {
                                mListView.onRefreshComplete();
                                if (mzManageBean != null) {
                                    if (mzManageBean.getCode() == 200) {
                                        // The counter moves on only after a successful page, so a
                                        // failed or null response makes the next pull-up ask for
                                        // the same page again.
                                        page++;
                                        // The new rows are added both to mData and to the adapter,
                                        // which holds its own copy of the list given to setData, so
                                        // each list gets the new rows once.
                                        mData.addAll(mzManageBean.getData());
                                        mAttenteAnimListAdapter.addMoreData(mzManageBean.getData());
                                        mAttenteAnimListAdapter.notifyDataSetChanged();
                                    } else {
                                        showToast(mzManageBean.getInfo());
                                    }
                                }
                            }
                        });
                    }
                });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mActivity,
                        HomeFragmentDetails.class);
                // The click position is offset by one from the adapter index because the
                // pull-to-refresh list puts its header row first, so position 1 maps to item 0.
                intent.putExtra("id", mAttenteAnimListAdapter.getItem(position - 1).getId());
                intent.putExtra("type", "0");
                intent.putExtra("staus", "1");
                startActivity(intent);
            }
        });
        // The adapter must exist before initData runs, because initData's callback calls setData
        // on it; creating it only when null keeps the same adapter if the view is rebuilt.
        if (mAttenteAnimListAdapter == null) {
            mAttenteAnimListAdapter = new AttenteAniExhibitionAdapter(
                    mActivity, type);
        }
        initData();
        mAttenteAnimListAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup viewGroup, View view, int i) {
                Intent mIntent = new Intent(mActivity, ExtensionActivity.class);
                // Child clicks report the adapter index directly, so no header offset is taken
                // here, unlike the row click above.
                mIntent.putExtra("cid", mAttenteAnimListAdapter.getItem(i).getId());
                startActivity(mIntent);
            }
        });
        return holdView;
    }

    @Override
    public void initData() {
        // An empty list guards the first use; a successful response replaces it.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        uid = getApp().getShareDataStr("token");
        getLoadingDialog().show();
        getApp().getHttpUtil().myComiket(uid, "3", "1", new IAppCommonBeanHolder<MzManageBean>() {
            @Override
            public void asyncHold(MzManageBean mzManageBean) {
                // The dialog shown before the request is dismissed first, whatever the response
                // holds.
                getLoadingDialog().dismiss();
                if (mzManageBean != null) {
                    if (mzManageBean.getCode() == 200) {
                        mLinNoData.setVisibility(View.GONE);
                        mData = mzManageBean.getData();
                        mAttenteAnimListAdapter.setData(new ArrayList<>(mData));
                        // Unlike pull-down, this binds the adapter unconditionally, which also
                        // makes the list redraw with the new rows.
                        mListView.setAdapter(mAttenteAnimListAdapter);
                    } else {
                        // A non-200 code shows the empty-state view; a null response leaves the
                        // screen unchanged apart from the dismissed dialog.
                        mLinNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

}
