/*
 * Renders one row of the expanded home detail reply list from HomeDetailsReplayComBean replies, as
 * one styled TextView of replier, 回复:, target nickname and reply text.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.HomeDetailsReplayComBean;

public class NewMyHomeDetailsComReplayMoreAdapter extends BGAAdapterViewAdapter<HomeDetailsReplayComBean.DataBean.GuestBean.ReplyBean> {

    private Context mContext;
    private String mId;

    public NewMyHomeDetailsComReplayMoreAdapter(Context context, String id) {
        super(context, R.layout.activity_comment_list_item_replay);
        this.mContext=context;
        this.mId=id;
    }


    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, HomeDetailsReplayComBean.DataBean.GuestBean.ReplyBean model) {

        // For pluname A, bplnickname B and introduce hi the string becomes A回复:Bhi after
        // Html.fromHtml, with A and B in bold pink and the text right after B.
        String  yuan = "<font color='#fc789d'><b>"+model.getPluname()+"</b></font>" + "回复:" +
                "<font color='#fc789d'><b>"+model.getBplnickname()+"</b></font>"+model.getIntroduce();

        final TextView tet = viewHolderHelper.getView(R.id.replay_tet);
        tet.setText(Html.fromHtml(yuan));

    }

}
