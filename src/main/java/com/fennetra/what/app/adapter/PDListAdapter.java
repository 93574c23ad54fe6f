/*
 * Binds ComiketBean items to pd_lagent_list_item rows: cover image, title, app and local prices,
 * start and end times, an address joined from province, city and street with no separator,
 * sponsor, star rating, and the zan count with its icon. getStar must be a numeric string such as
 * "3.5", because Float.parseFloat throws otherwise. Taps on pd_btn_buy and lin_zan go to the
 * adapter's item-child click listener with the row position.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RatingBar;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PersonTicketAgentInfoBean;
import com.squareup.picasso.Picasso;

public class PDListAdapter extends BGAAdapterViewAdapter<PersonTicketAgentInfoBean.DataBean.ComiketBean> {

    private Context context;

    public PDListAdapter(Context context) {
        super(context, R.layout.pd_lagent_list_item);
        this.context = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        super.setItemChildListener(helper);
        helper.setItemChildClickListener(R.id.pd_btn_buy);
        helper.setItemChildClickListener(R.id.lin_zan);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, PersonTicketAgentInfoBean.DataBean.ComiketBean model) {

        // getCoverurl must not be null, and Picasso is only called when url_220 has text.
        if (!TextUtils.isEmpty(model.getCoverurl().getUrl_220())) {
            Picasso.with(context).load(model.getCoverurl().getUrl_220())
                    .into((ImageView) helper
                            .getView(R.id.pd_img));
        }

        helper.setText(R.id.pd_tet_title, model.getTitle());
        helper.setText(R.id.pd_tet_app_price, model.getApp_price());
        helper.setText(R.id.pd_tet_price, model.getLocal_price());
        helper.setText(R.id.pd_tet_start_time, model.getS_time());
        helper.setText(R.id.pd_tet_end_time, model.getE_time());
        helper.setText(R.id.pd_tet_address, model.getProvince() + model.getCity() + model.getAddress());
        helper.setText(R.id.pd_tet_zbf, model.getSponsoruname());
        ((RatingBar) helper.getView(R.id.pd_rat)).setRating(Float.parseFloat(model.getStar()));
        helper.setText(R.id.pd_tet_zan_num, model.getZancount());

        // getIs_zan must not be null. "1" draws the unfabulous background and any other value
        // draws fabulous.
        if (model.getIs_zan().equals("1")) {
            helper.setBackgroundRes(R.id.pd_img_zan, R.mipmap.unfabulous);
        } else {
            helper.setBackgroundRes(R.id.pd_img_zan, R.mipmap.fabulous);
        }
    }
}
