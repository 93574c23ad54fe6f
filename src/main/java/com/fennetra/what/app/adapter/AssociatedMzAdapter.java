/*
 * Shows each associated record's title as the only text of an item_associated_mz row. The BGA base
 * class inflates the layout and calls fillData for each position.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.AssociateMzBean;

public class AssociatedMzAdapter extends BGAAdapterViewAdapter<AssociateMzBean.DataBean> {
    public AssociatedMzAdapter(Context context) {
        super(context, R.layout.item_associated_mz);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, AssociateMzBean.DataBean model) {
        viewHolderHelper.setText(R.id.item_associated_mz_name, model.getTitle());
    }
}
