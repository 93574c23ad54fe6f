/*
 * Builds the transaction history as grouped rows. Each outer row shows a group's time and holds an
 * inner ListView, filled with that group's entries through a new TransactionRecordItemAdapter.
 * Tapping an inner entry whose status is not "0" opens the order detail screen and passes the
 * entry's id as the "txid" extra.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.OrderDetailActivity;
import com.fennetra.what.app.bean.TransactionRecordBean;

/**
 * 交易记录
 */
public class TransactionRecordAdapter extends BGAAdapterViewAdapter<TransactionRecordBean.DataBean> {


    private Context context;
    /**
     * Replaced on every bind, so it only refers to the inner adapter of the row bound most
     * recently.
     */
    private TransactionRecordItemAdapter itemAdapter;

    public TransactionRecordAdapter(Context context) {
        super(context, R.layout.item_transaction_list);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, final TransactionRecordBean.DataBean model) {
        helper.setText(R.id.tet_list_time, model.getTime());

        // A new inner adapter is made on every bind because a recycled row's ListView must show
        // this group's entries, not those of the group it showed before.
        itemAdapter = new TransactionRecordItemAdapter(context);
        itemAdapter.setData(model.getInfo());
        ((ListView) helper.getView(R.id.list_item)).setAdapter(itemAdapter);
        ((ListView) helper.getView(R.id.list_item)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Here position is the index in the inner list, not the outer row. It indexes
                // model.getInfo(), the same list given to the inner adapter. Entries with status
                // "0", whose label the inner adapter hides, do not open.
                if (!"0".equals(model.getInfo().get(position).getStatus())) {
                    Intent i = new Intent(context, OrderDetailActivity.class);
                    i.putExtra("txid", model.getInfo().get(position).getId());
                    context.startActivity(i);
                }

            }
        });

    }
}
