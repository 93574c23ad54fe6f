/*
 * Adapter for ResultBean items in a list view that inflates part_time_job_item for each row.
 * fillData writes nothing into the row, so each row shows the layout as inflated.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ResultBean;

/**
 * 打工
 */

public class PartTimeJobAdapter extends BGAAdapterViewAdapter<ResultBean> {

    private Context mContext;

    public PartTimeJobAdapter(Context context) {
        super(context, R.layout.part_time_job_item);
        this.mContext = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ResultBean model) {


    }
}
