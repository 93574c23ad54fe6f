/*
 * Fills one line of a booth order's detail list with its two type titles, unit price, quantity and
 * description.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.BoothDetailsBean;

public class MyBoothOrderDetailsAdapter extends BGAAdapterViewAdapter<BoothDetailsBean.DataBean> {

    public MyBoothOrderDetailsAdapter(Context context) {
        super(context, R.layout.activity_booth_details_list_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, BoothDetailsBean.DataBean model) {
        //我的摊位//订单详情//里面的列表
        helper.setText(R.id.booth_one_type_tet_title,model.getOne());
        helper.setText(R.id.booth_two_type_tet_title,model.getTwo());
        // The price is prefixed with the currency sign, so "25" shows as "￥25". The count line
        // becomes "数量:3".
        helper.setText(R.id.booth_one_tet_price,"￥"+model.getDanjia());
        helper.setText(R.id.booth_one_tet_num,"数量:"+model.getCount());
        helper.setText(R.id.booth_tet_des,model.getDes());
    }
}
