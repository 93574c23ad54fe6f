/*
 * Fills each row of a photographer's order list from a PhotographyDateOrderListBean.DataBean. Each
 * row shows a cover picture loaded with Picasso, the title, order date, price, booking time, a
 * status label, a deposit line and five action views whose visibility depends on the order status.
 * setItemChildListener registers those five views once per row holder, so taps on them reach the
 * hosting list's item-child click listener. fillData runs on each bind and reconfigures the same
 * views. Because row views are reused, each status branch sets the label, the deposit text and the
 * visibility of all five action views, so none of those carry over from an earlier order.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PhotographyDateOrderListBean;
import com.squareup.picasso.Picasso;

public class PhotographerOrderListAdapter extends BGAAdapterViewAdapter<PhotographyDateOrderListBean.DataBean> {
    /**
     * Context kept for Picasso.with, which needs it to load the cover image.
     */
    private Context mContext;

    /**
     * Every row is inflated from photographer_order_list_item, so each id used in the other
     * methods must exist in that layout.
     */
    public PhotographerOrderListAdapter(Context context) {
        super(context, R.layout.photographer_order_list_item);
        mContext = context;
    }

    /**
     * Keeps the base class registrations, then adds the jujue, agree, change and chuli buttons and
     * the delete view. Taps on them then go to the item-child click listener together with the
     * row, which lets the host tell the actions apart.
     */
    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        super.setItemChildListener(viewHolderHelper);
        viewHolderHelper.setItemChildClickListener(R.id.graphy_photo_order_tet_jujue);
        viewHolderHelper.setItemChildClickListener(R.id.graphy_photo_order_tet_agree);
        viewHolderHelper.setItemChildClickListener(R.id.graphy_photo_order_tet_change);
        viewHolderHelper.setItemChildClickListener(R.id.graphy_photo_order_tet_chuli);
        viewHolderHelper.setItemChildClickListener(R.id.photo_order_list_item_delete);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, PhotographyDateOrderListBean.DataBean model) {

        // The Picasso load starts only when the 220 image URL is non-empty; if the load fails,
        // defout_bg is shown.
        if (!TextUtils.isEmpty(model.getPic().getImg_220())) {
            Picasso.with(mContext).load(model.getPic().getImg_220()).error(R.mipmap.defout_bg).into((ImageView) viewHolderHelper.getView(R.id.photo_order_list_item_img_photo));
        }
        viewHolderHelper.setText(R.id.photo_order_list_item_tet_tile, model.getTitle());
        // Each value is shown after a fixed Chinese prefix. For example, a money of 300 renders as
        // 价格：￥300元, and the add time is preceded by 下单日期：.
        viewHolderHelper.setText(R.id.photo_order_list_item_orderid, "下单日期：" + model.getAdd_time());
        viewHolderHelper.setText(R.id.photo_order_list_item_tet_price, "价格：￥" + model.getMoney() + "元");
        viewHolderHelper.setText(R.id.photo_order_list_item_tet_num, "预约时间：" + model.getStart_time());
        // The status string picks both the label and the actions offered. Matching is exact string
        // equality, so values such as "02" or " 2" fall through to the default branch.
        switch (model.getStatus()) {
            // Status 2 (预约中, booking pending) shows only the jujue and agree buttons.
            case "2":
                viewHolderHelper.setText(R.id.photo_order_list_item_ordestatus, "预约中");
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_jujue).setVisibility(View.VISIBLE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_agree).setVisibility(View.VISIBLE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_change).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_chuli).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.photo_order_list_item_delete).setVisibility(View.GONE);
                // The deposit line uses pay_money, so 100 becomes 已支付押金100元; branches 2 to 8 all
                // build it the same way.
                viewHolderHelper.setText(R.id.photo_order_list_item_tet_total, "已支付押金" + model.getPay_money() + "元");
                break;
            // Status 3 (user cancelling) offers the change and chuli buttons instead.
            case "3":
                viewHolderHelper.setText(R.id.photo_order_list_item_ordestatus, "用户取消中");
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_jujue).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_agree).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_change).setVisibility(View.VISIBLE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_chuli).setVisibility(View.VISIBLE);
                viewHolderHelper.getView(R.id.photo_order_list_item_delete).setVisibility(View.GONE);
                viewHolderHelper.setText(R.id.photo_order_list_item_tet_total, "已支付押金" + model.getPay_money() + "元");
                break;
            // Status 4 (order withdrawn) leaves only the delete view visible.
            case "4":
                viewHolderHelper.setText(R.id.photo_order_list_item_ordestatus, "已撤单");
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_jujue).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_agree).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_change).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_chuli).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.photo_order_list_item_delete).setVisibility(View.VISIBLE);
                viewHolderHelper.setText(R.id.photo_order_list_item_tet_total, "已支付押金" + model.getPay_money() + "元");
                break;
            // Status 5 (processing) hides all five actions and only changes the label.
            case "5":
                viewHolderHelper.setText(R.id.photo_order_list_item_ordestatus, "处理中");
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_jujue).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_agree).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_change).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_chuli).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.photo_order_list_item_delete).setVisibility(View.GONE);
                viewHolderHelper.setText(R.id.photo_order_list_item_tet_total, "已支付押金" + model.getPay_money() + "元");
                break;
            // Status 6 (awaiting the shoot) shows only the change button.
            case "6":
                viewHolderHelper.setText(R.id.photo_order_list_item_ordestatus, "待拍摄");
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_jujue).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_agree).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_change).setVisibility(View.VISIBLE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_chuli).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.photo_order_list_item_delete).setVisibility(View.GONE);
                viewHolderHelper.setText(R.id.photo_order_list_item_tet_total, "已支付押金" + model.getPay_money() + "元");
                break;
            // Statuses 7 and 8 (awaiting or given a user review) use the same visibility as status
            // 4: only delete is shown, and only the label text differs.
            case "7":
                viewHolderHelper.setText(R.id.photo_order_list_item_ordestatus, "用户待评价");
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_jujue).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_agree).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_change).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_chuli).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.photo_order_list_item_delete).setVisibility(View.VISIBLE);
                viewHolderHelper.setText(R.id.photo_order_list_item_tet_total, "已支付押金" + model.getPay_money() + "元");
                break;
            case "8":
                viewHolderHelper.setText(R.id.photo_order_list_item_ordestatus, "用户已评价");
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_jujue).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_agree).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_change).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_chuli).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.photo_order_list_item_delete).setVisibility(View.VISIBLE);
                viewHolderHelper.setText(R.id.photo_order_list_item_tet_total, "已支付押金" + model.getPay_money() + "元");
                break;
            // Any status other than "2" through "8" clears the label and deposit text and hides
            // every button. A null status makes the string switch throw.
            default:
                viewHolderHelper.setText(R.id.photo_order_list_item_ordestatus, "");
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_jujue).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_agree).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_change).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.graphy_photo_order_tet_chuli).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.photo_order_list_item_delete).setVisibility(View.GONE);
                viewHolderHelper.setText(R.id.photo_order_list_item_tet_total, "");
                break;
        }
    }
}
