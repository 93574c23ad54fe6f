/*
 * Binds the sign-in reward items of a RecyclerView, each with a gift image, a cumulative day count
 * and a get marker; mContext is the one held by BGARecyclerViewAdapter.
 */
package com.fennetra.what.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.SignYearGiftListBean;
import com.squareup.picasso.Picasso;

public class NewSignRecycleAdapter extends BGARecyclerViewAdapter<SignYearGiftListBean.DataBean.JiangBean> {

    public NewSignRecycleAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_rv_new_sign);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SignYearGiftListBean.DataBean.JiangBean model) {

        // Picasso is called only when is_img is non-empty, and no placeholder or error image is
        // set.
        if(!TextUtils.isEmpty(model.getIs_img())){
            Picasso.with(mContext).load(model.getIs_img())
                    .into( helper.getImageView(R.id.sign_bottom_gift_pic));
        }

        // leiji is followed by 天, so a value of 7 shows as 7天.
        helper.setText(R.id.sign_bottom_gift_day,model.getLeiji()+"天");

        // Only is_open 3 shows the get marker; every other value hides it, which also resets
        // recycled rows.
        if(model.getIs_open()==3){
            helper.setVisibility(R.id.sign_bottom_gift_get,View.VISIBLE);
        }else{
            helper.setVisibility(R.id.sign_bottom_gift_get,View.GONE);
        }

    }

}
