/*
 * Binds each top-level guestbook comment row: avatar, time, text, name and like state, plus a
 * nested list of its replies filled by NewGuesBookListComReplayAdapter. Tapping a reply opens a
 * SendDescribeDialog. Valid text is not sent from here but handed off as an "add_replay" broadcast
 * through the adapter's Context. Clicks on the more link, like icon, reply icon and avatar go
 * through the base adapter's item-child click mechanism, so the screen that owns this adapter
 * handles them.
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
import com.fennetra.what.app.bean.NewMzComListBean;
import com.fennetra.what.app.utils.StringUtil;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.SendDescribeDialog;
import com.squareup.picasso.Picasso;

/**
 * 留言板Adapter
 */
public class NewGuesBookListAdapter extends BGAAdapterViewAdapter<NewMzComListBean.DataBean.PlInfoBean> {

    private Context mContext;
    private SendDescribeDialog dialog;

    public NewGuesBookListAdapter(Context context) {
        super(context,R.layout.activity_comment_list_item);
        this.mContext =context;
    }

    /**
     * Registers the four child views whose clicks go to the item-child click listener set on this
     * adapter, not to handlers in this class.
     */
    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        super.setItemChildListener(viewHolderHelper);
        viewHolderHelper.setItemChildClickListener(R.id.com_replay_lin_more);
        viewHolderHelper.setItemChildClickListener(R.id.com_img_zan);
        viewHolderHelper.setItemChildClickListener(R.id.com_img_replay);
        viewHolderHelper.setItemChildClickListener(R.id.com_list_item_image);
    }


    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, NewMzComListBean.DataBean.PlInfoBean model) {

        // Picasso is skipped for an empty head URL, so the default avatar is shown instead.
        if(!TextUtils.isEmpty(model.getHead())){
            Picasso.with(mContext).load(Uri.parse(model.getHead()))
                    .error(R.mipmap.ic_launcher)
                    .into((ImageView) viewHolderHelper.getView(R.id.com_list_item_image));
        }else {
            // Rows are recycled, so any load still running for the row's previous model is
            // cancelled first; otherwise it could finish later and replace the default avatar.
            Picasso.with(mContext).cancelRequest((ImageView) viewHolderHelper.getView(R.id.com_list_item_image));
            viewHolderHelper.setImageResource(R.id.com_list_item_image, R.mipmap.ic_launcher);
        }
        viewHolderHelper.setText(R.id.com_tet_time,model.getAdd_time());
        viewHolderHelper.setText(R.id.com_tet_content,model.getMessage());
        viewHolderHelper.setText(R.id.com_tet_name,model.getUname());
        viewHolderHelper.setText(R.id.com_zan_count,model.getZan().getZan_num());

        // A zan_type of "1" shows the unfabulous icon and any other value shows the fabulous one;
        // equals is called on the bean value, so zan_type must be non-null.
        if (model.getZan().getZan_type().equals("1")){
            viewHolderHelper.setImageResource(R.id.com_img_zan, R.mipmap.unfabulous);
        }else {
            viewHolderHelper.setImageResource(R.id.com_img_zan, R.mipmap.fabulous);
        }

        model.getId();

        // The more link is hidden on every bind and only shown again below, so a recycled row
        // never keeps it from an earlier model.
        viewHolderHelper.getView(R.id.com_replay_lin_more).setVisibility(View.GONE);

        //有回复
        if(model.getReply() != null && !StringUtil.isEmpty(String.valueOf(model.getReply()))){  //判断是否有回复
            viewHolderHelper.getView(R.id.com_replay_list).setVisibility(View.VISIBLE);
            // A fresh nested adapter is built on each bind and given this row's replies; the item
            // listener below captures it, so tapped positions resolve against this row's replies.
            final NewGuesBookListComReplayAdapter newGuesBookListComReplayAdapter = new NewGuesBookListComReplayAdapter(mContext,model.getUser_id());
            newGuesBookListComReplayAdapter.setData(model.getReply());
            final NoScrollListview mListView = (NoScrollListview) viewHolderHelper.getView(R.id.com_replay_list);
            mListView.setAdapter(newGuesBookListComReplayAdapter);

            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                    // A new dialog is made for each tap and kept in the dialog field, which the
                    // send handler reads back when the button is pressed.
                    dialog = new SendDescribeDialog(mContext, R.style.ios_bottom_dialog);
                    dialog.show();
                    // The hint is @ followed by the tapped reply's uname, so the user sees whom
                    // the reply targets.
                    dialog.editText.setHint("@"+newGuesBookListComReplayAdapter.getItem(position).getUname());
                    dialog.showKeyboard();
                    dialog.button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final String comment = dialog.editText.getText().toString().trim();
                            // The text is trimmed first; anything over 100 characters is refused
                            // before the empty check, and input of only spaces counts as empty
                            // after trimming.
                            if (comment.length()>100){
                                Toast.makeText(mContext, "回复字数不能超过100", Toast.LENGTH_SHORT).show();
                            }else if(TextUtils.isEmpty(comment)){
                                Toast.makeText(mContext, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                            }else {
                                NewMzComListBean.DataBean.PlInfoBean.ReplyBean  replyBean =newGuesBookListComReplayAdapter.getItem(position);
                                Intent intent = new Intent();
                                // The reply leaves as a broadcast: name and plid are the tapped
                                // reply's uname and user_id, parent_id comes from that reply, and
                                // msg is the trimmed text; the dialog closes only after the send.
                                intent.setAction("add_replay");
                                intent.putExtra("name",replyBean.getUname());
                                intent.putExtra("plid",replyBean.getUser_id());
                                intent.putExtra("parent_id",replyBean.getParent_id());
                                intent.putExtra("msg",comment);
                                mContext.sendBroadcast(intent);
                                dialog.dismiss();
                            }
                        }
                    });
                }
            });



            // The more link appears once there are three or more replies, so sizes 3 and 5 show it
            // and 2 does not.
            if(model.getReply().size()>=3){

                viewHolderHelper.getView(R.id.com_replay_lin_more).setVisibility(View.VISIBLE);

            }

        }else {
            //没有回复
            viewHolderHelper.getView(R.id.com_replay_list).setVisibility(View.GONE);
        }

    }
}
