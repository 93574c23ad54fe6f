/*
 * Binds the newer comment list: each row shows avatar, time, text, author, like count and like
 * icon, and when replies exist an embedded non-scrolling list of them. Tapping a reply opens a
 * bottom dialog for answering that reply; a valid answer goes out as an "add_replay" broadcast
 * carrying the replied user's name and id, the parent comment id and the text, and the posting is
 * left to whatever receives it. The more-replies link, like icon, reply icon and avatar are
 * child-click targets that reach the adapter's child-click listener.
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
import com.fennetra.what.app.utils.StringUtil;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.SendDescribeDialog;
import com.squareup.picasso.Picasso;

public class FeatureFilmNewCommentsAdapter extends BGAAdapterViewAdapter<NewFormalDescribeBean.DataBean.CommentBean> {
    private Context mContext;
    /**
     * Shared by all rows; each reply tap replaces it with a new dialog, and the send handler reads
     * whichever dialog is current.
     */
    private SendDescribeDialog dialog;

    public FeatureFilmNewCommentsAdapter(Context context) {
        super(context, R.layout.activity_comment_list_item);
        this.mContext = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        super.setItemChildListener(helper);
        helper.setItemChildClickListener(R.id.com_replay_lin_more);// 更多回复列表
        helper.setItemChildClickListener(R.id.com_img_zan);//点赞
        helper.setItemChildClickListener(R.id.com_img_replay);//回复
        helper.setItemChildClickListener(R.id.com_list_item_image);//用户头像
    }

    @Override
    protected void fillData(final BGAViewHolderHelper helper, int position, NewFormalDescribeBean.DataBean.CommentBean model) {
        // An empty head cancels any pending load and falls back to the launcher icon, so a
        // recycled row does not keep another user's avatar.
        if (!TextUtils.isEmpty(model.getHead())) {
            Picasso.with(mContext).load(Uri.parse(model.getHead())).error(R.mipmap.ic_launcher).into((ImageView) helper.getView(R.id.com_list_item_image));
        } else {
            Picasso.with(mContext).cancelRequest((ImageView) helper.getView(R.id.com_list_item_image));
            helper.setImageResource(R.id.com_list_item_image, R.mipmap.ic_launcher);
        }
        helper.setText(R.id.com_tet_time, model.getAdd_time());
        helper.setText(R.id.com_tet_content, model.getMessage());
        helper.setText(R.id.com_tet_name, model.getUname());
        helper.setText(R.id.com_zan_count, model.getZan().getZan_num());
        // getZan() and its zan_type are dereferenced directly, so both must be non-null; type "1"
        // shows unfabulous, any other value fabulous.
        if (model.getZan().getZan_type().equals("1")) {
            helper.setImageResource(R.id.com_img_zan, R.mipmap.unfabulous);
        } else {
            helper.setImageResource(R.id.com_img_zan, R.mipmap.fabulous);
        }

        // Kept final so the send handler can use this comment's id as parent_id.
        final String parent_id = model.getId();
        // Hidden first on every bind so a recycled row does not keep the link from an earlier
        // comment; it is shown again below only for three or more replies.
        helper.getView(R.id.com_replay_lin_more).setVisibility(View.GONE);
        // String.valueOf of a null list is "null", which is not empty, so this check alone does
        // not rule out a null reply list; the null check comes first.
        if (model.getReply() != null && !StringUtil.isEmpty(String.valueOf(model.getReply()))) {
            helper.getView(R.id.com_replay_list).setVisibility(View.VISIBLE);

            final FeatureFilmNewComReplayAdapter featureFilmNewComReplayAdapter = new FeatureFilmNewComReplayAdapter(mContext, model.getUser_id());
            featureFilmNewComReplayAdapter.setData(model.getReply());
            final NoScrollListview mListView = helper.getView(R.id.com_replay_list);
            mListView.setAdapter(featureFilmNewComReplayAdapter);

            mListView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                    // Here position is the tapped reply's index in the nested list, shadowing the
                    // outer row position.
                    dialog = new SendDescribeDialog(mContext, R.style.ios_bottom_dialog);
                    dialog.show();
                    dialog.editText.setHint("@" + featureFilmNewComReplayAdapter.getItem(position).getUname());
                    dialog.showKeyboard();
                    dialog.button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String trim = dialog.editText.getText().toString().trim();
                            // Checks run on the trimmed text: more than 100 characters, or nothing
                            // left after trimming, shows a toast and keeps the dialog open;
                            // exactly 100 passes.
                            if (trim.length() > 100) {
                                Toast.makeText(mContext, "回复字数不能超过100", Toast.LENGTH_SHORT).show();
                            } else {
                                if (TextUtils.isEmpty(trim)) {
                                    Toast.makeText(mContext, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                                } else {
                                    NewFormalDescribeBean.DataBean.CommentBean.ReplyBean replyBean = featureFilmNewComReplayAdapter.getItem(position);
                                    Intent intent = new Intent();
                                    intent.setAction("add_replay");
                                    intent.putExtra("name", replyBean.getUname());
                                    intent.putExtra("plid", replyBean.getUser_id());
                                    intent.putExtra("parent_id", parent_id);
                                    intent.putExtra("msg", trim);
                                    // Only a broadcast is sent; the dialog closes right after,
                                    // whether or not anything receives it.
                                    mContext.sendBroadcast(intent);
                                    dialog.dismiss();
                                }

                            }
                        }
                    });
                }
            });
            // For example, 2 replies keep the more link hidden and 3 show it.
            if (model.getReply().size() >= 3) {
                helper.getView(R.id.com_replay_lin_more).setVisibility(View.VISIBLE);
            }
        } else {
            // A null reply list, or one whose text form StringUtil.isEmpty accepts, hides the
            // nested list.
            helper.getView(R.id.com_replay_list).setVisibility(View.GONE);
        }
    }

}
