/*
 * Fills one row per close-friend entry with a relation tag, avatar, nickname, location, add time,
 * sex icon and a follow button whose look depends on the fans value. An entry whose id is "0"
 * hides its whole content block. Taps on the avatar and the follow button are reported through the
 * item-child click callback rather than handled here.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.CloseFriendsBean;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class CloseFriendsAdapter extends BGAAdapterViewAdapter<CloseFriendsBean.DataBean> {
    public CloseFriendsAdapter(Context context) {
        super(context, R.layout.activity_close_friends_list_item);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        super.setItemChildListener(viewHolderHelper);
        viewHolderHelper.setItemChildClickListener(R.id.list_user_photo);
        viewHolderHelper.setItemChildClickListener(R.id.list_btn_gz);
    }

    /**
     * getId() is compared with equals on every entry, and getType(), getSex() and getFans() on
     * every visible one, so each of these must be non-null where it is read.
     */
    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, CloseFriendsBean.DataBean model) {

        //默认第一个增加人的id为0
        if (model.getId().equals("0")) {
            //隐藏
            viewHolderHelper.getView(R.id.lin).setVisibility(View.GONE);
        } else {
            viewHolderHelper.getView(R.id.lin).setVisibility(View.VISIBLE);

            // One of four fixed type strings picks both the tag background and the label written
            // into it.
            if (model.getType().equals("自己")) {
                //自己
                viewHolderHelper.getView(R.id.list_lin).setBackgroundResource(R.mipmap.close_my_tag);
                viewHolderHelper.setText(R.id.list_tet_tag, "自己");

            } else if (model.getType().equals("前辈")) {
                //前辈
                viewHolderHelper.getView(R.id.list_lin).setBackgroundResource(R.mipmap.close_qian_tag);
                viewHolderHelper.setText(R.id.list_tet_tag, "前辈");

            } else if (model.getType().equals("基友")) {
                //基友
                viewHolderHelper.getView(R.id.list_lin).setBackgroundResource(R.mipmap.close_ji_tag);
                viewHolderHelper.setText(R.id.list_tet_tag, "基友");

            } else if (model.getType().equals("小伙伴")) {
                //小伙伴
                viewHolderHelper.getView(R.id.list_lin).setBackgroundResource(R.mipmap.close_huo_tag);
                viewHolderHelper.setText(R.id.list_tet_tag, "小伙伴");
            }

            // A null or empty avatar skips the load; otherwise Picasso shows defout_bg while
            // loading and if loading fails.
            if (!TextUtils.isEmpty(model.getAvatar())) {
                Picasso.with(mContext)
                        .load(model.getAvatar())
                        .placeholder(R.mipmap.defout_bg)
                        .error(R.mipmap.defout_bg)
                        .into((CircleImageView) viewHolderHelper.getView(R.id.list_user_photo));
            }
            viewHolderHelper.setText(R.id.list_tet_name, model.getNickname());
            // Province and city are joined with no separator, so parts "A" and "B" become "AB".
            viewHolderHelper.setText(R.id.list_tet_address, model.getProvince() + model.getCity());
            // In the sex check that follows, only "1" picks the boy icon; any other non-null value
            // gets the girl icon.
            viewHolderHelper.setText(R.id.list_tet_time, model.getAdd_time());

            //判断性别
            if (model.getSex().equals("1")) {
                //男
                viewHolderHelper.getView(R.id.list_img_sex).setBackgroundResource(R.mipmap.per_home_boy);
            } else {
                //女
                viewHolderHelper.getView(R.id.list_img_sex).setBackgroundResource(R.mipmap.per_home_girl);
            }

            // Fans "1" hides the follow button only for the user's own entry; fans "2" restyles it
            // as followed. For "1" the unfollowed look is set again, so recycled rows do not keep
            // the followed look.
            if (model.getFans().equals("1")) {
                //自己
                if (model.getType().equals("自己")) {
                    // Only the user's own row hides the button; the other branches set it visible
                    // again when a recycled view is reused.
                    viewHolderHelper.getView(R.id.list_btn_gz).setVisibility(View.GONE);
                } else {
                    //没关注
                    viewHolderHelper.getView(R.id.list_btn_gz).setVisibility(View.VISIBLE);
                    viewHolderHelper.setText(R.id.list_btn_gz, "关注");
                    viewHolderHelper.setTextColor(R.id.list_btn_gz, mContext.getResources().getColor(R.color.buy_ticket_colorWhite));
                    viewHolderHelper.getView(R.id.list_btn_gz).setBackgroundResource(R.drawable.btn_gz_shape);
                }

            } else if (model.getFans().equals("2")) {
                //已关注
                viewHolderHelper.getView(R.id.list_btn_gz).setVisibility(View.VISIBLE);
                // Both follow styles set text, color and background together, so switching between
                // them replaces the whole look.
                viewHolderHelper.setText(R.id.list_btn_gz, "已关注");
                viewHolderHelper.setTextColor(R.id.list_btn_gz, mContext.getResources().getColor(R.color.btn_gz_text));
                viewHolderHelper.getView(R.id.list_btn_gz).setBackgroundResource(R.drawable.btn_gz_select_shape);
            }
        }
    }
}
