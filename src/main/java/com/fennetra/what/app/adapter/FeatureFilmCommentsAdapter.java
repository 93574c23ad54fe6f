/*
 * Binds comments to rows showing the commenter's avatar, name, date, text and a level badge. The
 * avatar is fetched with Picasso, and the level picks both the badge background and the color of
 * the level text.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.FormalDescribeBean;
import com.squareup.picasso.Picasso;

public class FeatureFilmCommentsAdapter extends BGAAdapterViewAdapter<FormalDescribeBean.DataBean> {
    private Context mContext;

    public FeatureFilmCommentsAdapter(Context context) {
        super(context, R.layout.my_home_details_comment_list_item);
        this.mContext = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FormalDescribeBean.DataBean model) {
        if (!TextUtils.isEmpty(model.getHead())) {
            // Empty heads show the launcher icon, so a recycled row does not keep the
            // previous user's avatar.
            Picasso.with(mContext).load(Uri.parse(model.getHead())).error(R.mipmap.ic_launcher).into((ImageView) helper.getView(R.id.img_pl_photo));
        } else {
            // Cancelling the pending request keeps an earlier load for this recycled ImageView
            // from landing after the icon is set.
            Picasso.with(mContext).cancelRequest((ImageView) helper.getView(R.id.img_pl_photo));
            ((ImageView) helper.getView(R.id.img_pl_photo)).setImageResource(R.mipmap.ic_launcher);
        }
        helper.setText(R.id.comment_list_tet_name, model.getUname());
        helper.setText(R.id.comment_list_tet_date, model.getAdd_time());
        helper.setText(R.id.comment_list_tet_coment, model.getMessage());
        // Levels 10 to 16 share the polygon badge and my_level_ten color; 17 gets crown, 18
        // senior_crown, and any other value, including 0 to 9 and anything above 18, falls to
        // blue_start with my_level_1. For example level 12 shows polygon with "12", and level 20
        // shows blue_start with "20".
        switch (model.getLevel()) {
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                helper.setBackgroundRes(R.id.lin_levle_bg, R.mipmap.polygon);
                // Every branch writes the badge, number and color together, so a recycled row
                // never mixes values from two comments.
                helper.setText(R.id.comment_list_tet_level, "" + model.getLevel());
                // Resources.getColor(int) resolves the color from the context's resources without
                // a theme.
                helper.setTextColor(R.id.comment_list_tet_level, mContext.getResources().getColor(R.color.my_level_ten));
                break;
            case 17:
                helper.setBackgroundRes(R.id.lin_levle_bg, R.mipmap.crown);
                helper.setText(R.id.comment_list_tet_level, "" + model.getLevel());
                helper.setTextColor(R.id.comment_list_tet_level, mContext.getResources().getColor(R.color.my_level_17));
                break;
            case 18:
                helper.setBackgroundRes(R.id.lin_levle_bg, R.mipmap.senior_crown);
                helper.setText(R.id.comment_list_tet_level, "" + model.getLevel());
                helper.setTextColor(R.id.comment_list_tet_level, mContext.getResources().getColor(R.color.my_level_18));
                break;
            default:
                helper.setBackgroundRes(R.id.lin_levle_bg, R.mipmap.blue_start);
                helper.setText(R.id.comment_list_tet_level, "" + model.getLevel());
                helper.setTextColor(R.id.comment_list_tet_level, mContext.getResources().getColor(R.color.my_level_1));
                break;
        }

    }
}
