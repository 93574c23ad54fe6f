/*
 * Fills one row per comment notification with the sender's nickname and avatar, a comment count,
 * the message, a title and a time.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.CommentMessageBean;
import com.squareup.picasso.Picasso;

public class CommentsMessageAdapter extends BGAAdapterViewAdapter<CommentMessageBean.DataBean> {
    private Context mContext;
    public CommentsMessageAdapter(Context context) {
        super(context, R.layout.item_comments_message);
        mContext = context;
    }
    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, CommentMessageBean.DataBean model) {
        // getFrom_user() and getDetail() must both be non-null, since their fields are read with
        // no checks.
        viewHolderHelper.setText(R.id.item_comments_user_name,model.getFrom_user().getNickname());
        // The count gets a fixed suffix, so a num of 5 is shown as "5条".
        viewHolderHelper.setText(R.id.item_comments_count,model.getDetail().getNum() + "条");
        viewHolderHelper.setText(R.id.item_comments_content,model.getDetail().getMessage());
        viewHolderHelper.setText(R.id.item_comments_title,model.getDetail().getTitle());
        viewHolderHelper.setText(R.id.item_comments_tv_time,model.getAdd_time());
        // The avatar string is parsed to a Uri and loaded by Picasso with no placeholder or error
        // image.
        Picasso.with(mContext).load(Uri.parse(model.getFrom_user().getAvatar())).into((ImageView) viewHolderHelper.getView(R.id.item_comments_user_photo));
    }


}
