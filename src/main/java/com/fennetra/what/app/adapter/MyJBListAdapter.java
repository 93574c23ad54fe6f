/*
 * Fills each row of a sponsor's guest list with that entry's start time and title.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.SponsorDetailBean;

public class MyJBListAdapter extends BGAAdapterViewAdapter<SponsorDetailBean.DataBean.AuthInfoBean.GuestInfoBean.ComInfoBean> {

    private Context mContext;
    public MyJBListAdapter(Context context) {
        super(context, R.layout.my_details_jb_list_item);
        mContext = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SponsorDetailBean.DataBean.AuthInfoBean.GuestInfoBean.ComInfoBean model) {
        // Only s_time is shown, and no end time is added to it.
        helper.setText(R.id.tet_jb_time,model.getS_time());
        helper.setText(R.id.tet_jb_title,model.getTitle());
    }
}
