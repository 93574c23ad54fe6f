/*
 * Renders one reply row inside a guestbook comment's nested list, styling the replier's uname and
 * the target's nickname in bold pink around the literal 回复: and appending the message.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.NewMzComListBean;

/**
 * 留言板评论ListView
 */
public class NewGuesBookListComReplayAdapter extends BGAAdapterViewAdapter<NewMzComListBean.DataBean.PlInfoBean.ReplyBean> {

    private Context mContext;
    private String mId;

    public NewGuesBookListComReplayAdapter(Context context, String id) {
        super(context, R.layout.activity_comment_list_item_replay);
        this.mContext=context;
        this.mId=id;
    }


    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, NewMzComListBean.DataBean.PlInfoBean.ReplyBean model) {
        // Html.fromHtml applies the font and b tags as spans, so uname A, nickname B and message
        // hi display as A回复:Bhi, with the message joined right after the second name.
        String  yuan = "<font color='#fc789d'><b>"+model.getUname()+"</b></font>" + "回复:" +
        "<font color='#fc789d'><b>"+model.getBplinickname()+"</b></font>"+model.getMessage();

        final TextView tet = viewHolderHelper.getView(R.id.replay_tet);
        tet.setText(Html.fromHtml(yuan));

    }

}
