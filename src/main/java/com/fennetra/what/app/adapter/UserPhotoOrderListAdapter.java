/*
 * Fills each row of a photo-order list from one order record: a cover image loaded by Picasso,
 * then title, order date, price, booking time and a name, and finally a status label, a deposit
 * line and five action buttons chosen by the order's status string. The base BGA adapter inflates
 * the row layout and calls fillData for each row it shows. setItemChildListener registers the five
 * buttons so their taps reach whatever item-child click listener the owning screen sets, and that
 * screen picks the action from the view id and row position. Which buttons can be tapped at all
 * depends on the visibility fillData sets for the status.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.MyPhotoOrderListBean;
import com.squareup.picasso.Picasso;

/**
 * 摄影订单的适配器
 */

public class UserPhotoOrderListAdapter extends BGAAdapterViewAdapter<MyPhotoOrderListBean.DataBean> {

    /**
     * Holds the same context handed to the base constructor; fillData passes it to Picasso for the
     * cover image.
     */
    private  Context mContext;
    public UserPhotoOrderListAdapter(Context context) {
        // Every row is inflated from this layout, so each view id used below must exist in it.
        super(context, R.layout.user_photo_order_list_item);
        this.mContext=context;
    }


    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        // The base registration runs first, then the five action buttons are added, so a tap on
        // any of them is reported together with the row position.
        super.setItemChildListener(helper);
        helper.setItemChildClickListener(R.id.photo_order_list_item_cancle);
        helper.setItemChildClickListener(R.id.photo_order_list_item_bt);
        helper.setItemChildClickListener(R.id.photo_order_list_item_sure);
        helper.setItemChildClickListener(R.id.photo_order_list_item_pj);
        helper.setItemChildClickListener(R.id.photo_order_list_item_delete);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MyPhotoOrderListBean.DataBean model) {
        // getImg() must be non-null here. Only a non-empty img_220 url starts a load, and
        // defout_bg is shown if that load fails.
        if (!TextUtils.isEmpty(model.getImg().getImg_220())){

            Picasso.with(mContext).load(model.getImg().getImg_220()).error(R.mipmap.defout_bg).into((ImageView) helper.getView(R.id.photo_order_list_item_img_photo));
        }
        helper.setText(R.id.photo_order_list_item_tet_tile,model.getTitle());
        // Labels are prefixed to the raw values with no number formatting: an add_time is shown
        // after 下单日期：, and a money of 100 reads 价格：￥100元.
        helper.setText(R.id.photo_order_list_item_orderid,"下单日期："+model.getAdd_time());
        helper.setText(R.id.photo_order_list_item_tet_price,"价格："+"￥"+model.getMoney()+"元");
        helper.setText(R.id.photo_order_list_item_tet_num,"预约时间："+model.getStart_time());
        // The photographer name is set straight from the model, like the title above.
        helper.setText(R.id.photo__order_list_item_tet_name,model.getP_name());

        // Each case sets the status text, all five buttons and the total line, because rows are
        // recycled and anything left unset keeps the previous row's state. Status "9" and any
        // unknown value fall to the default, which clears the status and total and hides every
        // button. A null status throws on the string switch.
        switch (model.getStatus()){
            // Awaiting payment is the only status that shows bt. Its total line asks for the
            // deposit, so a pay_money of 50 reads 需支付押金50元.
            case "1":
                helper.setText(R.id.photo_order_list_item_ordestatus,"待付款");
                helper.getView(R.id.photo_order_list_item_cancle).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_bt).setVisibility(View.VISIBLE);
                helper.getView(R.id.photo_order_list_item_sure).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_pj).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_delete).setVisibility(View.GONE);
                helper.setText(R.id.photo_order_list_item_tet_total,"需支付押金"+model.getPay_money()+"元");
                break;
            // From this case on, the total line reports the deposit as paid instead of due.
            // Booking in progress offers only cancle.
            case "2":   //预约中
                helper.setText(R.id.photo_order_list_item_ordestatus,"预约中");
                helper.getView(R.id.photo_order_list_item_cancle).setVisibility(View.VISIBLE);
                helper.getView(R.id.photo_order_list_item_bt).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_sure).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_pj).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_delete).setVisibility(View.GONE);
                helper.setText(R.id.photo_order_list_item_tet_total,"已支付押金"+model.getPay_money()+"元");
                break;
            // Cancelling, and processing in case 5, show no buttons at all, leaving only the
            // labels.
            case "3":     //取消中
                helper.setText(R.id.photo_order_list_item_ordestatus,"取消中");
                helper.getView(R.id.photo_order_list_item_cancle).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_bt).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_sure).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_pj).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_delete).setVisibility(View.GONE);
                helper.setText(R.id.photo_order_list_item_tet_total,"已支付押金"+model.getPay_money()+"元");
                break;
            // A cancelled order offers only delete.
            case "4":   //已取消
                helper.setText(R.id.photo_order_list_item_ordestatus,"已取消");
                helper.getView(R.id.photo_order_list_item_cancle).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_bt).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_sure).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_pj).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_delete).setVisibility(View.VISIBLE);
                helper.setText(R.id.photo_order_list_item_tet_total,"已支付押金"+model.getPay_money()+"元");
                break;
            case "5"://处理中
                helper.setText(R.id.photo_order_list_item_ordestatus,"处理中");
                helper.getView(R.id.photo_order_list_item_cancle).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_bt).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_sure).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_pj).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_delete).setVisibility(View.GONE);
                helper.setText(R.id.photo_order_list_item_tet_total,"已支付押金"+model.getPay_money()+"元");
                break;
            // Awaiting shooting shows both cancle and sure, so the order can still be cancelled or
            // confirmed at this stage.
            case "6"://待拍摄
                helper.setText(R.id.photo_order_list_item_ordestatus,"待拍摄");
                helper.getView(R.id.photo_order_list_item_cancle).setVisibility(View.VISIBLE);
                helper.getView(R.id.photo_order_list_item_bt).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_sure).setVisibility(View.VISIBLE);
                helper.getView(R.id.photo_order_list_item_pj).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_delete).setVisibility(View.GONE);
                helper.setText(R.id.photo_order_list_item_tet_total,"已支付押金"+model.getPay_money()+"元");
                break;
            // Awaiting review shows pj together with delete. Once it is reviewed (case 8), only
            // delete remains.
            case "7"://待评价
                helper.setText(R.id.photo_order_list_item_ordestatus,"待评价");
                helper.getView(R.id.photo_order_list_item_cancle).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_bt).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_sure).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_pj).setVisibility(View.VISIBLE);
                helper.getView(R.id.photo_order_list_item_delete).setVisibility(View.VISIBLE);
                helper.setText(R.id.photo_order_list_item_tet_total,"已支付押金"+model.getPay_money()+"元");
                break;
            case "8"://已评价
                helper.setText(R.id.photo_order_list_item_ordestatus,"已评价");
                helper.getView(R.id.photo_order_list_item_cancle).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_bt).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_sure).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_pj).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_delete).setVisibility(View.VISIBLE);
                helper.setText(R.id.photo_order_list_item_tet_total,"已支付押金"+model.getPay_money()+"元");
                break;

            // A rejected order, like cases 4 and 8, leaves only delete visible while the total
            // line still shows the paid deposit.
            case "10"://已拒绝
                helper.setText(R.id.photo_order_list_item_ordestatus,"已拒绝");
                helper.getView(R.id.photo_order_list_item_cancle).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_bt).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_sure).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_pj).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_delete).setVisibility(View.VISIBLE);
                helper.setText(R.id.photo_order_list_item_tet_total,"已支付押金"+model.getPay_money()+"元");
                break;

                default:
                helper.setText(R.id.photo_order_list_item_ordestatus,"");
                helper.getView(R.id.photo_order_list_item_cancle).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_bt).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_sure).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_pj).setVisibility(View.GONE);
                helper.getView(R.id.photo_order_list_item_delete).setVisibility(View.GONE);
                helper.setText(R.id.photo_order_list_item_tet_total,"");
                break;
        }
    }
}
