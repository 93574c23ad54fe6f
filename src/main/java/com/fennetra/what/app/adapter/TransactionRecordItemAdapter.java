/*
 * Binds one transaction entry inside a group: message, time and amount are shown as text. The
 * status code decides whether a status label appears and what it says. Status "0" hides the label,
 * and each code from "1" to "6" shows it with its own fixed text.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.TransactionRecordBean;

/**
 * 交易记录list 子项
 */
public class TransactionRecordItemAdapter extends BGAAdapterViewAdapter<TransactionRecordBean.DataBean.InfoBean> {


    public TransactionRecordItemAdapter(Context context) {
        super(context, R.layout.item_transaction_list_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, final TransactionRecordBean.DataBean.InfoBean model) {
        helper.setText(R.id.item_tet_name, model.getMessage());
        helper.setText(R.id.item_tet_time, model.getTime());
        helper.setText(R.id.item_tet_money, model.getMoney());
        // Calling equals() on the constant keeps a null status from throwing. A null status, or a
        // code outside "0" to "6", matches no branch, so the label keeps whatever visibility and
        // text the recycled view had.
        if ("0".equals(model.getStatus())) {
            //隐藏
            helper.getView(R.id.item_tet_staus).setVisibility(View.GONE);
        } else if ("1".equals(model.getStatus())) {
            //显示
            helper.getView(R.id.item_tet_staus).setVisibility(View.VISIBLE);
            // Each visible branch sets VISIBLE again because the recycled view may have been
            // hidden by a status "0" entry. The labels by code are "1" applying, "2" processing,
            // "3" approved, "4" rejected, "5" transferred, "6" withdrawal succeeded.
            helper.setText(R.id.item_tet_staus, "申请中");
        } else if ("2".equals(model.getStatus())) {
            //显示
            helper.getView(R.id.item_tet_staus).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_tet_staus, "处理中");
        } else if ("3".equals(model.getStatus())) {
            //显示
            helper.getView(R.id.item_tet_staus).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_tet_staus, "已审核");
        } else if ("4".equals(model.getStatus())) {
            //显示
            helper.getView(R.id.item_tet_staus).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_tet_staus, "已拒绝");
        } else if ("5".equals(model.getStatus())) {
            //显示
            helper.getView(R.id.item_tet_staus).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_tet_staus, "已转账");
        } else if ("6".equals(model.getStatus())) {
        //显示
        helper.getView(R.id.item_tet_staus).setVisibility(View.VISIBLE);
        helper.setText(R.id.item_tet_staus, "提现成功");
    }

}
}
