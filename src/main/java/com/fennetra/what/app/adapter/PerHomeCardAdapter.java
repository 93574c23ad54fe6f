/*
 * Adapter for ResultBean items that inflates activity_per_home_item for each row of a list view.
 * fillData writes no data, so every row shows the layout as it is defined.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ResultBean;

/**
 * 名片卡片笔记adapter
 */

public class PerHomeCardAdapter extends BGAAdapterViewAdapter<ResultBean> {

    private Context mContext;

    public PerHomeCardAdapter(Context context) {
        super(context, R.layout.activity_per_home_item);
        mContext = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ResultBean model) {


    }
}
