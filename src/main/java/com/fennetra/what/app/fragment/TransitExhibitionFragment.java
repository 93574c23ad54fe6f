/*
 * Shows the convention list inside OneVotePassActivity, loads more rows when that activity's
 * sticky scroll view reaches its end, and toggles likes on rows. initView reads the host's id and
 * the stored token, then calls initData for page 1 and registers the scroll-to-end listener.
 * initData builds the adapter from the first reply and attaches the like handlers and the row
 * click handler. The fragment depends on its host being OneVotePassActivity, because it casts
 * getActivity() and uses that activity's stickyscrollview and loadingDialog. page and oldpage
 * carry the paging state across scroll events and their callbacks.
 */
package com.fennetra.what.app.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.HomeFragmentDetails;
import com.fennetra.what.app.activity.OneVotePassActivity;
import com.fennetra.what.app.adapter.TransitExhibitFragmentAdapter;
import com.fennetra.what.app.bean.HomePageListBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.StickyScrollView;

/**
 * 漫展列表，支持点赞和滚动到底部加载更多
 */
public class TransitExhibitionFragment extends BaseFragment {

    private View exhibitView;
    private NoScrollListview mListView;
    /**
     * Id of the row whose like is being toggled; overwritten on every like tap.
     */
    private String pid;
    private String id;
    /**
     * Holds the stored token, sent as the user argument of the list and like requests.
     */
    private String uid;
    private OneVotePassActivity activity;
    /**
     * Starts at 2 because initData always fetches page "1" itself; each successful load-more
     * advances it by one.
     */
    private int page=2;
    TransitExhibitFragmentAdapter mAdapter;
    /**
     * Last page requested by load-more; it is zero until the first scroll-to-end.
     */
    private int oldpage;

    public static TransitExhibitionFragment newInstance(){
        TransitExhibitionFragment fragment = new TransitExhibitionFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        exhibitView = inflater.inflate(R.layout.fragment_transit_exhibit, container, false);
        // Throws ClassCastException if the host activity is not OneVotePassActivity.
        id = ((OneVotePassActivity) getActivity()).getId();
        uid = getApp().getShareDataStr("token");
        mListView = (NoScrollListview) exhibitView.findViewById(R.id.fragment_transit_host_list);
        activity = (OneVotePassActivity) getActivity();
       initData();
        activity.stickyscrollview.setOnScrollToEndListener(new StickyScrollView.IOnScrollToEnd() {


            @Override
            public void onScrollToEnd() {
                // The dialog is shown first and dismissed on every path below, including the
                // ignored case.
                activity.loadingDialog.show();
                // Repeated scroll-to-end events while a page is in flight or was refused are
                // ignored. A page that gets no reply resets oldpage, so it is asked for again.
                if(oldpage==page || mAdapter==null){
                    activity.loadingDialog.dismiss();
                }else {
                    oldpage=page;
                    getApp().getHttpUtil().getMzList(id, uid, page + "", new IAppCommonBeanHolder<HomePageListBean>() {
                        @Override
                        public void asyncHold(HomePageListBean bean) {
                            // A null response dismisses the loading dialog in the else branch.
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                        // mAdapter is created only when the first-page load
                                        // succeeds; reaching the end before then sends no
                                        // request.
                                        mAdapter.addMoreData(bean.getData());
                                        // Example: page is 2 and the request for "2" succeeds, so
                                        // page becomes 3 while oldpage stays 2, and the next
                                        // scroll-to-end requests "3".
                                        page++;
                                        mAdapter.notifyDataSetChanged();
                                        activity.loadingDialog.dismiss();
                                } else {
                                    showToast(bean.getInfo());
                                    activity.loadingDialog.dismiss();
                                }
                            } else {
                                oldpage = 0;
                                activity.loadingDialog.dismiss();
                            }

                        }
                    });
                }
            }
        });
        return exhibitView;
    }
    @Override
    public void initData() {
        // Always asks for page "1" and builds a new adapter from the reply instead of appending; a
        // null or non-200 reply changes nothing.
        getApp().getHttpUtil().getMzList(id, uid, "1", new IAppCommonBeanHolder<HomePageListBean>() {
            @Override
            public void asyncHold(HomePageListBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {

                        // mAdapter becomes non-null only here, which is what lets load-more send
                        // requests.
                        mAdapter = new TransitExhibitFragmentAdapter(getContext(), bean.getData());
                        mListView.setAdapter(mAdapter);
                        mAdapter.setOnClickListener(new TransitExhibitFragmentAdapter.MyClickListener() {
                            @Override
                            public void onBtnBuy(View view, int position) {

                            }

                            @Override
                            public void onButTW(View view, int position) {

                            }

                            @Override
                            public void onDianZan(View view, final int position) {
                                // Both values are read at tap time; the callbacks below compute
                                // the new count from this captured zancount.
                                String iszan = mAdapter.getItem(position).getIs_zan();
                                final String zancount = mAdapter.getItem(position).getZancount();

                                // Looked up inside the tapped row so the icon and count can be
                                // updated in place without rebuilding the list.
                                final ImageView state = (ImageView) view.findViewById(R.id.home_fragment_img_zan);

                                final TextView praise = (TextView) view.findViewById(R.id.home_fragment_tet_zan_num);


                                pid = mAdapter.getItem(position).getId();
                                // "1" marks a row as not liked and "2" as liked; the last request
                                // argument equals the is_zan value stored on success, and any
                                // other is_zan value sends nothing.
                                if (iszan.equals("1")) {
                                    mActivity.getApp().getHttpUtil().getLikesAndCancle(uid, pid, "1", "2", new IAppCommonBeanHolder<ResultBean>() {
                                        @Override
                                        public void asyncHold(ResultBean bean) {
                                            if (bean != null) {
                                                if (bean.getCode() == 200) {
                                                    state.setImageResource(R.mipmap.fabulous);
                                                    // Example: zancount "5" becomes "6" in both the row
                                                    // data and the label; a non-numeric count throws
                                                    // NumberFormatException here.
                                                    String zan = String.valueOf(Integer.parseInt(zancount) + 1);
                                                    mAdapter.getItem(position).setZancount(zan);
                                                    praise.setText(zan);
                                                    mAdapter.getItem(position).setIs_zan("2");
                                                    showToast("点赞成功");
                                                    // "userPhoto" is the action UnGroundingGoodsFragment
                                                    // registers for, so a live instance of it reloads
                                                    // its first page.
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
                                                    // Reverse of the like path: "6" becomes "5", the
                                                    // icon switches to unliked and is_zan goes back to
                                                    // "1"; no broadcast is sent on cancel.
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
                    }
                }


            }
        });


        // Registered right after the request is sent, not inside its callback, so it is set even
        // when the first page fails.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Status "3" opens the details screen with type "4" and any other status uses type
                // "0"; both pass the row id and the ticket flag under the key "staus".
                if("3".equals(mAdapter.getItem(position).getStatus())){//状态为3时以类型4打开详情
                    Intent intent = new Intent(mActivity, HomeFragmentDetails.class);
                    intent.putExtra("id",mAdapter.getItem(position).getId());
                    intent.putExtra("type","4");
                    intent.putExtra("staus",mAdapter.getItem(position).getIs_ticket().getTic());
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(mActivity, HomeFragmentDetails.class);
                    intent.putExtra("id",mAdapter.getItem(position).getId());
                    intent.putExtra("type","0");
                    intent.putExtra("staus",mAdapter.getItem(position).getIs_ticket().getTic());
                    startActivity(intent);
                }

            }
        });
    }
}
