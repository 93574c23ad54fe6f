/*
 * Inflates fragment_programe_list_item for each ProramGuidesBean.DataBean but binds no model data,
 * so rows show what the layout itself defines.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ProramGuidesBean;

public class ProgrameGuidesAdapter extends BGAAdapterViewAdapter<ProramGuidesBean.DataBean> {
    private Context context;

    public ProgrameGuidesAdapter(Context context) {
        super(context, R.layout.fragment_programe_list_item);
        this.context = context;
    }

    /**
     * The body is empty, so a bind leaves every view in the row as it is.
     */
    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, ProramGuidesBean.DataBean model) {

    }
}
