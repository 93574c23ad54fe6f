/*
 * Binds each row of the user's order list: order number, order date, end date, name, total, ticket
 * count, a thumbnail, and a status label with its colour plus the action buttons that status
 * allows. The status string picks the branch. For status "2" the numeric type splits paid orders
 * from used ones, and for used orders the score flag decides the final label. After the status
 * branch the cache flag sets the cache button's label and clickability for every row.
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

public class MyOredeiListAdapter extends BGAAdapterViewAdapter<MyOrderListBean.DataBean> {

    private Context mContext;

    public MyOredeiListAdapter( Context context) {
        super(context, R.layout.activity_order_list_item);
        mContext = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        super.setItemChildListener(viewHolderHelper);
        // These six button ids are forwarded to the adapter's item-child click listener. The
        // visibility set in fillData decides which of them a user can reach.
        viewHolderHelper.setItemChildClickListener(R.id.order_list_item_cancle);
        viewHolderHelper.setItemChildClickListener(R.id.order_list_item_bt);
        viewHolderHelper.setItemChildClickListener(R.id.order_list_item_yp);
        viewHolderHelper.setItemChildClickListener(R.id.order_list_item_delete);
        viewHolderHelper.setItemChildClickListener(R.id.order_list_item_cache);
        viewHolderHelper.setItemChildClickListener(R.id.order_list_item_pj);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, MyOrderListBean.DataBean model) {

        viewHolderHelper.setText(R.id.order_list_item_orderid,"订单号："+model.getOrder_trade_no());
        viewHolderHelper.setText(R.id.order_list_item_ordertime,"下单日期："+model.getAdd_time());
        viewHolderHelper.setText(R.id.activity_order_list_item_tet_date,model.getEnd_time());
        viewHolderHelper.setText(R.id.activity_order_list_item_tet_tile,model.getMz_name());
        // The total is shown as received, with no formatting or currency sign added.
        viewHolderHelper.setText(R.id.activity_order_list_item_tet_price,model.getTotal_money());
        // A count of 3 shows "数量：3张".
        viewHolderHelper.setText(R.id.activity_order_list_item_tet_num,"数量："+model.getCount()+"张");
         // Loads the first image only when the image list is not empty.
         if (!model.getImg().isEmpty() && !StringUtil.isEmpty(model.getImg().get(0).getUrl_220())){
             // Only the first image's 220 URL is used, and the placeholder shows until Picasso
             // finishes loading.
             Picasso.with(mContext).load(Uri.parse(model.getImg().get(0).getUrl_220()))
                     .placeholder(R.mipmap.order_list_default_photo)
                     .into(viewHolderHelper.getImageView(R.id.activity_order_list_item_img_photo));

         }

        // Status "1" shows only the bt and cancle buttons and uses its own label colour. Statuses
        // 2 to 4 all use order_order.
        if (model.getStatus().equals("1")){
            viewHolderHelper.setText(R.id.order_list_item_ordestatus,"待支付");
            viewHolderHelper.setTextColor(R.id.order_list_item_ordestatus,mContext.getResources().getColor(R.color.buy_ticket_color8));
            viewHolderHelper.getView(R.id.order_list_item_bt).setVisibility(View.VISIBLE);
            viewHolderHelper.getView(R.id.order_list_item_cancle).setVisibility(View.VISIBLE);
            viewHolderHelper.getView(R.id.order_list_item_delete).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.order_list_item_yp).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.order_list_item_cache).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.order_list_item_pj).setVisibility(View.GONE);
        }else if (model.getStatus().equals("2")){
            // Paid orders with type 1 show the yp and cache buttons. Type 0 orders show delete and
            // pj instead.
            if (model.getType()==1) {
                viewHolderHelper.setText(R.id.order_list_item_ordestatus,"已支付");
                viewHolderHelper.setTextColor(R.id.order_list_item_ordestatus,mContext.getResources().getColor(R.color.order_order));
                viewHolderHelper.getView(R.id.order_list_item_bt).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.order_list_item_cancle).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.order_list_item_delete).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.order_list_item_yp).setVisibility(View.VISIBLE);
                viewHolderHelper.getView(R.id.order_list_item_cache).setVisibility(View.VISIBLE);
                viewHolderHelper.getView(R.id.order_list_item_pj).setVisibility(View.GONE);
            }else  if (model.getType()==0) {
                // This label is only provisional, because the score check below replaces it in
                // every case. is_score "1" ends as 待评价 and any other value as 已完成.
                viewHolderHelper.setText(R.id.order_list_item_ordestatus,"已使用");
                viewHolderHelper.setTextColor(R.id.order_list_item_ordestatus,mContext.getResources().getColor(R.color.order_order));
                viewHolderHelper.getView(R.id.order_list_item_bt).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.order_list_item_cancle).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.order_list_item_delete).setVisibility(View.VISIBLE);
                viewHolderHelper.getView(R.id.order_list_item_yp).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.order_list_item_cache).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.order_list_item_pj).setVisibility(View.VISIBLE);
                // The score flag also makes the final decision on pj, overriding the setVisibility
                // just above: it stays visible only while a review is pending.
                if(model.getIs_score().equals("1")){
                    viewHolderHelper.setText(R.id.order_list_item_ordestatus,"待评价");
                    viewHolderHelper.getView(R.id.order_list_item_pj).setVisibility(View.VISIBLE);
                }else {
                    viewHolderHelper.setText(R.id.order_list_item_ordestatus,"已完成");
                    viewHolderHelper.getView(R.id.order_list_item_pj).setVisibility(View.GONE);
                }
            }
        }else if (model.getStatus().equals("3")){
            // Cancelled orders keep only the delete button.
            viewHolderHelper.setText(R.id.order_list_item_ordestatus,"已取消");
            viewHolderHelper.setTextColor(R.id.order_list_item_ordestatus,mContext.getResources().getColor(R.color.order_order));
            viewHolderHelper.getView(R.id.order_list_item_bt).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.order_list_item_cancle).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.order_list_item_delete).setVisibility(View.VISIBLE);
            viewHolderHelper.getView(R.id.order_list_item_yp).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.order_list_item_cache).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.order_list_item_pj).setVisibility(View.GONE);
        }else if (model.getStatus().equals("4")){//已退款
            // Refunded orders hide all six action buttons.
            viewHolderHelper.setText(R.id.order_list_item_ordestatus,"已退款");
            viewHolderHelper.setTextColor(R.id.order_list_item_ordestatus,mContext.getResources().getColor(R.color.order_order));
            viewHolderHelper.getView(R.id.order_list_item_bt).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.order_list_item_cancle).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.order_list_item_delete).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.order_list_item_yp).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.order_list_item_cache).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.order_list_item_pj).setVisibility(View.GONE);
        }
        // Runs for every status. h_status "0" leaves the cache button clickable; any other value
        // shows it as cached and turns clicks off. For unmatched types nothing else
        // is reset, so the row keeps buttons from its last use.
        if(model.getH_status().equals("0")){
            viewHolderHelper.setText(R.id.order_list_item_cache,"缓存订单");
            viewHolderHelper.getView(R.id.order_list_item_cache).setClickable(true);
        }else {
            viewHolderHelper.setText(R.id.order_list_item_cache,"已缓存");
            viewHolderHelper.getView(R.id.order_list_item_cache).setClickable(false);
        }
    }

}
