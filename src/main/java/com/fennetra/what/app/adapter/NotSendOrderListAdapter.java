/*
 * Binds order records to rows of the item_order_not_send layout in a list view. fillData writes
 * the order number, date, buyer, title, phone, total and ticket count, and loads the first image.
 * It then picks a status label, its color and which of five action views are visible, based on the
 * status string and, for status "2", the type. setItemChildListener registers those same five
 * views, so a tap on any of them reaches the adapter's item-child click listener with the row
 * position. The context passed in is kept for Picasso and for resource colors.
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
 * 未发货订单
 */

public class NotSendOrderListAdapter extends BGAAdapterViewAdapter<MyOrderListBean.DataBean> {


    private Context mContext;

    /**
     * Inflates item_order_not_send for each row. The context is stored because fillData needs it
     * for image loading and color lookup.
     */
    public NotSendOrderListAdapter(Context context) {
        super(context, R.layout.item_order_not_send);
        mContext = context;
    }


    /**
     * Registers the cancel, buy, yp, delete and send views for child clicks. The super call keeps
     * whatever registration the base adapter does, and these ids are the same views that fillData
     * shows or hides by status.
     */
    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        super.setItemChildListener(helper);
        helper.setItemChildClickListener(R.id.order_list_item_cancle);
        helper.setItemChildClickListener(R.id.order_list_item_bt);
        helper.setItemChildClickListener(R.id.order_list_item_yp);
        helper.setItemChildClickListener(R.id.order_list_item_delete);
        helper.setItemChildClickListener(R.id.activity_order_list_item_tet_send);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MyOrderListBean.DataBean model) {


        // Labels get Chinese prefixes for order number, order date and quantity, and the count
        // gets a sheet suffix, so an order with count 2 shows as 数量：2张.
        helper.setText(R.id.order_list_item_orderid, "订单号：" + model.getOrder_trade_no());
        helper.setText(R.id.order_list_item_ordertime, "下单日期：" + model.getAdd_time());

        helper.setText(R.id.activity_order_list_item_tet_date, model.getUser_name());
        helper.setText(R.id.activity_order_list_item_tet_tile, model.getMz_name());
        helper.setText(R.id.activity_order_list_item_tet_phone, model.getUser_phone());
        helper.setText(R.id.activity_order_list_item_tet_price, model.getTotal_money());
        helper.setText(R.id.activity_order_list_item_tet_num, "数量：" + model.getCount() + "张");

        // Only the first image is used, and getImg must return a list rather than null. An empty
        // list or an empty url_220 skips the request; otherwise the placeholder shows until
        // Picasso finishes.
        if (!model.getImg().isEmpty() && !StringUtil.isEmpty(model.getImg().get(0).getUrl_220())) {
            Picasso.with(mContext).
                    load(Uri.parse(model.getImg().get(0).getUrl_220()))
                    .placeholder(R.mipmap.order_list_default_photo)
                    .into(helper.getImageView(R.id.activity_order_list_item_img_photo));
        }



        // getStatus is compared as a string and must not be null. Every label branch below sets
        // the visibility of all five action views, because list rows are reused and would
        // otherwise keep the previous order's buttons. Example: status "1" shows 待支付 in
        // buy_ticket_color8, with buy, cancel and send visible and delete and yp gone.
        if(model.getStatus().equals("1")){
            helper.setText(R.id.order_list_item_ordestatus, "待支付");
            helper.setTextColor(R.id.order_list_item_ordestatus, mContext.getResources().getColor(R.color.buy_ticket_color8));

            helper.getView(R.id.order_list_item_bt).setVisibility(View.VISIBLE);
            helper.getView(R.id.order_list_item_cancle).setVisibility(View.VISIBLE);
            helper.getView(R.id.order_list_item_delete).setVisibility(View.GONE);
            helper.getView(R.id.order_list_item_yp).setVisibility(View.GONE);
            helper.getView(R.id.activity_order_list_item_tet_send).setVisibility(View.VISIBLE);

        }else if(model.getStatus().equals("2")){
            // Within status "2", type 1 reads 已支付 with yp and send visible, while type 0 reads 已使用
            // with only delete visible.
            if(model.getType()==1){
                helper.setText(R.id.order_list_item_ordestatus, "已支付");
                helper.setTextColor(R.id.order_list_item_ordestatus, mContext.getResources().getColor(R.color.order_order));

                helper.getView(R.id.order_list_item_bt).setVisibility(View.GONE);
                helper.getView(R.id.order_list_item_cancle).setVisibility(View.GONE);
                helper.getView(R.id.order_list_item_delete).setVisibility(View.GONE);
                helper.getView(R.id.order_list_item_yp).setVisibility(View.VISIBLE);
                helper.getView(R.id.activity_order_list_item_tet_send).setVisibility(View.VISIBLE);
            }else if(model.getType()==0){
                helper.setText(R.id.order_list_item_ordestatus, "已使用");
                helper.setTextColor(R.id.order_list_item_ordestatus, mContext.getResources().getColor(R.color.order_order));

                helper.getView(R.id.order_list_item_bt).setVisibility(View.GONE);
                helper.getView(R.id.order_list_item_cancle).setVisibility(View.GONE);
                helper.getView(R.id.order_list_item_delete).setVisibility(View.VISIBLE);
                helper.getView(R.id.order_list_item_yp).setVisibility(View.GONE);
                helper.getView(R.id.activity_order_list_item_tet_send).setVisibility(View.GONE);
            }

        }else if(model.getStatus().equals("3")){

            // Status "3" reads 已取消 and, like 已使用, leaves only the delete view visible.
            helper.setText(R.id.order_list_item_ordestatus, "已取消");
            helper.setTextColor(R.id.order_list_item_ordestatus, mContext.getResources().getColor(R.color.order_order));

            helper.getView(R.id.order_list_item_bt).setVisibility(View.GONE);
            helper.getView(R.id.order_list_item_cancle).setVisibility(View.GONE);
            helper.getView(R.id.order_list_item_delete).setVisibility(View.VISIBLE);
            helper.getView(R.id.order_list_item_yp).setVisibility(View.GONE);
            helper.getView(R.id.activity_order_list_item_tet_send).setVisibility(View.GONE);

        }else if(model.getStatus().equals("4")){
            // Status "4" reads 已退款 and hides all five action views, so the row offers no action.
            helper.setText(R.id.order_list_item_ordestatus, "已退款");
            helper.setTextColor(R.id.order_list_item_ordestatus, mContext.getResources().getColor(R.color.order_order));

            helper.getView(R.id.order_list_item_bt).setVisibility(View.GONE);
            helper.getView(R.id.order_list_item_cancle).setVisibility(View.GONE);
            helper.getView(R.id.order_list_item_delete).setVisibility(View.GONE);
            helper.getView(R.id.order_list_item_yp).setVisibility(View.GONE);
            helper.getView(R.id.activity_order_list_item_tet_send).setVisibility(View.GONE);



        }







    }


}
