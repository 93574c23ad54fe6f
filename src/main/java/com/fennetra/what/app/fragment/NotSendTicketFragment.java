/*
 * Shows a paged, pull-to-refresh list of orders fetched for the id passed in the fragment
 * arguments under "key", and lets the user act on each row. `initView` builds the list and wires
 * listeners, and `initData` requests the current `page` and either replaces or appends rows. Row
 * buttons cancel or delete an order, open its details or payment screen, or open a dialog that
 * hands the order to another user. That send flow shares `orderId`, `position`, `giveId` and
 * `ticketDialog` across `showSendTicketDialog`, `searchPeople` and `sendTicket`, so a lookup must
 * succeed before confirming sends anything.
 */
package com.fennetra.what.app.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.ChoicePayTypeActivity;
import com.fennetra.what.app.activity.TicketAgentOrderDetailsActivity;
import com.fennetra.what.app.adapter.NotSendOrderListAdapter;
import com.fennetra.what.app.bean.MyOrderListBean;
import com.fennetra.what.app.bean.OrderResultBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.UserSimpleBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.SendTicketDialog;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class NotSendTicketFragment extends BaseFragment implements AdapterView.OnItemClickListener,BGAOnItemChildClickListener , View.OnClickListener{
    View parent;
    private String mzId;
    private PullToRefreshListView pullToRefreshListView;
    /**
     * Next page to request. It starts at 1, is reset to 1 on pull-down and after a cancel, and is
     * incremented only when a response returns at least one row.
     */
    private int page = 1;
    private NotSendOrderListAdapter mAdapter;
    private List<MyOrderListBean.DataBean> mData;
    private String orderId;
    private SendTicketDialog ticketDialog;
    private String phone;
    private String giveId;
    private String token;
    /**
     * Adapter index of the row being sent, saved when the send dialog opens so the send success
     * callback can remove that row.
     */
    private int position;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        parent = inflater.inflate(R.layout.fragment_common_listview, container, false);
        pullToRefreshListView = (PullToRefreshListView) parent.findViewById(R.id.pull_refresh_list);
        initListener();
        return parent;
    }

    private void initListener() {

        token = getApp().getShareDataStr("token");

        // The fragment must be created with an arguments bundle; without one `getArguments()`
        // returns null and this line throws.
        mzId = getArguments().getString("key");
        mAdapter = new NotSendOrderListAdapter(mActivity);
        // BOTH enables pulling from the start and the end: the end-side labels below describe
        // loading more, and the start-side labels describe refreshing.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to page 1 makes the response replace the adapter contents, while a
                // pull-up keeps the current page so its rows are appended.
                page = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData();
            }
        });
        pullToRefreshListView.setAdapter(mAdapter);
        pullToRefreshListView.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getApp().getHttpUtil().getIsOrder(token,mzId, page + "", new IAppCommonBeanHolder<MyOrderListBean>() {
            @Override
            public void asyncHold(MyOrderListBean bean) {
                // The spinner is stopped as soon as any callback arrives, including a null bean,
                // so a failed request does not leave the list stuck refreshing.
                if (pullToRefreshListView.isRefreshing()) {
                    pullToRefreshListView.onRefreshComplete();
                }
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mData = bean.getData();
                        // For example, page 1 with 10 rows calls `setData` and moves `page` to 2,
                        // and a later pull-up fetches page 2 and appends. If page 2 comes back
                        // empty nothing changes and `page` stays 2, so the next pull-up asks for
                        // page 2 again. An empty page 1 still calls `setData`, clearing rows from
                        // an earlier load.
                        if(mData.size()>0) {
                            if (page > 1) {
                                mAdapter.addMoreData(mData);
                            } else {
                                mAdapter.setData(mData);
                            }
                            page++;
                        } else if (page == 1) {
                            mAdapter.setData(mData);
                        }
                    } else {
                        // Any code other than 200 only shows this toast, and a null bean is
                        // ignored without feedback.
                        showToast("没有数据");
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent mIntent=new Intent(mActivity,TicketAgentOrderDetailsActivity.class);
        // the list view counts its refresh header as the first row
        mIntent.putExtra("id",mAdapter.getItem(position-1).getId());
        startActivity(mIntent);
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, final int position) {
        switch (childView.getId()){
            case R.id.order_list_item_cancle:
                getLoadingDialog().show();
                // `position` is captured as final so the callback removes the row that was tapped.
                // The loading dialog shown above is dismissed on any response, including a null
                // bean.
                getApp().getHttpUtil().CancleOrder(token,mAdapter.getItem(position).getId(), new IAppCommonBeanHolder<OrderResultBean>() {
                    @Override
                    public void asyncHold(OrderResultBean bean) {
                        getLoadingDialog().dismiss();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                mAdapter.removeItem(position);
                                pullToRefreshListView.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                                // After a cancel the list is fetched again from page 1.
                                page = 1;
                                initData();
                                showToast(bean.getInfo());
                            } else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
                break;
            case R.id.order_list_item_yp:
                Intent mIntent=new Intent(mActivity,TicketAgentOrderDetailsActivity.class);
                // Child-click positions come from the adapter itself, so unlike `onItemClick` no
                // header offset is subtracted here.
                mIntent.putExtra("id",mAdapter.getItem(position).getId());
                startActivity(mIntent);
                break;
            case R.id.order_list_item_bt:
                // Copies the order's fields into extras for the payment screen, and the fixed
                // "paytype" and "type" values are passed exactly as written.
                Intent intent=new Intent(mActivity,ChoicePayTypeActivity.class);
                intent.putExtra("title",mAdapter.getItem(position).getMz_name());
                intent.putExtra("orderid",mAdapter.getItem(position).getId());
                intent.putExtra("totalMoney",mAdapter.getItem(position).getTotal_money());
                intent.putExtra("money",mAdapter.getItem(position).getMoney());
                intent.putExtra("paytype","1");
                intent.putExtra("type",1);
                intent.putExtra("name",mAdapter.getItem(position).getUser_name());
                intent.putExtra("phone",mAdapter.getItem(position).getUser_phone());
                intent.putExtra("mzid",mAdapter.getItem(position).getMz_id());
                startActivity(intent);
                break;
            case R.id.order_list_item_delete:
                // Unlike cancel, delete shows no loading dialog and does not refetch, so on
                // success the row is only removed locally.
                getApp().getHttpUtil().deleteOrder(token, mAdapter.getItem(position).getId(), new IAppCommonBeanHolder<OrderResultBean>() {
                    @Override
                    public void asyncHold(OrderResultBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                mAdapter.removeItem(position);
                                pullToRefreshListView.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                                showToast(bean.getInfo());
                            } else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
                break;
            case R.id.activity_order_list_item_tet_send:
                // The row and order id are kept in fields because the dialog's buttons report
                // through `onClick`, which receives no row information.
                this.position=position;
                orderId = mAdapter.getItem(position).getId();
                showSendTicketDialog();
                break;
        }
    }

    private void showSendTicketDialog() {
        // Clearing the recipient stops confirm from reusing a user found in an earlier dialog.
        giveId = null;
        ticketDialog = new SendTicketDialog(mActivity);
        ticketDialog.show();
        // The fragment listens to all three dialog buttons and `onClick` tells them apart by view
        // id.
        ticketDialog.getmSearch().setOnClickListener(this);
        ticketDialog.getmConfirm().setOnClickListener(this);
        ticketDialog.getmCancel().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_confirm:
                sendTicket();
                break;
            case R.id.dialog_cancel:
                ticketDialog.dismiss();
                // Nulling the field lets a lookup response that arrives after the dialog closes
                // see that there is no dialog left to update.
                ticketDialog = null;
                break;
            case R.id.et_dialog_phone_search:
                searchPeople();
                break;
        }
    }

    private void sendTicket() {
        // `giveId` is set only by a successful `searchPeople` call. It is cleared when the dialog
        // opens and when a search fails.
        if (TextUtil.isEmpty(giveId)) {
            showToast("您还没有指定选中的用户");
        } else {
            // Sends using the saved `orderId` and `giveId`. On success it removes the saved row
            // and closes the dialog; on a non-200 code the dialog stays open with the server's
            // message.
            getApp().getHttpUtil().sendTicket(token, giveId, orderId, new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean bean) {
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            showToast("送票成功");
                            mAdapter.removeItem(position);
                            ticketDialog.dismiss();
                            ticketDialog = null;
                        } else {
                            showToast(bean.getInfo());
                        }
                    }
                }
            });
        }
    }

    private void searchPeople() {
        // The typed text is only trimmed; there is no local check before the lookup request.
        phone = ticketDialog.getmPhone().getText().toString().trim();
        getApp().getHttpUtil().findUser(phone, new IAppCommonBeanHolder<UserSimpleBean>() {
            @Override
            public void asyncHold(UserSimpleBean bean) {
                // The `ticketDialog` check covers a response that arrives after cancel has
                // dismissed and nulled the dialog.
                if (bean != null && ticketDialog != null) {
                    ticketDialog.getmLLNotice().setVisibility(View.GONE);
                    if (bean.getCode() == 200) {
                        ticketDialog.getmLLWarning().setVisibility(View.GONE);
                        ticketDialog.getmLLSearchPeople().setVisibility(View.VISIBLE);
                        // An empty avatar URL skips loading, leaving whatever the image view
                        // already shows.
                        if (!TextUtil.isEmpty(bean.getData().getAvatar())) {
                            Picasso.with(mActivity).load(bean.getData().getAvatar()).into(ticketDialog.getmUserPhoto());
                        }
                        // Storing the found user's id here is what allows `sendTicket` to proceed.
                        giveId = bean.getData().getId();
                        ticketDialog.getmPeopleName().setText(bean.getData().getNickname());
                        ticketDialog.getmPeopleWord().setText(bean.getData().getSigned());
                    } else {
                        // A failed lookup clears the recipient, so a user found earlier in the
                        // same dialog can no longer be sent to.
                        giveId = null;
                        ticketDialog.getmLLWarning().setVisibility(View.VISIBLE);
                        ticketDialog.getmLLSearchPeople().setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
