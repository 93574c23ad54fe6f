/*
 * Shows one photo comment with its like state and its list of replies, and lets the user like it,
 * reply to it, or reply to one of its replies. onCreate binds the views, reads the stored token
 * and the plid, pluserid and picid extras, wires the click handlers, and then calls initData to
 * fetch the comment. initData stores the response in mData and fills the header and the reply
 * adapter. On a server code 200, the like and reply handlers call initData again, so the screen
 * reloads. A successful reply also broadcasts a "userPhoto" intent.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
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
import com.fennetra.what.app.adapter.PhotoDetailNewComReplayMoreAdapter;
import com.fennetra.what.app.bean.PhotoDetailsReplayComBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.SendDescribeDialog;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewPhotoDetailsReplayComActivity extends BaseActivity {


    @BindView(R.id.per_home_common_replay_bar)
    CommonActionBar perHomeCommonReplayBar;
    @BindView(R.id.com_list_item_image)
    CircleImageView comListItemImage;
    @BindView(R.id.com_tet_name)
    TextView comTetName;
    @BindView(R.id.com_tet_time)
    TextView comTetTime;
    @BindView(R.id.com_img_zan)
    ImageView comImgZan;
    @BindView(R.id.com_zan_count)
    TextView comZanCount;
    @BindView(R.id.com_img_replay)
    ImageView comImgReplay;
    @BindView(R.id.com_tet_content)
    TextView comTetContent;
    @BindView(R.id.com_replay_list)
    NoScrollListview comReplayList;
    @BindView(R.id.com_replay_lin_more)
    LinearLayout comReplayLinMore;
    private SendDescribeDialog dialog;
    /**
     * Holds the stored "token" value, which is the first argument of every request in this class.
     */
    private String uid;
    /**
     * Holds the "plid" extra. It is the comment fetched by initData and the last argument of each
     * addNewPhotoComment call.
     */
    private String use_id;

    /**
     * Null until the first successful initData. The like and reply handlers read only its first
     * comment.
     */
    PhotoDetailsReplayComBean.DataBean mData;
    PhotoDetailNewComReplayMoreAdapter moreAdapter;
    private String pluserId;
    private String picid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_home_details_replay);
        // bind must run after setContentView, because it looks up views in that layout, and before
        // initView, which uses the bound fields.
        ButterKnife.bind(this);
        // initIntent must run before initView, which builds the adapter with pluserId, and before
        // initData, which sends uid and use_id.
        initIntent();
        initView();
        initData();

    }

    private void initIntent() {
        uid = getApp().getShareDataStr("token");
        use_id = getIntent().getStringExtra("plid");
        this.pluserId = getIntent().getStringExtra("pluserid");
        this.picid = getIntent().getStringExtra("picid");

    }

    private void initView() {
        // This layout is hidden here, and nothing in this class shows it again.
        comReplayLinMore.setVisibility(View.GONE);
        //返回
        perHomeCommonReplayBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter is created now but attached to the list only in initData, once reply data
        // arrives. Until then the list has no rows to click.
        moreAdapter = new PhotoDetailNewComReplayMoreAdapter(context,pluserId);
        comReplayList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new dialog is built on each tap and stored in the dialog field, which the
                // reply handler below also uses. The send button reads its text through that
                // field.
                dialog = new SendDescribeDialog(context, R.style.ios_bottom_dialog);
                dialog.show();
                // position indexes the adapter's current data, so the hint names the author of the
                // tapped reply.
                dialog.editText.setHint("@" + moreAdapter.getItem(position).getPluname());
                dialog.showKeyboard();
                dialog.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String comment = dialog.editText.getText().toString().trim();
                        // Length is checked after trim, so leading and trailing spaces don't count
                        // toward the 100-character limit. An empty result is rejected in the next
                        // branch.
                        if (comment.length() > 100) {
                            Toast.makeText(context, "回复字数不能超过100", Toast.LENGTH_SHORT).show();
                        } else {
                            if (TextUtils.isEmpty(comment)) {
                                Toast.makeText(context, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                            } else {
                                // This is the same request as the header reply, except that the
                                // fifth argument is the tapped reply's pluid instead of the
                                // comment's. "5" is passed unchanged in every request in this
                                // class.
                                getApp().getHttpUtil().addNewPhotoComment(uid, picid, comment, "5", moreAdapter.getItem(position).getPluid(), use_id, new IAppCommonBeanHolder<ResultBean>() {
                                    @Override
                                    public void asyncHold(ResultBean bean) {
                                        loadingDialog.dismiss();
                                        if (bean == null) {
                                            return;
                                        }
                                        if (bean.getCode() == 200) {
                                            showToast("发送成功");
                                            // On success the comment is reloaded, which replaces
                                            // the adapter data so the new reply appears in the
                                            // list.
                                            initData();
                                            sendBroadcast(new Intent("userPhoto"));
                                        } else {
                                            showToast(bean.getInfo());
                                        }
                                    }
                                });
                                // The dialog closes as soon as the request is sent. The result
                                // arrives later in asyncHold and is shown only as a toast.
                                dialog.dismiss();
                            }
                        }
                    }
                });
            }
        });

        //点赞
        comImgZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mData is null until the first successful load, so a tap before that does nothing.
                if (mData == null) {
                    return;
                }
                // Zan_type "1" sends action "2", and any other value sends "1". The type is read
                // from the last load, so quick repeated taps can send the same action twice.
                if (mData.getComment().get(0).getZan().getZan_type().equals("1")) {
                    // The comment's plid identifies what is liked. On code 200 the callback
                    // reloads, so the icon and count come from the server state.
                    getApp().getHttpUtil().NewChangeZan(uid, mData.getComment().get(0).getPlid(), "5", "2", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean == null) {
                                return;
                            }
                            if (bean.getCode() == 200) {
                                showToast("点赞成功");
                                initData();
                            } else {
                                showToast("取消点赞失败");
                            }
                        }
                    });

                } else {
                    getApp().getHttpUtil().NewChangeZan(uid, mData.getComment().get(0).getPlid(), "5", "1", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean == null) {
                                return;
                            }
                            if (bean.getCode() == 200) {
                                showToast("取消点赞成功");
                                initData();
                            } else {
                                showToast("取消点赞失败");
                            }

                        }
                    });

                }
            }
        });

        //回复
        comImgReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without loaded data there is no author to address and no pluid to reply to, so
                // the tap is ignored.
                if (mData == null) {
                    return;
                }
                dialog = new SendDescribeDialog(context, R.style.ios_bottom_dialog);
                dialog.show();
                dialog.editText.setHint("@" + mData.getComment().get(0).getPluname());
                dialog.showKeyboard();
                dialog.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String comment = dialog.editText.getText().toString().trim();
                        // Only the 100-character limit on the trimmed text is checked here before
                        // the loading dialog opens.
                        if (comment.length() > 100) {
                            showToast("评论不能超过100字");
                        } else {
                            // The loading dialog opened here is dismissed first thing in the
                            // callback, whatever the result.
                            loadingDialog.show();
                            // Here the fifth argument is the pluid of the loaded comment itself,
                            // so the reply targets the comment rather than one of its replies.
                            getApp().getHttpUtil().addNewPhotoComment(uid, picid, comment, "5", mData.getComment().get(0).getPluid(), use_id, new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    loadingDialog.dismiss();
                                    if (bean == null) {
                                        return;
                                    }
                                    if (bean.getCode() == 200) {
                                        showToast("发送成功");
                                        initData();
                                        sendBroadcast(new Intent("userPhoto"));
                                    } else {
                                        showToast(bean.getInfo());
                                    }
                                }
                            });
                            dialog.dismiss();
                        }
                    }
                });

            }
        });
    }

    /**
     * This loads the comment by use_id and fills the header from the first entry of the comment
     * list. An empty list is ignored. The code never checks for a null zan object, so that would throw.
     */
    private void initData() {
        // Requests comment use_id with the token. The response arrives in asyncHold, and a null
        // bean or a code other than 200 leaves the screen and mData unchanged.
        getApp().getHttpUtil().Photo_commen_detail(uid, use_id, "5", new IAppCommonBeanHolder<PhotoDetailsReplayComBean>() {
            @Override
            public void asyncHold(PhotoDetailsReplayComBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    // mData is replaced only on code 200 with a non-empty comment list. Otherwise the
                    // earlier data is kept, which the like and reply handlers still use.
                    if (bean.getData().getComment().isEmpty()) {
                        return;
                    }
                    mData = bean.getData();

                    // Picasso loads the avatar only when a URL is present. Otherwise the image
                    // view keeps whatever it showed before.
                    if (!TextUtils.isEmpty(bean.getData().getComment().get(0).getPlhead())) {
                        Picasso.with(context)
                                .load(bean.getData().getComment().get(0).getPlhead())
                                .placeholder(R.mipmap.defout_bg)
                                .into(comListItemImage);
                    }
                    // Each text field falls back to an empty string, so a reload with a missing
                    // value clears the old text instead of leaving it.
                    if (!TextUtils.isEmpty(bean.getData().getComment().get(0).getPluname())) {
                        comTetName.setText(bean.getData().getComment().get(0).getPluname());
                    } else {
                        comTetName.setText("");
                    }
                    if (!TextUtils.isEmpty(bean.getData().getComment().get(0).getPltime())) {
                        comTetTime.setText(bean.getData().getComment().get(0).getPltime());
                    } else {
                        comTetTime.setText("");
                    }
                    if (!TextUtils.isEmpty(bean.getData().getComment().get(0).getPlmsg())) {
                        comTetContent.setText(bean.getData().getComment().get(0).getPlmsg());
                    } else {
                        comTetContent.setText("");
                    }
                    // A missing like count shows as "0" rather than leaving the view empty.
                    if (!TextUtils.isEmpty(bean.getData().getComment().get(0).getZan().getZan_num())) {
                        comZanCount.setText(bean.getData().getComment().get(0).getZan().getZan_num());
                    } else {
                        comZanCount.setText("0");
                    }
                    // zan_type "1" picks the unfabulous icon and any other value picks the
                    // fabulous one. The like handler branches on the same test.
                    if (bean.getData().getComment().get(0).getZan().getZan_type().equals("1")) {
                        comImgZan.setImageResource(R.mipmap.unfabulous);
                    } else {
                        comImgZan.setImageResource(R.mipmap.fabulous);
                    }
                    // A null reply list leaves the adapter and the list as they were. Otherwise
                    // the adapter gets the new replies and is set on the list again on every
                    // successful reload.
                    if (bean.getData().getComment().get(0).getReply() != null) {
                        moreAdapter.setData(bean.getData().getComment().get(0).getReply());
                        comReplayList.setAdapter(moreAdapter);
                    }

                }
            }
        });


    }
}
