/*
 * Lists comic conventions still waiting for an agent application. It pages them from the server
 * using pull-down refresh and pull-up load-more, and lets the user apply for a convention or view
 * its ticket commission details. initView inflates the layout and calls initListener, which wires
 * the refresh callbacks, the adapter and the token. initData then fetches the current page with
 * type "1" and either replaces or appends rows. The page counter is shared state: a refresh resets
 * it to 1 and each non-empty reply advances it, so a pull-up asks for the page after the last one
 * received.
 */
package com.fennetra.what.app.fragment;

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
import com.fennetra.what.app.adapter.FragmentApplyForComicListAdapter;
import com.fennetra.what.app.adapter.SellTicketDialogItemAdapter;
import com.fennetra.what.app.bean.AgentManageBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommissionDocDialog;

import java.util.List;

/**
 * 待申请漫展
 */
public class ToApplyForComicFragment extends BaseFragment implements BGAOnItemChildClickListener {
    View parent;
    /**
     * Sent to getAgentManage as the list type on every request.
     */
    private String type = "1";
    private PullToRefreshListView mListView;
    private FragmentApplyForComicListAdapter mAdapter;
    //无内容
    private LinearLayout mNoContent;
    private TextView mNoTvContent;
    /**
     * Next page to request; it starts at 1 and grows only after a non-empty page arrives, so an
     * empty or failed reply leaves it unchanged and the same page is requested on the next
     * pull-up.
     */
    private int page = 1;
    /**
     * Filled in initListener; a request sent before initView has run would carry null.
     */
    private String token;
    private List<AgentManageBean.DataBean.ComiketBean> comiket;
    private CommissionDocDialog docDialog;
    /**
     * Id of the row last tapped, overwritten on every child click.
     */
    private String mzId;

    public ToApplyForComicFragment() {
        // Required empty public constructor
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        parent = inflater.inflate(R.layout.fragment_comic_con, null);
        mListView = (PullToRefreshListView) parent.findViewById(R.id.pull_refresh_list);
        mNoContent = (LinearLayout) parent.findViewById(R.id.ll_no_feature_film);
        mNoTvContent =(TextView) parent.findViewById(R.id.tv_no_content);
        mNoTvContent.setText("暂无待申请漫展");
        initListener();
        return parent;
    }

    private void initListener() {
        // BOTH enables pull-down at the top for refresh and pull-up at the bottom for more; the
        // (false, true) proxies label the bottom layout and the (true, false) proxies label the
        // top one.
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
                // Reset before loading so the reply replaces the adapter data instead of being
                // appended.
                page=1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData();
            }
        });


        mAdapter = new FragmentApplyForComicListAdapter(mActivity);
        mListView.setAdapter(mAdapter);
        token = getApp().getShareDataStr("token");

        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getApp().getHttpUtil().getAgentManage(token, type,page+"", new IAppCommonBeanHolder<AgentManageBean>() {
            @Override
            public void asyncHold(AgentManageBean bean) {
                // The spinner stops whatever the reply is, so a null or non-200 response still
                // ends the gesture without touching the list.
                if (mListView.isRefreshing()) {
                    mListView.onRefreshComplete();
                }
                if (bean != null && bean.getCode() == 200) {

                    comiket = bean.getData().getComiket();
                    if(comiket.size()>0){
                        mNoContent.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        // Example: after a refresh, page is 1, so the reply replaces the rows and
                        // page becomes 2; the next pull-up requests "2" and its rows are appended.
                        if(page>1){
                            mAdapter.addMoreData(comiket);
                        }else{
                            mAdapter.setData(comiket);
                        }
                        page++;
                    }else{
                        // An empty first page shows the empty-state view and clears the adapter,
                        // while an empty later page only means there is nothing more to load.
                        if(page == 1){
                            mNoContent.setVisibility(View.VISIBLE);
                            mAdapter.setData(null);
                        }else{
                            showToast("没有数据");
                        }

                    }

                }
            }
        });
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // Position comes from the BGA child-click listener as an adapter index, so no header
        // offset is applied.
        mzId = mAdapter.getItem(position).getId();
        switch (childView.getId()){
            case R.id.home_fragment_btn_apply://申请
                applyForTicket(mzId,position);
                break;
            case R.id.home_fragment_btn_doc:
                showCommissionDoc(mAdapter.getItem(position).getTicket_info());
                break;
            default:break;
        }
    }

    private SellTicketDialogItemAdapter sellTicketListItemAdapter;
    private void showCommissionDoc(List<AgentManageBean.DataBean.ComiketBean.TicketInfoBean> ticket_info) {
        // A new dialog and a new adapter are built on every tap; the dialog's list shows the
        // ticket_info rows of the tapped convention.
        docDialog = new CommissionDocDialog(mActivity);
        docDialog.show();
        sellTicketListItemAdapter = new SellTicketDialogItemAdapter(mActivity);
        sellTicketListItemAdapter.setData(ticket_info);
        docDialog.mList.setAdapter(sellTicketListItemAdapter);
    }

    /**
     * 申请代理漫展，成功后从列表移除
     * @param mzId
     * @param position
     */
    private void applyForTicket(String mzId, final int position) {
        // The loading dialog is dismissed in the callback for every reply, including null.
        getLoadingDialog().show();
        getApp().getHttpUtil().setApplyAgentComiket(token, mzId, new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                getLoadingDialog().dismiss();
                if(bean!=null){
                    if(bean.getCode() == 200){
                        showToast("申请成功");
                        // Removes the row by the position captured at tap time; the list is not
                        // re-fetched, so page keeps its value.
                        mAdapter.getData().remove(position);
                        mAdapter.notifyDataSetChanged();
                    }else{
                        showToast(bean.getInfo());
                    }
                }

            }
        });
    }
}
