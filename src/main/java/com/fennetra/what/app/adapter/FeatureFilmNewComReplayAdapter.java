/*
 * Renders each nested reply as one HTML line, with the replier and replied-to names in bold pink
 * around "回复:" and then the message. FeatureFilmNewCommentsAdapter builds a fresh instance for
 * every comment row it binds.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;

public class FeatureFilmNewComReplayAdapter extends BGAAdapterViewAdapter<NewFormalDescribeBean.DataBean.CommentBean.ReplyBean> {
    private Context mContext;
    private String mId;
    public FeatureFilmNewComReplayAdapter(Context context,String id) {
        super(context, R.layout.activity_comment_list_item_replay);
        this.mContext=context;
        this.mId=id;
    }
    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, NewFormalDescribeBean.DataBean.CommentBean.ReplyBean model) {
        // All three values are HTML-escaped, so markup typed by users shows as plain characters.
        String itemStr = "<font color='#fc789d'><b>"+htmlText(model.getUname())+"</b></font>"+"回复:"+
                "<font color='#fc789d'><b>"+htmlText(model.getNickname())+"</b></font>"+
                htmlText(model.getMessage());
        TextView  replayTet = helper.getView(R.id.replay_tet);
        replayTet.setText(Html.fromHtml(itemStr));

    }

    /**
     * A null value becomes the literal text "null" before escaping.
     */
    private static String htmlText(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }
}
