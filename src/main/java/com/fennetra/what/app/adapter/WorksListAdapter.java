/*
 * Binds album entries to a list row that shows the first cover image and a label made of the album
 * name followed by its count in parentheses.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.WorksListBean;
import com.squareup.picasso.Picasso;

public class WorksListAdapter extends BGAAdapterViewAdapter<WorksListBean.DataBean> {
    private Context mContext;

    public WorksListAdapter(Context context) {
        super(context, R.layout.fragment_workes_list_item);
        mContext = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, WorksListBean.DataBean dataBean) {
        // An empty cover URL skips loading entirely; otherwise Picasso shows the default
        // background while loading and on error.
        if (!TextUtils.isEmpty(dataBean.getCover_one())) {
            Picasso.with(mContext).load(dataBean.getCover_one()).placeholder(R.mipmap.defout_bg).error(R.mipmap.defout_bg).into((ImageView) viewHolderHelper.getView(R.id.workes_list_item_img));
        }
        // For a name "Trip" and a count of 12, the label reads "Trip(12)".
        viewHolderHelper.setText(R.id.workes_list_item_tet, dataBean.getPhoto_name() + "(" + dataBean.getCount() + ")");
    }
}
