/*
 * Binds each top-level comment with its avatar, time, text, name and like count, plus a nested
 * list of its replies that does not scroll. Tapping a reply opens a bottom dialog. Valid text is
 * sent as an "add_replay" broadcast carrying the replied-to user and the parent comment id, for a
 * registered receiver to act on. Taps on "more", like, reply and avatar go to the host through
 * item-child clicks. changeCount only rebinds the rows.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.NewCommentListBean;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.SendDescribeDialog;
import com.squareup.picasso.Picasso;

public class DiffBackDetailNewComAdapter extends BGAAdapterViewAdapter<NewCommentListBean.DataBean.CommentBean> {

    private Context mContext;
    /**
     * Holds the reply dialog most recently opened from any row. Each reply tap replaces it.
     */
    private SendDescribeDialog dialog;
    /**
     * Set to the replied-to user's id when a reply is sent.
     */
    private String at_user_id = "";
    private String parent_id = "";


    public DiffBackDetailNewComAdapter(Context context) {
        super(context, R.layout.activity_comment_list_item);
        mContext = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        super.setItemChildListener(viewHolderHelper);
        // The four ids are the "more replies" link, the like icon, the reply icon and the avatar.
        // The host tells them apart by view id in its child-click callback.
        viewHolderHelper.setItemChildClickListener(R.id.com_replay_lin_more);
        viewHolderHelper.setItemChildClickListener(R.id.com_img_zan);
        viewHolderHelper.setItemChildClickListener(R.id.com_img_replay);
        viewHolderHelper.setItemChildClickListener(R.id.com_list_item_image);
    }


    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, final NewCommentListBean.DataBean.CommentBean model) {
        if (!TextUtils.isEmpty(model.getPlhead())) {
            Picasso.with(mContext).load(Uri.parse(model.getPlhead())).error(R.mipmap.ic_launcher).into((ImageView) viewHolderHelper.getView(R.id.com_list_item_image));
        } else {
            // Cancelling first stops a pending load for a recycled view from later replacing the
            // default icon.
            Picasso.with(mContext).cancelRequest((ImageView) viewHolderHelper.getView(R.id.com_list_item_image));
            viewHolderHelper.setImageResource(R.id.com_list_item_image, R.mipmap.ic_launcher);
        }

        //评论时间
        viewHolderHelper.setText(R.id.com_tet_time, model.getPltime());

        viewHolderHelper.setText(R.id.com_tet_content, model.getPlmsg());

        viewHolderHelper.setText(R.id.com_tet_name, model.getPluname());

        viewHolderHelper.setText(R.id.com_zan_count, model.getZan().getZan_num());
        // A zan_type of "1" shows the unfabulous icon, and any other value shows the fabulous one.
        if (model.getZan().getZan_type().equals("1")) {
            viewHolderHelper.setImageResource(R.id.com_img_zan, R.mipmap.unfabulous);
        } else {
            viewHolderHelper.setImageResource(R.id.com_img_zan, R.mipmap.fabulous);

        }

        // The comment id is copied into a final local so the anonymous click listeners below can
        // capture it and send it as parent_id.
        final String parent_id = model.getPlid();//评论id

        // Hidden on every bind so that a recycled row does not keep the link from an earlier
        // comment. It is shown again below only when the reply list qualifies.
        viewHolderHelper.getView(R.id.com_replay_lin_more).setVisibility(View.GONE);
        if (model.getReply() != null) {
            viewHolderHelper.getView(R.id.com_replay_list).setVisibility(View.VISIBLE);
            // Each bind creates a new reply adapter and passes it the commenter's user id.
            final DiffBackDetailNewComReplayAdapter mAdapter = new DiffBackDetailNewComReplayAdapter(mContext, model.getPluid());
            mAdapter.setData(model.getReply());
            NoScrollListview mListView = (NoScrollListview) viewHolderHelper.getView(R.id.com_replay_list);
            mListView.setAdapter(mAdapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    // The button listener reads the dialog through the shared field, not through a
                    // local variable.
                    dialog = new SendDescribeDialog(mContext, R.style.ios_bottom_dialog);
                    dialog.show();

                    dialog.editText.setHint("@" + mAdapter.getItem(position).getPluname());
                    dialog.showKeyboard();
                    dialog.button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String comment = dialog.editText.getText().toString().trim();
                            // Text is trimmed first, then checked for length before emptiness. For
                            // example, 101 characters shows the length toast, and a text of only
                            // spaces shows the empty toast. The dialog stays open in both cases.
                            if (comment.length() > 100) {
                                Toast.makeText(mContext, "回复字数不能超过100", Toast.LENGTH_SHORT).show();
                            } else if (TextUtils.isEmpty(comment)) {
                                Toast.makeText(mContext, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                            } else {
                                // The reply is looked up by the captured position when Send is
                                // tapped, not when the dialog opens.
                                NewCommentListBean.DataBean.CommentBean.ReplyBean item = mAdapter.getItem(position);
                                at_user_id = item.getPluid();
                                Intent intent = new Intent();
                                intent.setAction("add_replay");
                                intent.putExtra("name", item.getPluname());
                                // plid carries the replied-to user's id (getPluid), and parent_id
                                // carries the top-level comment's id.
                                intent.putExtra("plid", item.getPluid());
                                intent.putExtra("parent_id", parent_id);
                                intent.putExtra("msg", comment);
                                mContext.sendBroadcast(intent);
                                dialog.dismiss();
                            }
                        }
                    });
                }
            });
            // The link shows only for exactly three replies. For example, 3 shows it, while 2 or 4
            // leave it hidden.
            if (model.getReply().size() == 3) {
                viewHolderHelper.getView(R.id.com_replay_lin_more).setVisibility(View.VISIBLE);
            }
        } else {
            viewHolderHelper.getView(R.id.com_replay_list).setVisibility(View.GONE);
        }

    }

    /**
     * The caller has already stored the new count in the liked comment, so rebinding the rows
     * shows it in that comment's row.
     */
    public void changeCount(String zcount) {
        notifyDataSetChanged();
    }
}
