/*
 * Binds the ticket entries of a nearby-goods order to rows. Each row shows the ticket image, its
 * name, a fixed quantity of one and the price after a currency sign. The type chosen at
 * construction decides whether the around_list_item_img_er view is shown. That view is registered
 * as an item-child click target, so the host receives taps on it per row.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.AroundOrderDetailsBean;
import com.squareup.picasso.Picasso;

/**
 * 描述： 周边列表item
 */

public class AroundOrderReceListAdapter extends BGAAdapterViewAdapter<AroundOrderDetailsBean.DataBean.TicketBean> {

    private Context mContext;
    private int type;
    public AroundOrderReceListAdapter(Context context,int type) {
        super(context, R.layout.activity_around_rece_list_item);
        this.mContext = context;
        this.type=type;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        super.setItemChildListener(viewHolderHelper);
        viewHolderHelper.setItemChildClickListener(R.id.around_list_item_img_er);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, AroundOrderDetailsBean.DataBean.TicketBean model) {
        // With an empty image address nothing is loaded, and the recycled ImageView keeps its
        // earlier picture.
        if(!TextUtils.isEmpty(model.getImg())){
            Picasso.with(mContext).load(model.getImg()).into((ImageView)viewHolderHelper.getView(R.id.activity_order_list_item_img_photo));
        }
        viewHolderHelper.setText(R.id.activity_order_list_item_tet_tile,model.getTwo());
        viewHolderHelper.setText(R.id.activity_order_list_item_tet_num,"数量:1");
        viewHolderHelper.setText(R.id.activity_order_list_item_tet_price,"￥"+model.getMoney());
        // Type 0 shows the view and 1 hides it. Since type is fixed per adapter, any other value
        // leaves the layout's default visibility on every row.
        switch (type){
            case 0:
                viewHolderHelper.getView(R.id.around_list_item_img_er).setVisibility(View.VISIBLE);
                break;
            case 1:
                viewHolderHelper.getView(R.id.around_list_item_img_er).setVisibility(View.GONE);
                break;
        }

    }
}
