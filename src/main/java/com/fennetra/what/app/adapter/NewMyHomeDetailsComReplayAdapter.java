/*
 * Renders one reply row under a home detail comment: fillData builds an HTML line of the replier's
 * pluname and the target's bplnickname in bold pink around 回复:, followed by the introduce text.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.NewPerHomComBean;

/**
 * 首页详情评论ListView
 */
public class NewMyHomeDetailsComReplayAdapter extends BGAAdapterViewAdapter<NewPerHomComBean.DataBean.GuestBean.ReplyBean> {

    private Context mContext;
    private String mId;

    public NewMyHomeDetailsComReplayAdapter(Context context, String id) {
        super(context, R.layout.activity_comment_list_item_replay);
        this.mContext=context;
        this.mId=id;
    }


    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, NewPerHomComBean.DataBean.GuestBean.ReplyBean model) {


        // This row uses pluname, bplnickname and introduce from the reply bean; for A, B and hi
        // Html.fromHtml shows A回复:Bhi with both names styled.
        String  yuan = "<font color='#fc789d'><b>"+model.getPluname()+"</b></font>" + "回复:" +
                "<font color='#fc789d'><b>"+model.getBplnickname()+"</b></font>"+model.getIntroduce();

        final TextView tet = viewHolderHelper.getView(R.id.replay_tet);
        tet.setText(Html.fromHtml(yuan));

    }

}
