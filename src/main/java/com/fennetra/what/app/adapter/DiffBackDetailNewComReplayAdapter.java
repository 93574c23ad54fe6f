/*
 * Renders each reply as one HTML-styled line. It reads: the replier's name in bold pink, then
 * "回复:", then the replied-to nickname in bold pink, then the message.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.NewCommentListBean;

public class DiffBackDetailNewComReplayAdapter extends BGAAdapterViewAdapter<NewCommentListBean.DataBean.CommentBean.ReplyBean> {

    private Context mContext;
    private String mId;

    public DiffBackDetailNewComReplayAdapter(Context context, String id) {
        super(context, R.layout.activity_comment_list_item_replay);
        mContext = context;
        mId = id;
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, NewCommentListBean.DataBean.CommentBean.ReplyBean model) {
        // For replier A, target B and message "hi", the result is A回复:Bhi, with A and B in bold
        // #fc789d and no space before the message.
        String str = "<font color='#fc789d'><b>" + model.getPluname() + "</b></font>" + "回复:" + "<font color='#fc789d'><b>" + model.getBplinickname() + "</b></font>" + model.getPlmsg();

        TextView tet = (TextView) viewHolderHelper.getView(R.id.replay_tet);
        tet.setText(Html.fromHtml(str));

    }
}
