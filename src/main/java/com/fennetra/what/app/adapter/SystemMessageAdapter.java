/*
 * Binds system message rows through the BGA base adapter, which inflates item_system_message and
 * calls fillData for each row with its model. A row shows time, title and content, and its
 * background's selected state marks whether the message is read.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.SystemMessageBean;

/**
 * 系统消息的适配器
 *
 */

public class SystemMessageAdapter extends BGAAdapterViewAdapter<SystemMessageBean.DataBean> {

    private Context mContext;

    public SystemMessageAdapter(Context context) {
        super(context, R.layout.item_system_message);
        mContext = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, SystemMessageBean.DataBean model) {
        // Only an is_read of 1 selects the background. Any other value clears it, which resets
        // recycled rows.
        if (model.getIs_read() == 1) {
            viewHolderHelper.getView(R.id.item_lin_bg).setSelected(true);
        } else {
            viewHolderHelper.getView(R.id.item_lin_bg).setSelected(false);
        }

        viewHolderHelper.setText(R.id.item_system_message_time1, model.getAdd_time());
        viewHolderHelper.setText(R.id.item_system_message_title, model.getTitle());
        // Each "#" in the content becomes a line break, so "a#b" shows on two lines.
        viewHolderHelper.setText(R.id.item_system_message_content, model.getContent().replaceAll("#","\n"));

    }

}
