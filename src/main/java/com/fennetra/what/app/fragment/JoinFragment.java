/*
 * Loads a paged list from myComiket and shows it in a pull-to-refresh list, with a like toggle on
 * each row. The second argument is always "2". initView builds the view and wires pull-down
 * reload, pull-up paging, row clicks and like clicks. It then creates the adapter and calls
 * initData for the first load of page 1. Rows live in mData and, as a separate copy, in the
 * adapter. Both are updated together when pages arrive. page holds the next page a pull-up asks
 * for, and uid holds the saved token sent with every request.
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

public class JoinFragment extends BaseFragment {
    private View joinFragment;
    private PullToRefreshListView mListView;
    private List<MzManageBean.DataBean> mData;
    private String uid, pid;
    /**
     * page starts at 2 because the first load always fetches page 1. Only a successful pull-up
     * advances it, so after a failed reply the next pull-up asks for the same page again.
     */
    private int page = 2;
    private  String type = "1";
    private AttenteAniExhibitionAdapter mAttenteAnimListAdapter;
    private LinearLayout mLinNoData;
    public static JoinFragment newInstance() {

        JoinFragment fragment = new JoinFragment();
        return fragment;
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        joinFragment = inflater.inflate(R.layout.fragment_join, container, false);
        mLinNoData = (LinearLayout) joinFragment.findViewById(R.id.ll_no_publish);
        mListView = (PullToRefreshListView)
                joinFragment.findViewById(R.id.attention_pull_refresh_list);
        // Mode.BOTH enables both gestures. The proxy calls set labels for the footer, (false,
        // true), shown on pull-up, and for the header, (true, false), shown on pull-down.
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
                // Reloads page 1 and replaces mData and the adapter contents. On success page is
                // reset to 2, so a later pull-up continues from page 2.
                getApp().getHttpUtil().myComiket(uid, "2", "1", new IAppCommonBeanHolder<MzManageBean>() {
                    @Override
                    public void asyncHold(MzManageBean bean) {
                        // onRefreshComplete runs before any check, so the header or footer
                        // indicator is dismissed even when bean is null or the code is not 200.
                        mListView.onRefreshComplete();
                        if(bean!=null){
                            if(bean.getCode()==200){
                                mLinNoData.setVisibility(View.GONE);
                                mData = bean.getData();
                                page = 2;
                                mAttenteAnimListAdapter.setData(new ArrayList<>(mData));
                                // The adapter is attached only if the list has none yet, for
                                // example when the first load in initData failed and never
                                // attached it.
                                if (mListView.getRefreshableView().getAdapter() == null) {
                                    mListView.setAdapter(mAttenteAnimListAdapter);
                                }
                                mAttenteAnimListAdapter.notifyDataSetChanged();
                            }else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
            }


            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: after the first load page is 2, so this requests "2". A 200 reply then
                // makes page 3 for the next pull-up.
                getApp().getHttpUtil().myComiket(uid, "2", page + "", new IAppCommonBeanHolder<MzManageBean>() {
                    @Override
                    public void asyncHold(MzManageBean bean) {
                        mListView.onRefreshComplete();
                        if(bean!=null){
                            if(bean.getCode()==200){
                                page+=1;
                                // New rows go into both mData and the adapter, because the adapter
                                // was given its own copy through setData(new ArrayList<>(mData)).
                                // Updating only one would leave them out of step.
                                mData.addAll(bean.getData());
                                mAttenteAnimListAdapter.addMoreData(bean.getData());
                                mAttenteAnimListAdapter.notifyDataSetChanged();
                            }else {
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
                // position is offset by the pull-to-refresh header
                Intent intent = new Intent(mActivity, HomeFragmentDetails.class);
                intent.putExtra("id", ((MzManageBean.DataBean) (mAttenteAnimListAdapter.getItem(position - 1))).getId());
                intent.putExtra("type", "0");
                intent.putExtra("staus", "1");
                startActivity(intent);
            }
        });
        // The adapter must exist before initData is called just below, because initData's callback
        // calls setData on it. The null check keeps an existing adapter when the view is inflated
        // again.
        if (mAttenteAnimListAdapter == null) {
            mAttenteAnimListAdapter = new AttenteAniExhibitionAdapter(mActivity, type);
        }
        initData();
        mAttenteAnimListAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, final int position) {
                // Here position indexes the adapter directly, with no header offset, unlike the
                // row click above. is_zan "1" is handled as not yet liked and "2" as liked; any
                // other value sends nothing. zan_count must parse as a decimal integer, or the
                // success handler throws.
                String iszan = ((MzManageBean.DataBean) (mAttenteAnimListAdapter.getItem(position))).getIs_zan();
                final String zancount = ((MzManageBean.DataBean) (mAttenteAnimListAdapter.getItem(position))).getZan_count();
                final ImageView state = (ImageView) childView.findViewById(R.id.attente_anim_iv_zan);
                final TextView praise = (TextView) childView.findViewById(R.id.attente_anim_tv_zan_num);
                // pid is a field shared by every click and is overwritten on each one. The request
                // below reads it when it is sent.
                pid = ((MzManageBean.DataBean) (mAttenteAnimListAdapter.getItem(position))).getId();
                if (iszan.equals("1")) {
                    // The last argument selects the action: "2" for a row whose is_zan is "1", and
                    // "1" for a row whose is_zan is "2". On success the row's bean is updated as
                    // well, so the next click on that row sends the opposite action.
                    mActivity.getApp().getHttpUtil().getLikesAndCancle(uid, pid, "1", "2", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    state.setImageResource(R.mipmap.fabulous);
                                    // The count is derived from zancount captured at click time,
                                    // so "5" becomes "6". The row's views are changed in place
                                    // without notifyDataSetChanged.
                                    String zan = String.valueOf(Integer.parseInt(zancount) + 1);
                                    ((MzManageBean.DataBean) (mAttenteAnimListAdapter.getItem(position))).setZan_count(zan);
                                    praise.setText(zan);
                                    ((MzManageBean.DataBean) (mAttenteAnimListAdapter.getItem(position))).setIs_zan("2");
                                    showToast("点赞成功");
                                    // Only a successful like sends the "userPhoto" broadcast; a
                                    // successful unlike does not.
                                    mActivity.sendBroadcast(new Intent("userPhoto"));
                                } else {
                                    showToast("点赞失败");
                                }
                            }
                        }
                    });
                } else if (iszan.equals("2")) {
                    mActivity.getApp().getHttpUtil().getLikesAndCancle(uid, pid, "1", "1", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    state.setImageResource(R.mipmap.unfabulous);
                                    // The reverse of the like path: "5" becomes "4", and is_zan
                                    // goes back to "1".
                                    String zan = String.valueOf(Integer.parseInt(zancount) - 1);
                                    ((MzManageBean.DataBean) (mAttenteAnimListAdapter.getItem(position))).setZan_count(zan);
                                    praise.setText(zan);
                                    ((MzManageBean.DataBean) (mAttenteAnimListAdapter.getItem(position))).setIs_zan("1");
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
        return joinFragment;
    }

    @Override
    public void initData() {
        if(mData==null){
          mData = new ArrayList<>();
        }
        // The token is reread on every initData call, and the refresh and like requests reuse it
        // from this field.
        uid = getApp().getShareDataStr("token");
        // The dialog is dismissed at the start of the callback whatever the result, including a
        // null bean.
        getLoadingDialog().show();
        getApp().getHttpUtil().myComiket(uid, "2", "1", new IAppCommonBeanHolder<MzManageBean>() {
            @Override
            public void asyncHold(MzManageBean bean) {
                getLoadingDialog().dismiss();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mLinNoData.setVisibility(View.GONE);
                        // mData is replaced by the server's list, and the adapter receives a copy
                        // of it. Later pages must therefore be added to both.
                        mData = bean.getData();
                        mAttenteAnimListAdapter.setData(new ArrayList<>(mData));
                        mListView.setAdapter(mAttenteAnimListAdapter);
                    } else {
                        // A non-200 reply shows the empty view. A null bean leaves the screen
                        // unchanged, with no message.
                        mLinNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
