/*
 * Binds each ticket agent in a list: avatar, nickname, level, like count and like icon, a star
 * rating shown on a bar and as text, a description and a second text field. Four child views,
 * including the avatar and the like icon, are registered for item-child clicks.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RatingBar;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.MzTicketAgentListBean;
import com.squareup.picasso.Picasso;

public class MzTicketAgentListAdapter extends BGAAdapterViewAdapter<MzTicketAgentListBean.DataBean.AgentBean> {
    private Context mContext;
    /**
     * Holds the rating bar of the most recently bound row only, because every fillData call
     * reassigns it.
     */
    private RatingBar mRat;

    public MzTicketAgentListAdapter(Context context) {
        super(context, R.layout.activity_mz_ticket_agent_list_item);
        mContext = context;

    }


    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        super.setItemChildListener(viewHolderHelper);
        viewHolderHelper.setItemChildClickListener(R.id.agent_list_img_zan);
        viewHolderHelper.setItemChildClickListener(R.id.agent_list_lin_buy);
        viewHolderHelper.setItemChildClickListener(R.id.agent_list_img_chat);
        viewHolderHelper.setItemChildClickListener(R.id.agent_list_img_photo);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, MzTicketAgentListBean.DataBean.AgentBean model) {
        // Without an avatar URL no load is started and the view keeps its current image.
        if (!TextUtils.isEmpty(model.getAvatar())){
            Picasso.with(mContext).load(model.getAvatar()).into((ImageView) viewHolderHelper.getView(R.id.agent_list_img_photo));
        }
        viewHolderHelper.setText(R.id.agent_list_tet_name,model.getNickname());
        viewHolderHelper.setText(R.id.agent_list_tet_level,String.valueOf(model.getLevel()));
        viewHolderHelper.setText(R.id.agent_list_tet_znum,model.getZan().getZan_num());//赞的个数
        // A zan type of "1" shows the unfabulous icon and any other value shows the fabulous one.
        // After an item's zan type changes, rebinding the row updates the icon.
        if(model.getZan().getZan_type().equals("1")){
            viewHolderHelper.setImageResource(R.id.agent_list_img_zan,R.mipmap.unfabulous);
        } else {
            viewHolderHelper.setImageResource(R.id.agent_list_img_zan,R.mipmap.fabulous);

        }
        mRat = viewHolderHelper.getView(R.id.agent_list__rat_score);
        // The star string sets the rating shown on the bar; a non-numeric value
        // throws NumberFormatException.
        mRat.setRating(Float.parseFloat(model.getStar()));
        // A star value of "4.5" gives a bar rating of 4.5 and the text "4.5分".
        viewHolderHelper.setText(R.id.agent_list_tet_score,model.getStar()+"分");
        viewHolderHelper.setText(R.id.agent_list_tet_content,model.getDescribe());
        viewHolderHelper.setText(R.id.agent_list_tet_gcontent,model.getSeduce());
    }

}
