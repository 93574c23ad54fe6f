/*
 * Renders each reply in activity_comment_list_item_replay as one styled line built from HTML.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PhotoDetailsReplayComBean;

public class PhotoDetailNewComReplayMoreAdapter extends BGAAdapterViewAdapter<PhotoDetailsReplayComBean.DataBean.CommentBean.ReplyBean> {

    private Context mContext;
    private String mId;


    public PhotoDetailNewComReplayMoreAdapter(Context context, String id) {
        super(context, R.layout.activity_comment_list_item_replay);
        mContext = context;
        mId = id;

    }


    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, final PhotoDetailsReplayComBean.DataBean.CommentBean.ReplyBean model) {

        // Html.fromHtml turns the font and b tags into color and bold spans. So replier "A",
        // target "B" and message "ok" show as bold pink A, then 回复:, then bold pink B, then ok
        // with no space between.
        String highlighted = "<font color='#fc789d'><b>" + model.getPluname() + "</b></font>" + "回复:" + "<font color='#fc789d'><b>" + model.getBplinickname() + "</b></font>" + model.getPlmsg();
        TextView tet = helper.getView(R.id.replay_tet);
        tet.setText(Html.fromHtml(highlighted));

    }
}
