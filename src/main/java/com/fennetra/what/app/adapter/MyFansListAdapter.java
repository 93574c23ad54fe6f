/*
 * Binds one row of the fans list: avatar, name, signature and a follow button. The follow button's
 * text, colour and background come from is_gz. The button is registered for child clicks, so the
 * host receives follow taps with the row position.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.MyFansBean;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFansListAdapter extends BGAAdapterViewAdapter<MyFansBean.DataBean> {

    private Context mContext;

    public MyFansListAdapter(Context context) {
        super(context, R.layout.activity_my_fans_list_item);
        mContext = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        super.setItemChildListener(helper);
        helper.setItemChildClickListener(R.id.my_fans_list_btn_gz);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MyFansBean.DataBean model) {
        // The avatar is loaded only for a non-empty URL. Otherwise the circle view keeps its
        // current image.
        if (!TextUtils.isEmpty(model.getHead())) {
            Picasso.with(mContext).load(model.getHead()).into((CircleImageView) helper.getView(R.id.my_fans_user_photo));
        }
        helper.setText(R.id.my_fans_list_tet_name, model.getUname());
        helper.setText(R.id.myy_fans_list_tet_sined, model.getSign());
        // A null is_gz throws. Value "1" sets the unfollowed look, so a recycled row that showed
        // "已关注" does not keep that look.
        if (model.getIs_gz().equals("1")) {
            helper.setText(R.id.my_fans_list_btn_gz, "关注");
            helper.setTextColor(R.id.my_fans_list_btn_gz, mContext.getResources().getColor(R.color.buy_ticket_colorWhite));
            helper.getView(R.id.my_fans_list_btn_gz).setBackgroundResource(R.drawable.btn_gz_shape);
        } else if (model.getIs_gz().equals("2")) {
            helper.setText(R.id.my_fans_list_btn_gz, "已关注");
            helper.setTextColor(R.id.my_fans_list_btn_gz, mContext.getResources().getColor(R.color.btn_gz_text));
            helper.getView(R.id.my_fans_list_btn_gz).setBackgroundResource(R.drawable.btn_gz_select_shape);
        }
    }
}
