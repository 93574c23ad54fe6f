/*
 * Shows one comment on a feature film with its replies, and lets the user like it or reply.
 * initData fetches the detail for "plid" with TYPE_FORMAL, keeps the first returned comment in
 * mComment, and fills the header and the reply list from it. The like and reply handlers read
 * mComment, so they do nothing until a load has succeeded. Every successful like, unlike or reply
 * calls initData again, so after each action the screen shows the server's state. Login is the
 * stored "token"; without it, replying and liking stop at a message.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.FeatureFilmComReplayMoreAdapter;
import com.fennetra.what.app.bean.FeatureFilmReplayComBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.SendDescribeDialog;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 正片的一条评论和它的全部回复。"plid" 是评论 id，"pluserid" 是评论人，"picid" 是正片 id。
 * 可以给评论点赞/取消点赞，回复评论或回复其中一条回复；发出后重新加载。
 */
public class FeatureFilmReplayComActivity extends BaseActivity {

    /** 评论详情和点赞接口里正片评论的类型。 */
    private static final String TYPE_FORMAL = "4";

    private CommonActionBar mCommonBar;
    private CircleImageView mImgHead;
    private TextView mTetName;
    private TextView mTetTime;
    private ImageView mImgZan;
    private TextView mTetZanCount;
    private ImageView mImgReplay;
    private TextView mTetContent;
    private NoScrollListview mReplayList;

    private String uid;
    private String plid;
    private String pluserId;
    private String picid;
    /**
     * Null until the first successful load, and set again on every reload.
     */
    private FeatureFilmReplayComBean.DataBean.CommentBean mComment;
    private FeatureFilmComReplayMoreAdapter moreAdapter;
    /**
     * A new dialog replaces this one on each reply tap, and the send listener reads whichever
     * dialog is current.
     */
    private SendDescribeDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_film_replay_com);
        uid = getApp().getShareDataStr("token");
        plid = getIntent().getStringExtra("plid");
        pluserId = getIntent().getStringExtra("pluserid");
        picid = getIntent().getStringExtra("picid");
        initView();
        initData();
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.feature_replay_common_bar);
        mImgHead = (CircleImageView) findViewById(R.id.feature_replay_img_head);
        mTetName = (TextView) findViewById(R.id.feature_replay_tet_name);
        mTetTime = (TextView) findViewById(R.id.feature_replay_tet_time);
        mImgZan = (ImageView) findViewById(R.id.feature_replay_img_zan);
        mTetZanCount = (TextView) findViewById(R.id.feature_replay_zan_count);
        mImgReplay = (ImageView) findViewById(R.id.feature_replay_img_replay);
        mTetContent = (TextView) findViewById(R.id.feature_replay_tet_content);
        mReplayList = (NoScrollListview) findViewById(R.id.feature_replay_list);

        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        moreAdapter = new FeatureFilmComReplayMoreAdapter(context, pluserId);
        mReplayList.setAdapter(moreAdapter);
        // 回复某条回复：@ 那条回复的人。
        mReplayList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FeatureFilmReplayComBean.DataBean.CommentBean.ReplyBean reply = moreAdapter.getItem(position);
                // The reply still goes under the comment plid; only the @ target is the person who
                // wrote this reply.
                showReplyDialog(reply.getUname(), reply.getUser_id());
            }
        });
        // 回复评论本身：@ 评论人。
        mImgReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first load succeeds there is no comment to answer, so the tap is
                // ignored.
                if (mComment != null) {
                    showReplyDialog(mComment.getUname(), mComment.getUser_id());
                }
            }
        });
        mImgZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeZan();
            }
        });
    }

    private void showReplyDialog(String atName, final String atUserId) {
        if (TextUtils.isEmpty(uid)) {
            showToast("请先登录");
            return;
        }
        dialog = new SendDescribeDialog(context, R.style.ios_bottom_dialog);
        dialog.show();
        // The name only sets the hint, so a null name shows just "@"; the id sent with the request
        // is atUserId.
        dialog.editText.setHint("@" + (atName == null ? "" : atName));
        dialog.showKeyboard();
        dialog.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = dialog.editText.getText().toString().trim();
                // Checked on the trimmed text: empty text, or text of 101 characters or more,
                // keeps the dialog open with a message.
                if (TextUtils.isEmpty(comment)) {
                    showToast("评论内容不能为空");
                } else if (comment.length() > 100) {
                    showToast("评论不能超过100字");
                } else {
                    // The dialog closes before the request is sent, and the next reply opens a new
                    // one.
                    dialog.dismiss();
                    loadingDialog.show();
                    // 回复都挂在这条评论（plid）下面。
                    getApp().getHttpUtil().addFormalComment(uid, comment, picid, plid, atUserId, new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            loadingDialog.dismiss();
                            // A null reply leaves the loading dialog closed and shows nothing.
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    showToast("发布成功");
                                    initData();
                                } else {
                                    showToast(bean.getInfo());
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * zan_type "1" 表示还没赞：发 "2" 点赞；否则发 "1" 取消。结果以重新加载为准。
     */
    private void changeZan() {
        // A missing comment or missing like data returns here before the login check, so a tap
        // before loading shows no message.
        if (mComment == null || mComment.getZan() == null) {
            return;
        }
        if (TextUtils.isEmpty(uid)) {
            showToast("请先登录");
            return;
        }
        // Any zan_type other than "1", including null, is treated as already liked and sends the
        // unlike action.
        final boolean like = "1".equals(mComment.getZan().getZan_type());
        // No loading dialog is shown here, and the icon and count change only when the reload
        // arrives.
        getApp().getHttpUtil().NewChangeZan(uid, mComment.getId(), TYPE_FORMAL, like ? "2" : "1", new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        showToast(like ? "点赞成功" : "取消点赞成功");
                        initData();
                    } else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }

    private void initData() {
        getApp().getHttpUtil().FeatureFilm_commen_detail(uid, plid, TYPE_FORMAL, new IAppCommonBeanHolder<FeatureFilmReplayComBean>() {
            @Override
            public void asyncHold(FeatureFilmReplayComBean bean) {
                // Any of these gaps leaves the screen as it was. Only a non-200 code shows the
                // server's message; a null reply or an empty comment list stays silent.
                if (bean == null || bean.getCode() != 200 || bean.getData() == null
                        || bean.getData().getComment() == null || bean.getData().getComment().isEmpty()) {
                    if (bean != null && bean.getCode() != 200) {
                        showToast(bean.getInfo());
                    }
                    return;
                }
                // Only the first comment in the list is shown; the rest are ignored.
                mComment = bean.getData().getComment().get(0);
                if (!TextUtils.isEmpty(mComment.getHead())) {
                    // Without a head address the view keeps whatever image it already had.
                    Picasso.with(context).load(mComment.getHead()).placeholder(R.mipmap.defout_bg).into(mImgHead);
                }
                mTetName.setText(mComment.getUname());
                mTetTime.setText(mComment.getAdd_time());
                mTetContent.setText(mComment.getMessage());
                if (mComment.getZan() != null) {
                    // An empty count shows as "0". zan_type "1" shows the not-liked icon, matching
                    // how changeZan reads the same value.
                    mTetZanCount.setText(TextUtils.isEmpty(mComment.getZan().getZan_num()) ? "0" : mComment.getZan().getZan_num());
                    mImgZan.setImageResource("1".equals(mComment.getZan().getZan_type()) ? R.mipmap.unfabulous : R.mipmap.fabulous);
                }
                // The reply list is replaced as a whole on every load, so a reply just sent
                // appears after the reload.
                moreAdapter.setData(mComment.getReply());
            }
        });
    }
}
