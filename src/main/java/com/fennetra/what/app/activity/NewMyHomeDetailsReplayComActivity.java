/*
 * Shows one comment with its avatar, name, time, text, like count and replies, and lets the user
 * like or unlike it and reply either to the comment or to one of its replies. onCreate binds
 * views, reads the token and the plid and pluserid extras, wires the listeners and then loads
 * data. initData fetches the comment detail and stores it in mData, which the like and reply
 * handlers read. Each successful like, unlike or reply calls initData again so the screen follows
 * the server's state, and a successful reply also sends a userPhoto broadcast. All requests answer
 * through IAppCommonBeanHolder callbacks.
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
import com.fennetra.what.app.adapter.NewMyHomeDetailsComReplayMoreAdapter;
import com.fennetra.what.app.bean.HomeDetailsReplayComBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.SendDescribeDialog;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 更多回复
 */
public class NewMyHomeDetailsReplayComActivity extends BaseActivity {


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
     * Built in initView with pluseid; it is filled with the reply list and attached to
     * comReplayList in initData.
     */
    private NewMyHomeDetailsComReplayMoreAdapter mAdapter;
    private CommonActionBar mBar;
    /**
     * Stays null until a load returns code 200 with a non-empty guest list. The like and
     * reply-to-comment handlers return early while it is null, and they only ever use the first
     * guest entry.
     */
    private HomeDetailsReplayComBean.DataBean mData;
    private String uid;
    /**
     * Shared by both reply flows: each tap replaces it with a new dialog, and the send handlers
     * read its text field when the button is pressed.
     */
    private SendDescribeDialog dialog;
    private String pluseid;
    private String plid;

