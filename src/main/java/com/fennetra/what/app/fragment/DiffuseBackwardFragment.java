/*
 * Shows a paged list of entries for the id held in HomeFragmentDetails.mzid, inside the host
 * activity's sticky scroll view. initData fetches page 1 and rebuilds the adapter. Each time the
 * scroll view reaches its end, the next page is requested and appended, and page and oldpage guard
 * against sending the same request twice. A receiver registered on the host for the "upBackPhoto"
 * action reloads page 1, and onDestroy unregisters it. Tapping the upload row opens
 * UpdatePhotosActivity for the same id.
 */
package com.fennetra.what.app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.HomeFragmentDetails;
import com.fennetra.what.app.activity.UpdatePhotosActivity;
import com.fennetra.what.app.adapter.DiffuseBackListAdapter;
import com.fennetra.what.app.adapter.DiffuseBackwardAdapter;
import com.fennetra.what.app.bean.DiffuseBackwardBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.StickyScrollView;

import java.util.ArrayList;
import java.util.List;

public class DiffuseBackwardFragment extends BaseFragment implements View.OnClickListener, NoScrollListview.OnScrollToBottomListener {
    private View diffuseBackView;
    private PullToRefreshListView mPullToRefreshListview;
    private NoScrollListview mDiffuseBackList;
    private DiffuseBackListAdapter mDiffAdapter;
    DiffuseBackwardAdapter mAdapter;
    private boolean isFrist = true;
    private String uid;
    private LinearLayout mLLUpdatePhotos;
    private HomeFragmentDetails activity;
    int lastItem;
    /**
     * Next page to request from the scroll listener. initData resets it to 2 after page 1 loads,
     * and each appended page increments it.
     */
    private int page = 2;
    /**
     * Page of the last request started from the scroll view. While it equals page, that request is
     * pending or was refused, so further scroll ends send nothing.
     */
    private int oldpage;
    private Boolean isUpdate = true;
    List<DiffuseBackwardBean.DataBean> been = new ArrayList<>();


    public static DiffuseBackwardFragment newInstance() {
        DiffuseBackwardFragment fragment = new DiffuseBackwardFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        diffuseBackView = inflater.inflate(R.layout.fragment_diffuse_back, container, false);
        mLLUpdatePhotos = (LinearLayout) diffuseBackView.findViewById(R.id.frament_diffuse_back_ll_update_photos);
        mLLUpdatePhotos.setOnClickListener(this);
        mDiffuseBackList = (NoScrollListview) diffuseBackView.findViewById(R.id.diffuse_pull_refresh_list);
        // The cast requires a HomeFragmentDetails host. activity must be set before initReceiver
        // and the scroll listener below, since both use it.
        activity = (HomeFragmentDetails) getActivity();
        mAdapter = new DiffuseBackwardAdapter(mActivity);
        // The stored token is sent as the uid argument of every list request.
        uid = getApp().getShareDataStr("token");
        mDiffAdapter = new DiffuseBackListAdapter(mActivity, been);

        //注册广播接收者，收到"upBackPhoto"广播后刷新列表
        initReceiver();
        initData();
        // Worked example: after page 1 loads, page is 2 and oldpage is 0. The first scroll end
        // sets oldpage to 2 and requests "2"; on success the rows are appended and page becomes 3,
        // so the next scroll end requests "3". A scroll end while "2" is still pending sees
        // oldpage equal to page and only closes the dialog.
        activity.stickyScrollView.setOnScrollToEndListener(new StickyScrollView.IOnScrollToEnd() {
            @Override
            public void onScrollToEnd() {
                activity.loadingDialog.show();
                if (oldpage == page) {
                    activity.loadingDialog.dismiss();
                } else {
                    oldpage = page;
                    getApp().getHttpUtil().getDiffuseBackwardList(uid, HomeFragmentDetails.mzid, page + "", new IAppCommonBeanHolder<DiffuseBackwardBean>() {
                        @Override
                        public void asyncHold(DiffuseBackwardBean bean) {
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    mDiffAdapter.addNewsItem(bean.getData());
                                    page++;
                                    mDiffAdapter.notifyDataSetChanged();
                                    activity.loadingDialog.dismiss();
                                } else {
                                    showToast(bean.getInfo());
                                    activity.loadingDialog.dismiss();
                                }
                            } else {
                                // A null result clears oldpage so the same page is retried on the
                                // next scroll end.
                                oldpage = 0;
                            }
                            activity.loadingDialog.dismiss();
                        }
                    });
                }
            }
        });

        mDiffuseBackList.setOnScrollToBottomLintener(this);
        mDiffuseBackList.setOnScrollToBottomLintener(new NoScrollListview.OnScrollToBottomListener() {
            @Override
            public void onScrollBottomListener(boolean isBottom) {

            }
        });
        return diffuseBackView;

    }

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter("upBackPhoto");
        activity.registerReceiver(updatePhoto, intentFilter);
    }

    private BroadcastReceiver updatePhoto = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initData();
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration on the same activity in initReceiver.
        activity.unregisterReceiver(updatePhoto);
    }

    //请求后退列表
    @Override
    public void initData() {
        // Only a 200 response changes anything; a null or failing response leaves the current list
        // in place.
        getApp().getHttpUtil().getDiffuseBackwardList(uid, HomeFragmentDetails.mzid, "1", new IAppCommonBeanHolder<DiffuseBackwardBean>() {
            @Override
            public void asyncHold(DiffuseBackwardBean bean) {

                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // Replacing the list and its adapter drops every appended page, and the
                        // counters return to their start values so paging resumes at page 2.
                        been = bean.getData();
                        page = 2;
                        oldpage = 0;
                        mDiffAdapter = new DiffuseBackListAdapter(mActivity, been);
                        mDiffuseBackList.setAdapter(mDiffAdapter);
                        // Setting the list's own layout params back on it makes the view request a
                        // new layout, so the list is measured again for the new rows.
                        ViewGroup.LayoutParams params = mDiffuseBackList.getLayoutParams();
                        mDiffuseBackList.setLayoutParams(params);
                        isFrist = false;
                        mDiffAdapter.notifyDataSetChanged();
                    }

                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frament_diffuse_back_ll_update_photos:
                Intent intent = new Intent(mActivity, UpdatePhotosActivity.class);
                // The same static mzid used for the list requests is passed under the "id" extra.
                intent.putExtra("id", HomeFragmentDetails.mzid);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollBottomListener(boolean isBottom) {

    }

}
