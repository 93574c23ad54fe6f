/*
 * Binds comment rows for a ticket agent through the BGA base adapter. Each row gets an avatar,
 * time, text, name, like count, like icon and star rating from its AgentBean. setItemChildListener
 * registers the like icon and the avatar as child click targets, so taps on them are reported
 * through the base class's child click callback. The reply areas are hidden on every row.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.TicketAgentComListBean;
import com.fennetra.what.app.widge.SendDescribeDialog;
import com.squareup.picasso.Picasso;

/**
 * 票务评论列表页面adapter
 *
 */

public class TicketAgetComListAdapter extends BGAAdapterViewAdapter<TicketAgentComListBean.DataBean.AgentBean> {

        private Context mContext;
        private RatingBar mRat;
        private SendDescribeDialog dialog;
        private TextView mTet;

        private String at_user_id = "";
        private String parent_id = "";

        public TicketAgetComListAdapter(Context context) {
                super(context, R.layout.activity_ticket_agent_comment_list);
                mContext = context;
        }

        @Override
        protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
                super.setItemChildListener(viewHolderHelper);
                // Registers the like icon and the avatar as child click targets, so taps on them
                // reach the base class's child click callback.
                viewHolderHelper.setItemChildClickListener(R.id.com_img_zan);
                viewHolderHelper.setItemChildClickListener(R.id.com_list_item_image);
        }

        @Override
        protected void fillData(final BGAViewHolderHelper viewHolderHelper, int position,
                                final TicketAgentComListBean.DataBean.AgentBean model) {
                // 头像
                if (!TextUtils.isEmpty(model.getHead())) {
                        // A failed load falls back to the launcher icon. When the head is empty,
                        // the pending request for this view is cancelled first, so an earlier load
                        // on a recycled row cannot replace the default icon.
                        Picasso.with(mContext).load(Uri.parse(model.getHead()))
                                .error(R.mipmap.ic_launcher)
                                .into((ImageView) viewHolderHelper.getView(R.id.com_list_item_image));
                } else {
                        Picasso.with(mContext).cancelRequest((ImageView) viewHolderHelper.getView(R.id.com_list_item_image));
                        viewHolderHelper.setImageResource(R.id.com_list_item_image, R.mipmap.ic_launcher);
                }

                viewHolderHelper.setText(R.id.com_tet_time, model.getAdd_time());
                viewHolderHelper.setText(R.id.com_tet_content, model.getIntroduce());
                viewHolderHelper.setText(R.id.com_tet_name, model.getPluname());
                viewHolderHelper.setText(R.id.com_zan_count, model.getZan().getZan_num());
                // mTet and mRat hold the views of the row bound most recently, not of a particular
                // comment.
                mTet = viewHolderHelper.getTextView(R.id.com_zan_count);
                // A zan_type of "1" shows the unfabulous icon. Any other value shows the fabulous
                // one.
                if (model.getZan().getZan_type().equals("1")) {
                        viewHolderHelper.setImageResource(R.id.com_img_zan, R.mipmap.unfabulous);
                } else {
                        viewHolderHelper.setImageResource(R.id.com_img_zan, R.mipmap.fabulous);
                }
                mRat = (RatingBar) viewHolderHelper.getView(R.id.com_rat);

                // score must be a numeric string. It sets the rating filled in.
                mRat.setRating(Float.parseFloat(model.getScore()));
                model.getUser_id();
                // Both reply areas are hidden on every bind, so no row ever shows them.
                viewHolderHelper.getView(R.id.com_replay_lin_more).setVisibility(View.GONE);
                viewHolderHelper.getView(R.id.ticket_agent_replay).setVisibility(View.GONE);

        }

        /**
         * The caller stores the new count in the liked comment first, so rebinding the rows shows
         * it in that comment's row.
         */
        public void changeCount(String zcount){
                // Rebinds every visible row, so each row reads its like count again from its own
                // model.
                notifyDataSetChanged();
        }
}
