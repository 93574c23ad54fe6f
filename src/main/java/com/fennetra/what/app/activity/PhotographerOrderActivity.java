/*
 * Shows the photographer's orders in a pull-to-refresh list and sends each row button either to a
 * server call or to a follow-up screen. initData fetches page 1, replaces the adapter rows and
 * resets p to 2. It runs at creation behind the loading dialog, on pull-down, on every return
 * through onRestart, and after a successful reject or delete. Pull-up requests page p and appends
 * rows only when that page has some, so p names the next page not yet loaded. The token read at
 * creation is sent as uid with every request.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.PhotographerOrderListAdapter;
import com.fennetra.what.app.bean.PhotographyDateOrderListBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.PhotographerDisagreeDialog;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 摄影师的全部约拍订单：行上的按钮与摄影师订单详情页相同（拒绝、同意、改期、处理取消、删除），
 * 点一行进入 PhotographerOrderDeatailsActvity。从别的页面回来时重新加载第 1 页。
 */
public class PhotographerOrderActivity extends BaseActivity implements BGAOnItemChildClickListener {

    private CommonActionBar mCommonBar;
    private PullToRefreshListView mPullRefreshList;
    private PhotographerOrderListAdapter mAdapter;
    private PhotographerDisagreeDialog mPhotoDisDialog;
    /**
     * Login token from shared data, read once in onCreate and passed as the user id to each list
     * and order call.
     */
    private String uid;
    /**
     * Next page for pull-up. It starts at 2 because page 1 comes from initData; after two
     * successful pull-ups, pages 2 and 3 are loaded and p is 4.
     */
    private int p = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photographer_order);
        uid = getApp().getShareDataStr("token");
        initView();
        // initData's callback dismisses this dialog when its reply arrives.
        loadingDialog.show();
        initData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the detail, agree, change-time or cancel screens reloads page 1, so
        // rows show what was done there. Pages appended by pull-up are dropped by the replace.
        initData();
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.photographer_order_common_bar);
        mPullRefreshList = (PullToRefreshListView) findViewById(R.id.photographer_order_pull_refresh_list);
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new PhotographerOrderListAdapter(context);
        mAdapter.setOnItemChildClickListener(this);
        mPullRefreshList.setAdapter(mAdapter);
        // BOTH enables pull-down, which reloads page 1 through initData, and pull-up, which loads
        // page p.
        mPullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getApp().getHttpUtil().getPhotograperOrderList(uid, p + "", new IAppCommonBeanHolder<PhotographyDateOrderListBean>() {
                    @Override
                    public void asyncHold(PhotographyDateOrderListBean bean) {
                        // Ends the pull-up spinner for every reply, a null bean included.
                        mPullRefreshList.onRefreshComplete();
                        // p moves on only when the page held rows, so an empty or failed page is
                        // asked for again on the next pull-up.
                        if (bean != null && bean.getCode() == 200 && bean.getData() != null && bean.getData().size() > 0) {
                            p++;
                            mAdapter.addMoreData(bean.getData());
                        } else if (bean != null) {
                            showToast("没有更多了");
                        }
                    }
                });
            }
        });
        mPullRefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast expects an order bean at this position; a null item opens nothing.
                PhotographyDateOrderListBean.DataBean item = (PhotographyDateOrderListBean.DataBean) parent.getItemAtPosition(position);
                if (item != null) {
                    Intent intent = new Intent(context, PhotographerOrderDeatailsActvity.class);
                    intent.putExtra("pid", item.getId());
                    intent.putExtra("money", item.getPay_money());
                    startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        getApp().getHttpUtil().getPhotograperOrderList(uid, "1", new IAppCommonBeanHolder<PhotographyDateOrderListBean>() {
            @Override
            public void asyncHold(PhotographyDateOrderListBean bean) {
                loadingDialog.dismiss();
                mPullRefreshList.onRefreshComplete();
                // On a null or non-200 reply the current rows and p are left as they were.
                if (bean != null && bean.getCode() == 200) {
                    // Reset because the list now holds only page 1, so the next pull-up must ask
                    // for page 2.
                    p = 2;
                    mAdapter.setData(bean.getData());
                }
            }
        });
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // The position from the child-click callback indexes mAdapter directly. item is final
        // because the dialog's confirm listener uses it later.
        final PhotographyDateOrderListBean.DataBean item = mAdapter.getItem(position);
        Intent intent;
        switch (childView.getId()) {
            case R.id.graphy_photo_order_tet_jujue://拒绝
                // A fresh dialog is built for each reject tap, and its buttons are wired after
                // show().
                mPhotoDisDialog = new PhotographerDisagreeDialog(context);
                mPhotoDisDialog.show();
                mPhotoDisDialog.confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The reject call starts only when confirm is tapped. On a non-200 reply
                        // the dialog stays open so the user can retry or cancel; it closes only on
                        // code 200.
                        getApp().getHttpUtil().photographerDisagreeOider(uid, item.getId(), new IAppCommonBeanHolder<ResultBean>() {
                            @Override
                            public void asyncHold(ResultBean bean) {
                                if (bean != null) {
                                    if (bean.getCode() == 200) {
                                        showToast("摄影师已拒绝");
                                        mPhotoDisDialog.dismiss();
                                        // Reload page 1 so the rejected order's new state and
                                        // buttons appear.
                                        initData();
                                    } else {
                                        showToast(bean.getInfo());
                                    }
                                }
                            }
                        });
                    }
                });
                mPhotoDisDialog.cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPhotoDisDialog.dismiss();
                    }
                });
                break;
            case R.id.graphy_photo_order_tet_agree://同意
                // Agree, change-time and handle-cancel are done on their own screens; their
                // outcome shows here through the onRestart reload.
                intent = new Intent(context, PhotographerAgreeOrderActivity.class);
                intent.putExtra("orderid", item.getId());
                startActivity(intent);
                break;
            case R.id.graphy_photo_order_tet_change://改期
                intent = new Intent(context, PhotographerChangeTimeActivity.class);
                intent.putExtra("orderid", item.getId());
                // The change-time screen also receives the order's current start time.
                intent.putExtra("ordertime", item.getStart_time());
                startActivity(intent);
                break;
            case R.id.graphy_photo_order_tet_chuli://处理用户的取消
                intent = new Intent(context, PhotographerCancleOrderActivity.class);
                intent.putExtra("orderid", item.getId());
                startActivity(intent);
                break;
            case R.id.photo_order_list_item_delete://删除
                // Deletes at once with no confirm step. Code 200 reloads page 1, any other code
                // shows the server's info, and a null reply is ignored.
                getApp().getHttpUtil().photographerDelOrder(uid, item.getId(), "2", new IAppCommonBeanHolder<ResultBean>() {
                    @Override
                    public void asyncHold(ResultBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                showToast("订单删除成功");
                                initData();
                            } else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }
    }
}
