/*
 * Shows the user's photo shoot orders with its own paging rather than PullListPager: initData
 * loads page 1 and replaces the adapter's data, while a pull-up loads page p and appends it. p
 * holds the next page to ask for; every successful page-1 load resets it to 2, and only a
 * non-empty page advances it. Row buttons either open another screen, or call the server and
 * reload page 1 on success. onRestart also reloads page 1 when the user comes back from any of
 * those screens.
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
import com.fennetra.what.app.adapter.UserPhotoOrderListAdapter;
import com.fennetra.what.app.bean.MyPhotoOrderListBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 我的摄影订单（用户一方）：列表行上的按钮与订单详情页相同（取消预约、支付预约金、确认拍摄、评价、删除），
 * 点一行进入 MyPhotoOrderDeatailsActvity。从别的页面回来时重新加载第 1 页。
 */
public class MyPhotoOrderActivity extends BaseActivity implements BGAOnItemChildClickListener {

    private CommonActionBar mCommonBar;
    private PullToRefreshListView mPullRefreshList;
    private UserPhotoOrderListAdapter mAdapter;
    private String uid;
    /**
     * The next page for pull-up. E.g. after the first load p is 2; a pull-up that returns rows
     * appends page 2 and makes p 3; a pull-down reloads page 1 and sets p back to 2.
     */
    private int p = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_photo_order);
        uid = getApp().getShareDataStr("token");
        initView();
        // The dialog is shown only here, but every initData reply dismisses it, including later
        // reloads where it was never shown.
        loadingDialog.show();
        initData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads page 1 on return from the detail, cancel, pay or review screens so changed order
        // states appear; a successful reload also resets p to 2.
        initData();
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.my_photo_order_common_bar);
        mPullRefreshList = (PullToRefreshListView) findViewById(R.id.my_photo_order_pull_refresh_list);
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new UserPhotoOrderListAdapter(context);
        mAdapter.setOnItemChildClickListener(this);
        mPullRefreshList.setAdapter(mAdapter);
        // BOTH enables pull-down to reload and pull-up for the next page.
        mPullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getApp().getHttpUtil().getUserPhotoOrderList(uid, p + "", new IAppCommonBeanHolder<MyPhotoOrderListBean>() {
                    @Override
                    public void asyncHold(MyPhotoOrderListBean bean) {
                        // The refresh indicator is stopped first, even when the reply is null.
                        mPullRefreshList.onRefreshComplete();
                        if (bean != null) {
                            // An empty or missing list on code 200 means there are no more pages;
                            // p stays put, so the next pull-up asks for the same page again.
                            if (bean.getCode() == 200 && bean.getData() != null && bean.getData().size() > 0) {
                                p++;
                                mAdapter.addMoreData(bean.getData());
                            } else {
                                // On code 200 this is the empty-page case; any other code shows
                                // the server message.
                                showToast(bean.getCode() == 200 ? "没有更多了" : bean.getInfo());
                            }
                        }
                    }
                });
            }
        });
        mPullRefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks the row up through the list itself rather than mAdapter, so no header
                // offset is subtracted; a null result is skipped.
                MyPhotoOrderListBean.DataBean item = (MyPhotoOrderListBean.DataBean) parent.getItemAtPosition(position);
                if (item != null) {
                    Intent intent = new Intent(context, MyPhotoOrderDeatailsActvity.class);
                    intent.putExtra("pid", item.getId());
                    intent.putExtra("money", item.getPay_money());
                    startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        // Always asks for page 1, and the reply replaces the adapter's data rather than adding to
        // it.
        getApp().getHttpUtil().getUserPhotoOrderList(uid, "1", new IAppCommonBeanHolder<MyPhotoOrderListBean>() {
            @Override
            public void asyncHold(MyPhotoOrderListBean bean) {
                loadingDialog.dismiss();
                mPullRefreshList.onRefreshComplete();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // p is reset only on success, so a failed reload keeps the paging position
                        // of the data still shown.
                        p = 2;
                        mAdapter.setData(bean.getData());
                    } else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // Child clicks give the adapter position directly, so the item is read from mAdapter
        // without a header offset.
        final MyPhotoOrderListBean.DataBean item = mAdapter.getItem(position);
        Intent intent;
        switch (childView.getId()) {
            case R.id.photo_order_list_item_cancle://取消预约
                intent = new Intent(context, CancelPhotoOderActivity.class);
                intent.putExtra("orderid", item.getId());
                startActivity(intent);
                break;
            case R.id.photo_order_list_item_bt://支付预约金
                intent = new Intent(context, PhotoChoicePayTypeActivity.class);
                intent.putExtra("title", item.getTitle());
                // totalMoney carries the order amount and money only the deposit; paytype is fixed
                // at "4".
                intent.putExtra("totalMoney", item.getMoney());
                intent.putExtra("money", item.getPay_money());//定金
                intent.putExtra("orderid", item.getId());
                intent.putExtra("paytype", "4");
                startActivity(intent);
                break;
            case R.id.photo_order_list_item_sure://确认拍摄
                // Sends the order id with the fixed value "7". On code 200, page 1 is reloaded so
                // the row shows its new state; otherwise the server message is toasted, and a null
                // reply is ignored.
                getApp().getHttpUtil().SaveEvaluate(uid, item.getId(), "7", new IAppCommonBeanHolder<ResultBean>() {
                    @Override
                    public void asyncHold(ResultBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                showToast("确认拍摄操作成功");
                                initData();
                            } else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
                break;
            case R.id.photo_order_list_item_pj://评价订单
                intent = new Intent(context, MyPhotoOrderDeatailsComActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
                break;
            case R.id.photo_order_list_item_delete://删除摄影订单
                // Deletes with the fixed value "1"; success reloads page 1, which also resets p,
                // so the removed row disappears.
                getApp().getHttpUtil().photoDeleteOrder(uid, item.getId(), "1", new IAppCommonBeanHolder<ResultBean>() {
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
