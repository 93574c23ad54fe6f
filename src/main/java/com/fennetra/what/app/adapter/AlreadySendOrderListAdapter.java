/*
 * Binds order records to item_order_already_send rows. Each row shows the order number, date,
 * buyer, item name, phone, total, quantity, the first image and a status label. The status string,
 * and for paid orders the numeric type, decide the label text and color. They also decide which of
 * the four action views (pay, cancel, delete and the sent label) are visible. setItemChildListener
 * registers those four views so that taps on them reach the BGA item-child click listener instead
 * of counting as row clicks.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.MyOrderListBean;
import com.fennetra.what.app.utils.StringUtil;
import com.squareup.picasso.Picasso;

/**
 * 描述： 已下单的订单
 */

public class AlreadySendOrderListAdapter extends BGAAdapterViewAdapter<MyOrderListBean.DataBean> {

    private Context mContext;

    public AlreadySendOrderListAdapter(Context context) {
        super(context, R.layout.item_order_already_send);
        this.mContext = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        // Registering these ids lets the host tell which action in which row was tapped. A view
        // hidden for the current status cannot be tapped.
        super.setItemChildListener(viewHolderHelper);
        viewHolderHelper.setItemChildClickListener(R.id.order_list_item_cancle);
        viewHolderHelper.setItemChildClickListener(R.id.order_list_item_bt);
        viewHolderHelper.setItemChildClickListener(R.id.order_list_item_yp);
        viewHolderHelper.setItemChildClickListener(R.id.order_list_item_delete);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, MyOrderListBean.DataBean model) {
        viewHolderHelper.setText(R.id.order_list_item_orderid, "订单号：" + model.getOrder_trade_no());
        viewHolderHelper.setText(R.id.order_list_item_ordertime, "下单日期：" + model.getAdd_time());
        viewHolderHelper.setText(R.id.activity_order_list_item_tet_date, model.getUser_name());
        viewHolderHelper.setText(R.id.activity_order_list_item_tet_tile, model.getMz_name());
        viewHolderHelper.setText(R.id.activity_order_list_item_tet_phone, model.getUser_phone());
        viewHolderHelper.setText(R.id.activity_order_list_item_tet_price, model.getTotal_money());
        viewHolderHelper.setText(R.id.activity_order_list_item_tet_num, "数量：" + model.getCount() + "张");
        // Only the first image is read, and an empty image list leaves the photo unset.
        if (!model.getImg().isEmpty() && !StringUtil.isEmpty(model.getImg().get(0).getUrl_220())) {
            Picasso.with(mContext).load(Uri.parse(model.getImg().get(0).getUrl_220()))
                    .placeholder(R.mipmap.order_list_default_photo).into(viewHolderHelper.getImageView(R.id.activity_order_list_item_img_photo));
        }
        // The status is compared as a string, so it must be non-null. Pending orders (1) get their
        // own color and show pay and cancel while hiding delete and sent. A status outside 1 to 4
        // changes neither the label nor the buttons, so a recycled row keeps its previous state.
        if (model.getStatus().equals("1")) {//待支付
            viewHolderHelper.setText(R.id.order_list_item_ordestatus, "待支付");
            viewHolderHelper.setTextColor(R.id.order_list_item_ordestatus,mContext.getResources().getColor(R.color.buy_ticket_color8));
            viewHolderHelper.getView(R.id.order_list_item_bt).setVisibility(View.VISIBLE);
            viewHolderHelper.getView(R.id.order_list_item_cancle).setVisibility(View.VISIBLE);
            viewHolderHelper.getView(R.id.order_list_item_delete).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.order_list_item_yp).setVisibility(View.GONE);
        } else if (model.getStatus().equals("2")) {//已支付
            // Within status 2, type 1 shows the yp view with fixed sent text and no other action,
            // and type 0 shows only delete. Any other type leaves the label and buttons as the
            // recycled row had them.
            if (model.getType() == 1) {//1实体,0虚拟
                viewHolderHelper.setText(R.id.order_list_item_ordestatus, "已支付");
                // Every status except pending uses this shared order_order color.
                viewHolderHelper.setTextColor(R.id.order_list_item_ordestatus,mContext.getResources().getColor(R.color.order_order));
                viewHolderHelper.getView(R.id.order_list_item_bt).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.order_list_item_cancle).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.order_list_item_delete).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.order_list_item_yp).setVisibility(View.VISIBLE);
                viewHolderHelper.setText(R.id.order_list_item_yp, "已送出");
            } else if (model.getType() == 0) {
                viewHolderHelper.setText(R.id.order_list_item_ordestatus, "已使用");
                viewHolderHelper.setTextColor(R.id.order_list_item_ordestatus,mContext.getResources().getColor(R.color.order_order));
                viewHolderHelper.getView(R.id.order_list_item_bt).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.order_list_item_cancle).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.order_list_item_delete).setVisibility(View.VISIBLE);
                viewHolderHelper.getView(R.id.order_list_item_yp).setVisibility(View.GONE);
            }
        } else if (model.getStatus().equals("3")) {//已取消
            // Cancelled orders offer only the delete action.
            viewHolderHelper.setText(R.id.order_list_item_ordestatus, "已取消");
            viewHolderHelper.setTextColor(R.id.order_list_item_ordestatus,mContext.getResources().getColor(R.color.order_order));
            viewHolderHelper.getView(R.id.order_list_item_bt).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.order_list_item_cancle).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.order_list_item_delete).setVisibility(View.VISIBLE);
            viewHolderHelper.getView(R.id.order_list_item_yp).setVisibility(View.GONE);
        } else if (model.getStatus().equals("4")) {//已退款
            // Refunded orders show the label with no action views at all.
            viewHolderHelper.setText(R.id.order_list_item_ordestatus, "已退款");
            viewHolderHelper.setTextColor(R.id.order_list_item_ordestatus,mContext.getResources().getColor(R.color.order_order));
            viewHolderHelper.getView(R.id.order_list_item_bt).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.order_list_item_cancle).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.order_list_item_delete).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.order_list_item_yp).setVisibility(View.GONE);
        }
    }
}