    /**
     * ButterKnife.bind must run before initView touches the bound views. initIntent must run
     * before initView and initData, because the adapter takes pluseid and the requests take uid
     * and plid.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_home_details_replay);
        ButterKnife.bind(this);
        initIntent();
        initView();
        initData();
    }

    private void initIntent() {
        // uid holds the stored "token" value, and it is passed as the first argument of every
        // request in this class.
        uid = getApp().getShareDataStr("token");
        plid = getIntent().getStringExtra("plid");
        pluseid = getIntent().getStringExtra("pluserid");
    }

    private void initView() {
        //去掉更多按钮
        comReplayLinMore.setVisibility(View.GONE);
        //标题栏
        mBar = (CommonActionBar) findViewById(R.id.per_home_common_replay_bar);
        mBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only created here; the list shows nothing until initData receives replies and attaches
        // it.
        mAdapter = new NewMyHomeDetailsComReplayMoreAdapter(context, pluseid);
        //条目点击事件  回复用户
        comReplayList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                dialog = new SendDescribeDialog(context, R.style.ios_bottom_dialog);
                dialog.show();
                // The hint addresses the author of the tapped reply, not the author of the
                // comment.
                dialog.editText.setHint("@" + ((HomeDetailsReplayComBean.DataBean.GuestBean.ReplyBean) mAdapter.getItem(position)).getPluname());
                dialog.showKeyboard();

                dialog.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Length is checked on the trimmed text before emptiness. For example, 101
                        // characters gives the length toast, while input of only spaces trims to
                        // empty and gives the empty toast.
                        String comment = dialog.editText.getText().toString().trim();

                        if (comment.length() > 100) {
                            Toast.makeText(context, "回复字数不能超过100", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(comment)) {
                            Toast.makeText(context, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            //获得每个回复条目的bean
                            HomeDetailsReplayComBean.DataBean.GuestBean.ReplyBean replyBean = (HomeDetailsReplayComBean.DataBean.GuestBean.ReplyBean) mAdapter.getItem(position);
                            getApp().getHttpUtil().addUserComment(uid, pluseid, plid, replyBean.getUser_id(), comment, new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast(bean.getInfo());
                                            initData();
                                            sendBroadcast(new Intent("userPhoto"));
                                        } else {
                                            showToast(bean.getInfo());
                                        }
                                    }
                                }
                            });
                            // The dialog closes as soon as the request is issued, without waiting
                            // for the response. On a non-200 code the server's info is only shown
                            // as a toast.
                            dialog.dismiss();
                        }
                    }
                });
            }

        });

        //点赞 / 取消点赞
        comImgZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing has loaded yet, so there is no like state to read.
                if (mData == null) return;
                // A Zan_type of "1" sends "2" (like), and any other value sends "1" (unlike). Both
                // calls pass the same "6" that initData passes to the detail request.
                if (mData.getGuest().get(0).getZan().getZan_type().equals("1")) {
                    //点赞
                    getApp().getHttpUtil().NewChangeZan(uid, plid, "6", "2", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    showToast("点赞成功");
                                    // Reloading refreshes both the icon and the count from the
                                    // server instead of changing them locally.
                                    initData();
                                } else {
                                    showToast("点赞失败");
                                }
                            }
                        }
                    });
                } else {
                    //取消点赞
                    getApp().getHttpUtil().NewChangeZan(uid, plid, "6", "1", new IAppCommonBeanHolder<ResultBean>() {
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
        //回复评论
        comImgReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without loaded data there is no comment author to reply to.
                if (mData == null) return;
                dialog = new SendDescribeDialog(context, R.style.ios_bottom_dialog);
                dialog.show();
                // Replying to the comment itself addresses its author, the first guest entry.
                dialog.editText.setHint("@" + mData.getGuest().get(0).getPluname());
                dialog.showKeyboard();
                dialog.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String comment = dialog.editText.getText().toString().trim();
                        if (comment.length() > 100) {
                            showToast("评论不能超过100字");
                        } else if (TextUtils.isEmpty(comment)) {
                            showToast("评论内容不能为空");
                        } else {
                            // Sends the same request as the reply-list flow, but the answered user
                            // is the comment's author instead of a reply's author.
                            getApp().getHttpUtil().addUserComment(uid, pluseid, plid, mData.getGuest().get(0).getUser_id(), comment, new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast(bean.getInfo());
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


    }

    /**
     * Fetches the comment detail for plid and fills the header from the first guest entry. A null
     * bean, a code other than 200 or an empty guest list changes nothing, so the views and mData
     * keep whatever the previous load set.
     */
    private void initData() {

        getApp().getHttpUtil().Home_comment_detail(uid, plid, "6", new IAppCommonBeanHolder<HomeDetailsReplayComBean>() {
            @Override
            public void asyncHold(HomeDetailsReplayComBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    if (bean.getData().getGuest().isEmpty()) {
                        return;
                    }
                    //获取data中的数据
                    mData = bean.getData();
                    //头像
                    if (!TextUtils.isEmpty(bean.getData().getGuest().get(0).getHead())) {
                        // An empty head URL skips Picasso entirely, so the avatar keeps whatever
                        // image it already shows.
                        Picasso.with(context).load(bean.getData().getGuest().get(0).getHead()).placeholder(R.mipmap.defout_bg).into(comListItemImage);
                    }
                    //名字
                    if (!TextUtils.isEmpty(bean.getData().getGuest().get(0).getPluname())) {
                        comTetName.setText(bean.getData().getGuest().get(0).getPluname());
                    } else {
                        // The other text fields are cleared when empty, so a refresh never leaves
                        // stale text from an earlier load.
                        comTetName.setText("");
                    }
                    //时间
                    if (!TextUtils.isEmpty(bean.getData().getGuest().get(0).getAdd_time())) {
                        comTetTime.setText(bean.getData().getGuest().get(0).getAdd_time());
                    } else {
                        comTetTime.setText("");
                    }
                    //内容
                    if (!TextUtils.isEmpty(bean.getData().getGuest().get(0).getIntroduce())) {
                        comTetContent.setText(bean.getData().getGuest().get(0).getIntroduce());
                    } else {
                        comTetContent.setText("");
                    }
                    //点赞人数
                    if (!TextUtils.isEmpty(bean.getData().getGuest().get(0).getZan().getZan_num())) {
                        comZanCount.setText(bean.getData().getGuest().get(0).getZan().getZan_num());
                    } else {
                        // A missing count shows "0" instead of an empty label.
                        comZanCount.setText("0");
                    }
                    //此user是否对这条评论点赞,1为未点赞
                    if (bean.getData().getGuest().get(0).getZan().getZan_type().equals("1")) {
                        // The icon is always set from the server's state on each load, which is
                        // how the like handlers' initData calls update it.
                        comImgZan.setImageResource(R.mipmap.unfabulous);
                    } else {
                        comImgZan.setImageResource(R.mipmap.fabulous);
                    }

                    //回复
                    if (bean.getData().getGuest().get(0).getReply() != null) {
                        // When reply is null the list keeps its previous contents. Otherwise the
                        // adapter gets the new list and is attached again on every successful
                        // load.
                        mAdapter.setData(bean.getData().getGuest().get(0).getReply());
                        comReplayList.setAdapter(mAdapter);
                    }

                }


            }
        });

    }
}
