/*
 * Binds each top-level comment on a work's detail page: avatar, time, text, author, like count and
 * icon, plus a non-scrolling nested list of its replies. Taps on the avatar, like icon, reply icon
 * and more-replies link go to the owning screen as item-child clicks. Tapping a nested reply opens
 * a bottom dialog here instead. A valid reply is not sent from this class; it is broadcast with
 * the action add_replay, carrying the target's name, user id, parent id and the text, for whatever
 * receiver listens for that action.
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
import com.fennetra.what.app.bean.WorksDetalisConmmentListBean;
import com.fennetra.what.app.utils.StringUtil;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.SendDescribeDialog;
import com.squareup.picasso.Picasso;

/**
 * 作品详情评论列表适配器
 */

public class WorkesDeatilsComListAdapter extends BGAAdapterViewAdapter<WorksDetalisConmmentListBean.DataBean.PlInfoBean> {
    private Context mContext;
    /**
     * One field is shared by all rows. Each reply tap replaces it, and the send button's listener
     * reads the field when clicked, so it always acts on the most recently opened dialog.
     */
    private SendDescribeDialog dialog;//发表评论的dialog

    public WorkesDeatilsComListAdapter(Context context) {
        super(context, R.layout.activity_comment_list_item);
        this.mContext = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        super.setItemChildListener(helper);
        helper.setItemChildClickListener(R.id.com_replay_lin_more); //回复

        helper.setItemChildClickListener(R.id.com_img_zan); //点赞
        helper.setItemChildClickListener(R.id.com_img_replay);  //点击回复图标
        helper.setItemChildClickListener(R.id.com_list_item_image);  //点击用户头像

    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, WorksDetalisConmmentListBean.DataBean.PlInfoBean model) {
        if (!TextUtils.isEmpty(model.getHead())) {//用户头像
            Picasso.with(mContext).load(Uri.parse(model.getHead())).error(R.mipmap.ic_launcher).into((ImageView) helper.getView(R.id.com_list_item_image));
        } else {
            // With no avatar url, any pending load for this recycled view is cancelled first, so
            // that load cannot finish later and overwrite the default icon set next.
            Picasso.with(mContext).cancelRequest((ImageView) helper.getView(R.id.com_list_item_image));
            helper.setImageResource(R.id.com_list_item_image, R.mipmap.ic_launcher);
        }
        helper.setText(R.id.com_tet_time, model.getAdd_time());//时间
        helper.setText(R.id.com_tet_content,model.getMessage());  //评论内容
        helper.setText(R.id.com_tet_name,model.getUname());      //用户名字
        // getZan() must be non-null; it supplies both this count and the type checked below. A
        // type of "1" picks the unfabulous icon, and any other value picks the fabulous one.
        helper.setText(R.id.com_zan_count, model.getZan().getZan_num()); //赞的数量
       //是否赞为标判断显示什么图标
        if (model.getZan().getZan_type().equals("1")) {
            helper.setImageResource(R.id.com_img_zan, R.mipmap.unfabulous);
        } else {
            helper.setImageResource(R.id.com_img_zan, R.mipmap.fabulous);
        }

        String sendZanId = model.getId();

        // The more link is reset on every bind because the row is recycled; only the reply-count
        // check further down turns it back on.
        helper.getView(R.id.com_replay_lin_more).setVisibility(View.GONE);
        // A null reply list is checked first, since String.valueOf would turn it into "null"
        // and it would not be treated as empty.
        if (model.getReply() != null && !StringUtil.isEmpty(String.valueOf(model.getReply()))){
            helper.getView(R.id.com_replay_list).setVisibility(View.VISIBLE);
            // A new nested adapter is built on every bind, given the comment author's id, and it
            // replaces whatever the recycled list view held before.
            final WorkesDeatilsListComReplayAdapter newGuesBookListComReplayAdapter = new WorkesDeatilsListComReplayAdapter(mContext, model.getUser_id());
            newGuesBookListComReplayAdapter.setData(model.getReply());
            NoScrollListview mListView = helper.getView(R.id.com_replay_list);
            mListView.setAdapter(newGuesBookListComReplayAdapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {

                    // Here, position is the tapped reply's index in the nested list, not the
                    // comment row's index; the send button below captures it to look up the reply.
                    dialog = new SendDescribeDialog(mContext, R.style.ios_bottom_dialog);//显示发表评论的dialog
                    dialog.show();
                    dialog.editText.setHint("@" + newGuesBookListComReplayAdapter.getItem(position).getUname());//提示回复的对象
                    dialog.showKeyboard();     //自动弹出键盘
                    //发表评论
                    dialog.button.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // The text is trimmed before checking, so surrounding spaces do not
                            // count. 101 characters are rejected and 100 pass, and whitespace
                            // alone counts as empty.
                            String comment = dialog.editText.getText().toString().trim();
                            if (comment.length() > 100) {
                                Toast.makeText(mContext, "回复字数不能超过100", Toast.LENGTH_SHORT).show();
                            } else if (TextUtils.isEmpty(comment)) {
                                Toast.makeText(mContext, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                            } else {
                                WorksDetalisConmmentListBean.DataBean.PlInfoBean.ReplyBean replyBean = newGuesBookListComReplayAdapter.getItem(position);
                                Intent intent = new Intent();
                                intent.setAction("add_replay");
                                intent.putExtra("name",replyBean.getUname());
                                intent.putExtra("at_user_id",replyBean.getUser_id());
                                intent.putExtra("parent_id",replyBean.getParent_id());
                                intent.putExtra("msg",comment);
                                mContext.sendBroadcast(intent);
                                // The dialog closes only on this path; after either toast it stays
                                // open so the text can be edited.
                                dialog.dismiss();
                            }
                        }
                    });
                }
            });

            // With 2 replies the more link stays hidden; with 3 or more it is shown.
            if (model.getReply().size()>=3){

                helper.getView(R.id.com_replay_lin_more).setVisibility(View.VISIBLE);

            }
        }else {
            // Without replies, the nested list is hidden; the more link was already hidden above.
            helper.getView(R.id.com_replay_list).setVisibility(View.GONE);
        }


    }

}
