/*
 * Transaction record screen: a segment control picks which record type is fetched, and a
 * pull-to-refresh list shows the results. Each request sends the saved token, a page number and
 * the type code as strings. `initData` and a pull-down both fetch page 1, and a pull-up fetches
 * `page` and then advances it on success. `page` is reset to 2 whenever page 1 is reloaded, so the
 * next pull-up asks for page 2.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.TransactionRecordAdapter;
import com.fennetra.what.app.bean.TransactionRecordBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.sevenheaven.segmentcontrol.SegmentControl;

import java.util.List;

/**
 * 交易记录
 */
public class TransactionRecordActivity extends BaseActivity {
    @BindView(R.id.activity_transaction_record_img_back)
    ImageView activityTransactionRecordImgBack;
    @BindView(R.id.segment_control)
    SegmentControl segmentControl;
    @BindView(R.id.pull_refresh_transaction_record_list)
    PullToRefreshListView pullRefreshTransactionRecordList;
    private TransactionRecordAdapter mAdapter;
    /**
     * Type code sent with each request; 3 matches segment index 0, so the first load uses the same
     * filter as the initially selected segment.
     */
    private int type = 3;
    /**
     * Next page a pull-up will request; it starts at 2 because page 1 is loaded by `initData` and
     * by pull-down.
     */
    private int page = 2;
    /**
     * Despite its name, this holds the saved "token" value.
     */
    private String uid;
    List<TransactionRecordBean.DataBean.InfoBean> mData;
    private LinearLayout mLinNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_record);
        ButterKnife.bind(this);
        uid = getApp().getShareDataStr("token");
        initView();
        initData();
    }

    private void initView() {
        activityTransactionRecordImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Looked up directly rather than bound, so it is not cleared by `unbind`.
        mLinNoData = (LinearLayout) findViewById(R.id.ll_no_publish);

        segmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                // Segment indexes map to type codes: 1 gives 2, 2 gives 1, 3 gives 4, and any
                // other index gives 3. Each choice resets paging and reloads page 1.
                if (index == 1) {
                    type = 2;
                    page = 2;
                    initData();
                } else if (index == 2) {
                    type = 1;
                    page = 2;
                    initData();
                } else if (index == 3) {
                    type = 4;
                    page = 2;
                    initData();
                } else {
                    type = 3;
                    page = 2;
                    initData();
                }
            }
        });

        pullRefreshTransactionRecordList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reset before the request, so the next pull-up after this reload asks for page 2.
                page = 2;
                getApp().getHttpUtil().transaction(uid, "1", type + "", new IAppCommonBeanHolder<TransactionRecordBean>() {
                    @Override
                    public void asyncHold(TransactionRecordBean bean) {
                        // The refresh spinner stops on every reply, a failed (null) one included.
                        pullRefreshTransactionRecordList.onRefreshComplete();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // The list is reset by `setData` and the adapter is attached
                                // again; unlike `initData`, a 302 reply here is shown as a toast
                                // and does not touch the empty view.
                                mAdapter.setData(bean.getData());
                                pullRefreshTransactionRecordList.setAdapter(mAdapter);
                            } else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Requests the current `page`; it is increased only on success, so a failed
                // request leaves the same page to be tried again.
                getApp().getHttpUtil().transaction(uid, page + "", type + "", new IAppCommonBeanHolder<TransactionRecordBean>() {
                    @Override
                    public void asyncHold(TransactionRecordBean bean) {
                        pullRefreshTransactionRecordList.onRefreshComplete();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // For example, after the first load `page` is 2: this pull-up
                                // fetches "2", then `page` becomes 3 for the next one.
                                page++;
                                mAdapter.getData();
                                // New rows are appended to the current list rather than replacing
                                // it.
                                mAdapter.addMoreData(bean.getData());
                            } else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
            }
        });
        // Created at the end of `initView`, before `onCreate` calls `initData`, whose reply uses
        // it.
        mAdapter = new TransactionRecordAdapter(context);
    }

    private void initData() {
        getApp().getHttpUtil().transaction(uid, "1", type + "", new IAppCommonBeanHolder<TransactionRecordBean>() {
            @Override
            public void asyncHold(TransactionRecordBean bean) {
                if (bean != null) {
                    // Code 200 hides the empty view, clears any old rows and shows the new data;
                    // 302 shows the empty view over a cleared list; other codes show the server's
                    // message, and a null bean changes nothing.
                    if (bean.getCode() == 200) {
                        mLinNoData.setVisibility(View.GONE);
                        if (mAdapter.getData().size() > 0) {
                            mAdapter.getData().clear();
                        }
                        mAdapter.setData(bean.getData());
                        pullRefreshTransactionRecordList.setAdapter(mAdapter);
                    } else if (bean.getCode() == 302) {
                        mLinNoData.setVisibility(View.VISIBLE);
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                    } else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }
}
