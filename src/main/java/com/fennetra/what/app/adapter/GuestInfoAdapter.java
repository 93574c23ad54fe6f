/*
 * Fills each row of my_details_jb_list_item with an entry's s_time and title. The
 * BGAAdapterViewAdapter base class inflates the layout and calls fillData for each position; the
 * rows get no click targets.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.GuestInfoBean;

/**
 * 简单的列表 Adapter
 *
 */
public class GuestInfoAdapter extends BGAAdapterViewAdapter<GuestInfoBean.DataBean.ComInfoBean> {
    private Context mContext;
    public GuestInfoAdapter(Context context) {
        super(context, R.layout.my_details_jb_list_item);
        mContext=context;
    }

    // 通过重写此方法给条目中的控件设置数据
    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, GuestInfoBean.DataBean.ComInfoBean model) {
        // 通过 BGAViewHolderHelper 的 get 方法获取控件，然后直接设置数据
        viewHolderHelper.getTextView(R.id.tet_jb_time).setText(model.getS_time());
        // Both fields are set on every call, so a reused row shows only the current entry's
        // values.
        viewHolderHelper.getTextView(R.id.tet_jb_title).setText(model.getTitle());
    }
}
