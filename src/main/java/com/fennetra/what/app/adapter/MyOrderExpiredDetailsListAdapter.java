/*
 * Binds rows of expired or finished ticket orders: title, an optional category pair, a two-decimal
 * price, the validity period, address, and a background with a status mark picked from the row's
 * type string. The check icon's visibility is fixed for the whole list by the constructor's
 * boolean. Its selected state follows each item's check flag. The mark image's original drawable
 * is kept in a keyed tag so that rows recycled from a refund or gift state can be restored.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.OrderDetailBean;
import com.fennetra.what.app.utils.StringUtil;

import java.text.DecimalFormat;

public class MyOrderExpiredDetailsListAdapter extends BGAAdapterViewAdapter<OrderDetailBean.DataBean> {
    private Boolean type;
    private Context context;

    public MyOrderExpiredDetailsListAdapter(Context context,boolean type) {
        super(context, R.layout.order_detail_expired_item);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        super.setItemChildListener(viewHolderHelper);
        // Taps on these two child views are forwarded to the adapter's item-child click listener.
        viewHolderHelper.setItemChildClickListener(R.id.order_detail_zxing);
        viewHolderHelper.setItemChildClickListener(R.id.order_expired_lin);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, OrderDetailBean.DataBean model) {

        //1.标题
        viewHolderHelper.setText(R.id.order_expired_title,model.getMz_title());
        //2.分类
        if (!TextUtils.isEmpty(model.getOne())||!TextUtils.isEmpty(model.getTwo())){
            viewHolderHelper.setText(R.id.order_detail_expired_second_classification,"("+model.getOne()+"-"+model.getTwo()+")");
        }
        //3.价格
        DecimalFormat df = new DecimalFormat("######0.00");
        // An empty money string gives "￥0.00元" and "8" gives "￥8.00元". A non-numeric string throws
        // NumberFormatException.
        if (TextUtils.isEmpty(model.getMoney())){
            viewHolderHelper.setText(R.id.order_expired_detail_price,"￥"+df.format(Double.valueOf("0"))+"元");
        }else {
            viewHolderHelper.setText(R.id.order_expired_detail_price,"￥"+df.format(Double.valueOf(model.getMoney()))+"元");
        }

        //5.时间
        viewHolderHelper.setText(R.id.order_expired_detail_time,"使用期限："+model.getS_time()+"-"+model.getE_time());
        
        //6.地址
        viewHolderHelper.setText(R.id.order_expired_detail_address,"地址："+model.getMz_local());
        
        //8.背景
        ImageView usedView = viewHolderHelper.getImageView(R.id.order_detail_used);
        // The drawable is captured on the first bind, before any type branch can change it. The
        // tag is keyed by the view id, which keeps it apart from the view's untagged tag.
        if (usedView.getTag(R.id.order_detail_used) == null){
            usedView.setTag(R.id.order_detail_used, usedView.getDrawable());
        }
        if (!StringUtil.isEmpty(model.getType())){
            // Type "0" hides the mark, "1" restores the captured drawable, and "3" and "5" show
            // the refund and gift images on the expired background. Any other value changes
            // nothing here.
            if(model.getType().equals("0")){
                viewHolderHelper.setBackgroundRes(R.id.order_detail_expired_zxing_bg,R.mipmap.zxing_background);
                viewHolderHelper.setVisibility(R.id.order_detail_used,View.GONE);
            }else if (model.getType().equals("1")){
                //已使用
                viewHolderHelper.setBackgroundRes(R.id.order_detail_expired_zxing_bg,R.mipmap.expired_zxing_bg);
                // The mark image is reset to the layout's original image for type 1.
                viewHolderHelper.setVisibility(R.id.order_detail_used,View.VISIBLE);
                usedView.setImageDrawable((Drawable) usedView.getTag(R.id.order_detail_used));
            }else if (model.getType().equals("3")){
                //退票
                viewHolderHelper.setBackgroundRes(R.id.order_detail_expired_zxing_bg,R.mipmap.expired_zxing_bg);
                viewHolderHelper.setVisibility(R.id.order_detail_used,View.VISIBLE);
                viewHolderHelper.setImageResource(R.id.order_detail_used,R.mipmap.tui_the_ticket);
            }else if (model.getType().equals("5")){
                //馈赠
                viewHolderHelper.setBackgroundRes(R.id.order_detail_expired_zxing_bg,R.mipmap.expired_zxing_bg);
                viewHolderHelper.setVisibility(R.id.order_detail_used,View.VISIBLE);
                viewHolderHelper.setImageResource(R.id.order_detail_used,R.mipmap.gone_the_ticket);
            }
        }

        //退票
        if(type){
            viewHolderHelper.setVisibility(R.id.iv_check,View.VISIBLE);
        }else {
            viewHolderHelper.setVisibility(R.id.iv_check,View.GONE);
        }
        if(model.isCkeck()){
            viewHolderHelper.getImageView(R.id.iv_check).setSelected(true);
        }else {
            viewHolderHelper.getImageView(R.id.iv_check).setSelected(false);
        }
    }
}
