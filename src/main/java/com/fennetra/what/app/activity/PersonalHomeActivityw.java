/*
 * Shows another user's (or the signed-in user's own) profile page and lets the viewer follow them,
 * chat, leave and reply to comments, like comments and open albums or role detail screens.
 * onCreate reads the token and target user id, binds the views, then starts two independent server
 * requests: one for the profile that fills the header, roles and album grid, and one for the
 * comment list. Most write actions (follow, like, comment, reply) call the app's HTTP helper and,
 * on code 200, update the cached profile bean or re-run the two loaders. A "userPhoto" broadcast
 * re-runs the profile load, and an "add_replay" broadcast posts a reply on behalf of another
 * screen.
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.CircleAdapter;
import com.fennetra.what.app.adapter.NewMyHomeDetailsCommentAdapter;
import com.fennetra.what.app.adapter.PerHomeCardAdapter;
import com.fennetra.what.app.adapter.SkillTagsGalleryAdapter;
import com.fennetra.what.app.bean.NewPerHomComBean;
import com.fennetra.what.app.bean.PersonalInfoBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.StringUtil;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.HeaderGridView;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.SendDescribeDialog;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

/**
 * Activity that is its own click listener for the role rows, chat, comment buttons and
 * album-create image; the layout's other widgets get anonymous listeners in initView.
 */
