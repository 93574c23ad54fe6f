/*
 * Binds comment entries to my_home_details_comment_list_item rows: the commenter's avatar and
 * name, a level badge whose background and text color depend on the level, the time and the
 * message. Taps on the avatar view img_pl_photo reach the adapter's item-child click listener with
 * the row position.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PhotoCommentListBean;
import com.squareup.picasso.Picasso;

public class PhotoDetailCommentAdapter extends BGAAdapterViewAdapter<PhotoCommentListBean.DataBean.CommentBean> {

    private Context mContext;

    public PhotoDetailCommentAdapter(Context context) {
        super(context, R.layout.my_home_details_comment_list_item);
        mContext = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        super.setItemChildListener(helper);
        helper.setItemChildClickListener(R.id.img_pl_photo);

    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, PhotoCommentListBean.DataBean.CommentBean model) {


        // getPlhead must not be null, because Uri.parse throws on null. A failed load shows
        // ic_launcher.
        Picasso.with(mContext)
                .load(Uri.parse(model.getPlhead()))
                .error(R.mipmap.ic_launcher)
                .into((ImageView) helper.getView(R.id.img_pl_photo));

        helper.setText(R.id.comment_list_tet_name, model.getPluname());

        // The level is parsed with Integer.valueOf, so it must be numeric. Levels 10 to 16 get the
        // polygon badge, 17 the crown, 18 the senior crown, and any other value (0 to 9 or above
        // 18) the blue star. For example, level 12 shows polygon with my_level_ten, and level 19
        // falls to blue_start with my_level_1. The level text and color are written in every
        // branch, so a reused row never keeps the previous number.
        if (Integer.valueOf(model.getPllevel()) > 9 && Integer.valueOf(model.getPllevel()) < 17) {
            helper.setBackgroundRes(R.id.lin_levle_bg, R.mipmap.polygon);
            helper.setText(R.id.comment_list_tet_level, String.valueOf(model.getPllevel()));
            helper.setTextColor(R.id.comment_list_tet_level, mContext.getResources().getColor(R.color.my_level_ten));

        } else if (Integer.valueOf(model.getPllevel()) == 17) {
            helper.setBackgroundRes(R.id.lin_levle_bg, R.mipmap.crown);
            helper.setText(R.id.comment_list_tet_level, String.valueOf(model.getPllevel()));
            helper.setTextColor(R.id.comment_list_tet_level, mContext.getResources().getColor(R.color.my_level_17));

        } else if (Integer.valueOf(model.getPllevel()) == 18) {
            helper.setBackgroundRes(R.id.lin_levle_bg, R.mipmap.senior_crown);
            helper.setText(R.id.comment_list_tet_level, String.valueOf(model.getPllevel()));
            helper.setTextColor(R.id.comment_list_tet_level, mContext.getResources().getColor(R.color.my_level_18));

        } else {
            helper.setBackgroundRes(R.id.lin_levle_bg, R.mipmap.blue_start);
            helper.setText(R.id.comment_list_tet_level, String.valueOf(model.getPllevel()));
            helper.setTextColor(R.id.comment_list_tet_level, mContext.getResources().getColor(R.color.my_level_1));
        }
        helper.setText(R.id.comment_list_tet_date, model.getPltime());
        helper.setText(R.id.comment_list_tet_coment, model.getPlmsg());

    }
}
