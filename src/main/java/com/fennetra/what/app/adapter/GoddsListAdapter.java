/*
 * Binds each goods item (GoddsListBean.DataBean) into godds_list_item, showing the picture, title,
 * price and description. It chooses the row's action buttons from the status fixed in the
 * constructor. The down, up, xiu and delete views are all registered for item-child clicks. Status
 * 1 shows only down, and status 2 shows up, xiu and delete. Every row in one adapter therefore
 * shows the same set of buttons.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.GoddsListBean;
import com.squareup.picasso.Picasso;

public class GoddsListAdapter extends BGAAdapterViewAdapter<GoddsListBean.DataBean> {
    private Context mContext;
    /**
     * Set once in the constructor and applied to every row. There is no setter, so a list in
     * another status needs its own adapter instance.
     */
    private int mStatus;

    public GoddsListAdapter(Context context,int status) {
        super(context, R.layout.godds_list_item);
        mStatus = status;
        mContext = context;
    }


    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        super.setItemChildListener(viewHolderHelper);
        // Each of the four button ids is forwarded to the item-child click listener, which lets
        // the host tell which action was tapped.
        viewHolderHelper.setItemChildClickListener(R.id.godds_add_down);
        viewHolderHelper.setItemChildClickListener(R.id.godds_add_up);
        viewHolderHelper.setItemChildClickListener(R.id.godds_add_xiu);
        viewHolderHelper.setItemChildClickListener(R.id.godds_add_delete);
    }



    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, GoddsListBean.DataBean model) {
        // The placeholder shows while the picture loads; rows with an empty pic skip Picasso.
        if (!TextUtils.isEmpty(model.getPic())) {
            Picasso.with(mContext).load(model.getPic())
                    .placeholder(R.mipmap.defout_bg)
                    .into((ImageView) viewHolderHelper.getView(R.id.godds_img));
        }
        viewHolderHelper.setText(R.id.godds_add_title,model.getTitle());
        // Wraps the amount, e.g. money "35" shows ￥35元.
        viewHolderHelper.setText(R.id.godds_tet_price,"￥"+model.getMoney()+"元");
        viewHolderHelper.setText(R.id.godds_tet_content,model.getDescribe());


        // A status other than 1 or 2 matches no case, so the four buttons keep the visibility from
        // the layout or from the row's previous bind.
        switch (mStatus){
            case 1://出售
                viewHolderHelper.getView(R.id.godds_add_down).setVisibility(View.VISIBLE);
                viewHolderHelper.getView(R.id.godds_add_up).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.godds_add_xiu).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.godds_add_delete).setVisibility(View.GONE);
                break;
            case 2://下架
                viewHolderHelper.getView(R.id.godds_add_down).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.godds_add_up).setVisibility(View.VISIBLE);
                viewHolderHelper.getView(R.id.godds_add_xiu).setVisibility(View.VISIBLE);
                viewHolderHelper.getView(R.id.godds_add_delete).setVisibility(View.VISIBLE);
                break;
        }
    }
}
