/*
 * Binds one comment row on a personal page. It shows the commenter's avatar, name, a level badge,
 * the date and the comment text. The avatar is registered for child clicks, so the host can react
 * to taps on it with the row position.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PersonalInfoBean;
import com.squareup.picasso.Picasso;

public class MyHomeDetailsCommentAdapter extends BGAAdapterViewAdapter<PersonalInfoBean.DataBean.UserCommentBean> {

    private Context mContext;

    public MyHomeDetailsCommentAdapter(Context context) {
        super(context, R.layout.my_home_details_comment_list_item);
        mContext = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        super.setItemChildListener(helper);
        helper.setItemChildClickListener(R.id.img_pl_photo);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, PersonalInfoBean.DataBean.UserCommentBean model) {
        // If the image fails to load, the launcher icon is shown.
        Picasso.with(mContext).load(Uri.parse(model.getHead())).error(R.mipmap.ic_launcher).into((ImageView) helper.getView(R.id.img_pl_photo));
        helper.setText(R.id.comment_list_tet_name, model.getPluname());
        // The badge depends on the level range. Levels 10 to 16 get the polygon, 17 gets the crown
        // and 18 gets the senior crown. Every other value, including 0 to 9, negatives and 19 or
        // more, gets blue_start. For example, level 12 shows the polygon in the my_level_ten
        // colour, and level 5 shows blue_start.
        if (model.getPllevel() > 9 && model.getPllevel() < 17) {
            // Each branch sets the background, the number and the colour, so a recycled row is
            // fully overwritten whatever its earlier level was.
            helper.setBackgroundRes(R.id.lin_levle_bg, R.mipmap.polygon);
            helper.setText(R.id.comment_list_tet_level, String.valueOf(model.getPllevel()));
            helper.setTextColor(R.id.comment_list_tet_level, mContext.getResources().getColor(R.color.my_level_ten));
        } else if (model.getPllevel() == 17) {
            helper.setBackgroundRes(R.id.lin_levle_bg, R.mipmap.crown);
            helper.setText(R.id.comment_list_tet_level, String.valueOf(model.getPllevel()));
            helper.setTextColor(R.id.comment_list_tet_level, mContext.getResources().getColor(R.color.my_level_17));
        } else if (model.getPllevel() == 18) {
            helper.setBackgroundRes(R.id.lin_levle_bg, R.mipmap.senior_crown);
            helper.setText(R.id.comment_list_tet_level, String.valueOf(model.getPllevel()));
            helper.setTextColor(R.id.comment_list_tet_level, mContext.getResources().getColor(R.color.my_level_18));
        } else {
            helper.setBackgroundRes(R.id.lin_levle_bg, R.mipmap.blue_start);
            helper.setText(R.id.comment_list_tet_level, String.valueOf(model.getPllevel()));
            helper.setTextColor(R.id.comment_list_tet_level, mContext.getResources().getColor(R.color.my_level_1));
        }
        helper.setText(R.id.comment_list_tet_date, model.getAdd_time());
        helper.setText(R.id.comment_list_tet_coment, model.getIntroduce());

    }
}
