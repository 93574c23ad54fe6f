/*
 * Shows the signed-in user's unused tickets for the id passed under the "key" argument, and drives
 * refunding, upgrading, gifting and QR display for a tapped row. Pull-down refresh and initData
 * both fill the list adapter from one request. A child tap stores the row index in the position
 * field, and the dialogs and network callbacks opened from that tap read the field later, when
 * they run. The host must call setIsShow and setPiaoNum before the expired-area tap, because they
 * gate the refund dialog and supply its title.
 */
package com.fennetra.what.app.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.ChoicePayTypeActivity;
import com.fennetra.what.app.activity.ZxingDialogActicity;
import com.fennetra.what.app.adapter.MyNotUseOrderDetailsListAdapter;
import com.fennetra.what.app.adapter.SEcyListAdapter;
import com.fennetra.what.app.bean.BuySJEryTicketBean;
import com.fennetra.what.app.bean.GenerateOrderBean;
import com.fennetra.what.app.bean.OrderDetailBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.SJEryTicketBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.SendErcodeDialog;
import com.fennetra.what.app.widge.ShengJiAlertDialog;
import com.fennetra.what.app.widge.TuiPiaoAlertDialog;
import com.fennetra.what.app.widge.TuiPiaoDialog;

import java.util.List;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class NotUseTicketFragment extends BaseFragment implements AdapterView.OnItemClickListener, BGAOnItemChildClickListener, View.OnClickListener{

    View parent;
    PullToRefreshListView pullToRefreshListView;
    /**
     * Id read from the "key" fragment argument and sent with every order-detail request.
     */
    private String mzId;
    /**
     * Sent as the type argument of the order-detail request; it is never changed here.
     */
    private String type ="0";
    private MyNotUseOrderDetailsListAdapter mAdapter;
    private List<OrderDetailBean.DataBean> mData;
    private String uid;
    private LinearLayout mLinNoData;
    private TuiPiaoDialog mTPDialog;
    /**
     * Row index of the last child tap. Dialog callbacks read it when they run, so a later tap
     * changes which row they act on.
     */
    private int position;
    private SendErcodeDialog ticketDialog;
    private String name;
    private TuiPiaoAlertDialog mTuiDialog;
    private ShengJiAlertDialog mSJDialog;
    /** The upgrade row tapped in mSJDialog's list; the first row until another is tapped. */
    private int sjPosition;
    /**
     * Raw upgrade list from the last successful get_ery_ticket reply; it is sent whole as
     * ticket_info in the purchase request.
     */
    List<SJEryTicketBean.DataBean> ticData;
    private SEcyListAdapter mSEcyAdapter;
    private BuySJEryTicketBean buyTicketBean;
    /**
     * Count shown in the refund dialog title. It stays "0" until setPiaoNum is called.
     */
    private String piaoNum ="0";
    /**
     * Unless the host sets this to true, taps on a row's expired area do nothing.
     */
    private boolean isShow;
    /**
     * Id of the row whose give-code button was tapped; sendTicket sends it with the typed
     * recipient.
     */
    private String orderId;


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        parent = inflater.inflate(R.layout.fragment_base_use_ticket, container, false);
        pullToRefreshListView = (PullToRefreshListView) parent.findViewById(R.id.order_detail_pulltorefresh_listview);
        mLinNoData = (LinearLayout) parent.findViewById(R.id.ll_no_publish);
        initListener();
        return parent;
    }
    private void initListener() {
        // The stored "token" value is used as the uid for every request in this fragment.
        uid = getApp().getShareDataStr("token");
        mzId = getArguments().getString("key");
        mAdapter = new MyNotUseOrderDetailsListAdapter(mActivity,false);
        // Only pull-down is enabled, so each refresh reloads the whole list and there is no
        // paging.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //设置下拉提示
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");
        //设置监听
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            //下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        pullToRefreshListView.setAdapter(mAdapter);
        pullToRefreshListView.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // On a 200 reply with non-null data, the adapter takes the new list. On a non-200 reply,
        // the list is cleared and the no-data layout is shown. A null reply, or a 200 reply with
        // null data, leaves the list as it was. The refresh spinner is stopped in every case where
        // a reply object arrives.
        getApp().getHttpUtil().getMyOrderDetail(uid, mzId, type, new IAppCommonBeanHolder<OrderDetailBean>() {
            @Override
            public void asyncHold(OrderDetailBean bean) {
                if(pullToRefreshListView.isRefreshing()){
                    pullToRefreshListView.onRefreshComplete();
                }
                if(bean != null){
                    if(bean.getCode() == 200){
                        if(bean.getData() != null){
                            mData = bean.getData();
                            mAdapter.setData(mData);
                        }
                    }else{
                        mAdapter.setData(null);
                        mLinNoData.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // Saved before the switch so that the refund and upgrade dialogs can later find the tapped
        // row.
        this.position = position;
        switch (childView.getId()){
            case R.id.order_expired_lin:
                if(isShow){
                    showNoticeDialog();
                }
                break;
            case R.id.order_detail_giving_yanCode:
                orderId = mAdapter.getItem(position).getId();
                giveCode();
                break;
            case R.id.order_detail_zxing:
                Intent intent = new Intent(mActivity, ZxingDialogActicity.class);
                intent.putExtra("id",mAdapter.getItem(position).getId());
                intent.putExtra("title",mAdapter.getItem(position).getMz_title());
                startActivity(intent);
                break;

        }
    }

    private void showNoticeDialog() {
        // The tapped row's money is passed to the upgrade list adapter before any upgrade data has
        // arrived.
        mSEcyAdapter = new SEcyListAdapter(mActivity,mAdapter.getItem(position).getMoney());
        mSJDialog = new ShengJiAlertDialog(mActivity);
        mSJDialog.builder();
        // Resets the choice so a new dialog starts on the first row rather than on a row picked in
        // an earlier dialog.
        sjPosition = 0;
        mSJDialog.mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                sjPosition = i;
            }
        });
        // Starts the upgrade list request. Its reply fills mSJDialog's list, which may happen
        // after the dialogs below are already shown.
        EcyData();
        List<OrderDetailBean.DataBean> data = mAdapter.getData();
        int size = data.size();
        // Marks only the tapped row as checked; every other row is unchecked, so exactly one row
        // is checked.
        for (int i = 0; i < size; i++) {
            if (position == i) {
                mAdapter.getItem(i).setCkeck(true);;
            } else {
                mAdapter.getItem(i).setCkeck(false);;
            }
        }
        mAdapter.notifyDataSetChanged();
        mTuiDialog = new TuiPiaoAlertDialog(mActivity);
        mTuiDialog.builder();
        // Title built from piaoNum, for example "退票卡：3张" after setPiaoNum("3").
        mTuiDialog.setTitle("退票卡："+piaoNum+"张");
        mTuiDialog.setNegativeButton("退票", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTuiDialog.dismiss();
                // The order id is read from position when the button is pressed, then passed on to
                // the refund confirm dialog.
                TuiPiao(mAdapter.getItem(position).getId());
            }

        });
        mTuiDialog.setPositiveButton("升级为一卡通", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTuiDialog.dismiss();
                // The buttons are attached only when the upgrade path is chosen, and the upgrade
                // dialog opens only after the refund dialog is dismissed.
                mSJDialog.setNegativeButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buyTicketBean = new BuySJEryTicketBean();
                        buyTicketBean.setUid(uid);
                        // The upgrade bought is the row chosen in the upgrade dialog.
                        buyTicketBean.setMzid(mSEcyAdapter.getItem(sjPosition).getId());
                        // One upgrade is bought, priced at the chosen row's money.
                        buyTicketBean.setCount("1");
                        buyTicketBean.setTotal(mSEcyAdapter.getItem(sjPosition).getMoney());
                        buyTicketBean.setUid(uid);
                        buyTicketBean.setTicket_info(ticData);
                        // The purchase body is the bean as JSON; the tapped order's id goes with
                        // it as a separate argument.
                        getApp().getHttpUtil().buySJTicket(new Gson().toJson(buyTicketBean), mAdapter.getItem(position).getId(), new IAppCommonBeanHolder<GenerateOrderBean>() {
                            @Override
                            public void asyncHold(GenerateOrderBean bean) {
                                if(bean != null){
                                    if(bean.getCode() == 200){
                                        // On success, payment opens with the server's order id,
                                        // total and money, using paytype "1", and the host
                                        // activity is finished. Any other reply leaves the dialog
                                        // open with no message.
                                        Intent intent = new Intent(mActivity, ChoicePayTypeActivity.class);
                                        intent.putExtra("title",mSEcyAdapter.getItem(sjPosition).getName());
                                        intent.putExtra("orderid",bean.getData().getOrderid());
                                        intent.putExtra("totalMoney",bean.getData().getTotal());
                                        intent.putExtra("money",bean.getData().getMoney());
                                        intent.putExtra("paytype","1");
                                        startActivity(intent);
                                        mActivity.finish();
                                    }
                                }
                            }
                        });

                    }
                });
                mSJDialog.setPositiveButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSJDialog.dismiss();
                    }
                });
                mSJDialog.show();
            }
        });
        mTuiDialog.show();
    }
    private void giveCode() {

        ticketDialog = new SendErcodeDialog(mActivity);
        ticketDialog.show();
        ticketDialog.getmConfirm().setOnClickListener(this);
        ticketDialog.getmCancel().setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.dialog_confirm:
                sendTicket();
                break;
            case R.id.dialog_cancel:
                ticketDialog.dismiss();
                ticketDialog = null;
                break;
        }
    }

    /**
     * Opens a confirm dialog; the refund request is sent only when "确定" is pressed.
     */
    private void TuiPiao(String bugid) {
        mTPDialog = new TuiPiaoDialog(mActivity);
        mTPDialog.builder();
        mTPDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed whenever a reply object arrives. Only a 200 reply
                // removes the row at position, and position is read at reply time.
                getApp().getHttpUtil().is_cancel(uid, bugid, new IAppCommonBeanHolder<ResultBean>() {
                    @Override
                    public void asyncHold(ResultBean bean) {
                        mTPDialog.dismiss();
                        if(bean != null){
                            if(bean.getCode() == 200){
                                showToast("退票成功");
                                mAdapter.removeItem(position);
                            }else{
                                showToast("退票失败");
                            }
                        }
                    }
                });


            }

        });
        mTPDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTPDialog.dismiss();
            }

        });
        mTPDialog.show();
    }

    private void EcyData() {
        // Only a 200 reply fills the list. Otherwise ticData and the upgrade list stay as they
        // were, and the list may have no adapter.
        getApp().getHttpUtil().get_ery_ticket( new IAppCommonBeanHolder<SJEryTicketBean>() {
            @Override
            public void asyncHold(SJEryTicketBean bean) {
                if(bean != null){
                    if(bean.getCode() == 200){
                        ticData = bean.getData();
                        mSEcyAdapter.setData(bean.getData());
                        mSJDialog.mList.setAdapter(mSEcyAdapter);
                    }
                }
            }
        });
    }
    private void sendTicket() {
        // The recipient text is trimmed, so input made only of spaces counts as empty and no
        // request is sent.
        name = ticketDialog.getmPhone().getText().toString().trim();
        if(TextUtil.isEmpty(name)){
            showToast("cn不能为空");
            return;
        }else{

            getApp().getHttpUtil().sendErCodeTicket(orderId, name, new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean bean) {
                    if(bean != null) {
                        if (bean.getCode() == 200) {
                            showToast("赠送成功");
                            // The dialog may already be closed and nulled by cancel before the
                            // reply arrives, so it is checked first. A failed reply keeps the
                            // dialog open and shows the server's info text.
                            if (ticketDialog != null) {
                                ticketDialog.dismiss();
                                ticketDialog = null;
                            }
                        } else{
                            showToast(bean.getInfo());
                        }
                    }
                }
            });


        }

    }
    public void refundTicket(boolean visiable) {
        // Forwards the flag to the list adapter unchanged.
        mAdapter.refundTicket(visiable);
    }

    public void setPiaoNum(String piaoNum) {
        this.piaoNum = piaoNum;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }
}
