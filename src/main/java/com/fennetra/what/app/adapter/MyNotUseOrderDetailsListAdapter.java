/*
 * Binds each row of an order-detail ticket list: title, an optional category pair, a two-decimal
 * price, either a gift button or the recipient's CN, the validity period, address, check code, and
 * a background plus status mark picked from the row's type string. refundTicket writes a
 * visibility flag onto every item and refreshes, so the next fillData pass shows or hides each
 * row's check icon. The icon's selected state follows the item's check flag. The mark image's
 * layout drawable is kept in the view's tag so a recycled row can get it back.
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

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class MyNotUseOrderDetailsListAdapter extends BGAAdapterViewAdapter<OrderDetailBean.DataBean> {
    private Boolean type;
    private Context context;

    public MyNotUseOrderDetailsListAdapter(Context context,boolean type) {
        super(context, R.layout.item_not_use_order_detail);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        super.setItemChildListener(viewHolderHelper);
        // Registers these three child views so that taps on them reach the adapter's item-child
        // click listener, separately from a tap on the row.
        viewHolderHelper.setItemChildClickListener(R.id.order_detail_zxing);
        viewHolderHelper.setItemChildClickListener(R.id.order_expired_lin);
        viewHolderHelper.setItemChildClickListener(R.id.order_detail_giving_yanCode);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, OrderDetailBean.DataBean model) {

        //1.标题
        viewHolderHelper.setText(R.id.order_expired_title,model.getMz_title());
        //2.分类
        if (!TextUtils.isEmpty(model.getOne())||!TextUtils.isEmpty(model.getTwo())){
            // Both parts are printed even when only one is filled, so "A" and "" give "(A-)".
            viewHolderHelper.setText(R.id.order_detail_expired_second_classification,"("+model.getOne()+"-"+model.getTwo()+")");
        }
        //3.价格
        DecimalFormat df = new DecimalFormat("######0.00");
        // An empty or null money string prints as ￥0.00元. Otherwise the string is parsed as a
        // double, so "12.5" gives ￥12.50元, and a non-numeric value throws NumberFormatException.
        if (TextUtils.isEmpty(model.getMoney())){
            viewHolderHelper.setText(R.id.order_expired_detail_price,"￥"+df.format(Double.valueOf("0"))+"元");
        }else {
            viewHolderHelper.setText(R.id.order_expired_detail_price,"￥"+df.format(Double.valueOf(model.getMoney()))+"元");
        }

        //4.cn
        String send_to = model.getSend_to();
        // With no recipient the gift button shows. Otherwise the button is hidden and the row
        // reads "CN:" plus the recipient, so exactly one of the two is visible.
        if (TextUtil.isEmpty(send_to)) {
            viewHolderHelper.setVisibility(R.id.order_detail_giving_yanCode,View.VISIBLE);
            viewHolderHelper.setVisibility(R.id.order_detail_giving_cn,View.GONE);
        }else {
            viewHolderHelper.setVisibility(R.id.order_detail_giving_yanCode,View.GONE);
            viewHolderHelper.setVisibility(R.id.order_detail_giving_cn,View.VISIBLE);
            viewHolderHelper.setText(R.id.order_detail_giving_cn,"CN:"+send_to);
        }

        //5.时间
        viewHolderHelper.setText(R.id.order_expired_detail_time,"使用期限："+model.getS_time()+"-"+model.getE_time());

        //6.地址
        viewHolderHelper.setText(R.id.order_expired_detail_address,"地址："+model.getMz_local());

        //7.验票码
        viewHolderHelper.setText(R.id.order_expired_detail_yanCode,"验票码"+model.getId_code());
        //8.背景
        if (!StringUtil.isEmpty(model.getType())){
            ImageView usedView = viewHolderHelper.getImageView(R.id.order_detail_used);
            // The first bind that reaches this point stores the layout's own drawable in the
            // view's untagged tag, before this adapter ever replaces the image, which gives type 1
            // something to restore.
            if (usedView.getTag() == null) {
                usedView.setTag(usedView.getDrawable());
            }
            // Type "0" hides the mark. Type values other than 0, 1 and 3 change neither the
            // background nor the mark.
            if(model.getType().equals("0")){
                viewHolderHelper.setBackgroundRes(R.id.order_detail_expired_zxing_bg,R.mipmap.zxing_background);
                viewHolderHelper.setVisibility(R.id.order_detail_used,View.GONE);
            }else if (model.getType().equals("1")){
                //已使用
                viewHolderHelper.setBackgroundRes(R.id.order_detail_expired_zxing_bg,R.mipmap.expired_zxing_bg);
                // Type 1 restores the layout's own image on order_detail_used, so a recycled row that
                // was type 3 does not keep the refund image.
                viewHolderHelper.setVisibility(R.id.order_detail_used,View.VISIBLE);
                usedView.setImageDrawable((Drawable) usedView.getTag());
            }else if (model.getType().equals("3")){
                //退票
                viewHolderHelper.setBackgroundRes(R.id.order_detail_expired_zxing_bg,R.mipmap.expired_zxing_bg);
                viewHolderHelper.setVisibility(R.id.order_detail_used,View.VISIBLE);
                viewHolderHelper.setImageResource(R.id.order_detail_used,R.mipmap.tui_the_ticket);
            }
        }

        //退票
        if(model.isVisiable()){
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
    /**
     * 可退票
     * @param visiable  true 表示可以退票   false 表示不可退票
     */
    public void refundTicket(boolean visiable) {
        // Writes the flag on every item currently in the data list, then notifyDataSetChanged
        // makes the list rebind so fillData applies it. An empty list only triggers the refresh.
        int size = getData().size();
        if (visiable) {
            for (int i = 0; i < size; i++) {//循环将条目的visiable值设置为true
                getItem(i).setVisiable(true);
            }
        } else {
            for (int i = 0; i < size; i++) {//循环将条目的visiable值设置为false
                getItem(i).setVisiable(false);
            }
        }
        //刷新适配器
        notifyDataSetChanged();
    }
}
