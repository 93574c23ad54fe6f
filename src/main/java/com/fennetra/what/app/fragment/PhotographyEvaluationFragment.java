/*
 * Shows a photographer's evaluations: a score text and a rating bar, plus a list that fills page
 * by page. initView inflates the layout and hooks the host activity's sticky scroll view so that
 * reaching the end loads the next page. It also wires the like icon on each row, then calls
 * initData for the first page. The page counter p and the guard oldpage are shared by all three
 * paths: initData and the scroll loader raise p after a non-empty page, and a like or unlike
 * resets both and reloads from page one. The host must be PhotographerHomepageActivity, since
 * getActivity() is cast to it.
 */
package com.fennetra.what.app.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.PhotographerHomepageActivity;
import com.fennetra.what.app.adapter.PhotoEvaluationAdapter;
import com.fennetra.what.app.bean.PhotographyEvaluaBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.RatingBarView;
import com.fennetra.what.app.widge.StickyScrollView;

/**
 * @describe 摄影师主页摄影评价
 * 1.获取当前token(getShareDataStr("token"))
 * 2.调用(getHttpUtil().getPhotographyEvaluaList(uid,activity.getUserid(),p,一个IAppCommonBeanHolder<PhotographyEvaluaBean>) )
 * 获取检索后的摄影评价列表
 */

public class PhotographyEvaluationFragment extends BaseFragment {

    private PhotoEvaluationAdapter mAdapter;
    private NoScrollListview mListView;
    private RatingBarView mRatingBarView;
    private TextView mTextView;
    private View inflate;
    private String uid;
    private PhotographerHomepageActivity activity;
    /**
     * Next page to request; starts at 1 and goes up by one after each non-empty page, so it is 2
     * once the first load has shown rows.
     */
    private int p = 1;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.fragment_evaluation, container, false);
        activity = (PhotographerHomepageActivity) getActivity();
        // The stored token is sent as the first argument of both the list request and the like
        // requests.
        uid = getApp().getShareDataStr("token");
        mRatingBarView = (RatingBarView) inflate.findViewById(R.id.fragment_evalua_rating);
        mTextView = (TextView) inflate.findViewById(R.id.fragment_evalua_tet_score);
        mListView = (NoScrollListview) inflate.findViewById(R.id.fragment_evalua_list);
        mAdapter = new PhotoEvaluationAdapter(getActivity());
        mListView.setAdapter(mAdapter);
        activity.stickyscrollview.setOnScrollToEndListener(new StickyScrollView.IOnScrollToEnd() {
            @Override
            public void onScrollToEnd() {
                activity.loadingDialog.show();
                // oldpage equal to p means page p was already asked for and came back empty, so no
                // request is sent. Trace: the first load sets p to 2; reaching the end sets
                // oldpage to 2 and fetches page 2; if that page is empty, p stays 2, so the next
                // scroll to the end lands here and only closes the dialog.
                if(oldpage==p){
                    /*停止刷新*/
                    activity.loadingDialog.dismiss();
                }else{
                    // Set before the request, so a second scroll-to-end event while it runs does
                    // not ask for the same page again.
                    oldpage=p;
                    getApp().getHttpUtil().getPhotographyEvaluaList(uid, activity.getUserid(),p+"", new IAppCommonBeanHolder<PhotographyEvaluaBean>() {
                        @Override
                        public void asyncHold(PhotographyEvaluaBean bean) {
                            if (bean == null) {
                                // Clearing oldpage after a null result lets the next scroll to the
                                // end retry the same page.
                                oldpage = 0;
                                activity.loadingDialog.dismiss();
                            }
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    // Rows are appended and p is raised only when the page has
                                    // rows; an empty page leaves p unchanged, so the guard above
                                    // stops further requests.
                                    if(bean.getData().getMess().size()>0){
                                        PhotographyEvaluationFragment.this.mAdapter.addMoreData(bean.getData().getMess());
                                        p=p+1;
                                    }else{
                                        showToast(bean.getInfo());
                                    }
                                    activity.loadingDialog.dismiss();
                                } else {
                                    showToast(bean.getInfo());
                                    activity.loadingDialog.dismiss();
                                }
                            }
                        }
                    });
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                switch (childView.getId()) {
                    case R.id.evalua_img_zan:
                        Integer.parseInt(mAdapter.getItem(position).getZan().getZan_num());
                        // The row's current zan type decides which of the two NewChangeZan
                        // requests is sent; both pass the token, the row id and the same fixed
                        // third argument.
                        if (mAdapter.getItem(position).getZan().getZan_type().equals("1")) {
                            /*如果点赞*/
                            getApp().getHttpUtil().NewChangeZan(uid, mAdapter.getItem(position).getId(), "8", "2", new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast("点赞成功");
                                            // After a successful change, the list is reloaded from
                                            // page 1 so the row shows its new state, and clearing
                                            // oldpage lets scroll loading run again.
                                            p=1;
                                            oldpage=0;
                                            initData();
                                        } else {
                                            showToast("取消点赞失败");
                                        }
                                    }
                                }
                            });
                        } else {
                            /*取消点赞*/
                            getApp().getHttpUtil().NewChangeZan(uid, mAdapter.getItem(position).getId(), "8", "1", new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast("取消点赞成功");
                                            p=1;
                                            oldpage=0;
                                            initData();
                                        } else {
                                            showToast("取消点赞失败");
                                        }
                                    }
                                }
                            });
                        }
                        break;
                }
            }
        });
        initData();
        return inflate;
    }
    /**
     * Page last requested by the scroll loader; 0 until the first such request, and set back to 0
     * after a null result or a like change, so the next scroll to the end always fetches.
     */
    private int oldpage;
    @Override
    public void initData() {
        /*检索摄影师摄影评价列表*/
        getApp().getHttpUtil().getPhotographyEvaluaList(uid, activity.getUserid(),p+"", new IAppCommonBeanHolder<PhotographyEvaluaBean>() {
            @Override
            public void asyncHold(PhotographyEvaluaBean bean) {
                // Only a 200 result updates the score. Rows are replaced through setData, so this
                // call rebuilds the list rather than appending, which the like handlers rely on.
                if (bean != null && bean.getCode() == 200) {
                    mTextView.setText(bean.getData().getStar() + "分");
                    mRatingBarView.setStar(bean.getData().getStar());
                    if(bean.getData().getMess().size()>0){
                        mAdapter.setData(bean.getData().getMess());
                        p=p+1;
                    }
                }
            }
        });
    }

    /**
     * Takes no arguments; the token and the photographer's user id are read later in initView from
     * shared data and the host activity.
     */
    public static PhotographyEvaluationFragment newInstance() {
        PhotographyEvaluationFragment photographyEvaluationFragment = new PhotographyEvaluationFragment();
        return photographyEvaluationFragment;
    }
}
