/*
 * Shows one comment with its author, time, text, like count, like state and replies, and lets the
 * user like or unlike it, reply to it, or reply to one of its replies. onCreate binds the views,
 * reads parentid and pid from the intent and the stored token, then initData fetches the comment
 * and fills the screen from the first pl_info entry. Every successful like, unlike or reply calls
 * initData again, so the screen is refreshed from the server rather than patched locally. mData,
 * replaced by each successful load, is the shared state that every click handler reads its ids and
 * names from.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.WorkesDeatilsComReplayAdapter;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.WorkesDeatilsReplyBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.SendDescribeDialog;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorkesDeatilsRepkayComListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.per_home_common_replay_bar)
    CommonActionBar mCommonReplayBar;
    @BindView(R.id.com_list_item_image)
    CircleImageView mListItemImage;
    @BindView(R.id.com_tet_name)
    TextView mTetName;
    @BindView(R.id.com_tet_time)
    TextView mTetTime;
    @BindView(R.id.com_img_zan)
    ImageView mImgZan;
    @BindView(R.id.com_zan_count)
    TextView mZanCount;
    @BindView(R.id.com_img_replay)
    ImageView mImgReplay;
    @BindView(R.id.com_tet_content)
    TextView mTetContent;
    @BindView(R.id.com_replay_list)
    NoScrollListview mReplayList;
    @BindView(R.id.com_replay_lin_more)
    LinearLayout mReplayLinMore;

    private String parentid;//详情的id
    private String pid;//帖子详情的id
    /**
     * Despite its name, this holds the value stored under "token", and it is sent as the first
     * argument of every request.
     */
    private String uid;

    /**
     * Null until the first successful load. Taps on the like or reply icon are ignored until
     * then.
     */
    WorkesDeatilsReplyBean.DataBean mData;
    private WorkesDeatilsComReplayAdapter workesDeatilsComReplayAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_home_details_replay);
        // Binding must come before initView, which uses the bound fields at once.
        ButterKnife.bind(this);
        // initIntent has to run before initData, because the request needs uid and parentid.
        initIntent();
        initView();
        initData();

    }

    private void initIntent() {
        parentid = getIntent().getStringExtra("parentid");
        pid = getIntent().getStringExtra("pid");
        uid = getApp().getShareDataStr("token");
    }


    private void initView() {
        // The more-replies row stays hidden; nothing in this class shows it again.
        mReplayLinMore.setVisibility(View.GONE);
        mCommonReplayBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkesDeatilsRepkayComListActivity.this.finish();
            }
        });
        // The adapter starts empty and gets its reply list in initData.
        workesDeatilsComReplayAdapter = new WorkesDeatilsComReplayAdapter(this.context);
        mReplayList.setAdapter(workesDeatilsComReplayAdapter);
        mImgReplay.setOnClickListener(this);
        mImgZan.setOnClickListener(this);
        mReplayList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // position indexes the same reply list that initData gave the adapter, so the hint
                // names the author of the tapped reply.
                dialog = new SendDescribeDialog(context, R.style.ios_bottom_dialog);
                dialog.show();
                dialog.editText.setHint("@" + mData.getPl_info().get(0).getReply().get(position).getUname());
                dialog.showKeyboard();
                dialog.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String comment = dialog.editText.getText().toString().trim();
                        // Text longer than 100 characters after trimming is rejected with a toast
                        // and the dialog stays open; exactly 100 is accepted, and an empty comment
                        // is not blocked here.
                        if (comment.length() > 100) {
                            Toast.makeText(context, "回复字数不能超过100", Toast.LENGTH_SHORT).show();
                        } else {
                            loadingDialog.show();
                            // The tapped reply's user_id and parent_id go in as the two target
                            // ids, whereas the reply icon sends the comment's own at_user_id and
                            // id.
                            getApp().getHttpUtil().addNewPhotoComment(uid, pid, comment, "8",
                                    mData.getPl_info().get(0).getReply().get(position).getUser_id(),
                                    mData.getPl_info().get(0).getReply().get(position).getParent_id(),
                                    new IAppCommonBeanHolder<ResultBean>() {
                                        @Override
                                        public void asyncHold(ResultBean bean) {
                                            // The loading dialog closes before the null check, so
                                            // it goes away even when no bean arrives; a null bean
                                            // then shows no message.
                                            loadingDialog.dismiss();
                                            if (bean != null) {
                                                if (bean.getCode() == 200) {
                                                    showToast("添加评论成功");
                                                    // On success the whole screen is reloaded, which is
                                                    // how the new reply reaches the list.
                                                    initData();
                                                } else {
                                                    showToast("添加评论失败");
                                                }
                                            }
                                        }
                                    });
                            // The input dialog closes right after the request is sent, without
                            // waiting for its result.
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * Requests the comment with uid, parentid and the fixed type "7". A null bean is ignored, and
     * a code other than 200 shows the server's info text.
     */
    private void initData() {
        getApp().getHttpUtil().getCommDeatilsInfo(uid, parentid, "7", new IAppCommonBeanHolder<WorkesDeatilsReplyBean>() {
            @Override
            public void asyncHold(WorkesDeatilsReplyBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // mData is replaced before any view is filled, so from here on the click
                        // handlers use this response. Every field below comes from pl_info entry
                        // 0.
                        mData = bean.getData();
                        if (!TextUtils.isEmpty(bean.getData().getPl_info().get(0).getHead())) {
                            // An empty head leaves whatever image was there before, while the text
                            // fields below are blanked instead.
                            Picasso.with(context).load(bean.getData().getPl_info().get(0).getHead()).placeholder(R.mipmap.ic_launcher).into(mListItemImage);
                        }

                        if (!TextUtils.isEmpty(bean.getData().getPl_info().get(0).getUname())) {
                            mTetName.setText(bean.getData().getPl_info().get(0).getUname());
                        } else {
                            mTetName.setText("");
                        }
                        if (!TextUtils.isEmpty(bean.getData().getPl_info().get(0).getAdd_time())) {
                            mTetTime.setText(bean.getData().getPl_info().get(0).getAdd_time());
                        } else {
                            mTetTime.setText("");
                        }
                        if (!TextUtils.isEmpty(bean.getData().getPl_info().get(0).getMessage())) {
                            mTetContent.setText(bean.getData().getPl_info().get(0).getMessage());
                        } else {
                            mTetContent.setText("");
                        }
                        // zan_num is shown as the server's string; an empty value shows "0".
                        if (!TextUtils.isEmpty(bean.getData().getPl_info().get(0).getZan().getZan_num())) {
                            mZanCount.setText(bean.getData().getPl_info().get(0).getZan().getZan_num());
                        } else {
                            mZanCount.setText("0");
                        }


                        // zan_type "1" shows the unfabulous icon and any other value shows
                        // fabulous; onClick uses the same test to choose which request to send.
                        if (bean.getData().getPl_info().get(0).getZan().getZan_type().equals("1")) {
                            mImgZan.setImageResource(R.mipmap.unfabulous);
                        } else {
                            mImgZan.setImageResource(R.mipmap.fabulous);
                        }

                        // A null reply list leaves the previously shown replies on screen.
                        if (bean.getData().getPl_info().get(0).getReply() != null) {
                            workesDeatilsComReplayAdapter.setData(bean.getData().getPl_info().get(0).getReply());
                            // The adapter is set on the list again after setData.
                            mReplayList.setAdapter(workesDeatilsComReplayAdapter);
                        }
                    } else {
                        showToast(bean.getInfo());
                    }

                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        if (mData == null) {
            return;
        }
        // Both cases read pl_info entry 0 of the last loaded mData.
        switch (v.getId()) {
            case R.id.com_img_zan:
                // When zan_type is "1" the request sends "2" and on success switches to the
                // fabulous icon; otherwise it sends "1" and switches back to unfabulous. In both
                // cases the icon changes at once and initData then reloads the count and zan_type
                // from the server. A failure code shows a toast and leaves the icon unchanged.
                if (mData.getPl_info().get(0).getZan().getZan_type().equals("1")) {
                    //点赞
                    getApp().getHttpUtil().NewChangeZan(uid, mData.getPl_info().get(0).getId(), "7", "2", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    showToast("点赞成功");
                                    mImgZan.setImageResource(R.mipmap.fabulous);
                                    initData();
                                } else {
                                    showToast("点赞失败");
                                }

                            }
                        }
                    });
                } else {
                    //取消点赞
                    getApp().getHttpUtil().NewChangeZan(uid, mData.getPl_info().get(0).getId(), "7", "1", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    showToast("取消点赞成功");
                                    mImgZan.setImageResource(R.mipmap.unfabulous);
                                    initData();
                                } else {
                                    showToast("取消点赞失败");
                                }

                            }
                        }
                    });
                }
                break;
            case R.id.com_img_replay:
                // The dialog flow is the same as for a tapped reply, but the hint names the
                // comment's author and the request targets the comment itself.
                dialog = new SendDescribeDialog(context, R.style.ios_bottom_dialog);
                dialog.show();
                dialog.editText.setHint("@" + mData.getPl_info().get(0).getUname());
                dialog.showKeyboard();
                dialog.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String comment = dialog.editText.getText().toString().trim();
                        // The same 100-character limit applies after trimming.
                        if (comment.length() > 100) {
                            Toast.makeText(context, "回复字数不能超过100", Toast.LENGTH_SHORT).show();
                        } else {
                            loadingDialog.show();
                            // The target ids here are the comment's at_user_id and id rather than
                            // a reply's user_id and parent_id.
                            getApp().getHttpUtil().addNewPhotoComment(uid, pid, comment, "8",
                                    mData.getPl_info().get(0).getAt_user_id(), mData.getPl_info().get(0).getId(),
                                    new IAppCommonBeanHolder<ResultBean>() {
                                        @Override
                                        public void asyncHold(ResultBean bean) {
                                            loadingDialog.dismiss();
                                            if (bean != null) {
                                                if (bean.getCode() == 200) {
                                                    showToast("添加评论成功");
                                                    initData();
                                                } else {
                                                    showToast("添加评论失败");
                                                }
                                            }
                                        }
                                    });
                            dialog.dismiss();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Holds the most recently opened reply dialog; both reply paths overwrite it, and their button
     * handlers read the text and dismiss through this field.
     */
    private SendDescribeDialog dialog;

}
