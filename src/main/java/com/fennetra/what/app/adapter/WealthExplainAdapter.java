/*
 * Shows one row for each contributor in a ranked list: avatar, nickname, contribution amount and a
 * follow button whose text, color and background show whether the user is already followed. Taps
 * on the follow button and the avatar are forwarded with the row position to whatever item-child
 * listener the owning screen sets.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.WealthExplainBean;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 财富解释类BaseAdapter适配器
 */

public class WealthExplainAdapter extends BGAAdapterViewAdapter<WealthExplainBean.DataBean> {


    public WealthExplainAdapter(Context context) {
        // The mContext used in fillData comes from this base class, since it is not declared here.
        super(context, R.layout.wealth_explain_list_item);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        super.setItemChildListener(helper);
        // These two views are the child views whose taps are forwarded to the screen's listener.
        helper.setItemChildClickListener(R.id.wealth_list_btn_gz);//关注
        helper.setItemChildClickListener(R.id.wealth_user_photo);//用户头像

    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, WealthExplainBean.DataBean model) {
        //加载用户头像
        if (!TextUtils.isEmpty(model.getAvatar()))
            Picasso.with(mContext).load(model.getAvatar()).placeholder(R.mipmap.defout_bg)
                    .error(R.mipmap.defout_bg)
                    .into((CircleImageView) helper.getView(R.id.wealth_user_photo));

        // The contribution is wrapped in parentheses after 贡献, so a money of 200 reads (贡献200).
        helper.setText(R.id.wealth_list_tet_name,model.getNickname());  //用户名
        helper.setText(R.id.wealth_list_tet_sined,"(贡献"+model.getMoney()+")");  //贡献值

        // A null fans value throws here. Status "1" sets the "关注" text, color and background, as
        // the screens do after an unfollow.
        if (model.getFans().equals("1")){ //未关注  1
            helper.setText(R.id.wealth_list_btn_gz,"关注");
            helper.setTextColor(R.id.wealth_list_btn_gz,mContext.getResources().getColor(R.color.buy_ticket_colorWhite));
            helper.getView(R.id.wealth_list_btn_gz).setBackgroundResource(R.drawable.btn_gz_shape);
        }else if (model.getFans().equals("2")){ //已关注  2  设置为已关注状态

            // The followed state uses the btn_gz_text color and the btn_gz_select_shape background
            // in place of the white text and btn_gz_shape of the unfollowed state.
            helper.setText(R.id.wealth_list_btn_gz,"已关注");  //关注按钮
            helper.setTextColor(R.id.wealth_list_btn_gz,mContext.getResources().getColor(R.color.btn_gz_text));
            helper.getView(R.id.wealth_list_btn_gz).setBackgroundResource(R.drawable.btn_gz_select_shape);


        }
    }
}