public class PersonalHomeActivityw extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.per_home_common_bar)
    CommonActionBar perHomeCommonBar;
    @BindView(R.id.per_home_user_photo)
    CircleImageView perHomeUserPhoto;
    @BindView(R.id.per_home_user_name)
    TextView perHomeUserName;
    @BindView(R.id.per_home_user_sex)
    ImageView perHomeUserSex;
    @BindView(R.id.per_home_signature)
    TextView perHomeSignature;
    @BindView(R.id.per_home_frame)
    AutoFrameLayout perHomeFrame;
    @BindView(R.id.per_home_list_view)
    ListView perHomeListView;
    @BindView(R.id.per_home_list)
    HeaderGridView perHomeList;
    @BindView(R.id.per_home_img_creat_blbum)
    ImageView perHomeImgCreatBlbum;
    @BindView(R.id.per_home_comment_num)
    TextView perHomeCommentNum;
    @BindView(R.id.per_home_detalis_listview_comment)
    NoScrollListview perHomeDetalisListviewComment;
    /**
     * Created in initView and reused for the whole lifetime; initComent only swaps its data, so it
     * must exist before the first comment response arrives.
     */
    private NewMyHomeDetailsCommentAdapter myCommentAdapter;
    /**
     * Id of the profile being shown, taken from the "userId" extra; it is passed to every profile,
     * follow, comment and detail request.
     */
    private String userId;
    private TextView mTetGZ;
    /**
     * Login token from shared data; initData replaces null or empty with "" so requests still go
     * out for guests.
     */
    private String uidToken;
    private ImageView mImgAlbum;
    private TextView mTetLevel;
    private String nickname;
    private LinearLayout mLinChat, mLinSendCom;
    private RecyclerView mRecSkillTags;
    private SkillTagsGalleryAdapter mSkillAdapter;
    private AutoLinearLayout mLinZB, mLinJZ, mLinJB, mLinSJ, mLinPD;
    private ImageView mImgZBLogo, mImgJZLogo, mImgJBLogo, mImgSJLogo, mImgPDLogo;
    private TextView mTetZBDes, mTetJZDes, mTetJBDes, mTetSJDes, mTetPDes;
    /**
     * Profile data from the last successful load; stays null until then, which is why the follow
     * click returns early.
     */
    private PersonalInfoBean.DataBean mBean;
    private AutoLinearLayout mLinMoreZB, mLinMoreJZ, mLinMoreJB, mLinMoreSJ, mLinMorePD;
    private AutoFrameLayout mFrameLayout;
    private RelativeLayout mRelLevelBg;
    private ImageView mImgBg;
    private LinearLayout mLin, mLinSend;
    private EditText mEdtComment;
    /**
     * Album grid adapter, only created when the profile has at least one photo, so grid clicks
     * rely on a prior load.
     */
    private CircleAdapter adapter;
    private PerHomeCardAdapter mPerHomeAdapter;
    /**
     * Copy of getIs_me() from the last profile load; the album grid uses 1 to mean the viewer is
     * looking at their own page.
     */
    private int type;
    /**
     * Reply or comment dialog; reassigned on each open, and the send-button listeners read this
     * field rather than a local copy.
     */
    private SendDescribeDialog dialog;
    /**
     * Target user for a reply; filled from the tapped comment before sending and reset to "" after
     * a successful reply.
     */
    private String at_user_id = "";
    /**
     * Id of the comment being replied to; empty means a top-level comment, and it is cleared
     * together with at_user_id.
     */
    private String parent_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView so the @BindView fields resolve; the
        // action bar listener below depends on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_home_activityw);
        ButterKnife.bind(this);

        perHomeCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Order matters: the token and userId must be read before initData and initComent send
        // requests, and initView must create myCommentAdapter before initComent's response uses
        // it.
        initIntent();
        initView();
        initData();
        initComent();
        initReceiver();
    }

    /**
     * Reads the stored token and the target user id; a missing "userId" extra leaves userId null
     * and is passed on unchanged.
     */
    private void initIntent() {
        uidToken = getApp().getShareDataStr("token");
        userId = getIntent().getStringExtra("userId");
    }

    /**
     * Looks up the views not bound by ButterKnife and wires all listeners; it loads no data, so
     * every list or label stays empty until initData and initComent respond.
     */
    private void initView() {
        mRecSkillTags = (RecyclerView) findViewById(R.id.id_recyclerview_horizontal);
        mImgAlbum = (ImageView) findViewById(R.id.img_my_album_more);
        mTetGZ = (TextView) findViewById(R.id.per_home_attention);
        mTetLevel = (TextView) findViewById(R.id.per_home_tet_level);
        mImgZBLogo = (ImageView) findViewById(R.id.per_home_img_zb);
        mImgJZLogo = (ImageView) findViewById(R.id.per_home_img_jz);
        mImgJBLogo = (ImageView) findViewById(R.id.per_home_img_jb);
        mImgSJLogo = (ImageView) findViewById(R.id.per_home_img_sj);
        mImgPDLogo = (ImageView) findViewById(R.id.per_home_img_pd);
        mTetZBDes = (TextView) findViewById(R.id.per_home_tet_zb);
        mTetJZDes = (TextView) findViewById(R.id.per_home_tet_jz);
        mTetJBDes = (TextView) findViewById(R.id.per_home_tet_jb);
        mTetSJDes = (TextView) findViewById(R.id.per_home_tet_sj);
        mTetPDes = (TextView) findViewById(R.id.per_home_tet_pd);
        mLinZB = (AutoLinearLayout) findViewById(R.id.per_home_zb);
        mLinJZ = (AutoLinearLayout) findViewById(R.id.per_home_jz);
        mLinJB = (AutoLinearLayout) findViewById(R.id.per_home_jb);
        mLinSJ = (AutoLinearLayout) findViewById(R.id.per_home_sj);
        mLinPD = (AutoLinearLayout) findViewById(R.id.per_home_pd);
        mLinMoreZB = (AutoLinearLayout) findViewById(R.id.per_home_lin_more_zb);
        mLinMoreJZ = (AutoLinearLayout) findViewById(R.id.per_home_lin_more_jz);
        mLinMoreJB = (AutoLinearLayout) findViewById(R.id.per_home_lin_more_jb);
        mLinMoreSJ = (AutoLinearLayout) findViewById(R.id.per_home_lin_more_sj);
        mLinMorePD = (AutoLinearLayout) findViewById(R.id.per_home_lin_more_pd);
        mFrameLayout = (AutoFrameLayout) findViewById(R.id.per_home_frame);
        mRelLevelBg = (RelativeLayout) findViewById(R.id.per_home_rel_bg);
        mImgBg = (ImageView) findViewById(R.id.per_home_bg);
        // The five role rows all route to onClick, which opens a detail screen per role keyed by
        // userId.
        mLinZB.setOnClickListener(this);
        mLinJZ.setOnClickListener(this);
        mLinJB.setOnClickListener(this);
        mLinSJ.setOnClickListener(this);
        mLinPD.setOnClickListener(this);

        mLin = (LinearLayout) findViewById(R.id.per_home_send_message);
        mLinChat = (LinearLayout) findViewById(R.id.com_lin_zt);
        mLinSendCom = (LinearLayout) findViewById(R.id.com_lin_ly);
        mLinChat.setOnClickListener(this);
        mLinSendCom.setOnClickListener(this);

        mLinSend = (LinearLayout) findViewById(R.id.lin_send_comment);
        mEdtComment = (EditText) findViewById(R.id.edt_comment);
        mLinSend.setOnClickListener(this);

        perHomeImgCreatBlbum.setOnClickListener(this);


        // On the own page (type 1) position 0 opens photo creation and other positions open that
        // album; on another user's page every position opens an album. Example: own page, tap
        // position 2 gives adapter.getItem(2).getId() as "photoId".
        perHomeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type == 1) {
                    if (position == 0) {
                        Intent intent = new Intent(context, CreatePhotoActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, AlbumDeatilsActivity.class);
                        intent.putExtra("photoId", adapter.getItem(position).getId());
                        context.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(context, AlbumDeatilsActivity.class);
                    intent.putExtra("photoId", adapter.getItem(position).getId());
                    context.startActivity(intent);
                }

            }
        });

        // Opens the full album list for the shown user, passed under the lowercase "userid" key.
        mImgAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AlbumListActivity.class);
                intent.putExtra("userid", userId);
                context.startActivity(intent);
            }
        });

        // Toggles follow state from the cached bean; nothing happens before the first profile load
        // has set mBean.
        mTetGZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBean == null) {
                    return;
                }
                // An is_gz of "1" is treated as not followed: it sends action "1"→"2", and on
                // success stores "2" and adds one to the follower count, e.g. 7 becomes 8 and the
                // label shows the followed text with 8.
                if (mBean.getIs_gz().equals("1")) {
                    getApp().getHttpUtil().changeFollow(uidToken, userId, "2", "2", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    showToast(bean.getInfo());
                                    mBean.setIs_gz("2");
                                    mBean.setGzcount(mBean.getGzcount() + 1);
                                    mTetGZ.setText("已关注(" + mBean.getGzcount() + "人" + ")");
                                } else {
                                    showToast(bean.getInfo());
                                }
                            }
                        }
                    });
                } else if (mBean.getIs_gz().equals("2")) {
                    // An is_gz of "2" sends the opposite action, stores "1" and subtracts one,
                    // e.g. 8 becomes 7; any other is_gz value makes the click do nothing.
                    getApp().getHttpUtil().changeFollow(uidToken, userId, "2", "1", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    showToast(bean.getInfo());
                                    mBean.setIs_gz("1");
                                    mBean.setGzcount(mBean.getGzcount() - 1);
                                    mTetGZ.setText("关注(" + mBean.getGzcount() + "人" + ")");
                                } else {
                                    showToast(bean.getInfo());
                                }
                            }
                        }
                    });
                }
            }
        });

        // Child clicks inside comment rows are dispatched by view id: avatar, like, reply, and
        // more replies.
        myCommentAdapter = new NewMyHomeDetailsCommentAdapter(context);
        myCommentAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, final int position) {
                switch (childView.getId()) {
                    case R.id.com_list_item_image:
                        // Tapping a commenter's avatar opens this same activity for that user,
                        // stacking a new profile page.
                        Intent intent = new Intent(context, PersonalHomeActivityw.class);
                        intent.putExtra("userId", myCommentAdapter.getItem(position).getUser_id());
                        startActivity(intent);
                        break;
                    // Like toggle for one comment; both the icon and count views are looked up
                    // inside the clicked child view.
                    case R.id.com_img_zan:
                        final ImageView imageView = (ImageView) childView.findViewById(R.id.com_img_zan);
                        final TextView view = (TextView) childView.findViewById(R.id.com_zan_count);
                        // Like count is captured before the request so the callback adds or
                        // subtracts from the value at tap time; a non-numeric zan_num throws here.
                        final int zan_count = Integer.parseInt(myCommentAdapter.getItem(position).getZan().getZan_num());
                        // zan_type "1" means not yet liked: the request sends "2", and on success
                        // the item becomes "2" with count+1, e.g. 4 becomes 5; otherwise the
                        // request sends "1" and count−1. Both success paths then reload the whole
                        // comment list through initComent.
                        if (myCommentAdapter.getItem(position).getZan().getZan_type().equals("1")) {
                            getApp().getHttpUtil().NewChangeZan(uidToken, myCommentAdapter.getItem(position).getId(), "6", "2", new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast("点赞成功");
                                            myCommentAdapter.getItem(position).getZan().setZan_type("2");
                                            myCommentAdapter.getItem(position).getZan().setZan_num(String.valueOf(zan_count + 1));
                                            imageView.setImageResource(R.mipmap.fabulous);
                                            initComent();
                                        } else {
                                            showToast("取消点赞失败");
                                        }
                                    }
                                }
                            });
                        } else {
                            getApp().getHttpUtil().NewChangeZan(uidToken, myCommentAdapter.getItem(position).getId(), "6", "1", new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast("取消点赞成功");
                                            myCommentAdapter.getItem(position).getZan().setZan_type("1");
                                            myCommentAdapter.getItem(position).getZan().setZan_num(String.valueOf(zan_count - 1));
                                            imageView.setImageResource(R.mipmap.unfabulous);
                                            initComent();
                                        } else {
                                            showToast("取消点赞失败");
                                        }
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.com_img_replay:
                        // Reply dialog shows the target's name as a hint; the button listener
                        // below is attached after show so dialog.editText and dialog.button
                        // already exist.
                        dialog = new SendDescribeDialog(context, R.style.ios_bottom_dialog);
                        dialog.show();
                        dialog.editText.setHint("@" + myCommentAdapter.getItem(position).getPluname());
                        dialog.showKeyboard();
                        dialog.button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String comment = dialog.editText.getText().toString().trim();
                                // Input is trimmed first, so text of only spaces counts as empty;
                                // more than 100 characters is rejected before the empty check.
                                if (comment.length() > 100) {
                                    showToast("评论不能超过100字");
                                } else if (TextUtils.isEmpty(comment)) {
                                    Toast.makeText(context, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Reply target and parent are read from the tapped comment at
                                    // send time and kept in the fields until the request succeeds.
                                    NewPerHomComBean.DataBean.GuestBean item = myCommentAdapter.getItem(position);
                                    at_user_id = item.getUser_id();
                                    parent_id = item.getId();
                                    //发送评论
                                    getApp().getHttpUtil().addUserComment(uidToken, userId, parent_id, at_user_id, comment, new IAppCommonBeanHolder<ResultBean>() {
                                        @Override
                                        public void asyncHold(ResultBean bean) {
                                            if (bean != null) {
                                                if (bean.getCode() == 200) {
                                                    showToast(bean.getInfo());
                                                    mEdtComment.setText("");
                                                    at_user_id = "";
                                                    parent_id = "";
                                                    // After a successful reply both the profile and the
                                                    // comment list are reloaded, and the "userPhoto"
                                                    // broadcast makes this activity's own receiver
                                                    // reload the profile once more.
                                                    initData();
                                                    initComent();
                                                    sendBroadcast(new Intent("userPhoto"));
                                                } else {
                                                    showToast(bean.getInfo());
                                                }
                                            }
                                        }
                                    });
                                    // The dialog closes as soon as the request is sent, without
                                    // waiting for the server result.
                                    dialog.dismiss();
                                }
                            }
                        });

                        break;
                    // Opens the full reply thread for one comment, passing its id and author id.
                    case R.id.com_replay_lin_more:
                        Intent intent1 = new Intent(context, NewMyHomeDetailsReplayComActivity.class);
                        intent1.putExtra("plid", myCommentAdapter.getItem(position).getId());
                        intent1.putExtra("pluserid", myCommentAdapter.getItem(position).getUser_id());
                        startActivity(intent1);
                        break;
                }
            }
        });


    }

    /**
     * Loads the profile of userId and fills the header, follow label, level badge, skill tags,
     * role rows, album grid and comment count; on a non-200 code it shows the server message and
     * closes the activity.
     */
    private void initData() {
        // A missing token is sent as "" so viewers who are not signed in can still load the page.
        if (TextUtils.isEmpty(uidToken)) {
            uidToken = "";
        }
        // The loading dialog is shown for each call, including the reloads after comments, and is
        // dismissed as soon as any response, even null, arrives.
        loadingDialog.show();
        getApp().getHttpUtil().getUserInfo(userId, uidToken, new IAppCommonBeanHolder<PersonalInfoBean>() {
            @Override
            public void asyncHold(PersonalInfoBean bean) {
                loadingDialog.dismiss();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mBean = bean.getData();
                        if (!TextUtils.isEmpty(bean.getData().getAvatar())) {
                            // Avatar and background are only requested when a URL is present;
                            // otherwise the layout's own image stays.
                            Picasso.with(context).load(bean.getData().getAvatar()).placeholder(R.mipmap.defout_bg).into(perHomeUserPhoto);
                        }
                        if (!TextUtils.isEmpty(bean.getData().getBgimage())) {
                            Picasso.with(context).load(bean.getData().getBgimage()).placeholder(R.mipmap.defout_bg).into(mImgBg);
                        }
                        // Sex "1" shows the boy icon; every other value, including null, shows the
                        // girl icon.
                        if ("1".equals(bean.getData().getSex())) {
                            perHomeUserSex.setBackgroundResource(R.mipmap.per_home_boy);
                        } else {
                            perHomeUserSex.setBackgroundResource(R.mipmap.per_home_girl);
                        }
                        nickname = bean.getData().getNickname();
                        perHomeUserName.setText(nickname);
                        if (TextUtils.isEmpty(bean.getData().getSigned())) {
                            perHomeSignature.setText("小伙伴还没有发自己的心情哦~~~");
                        } else {
                            perHomeSignature.setText(bean.getData().getSigned());
                        }
                        //是否是自己
                        if (bean.getData().getIs_me() == 0) {
                            // Only when getIs_me() is 0 are the follow label and the message bar
                            // shown; here is_gz "1" gives the plain label and any other value the
                            // followed label, both with the follower count.
                            if ("1".equals(bean.getData().getIs_gz())) {
                                mTetGZ.setText("关注" + "(" + bean.getData().getGzcount() + "人" + ")");
                            } else {
                                mTetGZ.setText("已关注" + "(" + bean.getData().getGzcount() + "人" + ")");
                            }
                            mLin.setVisibility(View.VISIBLE);
                        } else {
                            // On one's own page the follow label and message bar are hidden.
                            mTetGZ.setVisibility(View.GONE);
                            mLin.setVisibility(View.GONE);
                        }

                        // Level badge ranges: 10–16 use the polygon badge, 17 the crown, 18 the
                        // senior crown, and anything else (e.g. 5 or 20) the blue star. The level
                        // number is always written into the badge.
                        if (bean.getData().getLevel() > 9 && bean.getData().getLevel() < 17) {
                            mRelLevelBg.setBackgroundResource(R.mipmap.polygon);
                            mTetLevel.setText(String.valueOf(bean.getData().getLevel()));
                            mTetLevel.setTextColor(getResources().getColor(R.color.my_level_ten));
                        } else if (bean.getData().getLevel() == 17) {
                            mRelLevelBg.setBackgroundResource(R.mipmap.crown);
                            mTetLevel.setText(String.valueOf(bean.getData().getLevel()));
                            mTetLevel.setTextColor(getResources().getColor(R.color.my_level_17));
                        } else if (bean.getData().getLevel() == 18) {
                            mRelLevelBg.setBackgroundResource(R.mipmap.senior_crown);
                            mTetLevel.setText(String.valueOf(bean.getData().getLevel()));
                            mTetLevel.setTextColor(getResources().getColor(R.color.my_level_18));
                        } else {
                            mRelLevelBg.setBackgroundResource(R.mipmap.blue_start);
                            mTetLevel.setText(String.valueOf(bean.getData().getLevel()));
                            mTetLevel.setTextColor(getResources().getColor(R.color.my_level_1));
                        }

                        // A non-empty tag list gets a horizontal RecyclerView with a fresh
                        // adapter; an empty list hides the view, which no later load makes visible
                        // again.
                        if (bean.getData().getSkill_tags().size() > 0) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PersonalHomeActivityw.this);
                            //线性显示 这里用了水平线性显示
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            mRecSkillTags.setLayoutManager(linearLayoutManager);
                            mSkillAdapter = new SkillTagsGalleryAdapter(context, bean.getData().getSkill_tags());
                            mRecSkillTags.setAdapter(mSkillAdapter);
                        } else {
                            mRecSkillTags.setVisibility(View.GONE);
                        }

                        // Each role block follows the same rule: flag 0 hides the row, flag 1
                        // fills its text and optional image from the info object, and any other
                        // value leaves the row as laid out.
                        if (bean.getData().getUser_auth().getGuest() == 0) {
                            mLinJB.setVisibility(View.GONE);
                        } else if (bean.getData().getUser_auth().getGuest() == 1) {
                            if (bean.getData().getUser_auth().getGuest_info() != null) {
                                mTetJBDes.setText(bean.getData().getUser_auth().getGuest_info().getMessage());
                                if (!TextUtils.isEmpty(bean.getData().getUser_auth().getGuest_info().getPer_photo())) {
                                    Picasso.with(context).load(bean.getData().getUser_auth().getGuest_info().getPer_photo()).placeholder(R.mipmap.defout_bg).into(mImgJBLogo);
                                }
                            }
                        }

                        if (bean.getData().getUser_auth().getShoper() == 0) {
                            mLinSJ.setVisibility(View.GONE);
                        } else if (bean.getData().getUser_auth().getShoper() == 1) {
                            if (bean.getData().getUser_auth().getShoper_info() != null) {
                                mTetSJDes.setText(bean.getData().getUser_auth().getShoper_info().getDes());
                                if (!TextUtils.isEmpty(bean.getData().getUser_auth().getShoper_info().getShop_logo())) {
                                    Picasso.with(context).load(bean.getData().getUser_auth().getShoper_info().getShop_logo()).placeholder(R.mipmap.defout_bg).into(mImgSJLogo);
                                }
                            }
                        }

                        if (bean.getData().getUser_auth().getWorker() == 0) {
                            mLinJZ.setVisibility(View.GONE);
                        } else if (bean.getData().getUser_auth().getWorker() == 1) {
                            if (bean.getData().getUser_auth().getWorker_info() != null) {
                                mTetJZDes.setText(bean.getData().getUser_auth().getWorker_info().getDes());
                                if (!TextUtils.isEmpty(bean.getData().getUser_auth().getWorker_info().getLife_photo())) {
                                    Picasso.with(context).load(bean.getData().getUser_auth().getWorker_info().getLife_photo()).placeholder(R.mipmap.defout_bg).into(mImgJZLogo);
                                }
                            }
                        }

                        if (bean.getData().getUser_auth().getZbf() == 0) {
                            mLinZB.setVisibility(View.GONE);
                        } else if (bean.getData().getUser_auth().getZbf() == 1) {
                            if (bean.getData().getUser_auth().getZbf_info() != null) {
                                mTetZBDes.setText(bean.getData().getUser_auth().getZbf_info().getIntroduce());
                                if (!TextUtils.isEmpty(bean.getData().getUser_auth().getZbf_info().getLogo())) {
                                    Picasso.with(context).load(bean.getData().getUser_auth().getZbf_info().getLogo()).placeholder(R.mipmap.defout_bg).into(mImgZBLogo);
                                }
                            }
                        }

                        if (bean.getData().getUser_auth().getAgent() == 0) {
                            mLinPD.setVisibility(View.GONE);
                        } else if (bean.getData().getUser_auth().getAgent() == 1) {
                            if (bean.getData().getUser_auth().getAgent_info() != null) {
                                mTetPDes.setText(bean.getData().getUser_auth().getAgent_info().getDescribe());
                                if (!TextUtils.isEmpty(bean.getData().getUser_auth().getAgent_info().getPhoto())) {
                                    Picasso.with(context).load(bean.getData().getUser_auth().getAgent_info().getPhoto()).placeholder(R.mipmap.defout_bg).into(mImgPDLogo);
                                }
                            }
                        }

                        // Stored so the grid click listener can tell the own page (1) from another
                        // user's page.
                        type = bean.getData().getIs_me();
                        if (bean.getData().getIs_me() == 0) {
                            // On another user's page an empty album list hides the grid; otherwise
                            // a new CircleAdapter is built with the current type.
                            if (bean.getData().getMy_photo().size() > 0) {
                                adapter = new CircleAdapter(context, bean.getData().getMy_photo(), type);
                                perHomeList.setAdapter(adapter);
                            } else {
                                perHomeList.setVisibility(View.GONE);
                            }
                        } else {
                            // On the own page the create-album image is shown first and hidden
                            // again once photos exist, so it only stays visible when the list is
                            // empty.
                            perHomeImgCreatBlbum.setVisibility(View.VISIBLE);
                            if (bean.getData().getMy_photo().size() > 0) {
                                perHomeImgCreatBlbum.setVisibility(View.GONE);
                                perHomeList.setVisibility(View.VISIBLE);
                                adapter = new CircleAdapter(context, bean.getData().getMy_photo(), type);
                                perHomeList.setAdapter(adapter);
                            } else {
                                perHomeList.setVisibility(View.GONE);
                            }
                        }

                        // Both branches write the same "(n)" text, e.g. three comments give "(3)"
                        // and none gives "(0)".
                        if (bean.getData().getUser_comment().size() > 0) {
                            perHomeCommentNum.setText("(" + bean.getData().getUser_comment().size() + ")");
                        } else {
                            perHomeCommentNum.setText("(" + bean.getData().getUser_comment().size() + ")");
                        }
                    } else if (bean.getCode() == 302) {
                        // Code 302 and any other non-200 code both show the server message and
                        // finish the activity.
                        showToast(bean.getInfo());
                        finish();
                    } else {
                        showToast(bean.getInfo());
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Loads the comment list for userId independently of initData; only a non-null response with
     * code 200 replaces the adapter data, so failures leave the previous list on screen.
     */
    private void initComent() {
        getApp().getHttpUtil().getUserComment(userId, uidToken, new IAppCommonBeanHolder<NewPerHomComBean>() {
            @Override
            public void asyncHold(NewPerHomComBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    // The same adapter is set on the list again after its data is replaced, so the
                    // list rebinds to the new rows.
                    myCommentAdapter.setData(bean.getData().getGuest());
                    perHomeDetalisListviewComment.setAdapter(myCommentAdapter);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks for the views registered in initView with this activity as listener.
        switch (v.getId()) {
            case R.id.com_lin_zt:
                // Opens a private chat through RongIM with the shown user; nickname is null until
                // the profile has loaded.
                RongIM.getInstance().startPrivateChat(this, userId, nickname);
                break;
            case R.id.com_lin_ly:
                // Top-level comment dialog: parent and at-user ids are sent as "", and only the
                // 100-character limit is checked here.
                dialog = new SendDescribeDialog(context, R.style.ios_bottom_dialog);
                dialog.show();
                dialog.showKeyboard();
                dialog.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String comment = dialog.editText.getText().toString().trim();
                        if (comment.length() > 100) {
                            showToast("评论不能超过100字");
                        } else {
                            getApp().getHttpUtil().addUserComment(uidToken, userId, "", "", comment, new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast(bean.getInfo());
                                            mEdtComment.setText("");
                                            // A successful comment reloads profile and comments
                                            // and fires "userPhoto", which triggers one more
                                            // profile reload through this activity's receiver.
                                            initData();
                                            initComent();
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

                break;
            case R.id.lin_send_comment:
                // Inline comment box: sends the untrimmed text and, on success, clears the box and
                // reloads only the profile plus the "userPhoto" broadcast, not the comment list.
                if (StringUtil.isEmpty(mEdtComment.getText().toString())) {
                    showToast("留言内容不能为空");
                    return;
                } else {
                    getApp().getHttpUtil().addUserComment(uidToken, userId, "", "", mEdtComment.getText().toString(), new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    showToast(bean.getInfo());
                                    mEdtComment.setText("");
                                    initData();
                                    sendBroadcast(new Intent("userPhoto"));
                                } else {
                                    showToast(bean.getInfo());
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.per_home_zb:
                // Each role row opens its own detail screen with the shown user's id under "id".
                Intent intent = new Intent(context, HostInformationActivity.class);
                intent.putExtra("id", userId);
                startActivity(intent);
                break;
            case R.id.per_home_jz:
                Intent intent1 = new Intent(context, PartTimeInfoActivity.class);
                intent1.putExtra("id", userId);
                startActivity(intent1);
                break;
            case R.id.per_home_jb:
                Intent intent2 = new Intent(context, GuestInformationActivity.class);
                intent2.putExtra("id", userId);
                startActivity(intent2);
                break;
            case R.id.per_home_sj:
                Intent intent3 = new Intent(context, BusinessInfoActivity.class);
                intent3.putExtra("id", userId);
                startActivity(intent3);
                break;
            case R.id.per_home_pd:
                Intent intent4 = new Intent(context, TicketAgentInfoActivity.class);
                intent4.putExtra("id", userId);
                startActivity(intent4);
                break;
            case R.id.per_home_img_creat_blbum:
                Intent intent6 = new Intent(context, CreatePhotoActivity.class);
                startActivity(intent6);
                break;
        }
    }

    /**
     * "userPhoto" goes through registerReceiver and "add_replay" through the base class's
     * registerAppReceiver; both are unregistered in onDestroy.
     */
    private void initReceiver() {
        IntentFilter mUpDateFilter = new IntentFilter("userPhoto");
        registerReceiver(mUpdateUserPhoto, mUpDateFilter);
        IntentFilter mUpDateFilter1 = new IntentFilter("add_replay");
        registerAppReceiver(mUpdataComtent, mUpDateFilter1);
    }

    /**
     * Posts a reply on behalf of another screen: the broadcast's "name" extra is read but not
     * sent, "plid" goes in the at-user slot, "parent_id" is the parent comment and "msg" the text.
     */
    private BroadcastReceiver mUpdataComtent = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String name = intent.getStringExtra("name");
            String plid = intent.getStringExtra("plid");
            String msg = intent.getStringExtra("msg");
            String parentid = intent.getStringExtra("parent_id");
            getApp().getHttpUtil().addUserComment(uidToken, userId, parentid, plid, msg, new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean bean) {
                    if (bean != null) {
                        // Success handling matches the reply dialog: clear the box, reload profile
                        // and comments, and broadcast "userPhoto".
                        if (bean.getCode() == 200) {
                            showToast(bean.getInfo());
                            mEdtComment.setText("");
                            initData();
                            initComent();
                            sendBroadcast(new Intent("userPhoto"));
                        } else {
                            showToast(bean.getInfo());
                        }
                    }
                }
            });

        }
    };


    /**
     * Reloads the profile whenever a "userPhoto" broadcast arrives, including the ones this
     * activity sends itself after posting a comment.
     */
    private BroadcastReceiver mUpdateUserPhoto = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initData();
        }
    };

    /**
     * Unregisters both receivers and fires "up_unread_message" so other screens can refresh their
     * unread count after this page closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mUpdateUserPhoto);
        unregisterReceiver(mUpdataComtent);
        sendBroadcast(new Intent("up_unread_message"));
    }


    /**
     * Back sends the same unread-count broadcast and closes the page; the method returns false for
     * every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            sendBroadcast(new Intent("up_unread_message"));
            finish();
        }
        return false;
    }

}
