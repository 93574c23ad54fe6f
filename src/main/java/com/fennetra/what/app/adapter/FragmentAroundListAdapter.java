/*
 * Fills an AdapterView of merchandise orders: the first product photo, order number and date, item
 * title, count, status label, price and freight, plus the order_list_item_sure,
 * order_list_item_take and order_list_item_delete buttons. fillData picks the label, the price
 * lines and which buttons show from the order's status code, then lets a type of 0 override that
 * result. Button clicks go to the item-child click listener registered on this adapter.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.AroundOrderListBean;
import com.squareup.picasso.Picasso;

public class FragmentAroundListAdapter extends BGAAdapterViewAdapter<AroundOrderListBean.DataBean> {

    private Context mContext;

    public FragmentAroundListAdapter(Context context) {
        super(context, R.layout.fragment_around_order_list_item);
        this.mContext = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        super.setItemChildListener(helper);
        // These three buttons report clicks to the adapter's item-child listener; the visibility
        // rules in fillData decide which of them can be tapped.
        helper.setItemChildClickListener(R.id.order_list_item_sure);
        helper.setItemChildClickListener(R.id.order_list_item_take);
        helper.setItemChildClickListener(R.id.order_list_item_delete);

    }


    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, AroundOrderListBean.DataBean model) {

        // Only the first image is shown, and an empty image list leaves the photo unset.
        if (!model.getImg().isEmpty() && !TextUtils.isEmpty(model.getImg().get(0).getUrl_220())) {
            Picasso.with(mContext).load(model.getImg().get(0).getUrl_220())
                    .into((ImageView) helper.getView(R.id.activity_order_list_item_img_photo));
        }

        // Order number and date are shown after fixed labels.
        helper.setText(R.id.order_list_item_orderid, "订单号：" + model.getOrder_trade_no());
        helper.setText(R.id.order_list_item_ordertime, "下单日期：" + model.getAdd_time());
        helper.setText(R.id.activity_order_list_item_tet_tile, model.getForm_active());
        // The count is prefixed with X, so a count of 3 shows as X3.
        helper.setText(R.id.around_list_item_tet_num, "X"+model.getCount() );

        //订单状态：2待发货、5待领取、6待收货、7已收货
        switch (model.getStatus()){
            // Any status other than 2, 5, 6 or 7 matches no case and leaves label, prices and
            // buttons as the view already had them; status 2 shows total and freight and hides all
            // three buttons.
            case "2":
                helper.setText(R.id.order_list_item_ordestatus, "待发货");
                //总价
                helper.setText(R.id.activity_order_list_item_tet_price, "￥"+model.getTotal_money());
                //运费
                helper.setText(R.id.activity_order_list_item_tet_price_bz, "(运费"+model.getExp_money()+")");
                helper.getView(R.id.order_list_item_sure).setVisibility(View.GONE);
                helper.getView(R.id.order_list_item_take).setVisibility(View.GONE);
                //删除
                helper.getView(R.id.order_list_item_delete).setVisibility(View.GONE);
                break;

            // Status 5 writes the total but no freight line, and only the take button shows.
            case "5":
                //待领取
                helper.setText(R.id.order_list_item_ordestatus, "待领取");
                //总价
                helper.setText(R.id.activity_order_list_item_tet_price, "￥"+model.getTotal_money());
                helper.getView(R.id.order_list_item_sure).setVisibility(View.GONE);
                helper.getView(R.id.order_list_item_take).setVisibility(View.VISIBLE);
                //删除
                helper.getView(R.id.order_list_item_delete).setVisibility(View.GONE);
                break;
            // Status 6 shows total and freight with only the sure button visible.
            case "6":
                //待收货
                helper.setText(R.id.order_list_item_ordestatus, "待收货");
                //总价
                helper.setText(R.id.activity_order_list_item_tet_price, "￥"+model.getTotal_money());
                //运费
                helper.setText(R.id.activity_order_list_item_tet_price_bz, "(运费"+model.getExp_money()+")");
                helper.getView(R.id.order_list_item_sure).setVisibility(View.VISIBLE);
                helper.getView(R.id.order_list_item_take).setVisibility(View.GONE);
                //删除
                helper.getView(R.id.order_list_item_delete).setVisibility(View.GONE);
                break;
            // Status 7 shows total and freight with only the delete button visible.
            case "7":
                //已收货
                helper.setText(R.id.order_list_item_ordestatus, "已收货");
                //总价
                helper.setText(R.id.activity_order_list_item_tet_price, "￥"+model.getTotal_money());
                //运费
                helper.setText(R.id.activity_order_list_item_tet_price_bz, "(运费"+model.getExp_money()+")");
                helper.getView(R.id.order_list_item_sure).setVisibility(View.GONE);
                helper.getView(R.id.order_list_item_take).setVisibility(View.GONE);
                //删除
                helper.getView(R.id.order_list_item_delete).setVisibility(View.VISIBLE);
                break;
        }
        //已使用
        if (model.getType() == 0){

            // Type 0 runs after the switch and overrides its label and buttons but not its prices:
            // status 6 with type 0 shows the used label, hides sure and take, and shows delete.
            helper.setText(R.id.order_list_item_ordestatus, "已使用");
            helper.getView(R.id.order_list_item_sure).setVisibility(View.GONE);
            helper.getView(R.id.order_list_item_take).setVisibility(View.GONE);
            //删除
            helper.getView(R.id.order_list_item_delete).setVisibility(View.VISIBLE);
        }
    }

}
