/*
 * Binds one row of the user's booth orders. It shows the order number, order date, end date,
 * title, total, quantity and cover image. The status drives the status text, its colour and which
 * of the four action buttons are visible. Those buttons are registered for child clicks, so the
 * host screen handles pay, cancel, delete and the yp action through one item-child listener with
 * the row position.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.MyBoothOrderListBean;
import com.fennetra.what.app.utils.StringUtil;
import com.squareup.picasso.Picasso;

public class MyBoothOredeiListAdapter extends BGAAdapterViewAdapter<MyBoothOrderListBean.DataBean> {

    private Context mContext;

    public MyBoothOredeiListAdapter(Context context) {
        super(context, R.layout.activity_order_list_item);
        mContext = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        super.setItemChildListener(helper);
        // Each registered id is dispatched to the same item-child click listener, and the host
        // tells them apart by the clicked view's id.
        helper.setItemChildClickListener(R.id.order_list_item_cancle);
        helper.setItemChildClickListener(R.id.order_list_item_bt);
        helper.setItemChildClickListener(R.id.order_list_item_yp);
        helper.setItemChildClickListener(R.id.order_list_item_delete);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MyBoothOrderListBean.DataBean model) {
        helper.setText(R.id.order_list_item_orderid, "订单号：" + model.getTrade_no());
        helper.setText(R.id.order_list_item_ordertime, "下单日期：" + model.getCtime());
        helper.setText(R.id.activity_order_list_item_tet_date, model.getEnd_time());
        helper.setText(R.id.activity_order_list_item_tet_tile, model.getTitle());
        helper.setText(R.id.activity_order_list_item_tet_price, model.getTotal());
        helper.setText(R.id.activity_order_list_item_tet_num, "数量：" + model.getCount() + "个");
        if (!StringUtil.isEmpty(model.getCover_url())) {
            // The cover is loaded only for a non-empty URL, and the placeholder is shown while it
            // downloads.
            Picasso.with(mContext).load(Uri.parse(model.getCover_url()))
                    .placeholder(R.mipmap.order_list_default_photo)
                    .into(helper.getImageView(R.id.activity_order_list_item_img_photo));
        }
        // A null status throws here. Status 1 shows the pay and cancel buttons and hides delete
        // and yp.
        if (model.getStatus().equals("1")){//待支付
            helper.setText(R.id.order_list_item_ordestatus,"待支付");
            helper.setTextColor(R.id.order_list_item_ordestatus,mContext.getResources().getColor(R.color.buy_ticket_color8));
            helper.getView(R.id.order_list_item_bt).setVisibility(View.VISIBLE);
            helper.getView(R.id.order_list_item_cancle).setVisibility(View.VISIBLE);
            // Every status branch sets all four buttons explicitly, so a recycled row never keeps
            // buttons from an order in another state.
            helper.getView(R.id.order_list_item_delete).setVisibility(View.GONE);
            helper.getView(R.id.order_list_item_yp).setVisibility(View.GONE);
        }else if (model.getStatus().equals("2")){//已完成
            helper.setText(R.id.order_list_item_ordestatus,"已完成");
            helper.setTextColor(R.id.order_list_item_ordestatus,mContext.getResources().getColor(R.color.order_order));
            helper.getView(R.id.order_list_item_bt).setVisibility(View.GONE);
            helper.getView(R.id.order_list_item_cancle).setVisibility(View.GONE);
            helper.getView(R.id.order_list_item_delete).setVisibility(View.VISIBLE);
            helper.getView(R.id.order_list_item_yp).setVisibility(View.GONE);
        }else if (model.getStatus().equals("3")){//已取消
            helper.setText(R.id.order_list_item_ordestatus,"已取消");
            helper.setTextColor(R.id.order_list_item_ordestatus,mContext.getResources().getColor(R.color.order_order));
            helper.getView(R.id.order_list_item_bt).setVisibility(View.GONE);
            helper.getView(R.id.order_list_item_cancle).setVisibility(View.GONE);
            helper.getView(R.id.order_list_item_delete).setVisibility(View.VISIBLE);
            helper.getView(R.id.order_list_item_yp).setVisibility(View.GONE);
        }else if (model.getStatus().equals("4")){

        }
    }
}
