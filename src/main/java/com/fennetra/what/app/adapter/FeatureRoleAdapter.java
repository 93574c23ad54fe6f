/*
 * Lists added roles in an AdapterView, each row showing a role name and a nickname, with a minus
 * icon whose clicks go to the item-child click listener set on this adapter.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.FeatureAddRoleBean;

public class FeatureRoleAdapter extends BGAAdapterViewAdapter<FeatureAddRoleBean> {
    private Context mContext;

    public FeatureRoleAdapter(Context context) {
        super(context, R.layout.feature_tab_item);
        mContext = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        super.setItemChildListener(helper);
        helper.setItemChildClickListener(R.id.feature_iv_minus);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FeatureAddRoleBean model) {
        // A null item leaves the row's texts as they were.
        if(model != null){
            helper.getTextView(R.id.feature_role_name).setText(model.getRoleName());
            helper.getTextView(R.id.feature_nick_name).setText(model.getNickName());
        }

    }

}
