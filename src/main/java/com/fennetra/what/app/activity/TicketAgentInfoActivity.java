/*
 * Shows the profile of a ticket agent whose ID comes in the launching Intent, along with that
 * agent's listings and latest review. onCreate binds the views, reads the agent ID and the stored
 * token, wires the click handlers, and then calls initData. The initData callback fills the
 * header, follow label, rating and history, and only then attaches the listing adapter. Like and
 * follow taps send a request through the app's HTTP helper and, on a 200 code, update the cached
 * bean and the visible count in place. mData and name stay null until the detail reply succeeds,
 * so handlers that read them depend on it.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.PDListAdapter;
import com.fennetra.what.app.bean.PersonTicketAgentInfoBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.StretchyTextView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

public class TicketAgentInfoActivity extends BaseActivity {


    @BindView(R.id.per_home_common_bar)
    CommonActionBar perHomeCommonBar;
    @BindView(R.id.home_pd_user_photo)
    ImageView homePdUserPhoto;
    @BindView(R.id.home_pd_user_title)
    TextView homePdUserTitle;
    @BindView(R.id.home_pd_user_leve)
    ImageView homePdUserLeve;
    @BindView(R.id.per_pd_attention)
    TextView perPdAttention;
    @BindView(R.id.home_pd_qq)
    TextView homePdQq;
    @BindView(R.id.home_pd_phone)
    TextView homePdPhone;
    @BindView(R.id.home_pd_area)
    TextView homePdArea;
    @BindView(R.id.per_pd_content)
    StretchyTextView perPdContent;

    @BindView(R.id.my_per_pd_listview_mz)
    NoScrollListview myPerPdListviewMz;


    /**
     * mLinGZ is hidden in onCreate and in both branches of initData, so this class never shows it.
     */
    private LinearLayout mLinGZ, mLinMoreCom, mLinHisCom;
    /**
     * Holds the value stored under "token", not an ID from the Intent, and it is passed with every
     * request made here.
     */
    private String uid;
    private PDListAdapter mAdapter;
    private TextView mTetUserName, mTetTime, mTetContent;
    private CircleImageView mComPhoto;
    private RatingBar mRat, mComRat;
    /**
     * The agent's ID from the Intent extra "id". It names the agent for the detail request, follow
     * changes, the comment list and private chat.
     */
    private String self_uid;
    private PersonTicketAgentInfoBean.DataBean mData;
    /**
     * Overwritten with the tapped listing's ID on each child click, before the switch runs, so it
     * always matches the latest tap.
     */
    private String pid;
    private ImageView mImgChat;
    /**
     * Set from the detail reply and passed as the chat title. It is null until that reply arrives.
     */
    private String name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_agent_info);
        // Binding must come after setContentView, because the binder looks up the IDs in the
        // inflated layout and fails if any of them is missing.
        ButterKnife.bind(this);
        // Runs first so that self_uid and uid are set before any handler or initData uses them.
        initIntent();
        // These review views are not annotated fields, so they are looked up by hand.
        mComPhoto = (CircleImageView) findViewById(R.id.pd_com_image);
        mTetUserName = (TextView) findViewById(R.id.pd_com_tet_name);
        mTetTime = (TextView) findViewById(R.id.pd_com_tet_time);
        mTetContent = (TextView) findViewById(R.id.pd_com_tet_content);
        mRat = (RatingBar) findViewById(R.id.pd_rat);
        mComRat = (RatingBar) findViewById(R.id.pd_com_rat);

        mLinMoreCom = (LinearLayout) findViewById(R.id.pd_com_replay_lin_more);
        mLinHisCom = (LinearLayout) findViewById(R.id.pd_lin_history);

        mAdapter = new PDListAdapter(this);

        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, final int position) {
                pid = mAdapter.getItem(position).getId();
                switch (childView.getId()) {
                    case R.id.pd_btn_buy:
                        Intent intent = new Intent(TicketAgentInfoActivity.this, BuyTicketActivity.class);
                        intent.putExtra("id", pid);
                        intent.putExtra("title", mAdapter.getItem(position).getTitle());
                        startActivity(intent);
                        break;
                    case R.id.lin_zan:
                        // The values are read at tap time and captured by the callbacks, so the
                        // new count is computed from this snapshot, not from the value at reply
                        // time.
                        final String iszan = mAdapter.getItem(position).getIs_zan();
                        final String zancount = mAdapter.getItem(position).getZancount();
                        final ImageView state = (ImageView) childView.findViewById(R.id.pd_img_zan);
                        final TextView praise = (TextView) childView.findViewById(R.id.pd_tet_zan_num);
                        // Example: is_zan "1" with zancount "5" sends a last argument of "2". A
                        // 200 reply shows the filled icon, sets the count to "6" and flips is_zan
                        // to "2", so the next tap takes the other branch. Any is_zan other than
                        // "1" or "2" sends nothing.
                        if (iszan.equals("1")) {
                            getApp().getHttpUtil().getLikesAndCancle(uid, pid, "1", "2", new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    // A null reply shows nothing. Only a non-200 code gets the
                                    // failure toast.
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            state.setImageResource(R.mipmap.fabulous);
                                            // Integer.parseInt throws if zancount is not a plain
                                            // integer.
                                            String zan = String.valueOf(Integer.parseInt(zancount) + 1);
                                            mAdapter.getItem(position).setZancount(zan);
                                            praise.setText(zan);
                                            mAdapter.getItem(position).setIs_zan("2");
                                            showToast("点赞成功");
                                            // Only a successful like, not a cancel, sends the
                                            // "userPhoto" broadcast.
                                            sendBroadcast(new Intent("userPhoto"));
                                        } else {
                                            showToast("点赞失败");
                                        }
                                    }
                                }
                            });

                        } else if (iszan.equals("2")) {
                            getApp().getHttpUtil().getLikesAndCancle(uid, pid, "1", "1", new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            state.setImageResource(R.mipmap.unfabulous);
                                            // Example: zancount "6" becomes "5", and is_zan goes
                                            // back to "1".
                                            String zan = String.valueOf(Integer.parseInt(zancount) - 1);
                                            mAdapter.getItem(position).setZancount(zan);
                                            praise.setText(zan);
                                            mAdapter.getItem(position).setIs_zan("1");
                                            showToast("取消成功");
                                        } else {
                                            showToast("取消失败");
                                        }
                                    }
                                }
                            });
                        }

                        break;
                }
            }
        });
        // mAdapter is set on this list only in initData, so item taps cannot reach getItem before
        // data arrives.
        myPerPdListviewMz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TicketAgentInfoActivity.this, HomeFragmentDetails.class);
                intent.putExtra("id", mAdapter.getItem(position).getId());
                // The detail screen gets the fixed values type "0" and staus "1" along with the
                // listing ID.
                intent.putExtra("type", "0");
                intent.putExtra("staus", "1");
                startActivity(intent);
            }
        });
        perHomeCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mLinGZ = (LinearLayout) findViewById(R.id.per_pd_lin);
        mLinGZ.setVisibility(View.GONE);
        perPdAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mData is set only after initData gets a 200 reply. A tap before then
                // does nothing.
                if (mData == null) {
                    return;
                }
                // Example: is_gz "1" with gz_count "10" sends a last argument of "2". On a 200
                // reply, is_gz becomes "2", the count becomes "11" and the label switches to the
                // followed text. is_gz "2" takes the reverse path, so a count of "10" becomes "9".
                if (mData.getIs_gz().equals("1")) {
                    getApp().getHttpUtil().changeFollow(uid, self_uid, "2", "2", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean1) {
                            if (bean1 != null) {
                                if (bean1.getCode() == 200) {
                                    // The server's info text is shown for both success and failure
                                    // codes. A null reply shows nothing.
                                    showToast(bean1.getInfo());
                                    mData.setIs_gz("2");
                                    // Integer.valueOf throws if gz_count is not a plain integer.
                                    mData.setGz_count(String.valueOf(Integer.valueOf(mData.getGz_count()) + 1));
                                    perPdAttention.setText("已关注(" + mData.getGz_count() + "人)");
                                } else {
                                    showToast(bean1.getInfo());
                                }
                            }
                        }
                    });

                } else if (mData.getIs_gz().equals("2")) {
                    getApp().getHttpUtil().changeFollow(uid, self_uid, "2", "1", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean1) {
                            if (bean1 != null) {
                                if (bean1.getCode() == 200) {
                                    showToast(bean1.getInfo());
                                    mData.setIs_gz("1");
                                    mData.setGz_count(String.valueOf(Integer.valueOf(mData.getGz_count()) - 1));
                                    perPdAttention.setText("关注(" + mData.getGz_count() + "人)");
                                } else {
                                    showToast(bean1.getInfo());
                                }
                            }
                        }
                    });
                }
            }
        });
        mLinMoreCom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TicketAgentComListActivity.class);
                // The comment list gets the agent's ID, not a listing ID.
                intent.putExtra("id", self_uid);
                startActivity(intent);
            }
        });
        mImgChat = (ImageView) findViewById(R.id.agent_list_img_chat);
        mImgChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // name is null until the detail reply arrives, so a tap before then passes null as
                // the chat title.
                RongIM.getInstance().startPrivateChat(context, self_uid, name);

            }
        });
        // The request is made last. Its callback writes mData, name and the list adapter, which
        // the handlers above read.
        initData();
    }

    private void initIntent() {
        // A missing "id" extra leaves self_uid null, and every request and intent that uses it
        // then carries null.
        self_uid = getIntent().getStringExtra("id");
        uid = getApp().getShareDataStr("token");
    }

    private void initData() {
        getApp().getHttpUtil().getAgentDetail(self_uid, uid, new IAppCommonBeanHolder<PersonTicketAgentInfoBean>() {
            @Override
            public void asyncHold(PersonTicketAgentInfoBean bean) {
                // On a null bean or a non-200 code, the screen keeps its layout defaults and mData
                // stays null, so a follow tap does nothing.
                if (bean == null || bean.getCode() != 200) {
                    return;
                }
                mData = bean.getData();
                // An empty or null path is skipped, which leaves the layout's default image.
                if (!TextUtils.isEmpty(bean.getData().getPhoto())) {
                    Picasso.with(TicketAgentInfoActivity.this.context).load(bean.getData().getPhoto()).into(homePdUserPhoto);
                }
                name = bean.getData().getName();
                homePdUserTitle.setText(bean.getData().getName());
                // Like the photo, the level image is loaded only when its path is not empty.
                if (!TextUtils.isEmpty(bean.getData().getLevel_img())) {
                    Picasso.with(TicketAgentInfoActivity.this.context).load(bean.getData().getLevel_img()).into(homePdUserLeve);
                }
                // When a contact field is empty, a "not filled in" text is shown, so the layout's
                // own placeholder text never remains.
                if (!TextUtils.isEmpty(bean.getData().getQq())) {
                    homePdQq.setText("QQ ： " + bean.getData().getQq());
                } else {
                    homePdQq.setText("QQ:未填写");
                }
                if (!TextUtils.isEmpty(bean.getData().getPhone())) {
                    homePdPhone.setText("手机号：" + bean.getData().getPhone());
                } else {
                    homePdPhone.setText("手机号：未填写");
                }
                if (!TextUtils.isEmpty(bean.getData().getCity())) {
                    homePdArea.setText("票代区域：" + bean.getData().getCity());
                } else {
                    homePdArea.setText("票代区域：未填写");
                }
                if (!TextUtils.isEmpty(bean.getData().getDescribe())) {
                    // The description is capped at three lines before its text is set. With no
                    // description, the view is left untouched.
                    perPdContent.setMaxLineCount(3);
                    perPdContent.setContent(bean.getData().getDescribe());
                }
                // When Is_me is 0, the follow count is shown: is_gz "1" gets the unfollowed label
                // and any other value gets the followed label, which matches what the tap handler
                // writes. Any non-zero Is_me hides the follow button.
                if (bean.getData().getIs_me() == 0) {
                    if ("1".equals(bean.getData().getIs_gz())) {
                        perPdAttention.setText("关注(" + bean.getData().getGz_count() + "人)");
                    } else {
                        perPdAttention.setText("已关注(" + bean.getData().getGz_count() + "人)");
                    }
                    mLinGZ.setVisibility(View.GONE);
                } else {
                    perPdAttention.setVisibility(View.GONE);
                    mLinGZ.setVisibility(View.GONE);
                }
                //总数
                if (!TextUtils.isEmpty(bean.getData().getNew_agent().getStart())) {
                    // The score sets the rating shown on the bar, and it must parse as a number.
                    mRat.setRating(Float.parseFloat(bean.getData().getNew_agent().getStart()));
                }
                // The review block is shown only when a history entry exists.
                if (bean.getData().getNew_agent().getHistory() == null) {
                    mLinHisCom.setVisibility(View.GONE);
                } else {
                    // 历史评论
                    mLinHisCom.setVisibility(View.VISIBLE);
                    Picasso.with(TicketAgentInfoActivity.this.context).load(bean.getData().getNew_agent().getHistory().getAvatar()).into(mComPhoto);
                    mTetUserName.setText(bean.getData().getNew_agent().getHistory().getNickname());
                    // Without msg, only the avatar and nickname are filled. The time, content and
                    // small rating keep their layout values.
                    if (bean.getData().getNew_agent().getHistory().getMsg() != null) {
                        if (!TextUtils.isEmpty(bean.getData().getNew_agent().getHistory().getMsg().getScore()))
                            mComRat.setRating(Float.parseFloat(bean.getData().getNew_agent().getHistory().getMsg().getScore()));
                        mTetTime.setText(bean.getData().getNew_agent().getHistory().getMsg().getAdd_time());
                        mTetContent.setText(bean.getData().getNew_agent().getHistory().getMsg().getIntroduce());
                    }
                }
                // The adapter is attached only here, after its data is set, so the list stays
                // empty when the reply fails.
                mAdapter.setData(bean.getData().getComiket());
                myPerPdListviewMz.setAdapter(mAdapter);

            }
        });

    }
}
