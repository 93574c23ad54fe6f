/*
 * Binds each top-level comment on a home detail page: avatar, time, introduce text, pluname, like
 * count and icon, and a nested reply list filled by NewMyHomeDetailsComReplayAdapter. Tapping a
 * reply opens a SendDescribeDialog whose checked text leaves as an "add_replay" broadcast through
 * the adapter's Context. The more link, like icon, reply icon and avatar are registered as
 * item-child clicks for the owning screen to handle.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.NewPerHomComBean;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.SendDescribeDialog;
import com.squareup.picasso.Picasso;

/**
 * MyHome 详情评论Adapter
 */
public class NewMyHomeDetailsCommentAdapter extends BGAAdapterViewAdapter<NewPerHomComBean.DataBean.GuestBean> {

    private Context mContext;
    private SendDescribeDialog dialog;
    private String parent_id="";
    private String at_user_id="";
    private TextView mTet;

    public NewMyHomeDetailsCommentAdapter(Context context) {
        super(context,R.layout.activity_comment_list_item);
        this.mContext =context;
    }

    /**
     * Registers the four child views whose taps are reported through the base adapter's item-child
     * click listener.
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
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, NewPerHomComBean.DataBean.GuestBean model) {

        if(!TextUtils.isEmpty(model.getHead())){
            Picasso.with(mContext).load(Uri.parse(model.getHead()))
                    .error(R.mipmap.ic_launcher)
                    .into((ImageView) viewHolderHelper.getView(R.id.com_list_item_image));
        }else {
            // Cancelling before setting the default stops a pending load from the recycled row's
            // previous model from landing on top of it.
            ImageView headView = (ImageView) viewHolderHelper.getView(R.id.com_list_item_image);
            Picasso.with(mContext).cancelRequest(headView);
            headView.setImageResource(R.mipmap.ic_launcher);
        }
        viewHolderHelper.setText(R.id.com_tet_time,model.getAdd_time());
        viewHolderHelper.setText(R.id.com_tet_content,model.getIntroduce());
        viewHolderHelper.setText(R.id.com_tet_name,model.getPluname());
        viewHolderHelper.setText(R.id.com_zan_count,model.getZan().getZan_num());
        // mTet ends up holding the like-count view of whichever row was bound last, since it is
        // overwritten on every fillData call.
        mTet = viewHolderHelper.getTextView(R.id.com_zan_count);
        // zan_type "1" selects the unfabulous icon and any other value the fabulous one; the value
        // must be non-null for equals to run.
        if (model.getZan().getZan_type().equals("1")){
            viewHolderHelper.setImageResource(R.id.com_img_zan, R.mipmap.unfabulous);
        }else {
            viewHolderHelper.setImageResource(R.id.com_img_zan, R.mipmap.fabulous);
        }

        // The comment's own id is captured in a final local, so the reply handler sends the
        // top-level comment's id as parent_id, not a value from the tapped reply.
        final String parent_id = model.getId();//获取留言Id

        // Hidden on every bind and only shown again below, so a recycled row does not keep the
        // more link from its earlier model.
        viewHolderHelper.getView(R.id.com_replay_lin_more).setVisibility(View.GONE);



        //有回复
        if(model.getReply()!=null){  //判断是否有回复
            viewHolderHelper.getView(R.id.com_replay_list).setVisibility(View.VISIBLE);
            // A new nested adapter is made on each bind and captured by the listener, so tap
            // positions index this row's replies.
            final NewMyHomeDetailsComReplayAdapter mAdapter = new NewMyHomeDetailsComReplayAdapter(mContext,model.getUser_id());
            mAdapter.setData(model.getReply());
            final NoScrollListview mListView = (NoScrollListview) viewHolderHelper.getView(R.id.com_replay_list);
            mListView.setAdapter(mAdapter);

            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    // Each tap creates a new dialog stored in the dialog field, which the button
                    // handler then reads.
                    dialog = new SendDescribeDialog(mContext, R.style.ios_bottom_dialog);
                    dialog.show();
                    dialog.editText.setHint("@"+mAdapter.getItem(position).getPluname());
                    dialog.showKeyboard();
                    dialog.button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final String comment = dialog.editText.getText().toString().trim();
                            // The trimmed text must be at most 100 characters and not empty; the
                            // length check runs first.
                            if (comment.length()>100){
                                Toast.makeText(mContext, "回复字数不能超过100", Toast.LENGTH_SHORT).show();
                            }else if(TextUtils.isEmpty(comment)){
                                Toast.makeText(mContext, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                            }else {
                                NewPerHomComBean.DataBean.GuestBean.ReplyBean  replyBean =mAdapter.getItem(position);
                                Intent intent = new Intent();
                                intent.setAction("add_replay");
                                // name and plid come from the tapped reply's pluname and user_id,
                                // parent_id from the enclosing comment, msg is the trimmed text;
                                // the dialog closes after the broadcast.
                                intent.putExtra("name",replyBean.getPluname());
                                intent.putExtra("plid",replyBean.getUser_id());
                                intent.putExtra("parent_id",parent_id);
                                intent.putExtra("msg",comment);
                                mContext.sendBroadcast(intent);
                                dialog.dismiss();
                            }
                        }
                    });
                }
            });



            // The more link shows only when exactly three replies are present, so a list of 2 or 4
            // leaves it hidden.
            if(model.getReply().size()==3){

                viewHolderHelper.getView(R.id.com_replay_lin_more).setVisibility(View.VISIBLE);

            }

        }else {
            //没有回复
            viewHolderHelper.getView(R.id.com_replay_list).setVisibility(View.GONE);
        }

    }
}
