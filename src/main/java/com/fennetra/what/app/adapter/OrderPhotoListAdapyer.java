/*
 * Fills order_photo_list_item rows with a title, a price prefixed by ￥ (a money of 12 shows as
 * ￥12), a description and an optional picture. Taps on photo_grapher_order go to the adapter's
 * item-child click listener with the row position.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.OrderPhotoListBean;
import com.squareup.picasso.Picasso;

/**
 * 下单记录
 */

public class OrderPhotoListAdapyer extends BGAAdapterViewAdapter<OrderPhotoListBean.DataBean> {

    private Context mContext;

    public OrderPhotoListAdapyer(Context context) {
        super(context, R.layout.order_photo_list_item);
        mContext = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        super.setItemChildListener(helper);
        helper.setItemChildClickListener(R.id.photo_grapher_order);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, OrderPhotoListBean.DataBean model) {
        helper.setText(R.id.order_tet_title, model.getTitle());
        helper.setText(R.id.order_tet_price, "￥" + model.getMoney());
        helper.setText(R.id.order_tet_des, model.getDescribe());

        // A null picture hides the image view. Otherwise the view is made visible again, which a
        // reused row needs after an earlier null, and Picasso shows defout_bg both while loading
        // and on failure.
        if (model.getPic() == null) {
            helper.getView(R.id.order_photo_img).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.order_photo_img).setVisibility(View.VISIBLE);
            Picasso.with(mContext)
                    .load(model.getPic())
                    .placeholder(R.mipmap.defout_bg)
                    .error(R.mipmap.defout_bg)
                    .into((ImageView) helper.getView(R.id.order_photo_img));
        }

    }


}
