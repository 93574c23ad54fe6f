/*
 * Binds each comment bean into a row: the avatar is loaded with Picasso, then the name, level
 * badge, time and message are filled in. The level text is parsed as an integer to choose the
 * badge background and the text colour. Taps on the avatar go to the item-child click listener
 * that the host sets on the adapter.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PicComListBean;
import com.squareup.picasso.Picasso;

public class DiffBackDetailCommentAdapter extends BGAAdapterViewAdapter<PicComListBean.DataBean.CommentBean> {


    private Context mContext;


    public DiffBackDetailCommentAdapter(Context context) {
        super(context, R.layout.my_home_details_comment_list_item);
        mContext = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        super.setItemChildListener(viewHolderHelper);
        // Registers the avatar as a child-click target, so the base adapter reports taps on it
        // with the row position.
        viewHolderHelper.setItemChildClickListener(R.id.img_pl_photo);
    }


    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, final PicComListBean.DataBean.CommentBean model) {
        // A load starts only for a non-empty avatar URL, and the launcher icon is shown if the
        // load fails.
        if (!TextUtils.isEmpty(model.getPlhead())) {
            Picasso.with(mContext).load(Uri.parse(model.getPlhead())).error(R.mipmap.ic_launcher).into((ImageView) viewHolderHelper.getView(R.id.img_pl_photo));
        }
        viewHolderHelper.setText(R.id.comment_list_tet_name, model.getPluname());
        // With an empty level string, the badge views are not set in this bind.
        if (!TextUtils.isEmpty(model.getPllevel())) {
            //判断等级
            if (Integer.valueOf(model.getPllevel()) > 9 && (Integer.valueOf(model.getPllevel())) < 17) {
                viewHolderHelper.setBackgroundRes(R.id.lin_levle_bg, R.mipmap.polygon);
                viewHolderHelper.setText(R.id.comment_list_tet_level, model.getPllevel());
                viewHolderHelper.setTextColor(R.id.comment_list_tet_level, mContext.getResources().getColor(R.color.my_level_ten));
            } else if ((Integer.valueOf(model.getPllevel())) == 17) {
                viewHolderHelper.setBackgroundRes(R.id.lin_levle_bg, R.mipmap.crown);
                viewHolderHelper.setText(R.id.comment_list_tet_level, model.getPllevel());
                viewHolderHelper.setTextColor(R.id.comment_list_tet_level, mContext.getResources().getColor(R.color.my_level_17));
            } else if ((Integer.valueOf(model.getPllevel())) == 18) {
                viewHolderHelper.setBackgroundRes(R.id.lin_levle_bg, R.mipmap.senior_crown);
                viewHolderHelper.setText(R.id.comment_list_tet_level, model.getPllevel());
                viewHolderHelper.setTextColor(R.id.comment_list_tet_level, mContext.getResources().getColor(R.color.my_level_18));
            } else {
                viewHolderHelper.setBackgroundRes(R.id.lin_levle_bg, R.mipmap.blue_start);
                viewHolderHelper.setText(R.id.comment_list_tet_level, model.getPllevel());
                viewHolderHelper.setTextColor(R.id.comment_list_tet_level, mContext.getResources().getColor(R.color.my_level_1));
            }
        }

        viewHolderHelper.setText(R.id.comment_list_tet_date, model.getPltime());
        viewHolderHelper.setText(R.id.comment_list_tet_coment, model.getPlmsg());

    }

}
