/*
 * Renders each reply to a comment as one rich-text line: the replier, the word 回复:, the replied-to
 * nickname, and then the message.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.WorkesDeatilsReplyBean;

public class WorkesDeatilsComReplayAdapter extends BGAAdapterViewAdapter<WorkesDeatilsReplyBean.DataBean.PlInfoBean.ReplyBean>{

    private Context mContext;
    private  String mId;

    public WorkesDeatilsComReplayAdapter(Context context) {
        super(context, R.layout.activity_comment_list_item_replay);
        this.mContext=context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, WorkesDeatilsReplyBean.DataBean.PlInfoBean.ReplyBean model) {
        // Both names are bold in #fc789d, and the message follows the second name directly. For
        // example, uname A, bplinickname B and message hi show as A回复:Bhi.
        String html = "<font color='#fc789d'><b>" + model.getUname() + "</b></font>" + "回复:"+"<font color='#fc789d'><b>" + model.getBplinickname() + "</b></font>" + model.getMessage();
        TextView tet = (TextView)helper.getView(R.id.replay_tet);
        tet.setText(Html.fromHtml(html));


    }

}
