/*
 * Builds the text of one reply row in a comment list. The replier's name and the replied-to
 * nickname are each wrapped in bold pink font tags, with a fixed label and a colon between them
 * and the message after them. Html.fromHtml parses the result into the replay_tet view.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.WorksDetalisConmmentListBean;

public class WorkesDeatilsListComReplayAdapter extends BGAAdapterViewAdapter<WorksDetalisConmmentListBean.DataBean.PlInfoBean.ReplyBean> {
    private Context mContext;
    private String  mId;

    public WorkesDeatilsListComReplayAdapter(Context context, String id) {
        super(context, R.layout.activity_comment_list_item_replay);
        mContext = context;
        mId = id;
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, WorksDetalisConmmentListBean.DataBean.PlInfoBean.ReplyBean replyBean) {
        // String concatenation turns a null name, nickname or message into the text "null" rather
        // than failing.
        String s = "<font color='#fc789d'><b>" + replyBean.getUname() + "</b></font>"
                + "回复" + ":"+"<font color='#fc789d'><b>"+
                replyBean.getBplinickname() + "</b></font>" + replyBean.getMessage();
        TextView tet = viewHolderHelper.getView(R.id.replay_tet);
        tet.setText(Html.fromHtml(s));
    }

}
