/*
 * Renders each reply to a comment as one HTML-styled line: the replier's name and the replied-to
 * nickname in bold pink around "回复:", followed by the message text.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.FeatureFilmReplayComBean;

public class FeatureFilmComReplayMoreAdapter extends BGAAdapterViewAdapter<FeatureFilmReplayComBean.DataBean.CommentBean.ReplyBean> {
    private Context mContext;
    private String mId;
    public FeatureFilmComReplayMoreAdapter(Context context,String id) {
        super(context, R.layout.activity_comment_list_item_replay);
        this.mContext=context;
        this.mId=id;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FeatureFilmReplayComBean.DataBean.CommentBean.ReplyBean model) {
        // Each user value is escaped first, so a message like "a<b" is shown literally instead of
        // being parsed as a tag.
        String itemStr = "<font color='#fc789d'><b>"+htmlText(model.getUname())+"</b></font>"+"回复:"+
                "<font color='#fc789d'><b>"+htmlText(model.getNickname())+"</b></font>"+
                htmlText(model.getMessage());
        TextView  replayTet = helper.getView(R.id.replay_tet);
        replayTet.setText(Html.fromHtml(itemStr));

    }

    /**
     * String.valueOf turns a null into the text "null" before escaping.
     */
    private static String htmlText(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }
}
