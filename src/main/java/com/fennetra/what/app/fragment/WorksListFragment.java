package com.fennetra.what.app.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.PhotographerHomepageActivity;
import com.fennetra.what.app.activity.WorksDetailsActivity;
import com.fennetra.what.app.adapter.WorksListAdapter;
import com.fennetra.what.app.bean.WorksListBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.NoScrollGridView;
import com.fennetra.what.app.widge.StickyScrollView;

/**
 * Grid of a photographer's works, loaded one page at a time from the server. It is cast to
 * PhotographerHomepageActivity, so it must be hosted there.
 */
public class WorksListFragment extends BaseFragment {

    private View inflate;
    private PhotographerHomepageActivity activity;
    private NoScrollGridView mGridView;
    private WorksListAdapter mAdapter;

    /**
     * Next page to request. It starts at 1 and rises by one only after a page loads with code 200.
     */
    private int p = 1;
    /**
     * Last page already requested, by initData or a scroll. If it equals p, that page is still
     * loading or has failed with an answer, and the same page is not asked for again.
     */
    private int oldpage;

    public static WorksListFragment newInstance() {
        WorksListFragment worksListFragment = new WorksListFragment();
        return worksListFragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.fragment_works_list, container, false);

        activity = (PhotographerHomepageActivity) getActivity();

        mGridView = (NoScrollGridView) inflate.findViewById(R.id.work_grid);
        mAdapter = new WorksListAdapter(getActivity());
        mGridView.setAdapter(mAdapter);

        // The host's scroll view fires this at its bottom, and each call may fetch the next page.
        activity.stickyscrollview.setOnScrollToEndListener(new StickyScrollView.IOnScrollToEnd() {
            @Override
            public void onScrollToEnd() {
                activity.loadingDialog.show();
                // A repeat scroll before p has moved on only flashes the dialog. For example, p is
                // 2 while page 2 is loading, so a second scroll sends nothing.
                if (oldpage == p) {
                    activity.loadingDialog.dismiss();
                } else {
                    oldpage = p;
                    getApp().getHttpUtil().getWorksUserList(activity.getUserid(), p + "", new IAppCommonBeanHolder<WorksListBean>() {
                        @Override
                        public void asyncHold(WorksListBean bean) {
                            // A null bean dismisses the dialog and lets a later scroll ask for
                            // the same page again. A non-200 bean leaves p unchanged, so that
                            // page is never requested again.
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    mAdapter.addMoreData(bean.getData());
                                    p++;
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

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), WorksDetailsActivity.class);
                intent.putExtra("id",activity.getUserid());
                // The item is looked up by grid position, so the adapter's order must match the
                // grid.
                intent.putExtra("time",((WorksListBean.DataBean) mAdapter.getItem(position)).getAdd_time());
                intent.putExtra("pid",((WorksListBean.DataBean) mAdapter.getItem(position)).getId());
                startActivity(intent);
            }
        });

        initData();

        return inflate;
    }

    /**
     * Loads page 1 and replaces the adapter's data. After that p becomes 2, so scrolling continues
     * from page 2. Page 1 counts as requested, so a scroll to the end before it returns does not
     * ask for it again; a null reply lets a scroll ask for it.
     */
    @Override
    public void initData() {
        oldpage = p;
        getApp().getHttpUtil().getWorksUserList(activity.getUserid(), p + "", new IAppCommonBeanHolder<WorksListBean>() {
            @Override
            public void asyncHold(WorksListBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    mAdapter.setData(bean.getData());
                    p++;
                } else if (bean == null) {
                    oldpage = 0;
                }
            }
        });
    }
}
