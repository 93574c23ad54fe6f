/*
 * Shows one comment on a picture with its author, time, text, zan count and the replies under it,
 * and lets the user reply to it or to a reply, or toggle zan. onCreate reads the token and three
 * ids, wires the click handlers, then calls initData, which fetches the comment and fills the
 * views and mData. The handlers read mData or the adapter and send requests through the app's HTTP
 * helper. Each successful reply or toggle calls initData again, so the screen is redrawn from the
 * server's answer.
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

public class DiffBackPhotoDetailsReplayComActivity extends BaseActivity {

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
    /**
     * Token read from shared app data; it is the first argument of every request in this class.
     */
    private String uid;
    /**
     * Comment id from the "plid" extra; initData fetches by it, and it is also the last argument
     * of each reply request.
     */
    private String use_id;
    private String pluserId;
    /**
     * Reassigned on every reply tap, so it refers only to the most recently opened dialog.
     */
    private SendDescribeDialog dialog;
    /**
     * Null until the first successful fetch that returns at least one comment; the header reply
     * and zan handlers return early while it is null.
     */
    PhotoDetailsReplayComBean.DataBean mData;
    PhotoDetailNewComReplayMoreAdapter moreAdapter;
    private String picid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_home_details_replay);
        // Binding must come before initView, which calls methods on the bound views. initIntent
        // must run before initView and initData, because the adapter takes pluserId and the fetch
        // uses uid and use_id.
        ButterKnife.bind(this);
        initIntent();
        initView();
        initData();
    }

    /**
     * An absent extra comes back null and is passed on as is to the adapter and the requests.
     */
    private void initIntent() {
        uid = getApp().getShareDataStr("token");
        use_id = getIntent().getStringExtra("plid");
        pluserId = getIntent().getStringExtra("pluserid");
        picid = getIntent().getStringExtra("picid");
    }

    private void initView() {
        // The more-replies row is hidden here, and nothing in this class shows it again.
        comReplayLinMore.setVisibility(View.GONE);
        perHomeCommonReplayBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Created once and reused; initData only replaces its data and sets it on the list.
        moreAdapter = new PhotoDetailNewComReplayMoreAdapter(context, pluserId);
        comReplayList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // position is final so the send button's listener can still find which reply is
                // being answered when it fires later.
                dialog = new SendDescribeDialog(context, R.style.ios_bottom_dialog);
                dialog.show();
                dialog.editText.setHint("@" + moreAdapter.getItem(position).getPluname());
                dialog.showKeyboard();
                dialog.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String comment = dialog.editText.getText().toString().trim();
                        // The length is measured after trimming, so "  hi  " counts as 2
                        // characters; 101 or more stops with a toast and the dialog stays open.
                        if (comment.length() > 100) {
                            Toast.makeText(context, "回复字数不能超过100", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(comment)) {
                            Toast.makeText(context, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            // The tapped reply's pluid is sent together with the picture id and
                            // the comment id.
                            getApp().getHttpUtil().addPictureComment(uid, comment, picid, moreAdapter.getItem(position).getPluid(), use_id, new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    loadingDialog.dismiss();
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast("发送成功");
                                            // Re-fetching redraws the reply list with the new
                                            // entry, and the "userPhoto" broadcast tells any
                                            // registered receiver that a comment was added.
                                            initData();
                                            sendBroadcast(new Intent("userPhoto"));
                                        } else {
                                            showToast(bean.getInfo());
                                        }
                                    }

                                }
                            });
                            // The dialog closes as soon as the request starts, before its result
                            // arrives.
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        comImgReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mData is set only after initData succeeds, so a tap before that first response
                // does nothing.
                if (mData == null) {
                    return;
                }
                dialog = new SendDescribeDialog(context, R.style.ios_bottom_dialog);
                dialog.show();
                // A header reply targets the first comment in mData, the same one initData
                // displays.
                dialog.editText.setHint("@" + mData.getComment().get(0).getPluname());
                dialog.showKeyboard();
                dialog.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String comment = dialog.editText.getText().toString().trim();
                        // Text over 100 characters after trimming is rejected with a toast and the
                        // dialog stays open.
                        if (comment.length() > 100) {
                            Toast.makeText(context, "回复字数不能超过100", Toast.LENGTH_SHORT).show();
                        } else {
                            getApp().getHttpUtil().addPictureComment(uid, comment, picid, mData.getComment().get(0).getPluid(), use_id, new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    loadingDialog.dismiss();
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast("发送成功");
                                            // Same refresh and broadcast as a reply sent from the
                                            // list.
                                            initData();
                                            sendBroadcast(new Intent("userPhoto"));
                                        } else {
                                            showToast(bean.getInfo());
                                        }
                                    }

                                }
                            });
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        comImgZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData == null) {
                    return;
                }
                // zan_type "1" sends "2" as the last argument and any other value sends "1"; the
                // third argument is "1" either way. After a 200 result the icon and count come
                // from the re-fetch, not from local state.
                if (mData.getComment().get(0).getZan().getZan_type().equals("1")) {
                    getApp().getHttpUtil().NewChangeZan(uid, mData.getComment().get(0).getPlid(), "1", "2", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    showToast("点赞成功");
                                    initData();
                                } else {
                                    showToast("取消点赞失败");
                                }
                            }
                        }
                    });
                } else {
                    getApp().getHttpUtil().NewChangeZan(uid, mData.getComment().get(0).getPlid(), "1", "1", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    showToast("取消点赞成功");
                                    initData();
                                } else {
                                    showToast("取消点赞失败");
                                }
                            }
                        }
                    });
                }
            }
        });

    }

    private void initData() {
        // Any result other than a non-null bean with code 200 leaves the screen and mData
        // unchanged, with no message.
        getApp().getHttpUtil().Photo_commen_detail(uid, use_id, "1", new IAppCommonBeanHolder<PhotoDetailsReplayComBean>() {
            @Override
            public void asyncHold(PhotoDetailsReplayComBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // An empty comment list returns before mData is set, so on a first load
                        // the reply and zan handlers stay inactive, and on a later refresh the
                        // earlier data and views remain.
                        if (bean.getData().getComment().isEmpty()) {
                            return;
                        }
                        // Only the first comment in the list feeds the header views and the reply
                        // list.
                        mData = bean.getData();
                        // An empty avatar url skips Picasso, leaving whatever image the view
                        // already had.
                        if (!TextUtils.isEmpty(bean.getData().getComment().get(0).getPlhead())) {
                            Picasso.with(context).load(bean.getData().getComment().get(0).getPlhead()).placeholder(R.mipmap.defout_bg).into(comListItemImage);
                        }
                        if (!TextUtils.isEmpty(bean.getData().getComment().get(0).getPluname())) {
                            comTetName.setText(bean.getData().getComment().get(0).getPluname());
                        } else {
                            // Empty fields are cleared rather than skipped, so a refresh never
                            // leaves text from an earlier load.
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
                        if (!TextUtils.isEmpty(bean.getData().getComment().get(0).getZan().getZan_num())) {
                            comZanCount.setText(bean.getData().getComment().get(0).getZan().getZan_num());
                        } else {
                            // An empty zan_num shows "0" instead of a blank.
                            comZanCount.setText("0");
                        }
                        // zan_type "1" shows the unfabulous icon and any other value the fabulous
                        // one, the same split the zan click handler uses to choose its request.
                        if (bean.getData().getComment().get(0).getZan().getZan_type().equals("1")) {
                            comImgZan.setImageResource(R.mipmap.unfabulous);
                        } else {
                            comImgZan.setImageResource(R.mipmap.fabulous);
                        }
                        // A null reply list keeps the previous adapter and data; otherwise the new
                        // list goes into the adapter, which is set on the list view again.
                        if (bean.getData().getComment().get(0).getReply() != null) {
                            moreAdapter.setData(bean.getData().getComment().get(0).getReply());
                            comReplayList.setAdapter(moreAdapter);
                        }
                    }
                }
            }
        });
    }
}
