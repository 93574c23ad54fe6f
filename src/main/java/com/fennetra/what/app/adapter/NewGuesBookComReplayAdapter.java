/*
 * Renders one second-level guestbook reply row by writing a single TextView: the replier's uname
 * and the replied-to nickname in bold pink, the literal 回复: between them, then the message.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.NewGuestBookReplayComBean;

/**
 * 留言板二级回复ListView
 */
public class NewGuesBookComReplayAdapter extends BGAAdapterViewAdapter<NewGuestBookReplayComBean.DataBean.PlInfoBean.ReplyBean> {

    private Context mContext;
    private String mId;

    public NewGuesBookComReplayAdapter(Context context,String id) {
        super(context, R.layout.activity_comment_list_item_replay);
        this.mContext=context;
        this.mId=id;
    }


    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, NewGuestBookReplayComBean.DataBean.PlInfoBean.ReplyBean model) {
        // Html.fromHtml turns the font and b tags into styled spans; for uname A, nickname B and
        // message hi the row reads A回复:Bhi, with the message joined straight after the closing tag
        // and no space.
        String  yuan = "<font color='#fc789d'><b>"+model.getUname()+"</b></font>" + "回复:" +
        "<font color='#fc789d'><b>"+model.getBplinickname()+"</b></font>"+model.getMessage();

        final TextView tet = viewHolderHelper.getView(R.id.replay_tet);
        tet.setText(Html.fromHtml(yuan));

    }

}
