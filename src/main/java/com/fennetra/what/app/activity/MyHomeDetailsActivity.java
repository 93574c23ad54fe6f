/*
 * Shows one user's profile page: personal details, sections shown according to the role flags in
 * the response, the sponsor's first recent and first held event, an album area, comments and a
 * follow toggle. onCreate binds the annotated views. initIntent then reads the viewed user's id
 * from the intent and the stored token from shared data. initView looks up the remaining views and
 * wires the comment-send, expand and collapse listeners. initData requests the detail bean and
 * fills everything from it. A successful comment calls initData again, so the whole page is
 * re-requested and rebound, and the follow listener keeps its state in the is_gz value of the
 * fetched bean.
 */
package com.fennetra.what.app.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.HomeDetailFanTuGalleryAdapter;
import com.fennetra.what.app.adapter.HomeDetailNpcGalleryAdapter;
import com.fennetra.what.app.adapter.MyHomeDetailsCommentAdapter;
import com.fennetra.what.app.adapter.MyJBListAdapter;
import com.fennetra.what.app.adapter.PartTimeJobAdapter;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.SponsorDetailBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.StringUtil;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * context, loadingDialog, showToast and getApp used throughout come from the inherited
 * BaseActivity side, not from this class.
 */
public class MyHomeDetailsActivity extends BaseActivity {

    /**
     * initData makes this grid visible when the album has photos, and hides it for is_me 0 or 1
     * when the album is empty.
     */
    @BindView(R.id.list)
    GridView mList;
    private TextView mTetComtent;
    private LinearLayout mLinJQMZ;
    List<Integer> mFanTuList;

    @BindView(R.id.home_fragment_tet_address)
    TextView mTetAddress;
    @BindView(R.id.activity_mg_home_details_tet_mz_start_time)
    TextView mTetMzStartTime;
    @BindView(R.id.activity_mg_home_details_tet_mz_end_time)
    TextView mTetMzEndTime;
    @BindView(R.id.activity_mg_home_details_mz_btn_tw)
    Button mMzBtnTw;

    /**
     * These views form the held-event card, filled from the first item of the held list.
     */
    @BindView(R.id.activity_mg_home_details_tet_gone_mz_title)
    TextView mTetGoneMzTitle;
    @BindView(R.id.activity_mg_home_details_tet_gone_mz_appprice)
    TextView mMzAppprice;
    @BindView(R.id.activity_mg_home_details_tet_gone_mz_price)
    TextView mTetGoneMzPrice;
    @BindView(R.id.activity_mg_home_details_tet_gone_mz_start_time)
    TextView mMzStartTime;
    @BindView(R.id.activity_mg_home_details_tet_gone_mz_end_time)
    TextView mTetGoneMzEndTime;
    @BindView(R.id.activity_mg_home_details_tet_gone_mz_address)
    TextView mTetGoneMzAddress;
    @BindView(R.id.activity_mg_home_details_tet_gone_mz_zb)
    TextView mTetGoneMzZb;
    @BindView(R.id.activity_mg_home_details_tet_gone_mz_zannum)
    TextView mTetGoneMzZannum;
    @BindView(R.id.activity_mg_home_details_rat_gone_mz_sorce)
    RatingBar mRatGoneMzSorce;
    @BindView(R.id.activity_mg_home_details_img_gone_mz_zan)
    ImageView mImgGoneMzZan;

    @BindView(R.id.activity_my_home_detalis_listview_jz)
    NoScrollListview mListviewJz;

    @BindView(R.id.activity_mg_home_details_mz_lin_zan)
    LinearLayout mMzLinZan;

    @BindView(R.id.login_commonbar)
    CommonActionBar mCommonbar;
    private TextView mTetSJTime;
    private TextView mTetSJAddress;
    private TextView mTetSJMoney;
    private TextView mTetSJExpandTet;
    private TextView mTetSJWithDrawTet;
    private ImageView mImgCreatAlbum;
    /**
     * Holds the token read from shared data, not an id from the intent; it is sent as the first
     * argument of every request on this page.
     */
    private String uid;
    /**
     * The profile being viewed, taken from the "s_uid" intent extra; getStringExtra yields null
     * when the extra is absent.
     */
    private String s_uid;
    private TextView mTetGZStatus;
    private LinearLayout mLinGZ;
    private EditText mEdtComment;

    private LinearLayout mLinJB;
    private LinearLayout mLinZB;
    private TextView mJBTetContent;
    private TextView mJBTetExpandTet;
    private TextView mJBTetWithDrawTet;
    private LinearLayout mLinSJ;
    private LinearLayout mLinSend;
    /**
     * Built fresh in initData each time the guest info has entries, replacing any previous
     * adapter.
     */
    private MyJBListAdapter mJBAdapter;
    private NoScrollListview mJBListView;

    private HomeDetailFanTuGalleryAdapter mFanTuGralleyAdapter;
    private TextView mTetSJJZtitle;
    private LinearLayout mLinGoneMZinfon;
    private LinearLayout mLinGoneMZTitle;
    private LinearLayout mLinGoneMZ;
    private ImageView mMZGoneImg;
    private LinearLayout mLinJZ;
    private TextView mJZTetTitle;
    private TextView mJZTetPayMoney;
    private TextView mJZTetWorkeTime;
    private TextView mJZTetAddress;
    private TextView mJZTetAddTime;
    private TextView mTetSJtitle;
    private TextView mTetSJContent;
    private RecyclerView mRecySJTu;
    private HomeDetailNpcGalleryAdapter mGralleyAdapter;
    private TextView mTetjzNum;
    private RecyclerView mRecyjz;
    private TextView mTetNPCNum;
    /**
     * Found in onCreate rather than bound by Butter Knife; each successful load sets
     * myCommentAdapter on it.
     */
    private NoScrollListview mListView;
    /**
     * Created once in initView and reused, so reloads only replace its data.
     */
    private MyHomeDetailsCommentAdapter myCommentAdapter;
    private TextView mtetSJStartTime;

    //控件s
    @BindView(R.id.activity_mg_home_details_tet_name)
    TextView mTetName;//姓名
    @BindView(R.id.activity_mg_home_details_tet_level)
    TextView mTetLevel;//等级
    @BindView(R.id.activity_my_home_detalis_img_sex)
    ImageView mImgSex;//性别
    @BindView(R.id.activity_my_home_detalis_tet_sing)
    TextView mTetSing;//个性签名
    @BindView(R.id.activity_my_home_detalis_tet_zhiwei)
    TextView mTetZhiwei;//职位
    @BindView(R.id.activity_mg_home_details_tet_sf)
    TextView mTetSf;//身份


    @BindView(R.id.activity_mg_home_details_tet_sfnum)
    TextView mTetSfnum;//身份


    @BindView(R.id.activity_mg_home_details_sf_1)
    TextView mDetailsSf1;

    @BindView(R.id.activity_mg_home_details_img_1)
    ImageView mImg1;
    @BindView(R.id.activity_mg_home_details_img_2)
    ImageView mImg2;
    @BindView(R.id.activity_mg_home_details_img_3)
    ImageView mImg3;
    @BindView(R.id.activity_mg_home_details_tet_gznum)
    TextView mTetGznum;//关注
    @BindView(R.id.activity_mg_home_details_tet_fsnum)
    TextView mTetFsnum;//粉丝
    @BindView(R.id.activity_mg_home_details_tet_fknum)
    TextView withDrawTet;


    @BindView(R.id.activity_mg_home_details_img_tx)
    ImageView mImgTx;//头像

    @BindView(R.id.activity_mg_home_details_img_mz)
    ImageView mImgMz;
    @BindView(R.id.activity_mg_home_details_tet_mz_title)
    TextView mTetMzTitle;//名关标题
    @BindView(R.id.activity_mg_home_details_tet_mz_appprice)
    TextView mTetMzAppprice;//名关价格
    @BindView(R.id.activity_mg_home_details_tet_mz_price)
    TextView mTetMzPrice;//名关规定凑份
    @BindView(R.id.activity_mg_home_details_tet_mz_zbf)
    TextView mTetMzZbf;//名关主办方信息
    @BindView(R.id.activity_mg_home_details_mz_rat)
    RatingBar mMzRat;
    @BindView(R.id.activity_mg_home_details_mz_img_zan)
    ImageView mMzImgZan;//名关 点赞
    @BindView(R.id.activity_mg_home_details_mz_tet_zan_num)
    TextView mMzTetZanNum;//名关 点赞数
    @BindView(R.id.activity_mg_home_details_mz_btn_buy)
    Button mMzBtnBuy;//名关 购买份数

    List<Integer> mImgList;
    PartTimeJobAdapter partTimeJobAdapter;
    @BindView(R.id.id_recyclerview_horizontal_fantu)
    RecyclerView mRecyclerviewHorizontalFantu;
    List<ResultBean> list = new ArrayList<>();
    List<ResultBean> list1 = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_home);
        // Must follow setContentView, because the required views are searched in the inflated
        // layout and binding earlier would fail those lookups.
        ButterKnife.bind(this);
        // Looked up by hand after the bind, so it is ready before initData's callback sets its
        // adapter.
        mListView = (NoScrollListview) findViewById(R.id.my_home_detalis_listview_comment);

        // initIntent runs first because the request and the listeners read uid and s_uid. initView
        // must come before initData because the response callback writes into views and the
        // comment adapter that initView creates.
        initIntent();
        initView();
        initData();


    }


    /**
     * Only locates views and wires the local listeners; nothing is filled until the detail reply
     * arrives.
     */
    private void initView() {
        mJZTetTitle = (TextView) findViewById(R.id.zb_mz_jz_tet_title);
        mJZTetPayMoney = (TextView) findViewById(R.id.zb_mz_jz_tet_pay_money);
        mJZTetWorkeTime = (TextView) findViewById(R.id.zb_mz_jz_tet_time);
        mJZTetAddress = (TextView) findViewById(R.id.zb_mz_jz_tet_address);
        mJZTetAddTime = (TextView) findViewById(R.id.zb_mz_jz_tet_add_time);


        mLinJZ = (LinearLayout) findViewById(R.id.lin_jz);

        mLinGoneMZTitle = (LinearLayout) findViewById(R.id.lin_gone_mz_title);
        mLinGoneMZinfon= (LinearLayout) findViewById(R.id.lin_gone_mz_info);
        mLinGoneMZ = (LinearLayout) findViewById(R.id.lin_gone_mz);


        mMZGoneImg = (ImageView) findViewById(R.id.activity_mg_home_details_img_gone_mz_photo);



        mLinGZ = (LinearLayout) findViewById(R.id.lin_gz);
        mTetGZStatus = (TextView) findViewById(R.id.tet_gz_status);
        mEdtComment = (EditText) findViewById(R.id.edt_comment);
        mLinSend = (LinearLayout) findViewById(R.id.lin_send_comment);

        mLinJB = (LinearLayout) findViewById(R.id.lin_home_detalis_jb);
        mLinZB = (LinearLayout) findViewById(R.id.lin_home_detalis_zb);

        mJBTetContent = (TextView) findViewById(R.id.activity_mg_home_details_tet_jb_content);
        mJBTetExpandTet = (TextView) findViewById(R.id.activity_mg_home_details_tet_jb_expand);
        mJBTetWithDrawTet = (TextView) findViewById(R.id.activity_mg_home_details_tet_jb_withdraw);

        mJBListView = (NoScrollListview) findViewById(R.id.activity_my_home_detalis_listview_mz);

        mLinSJ = (LinearLayout) findViewById(R.id.lin_home_detalis_sj);
        mTetComtent = (TextView) findViewById(R.id.my_home_comment_num);
        mImgCreatAlbum = (ImageView) findViewById(R.id.img_creat_blbum);
        mLinJQMZ = (LinearLayout) findViewById(R.id.lin_jq_mz);
        // Created here once; initData only swaps its data, so it must exist before the first
        // reply.
        myCommentAdapter = new MyHomeDetailsCommentAdapter(context);


        mLinSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input, as StringUtil judges it, only shows a toast, and no request is
                // sent.
                if (StringUtil.isEmpty(mEdtComment.getText().toString())) {
                    showToast("留言内容不能为空");
                } else {
                    // Sends the token, the viewed user and the typed text; the reply comes back
                    // through asyncHold.
                    getApp().getHttpUtil().addUserComment(uid, s_uid, "", "", mEdtComment.getText().toString(), new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            // A null reply is ignored without a message. A non-200 code shows the
                            // server's info text and keeps the typed text in the box.
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    showToast(bean.getInfo());
                                    mEdtComment.setText("");
                                    // Reloads the whole page rather than just the list, so the
                                    // comment count and list include the new comment. This also
                                    // shows the loading dialog again and rebuilds the follow
                                    // listener.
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
        // Expand and collapse swap which of the two texts is visible and switch the guest message
        // between 20 and 3 lines. The two listeners mirror each other, so changing one line count
        // means changing the matching one.
        mJBTetExpandTet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mJBTetExpandTet.setVisibility(View.GONE);
                mJBTetWithDrawTet.setVisibility(View.VISIBLE);
                mJBTetContent.setLines(20);
            }
        });
        mJBTetWithDrawTet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mJBTetExpandTet.setVisibility(View.VISIBLE);
                mJBTetWithDrawTet.setVisibility(View.GONE);
                mJBTetContent.setLines(3);
            }
        });


    }

    private void gzData(String status) {
    }


    private void initIntent() {
        s_uid = getIntent().getStringExtra("s_uid");
        // The stored "token" value is what later requests carry in their uid slot.
        uid = getApp().getShareDataStr("token");

    }

    /**
     * The loading dialog is shown before the request, and the callback dismisses it before
     * anything else. Any reply that reaches asyncHold, including a null bean, therefore closes it.
     */
    private void initData() {
        loadingDialog.show();
        getApp().getHttpUtil().getSponsorDetailInfo(uid, s_uid, new IAppCommonBeanHolder<SponsorDetailBean>() {
            @Override
            public void asyncHold(final SponsorDetailBean bean) {
                loadingDialog.dismiss();
                // Only a non-null bean with code 200 changes the page; anything else leaves the
                // views as they were and shows no message.
                if (bean != null) {
                    if (bean.getCode() == 200) {


                        mTetSing.setText(bean.getData().getSigned());
                        // Picasso loads the avatar in the background and sets it on mImgTx when
                        // done, so the image can appear after the texts.
                        Picasso.with(context).load(bean.getData().getAvatar()).into(mImgTx);
                        mTetName.setText(bean.getData().getNickname());
                        // Sex "1" and "2" pick the two icons; any other value leaves the icon
                        // background unchanged.
                        if (bean.getData().getSex().equals("1")) {
                            mImgSex.setBackgroundResource(R.mipmap.sex_man);
                        } else if (bean.getData().getSex().equals("2")) {
                            mImgSex.setBackgroundResource(R.mipmap.sex_woman);
                        }
                        mTetLevel.setText(bean.getData().getLevel());
                        mTetSfnum.setText(bean.getData().getCard());
                        mTetGznum.setText(bean.getData().getMe_follow_count());
                        mTetFsnum.setText(bean.getData().getFollow_me_count());

                        // Each role flag shows its section when it is 1 and hides it when it is 0,
                        // and a 1 also overwrites mTetSf. The last flag that is 1 therefore
                        // decides the label: with the guest and shopper flags both 1, the shopper
                        // label remains. Values other than 0 or 1 change nothing.
                        if (bean.getData().getAuth_info().getIs_guest() == 1) {
                            mLinJB.setVisibility(View.VISIBLE);
                            mTetSf.setText("嘉宾");
                        } else if (bean.getData().getAuth_info().getIs_guest() == 0) {
                            mLinJB.setVisibility(View.GONE);
                        }
                        if (bean.getData().getAuth_info().getIs_zbf() == 1) {
                            mLinZB.setVisibility(View.VISIBLE);
                            mTetSf.setText("主办");
                        } else if (bean.getData().getAuth_info().getIs_zbf() == 0) {
                            mLinZB.setVisibility(View.GONE);
                        }
                        if (bean.getData().getAuth_info().getIs_shoper() == 1) {
                            mLinSJ.setVisibility(View.VISIBLE);
                            mTetSf.setText("商家");
                        } else if (bean.getData().getAuth_info().getIs_shoper() == 0) {
                            mLinSJ.setVisibility(View.GONE);
                        }
                        if (bean.getData().getAuth_info().getIs_worker() == 1) {
                            mLinSJ.setVisibility(View.VISIBLE);
                            mTetSf.setText("兼职");
                        } else if (bean.getData().getAuth_info().getIs_worker() == 0) {
                            mLinSJ.setVisibility(View.GONE);
                        }


                        // When this comparison matches, the sponsor block below is skipped and
                        // only the part-time section is hidden. Otherwise the recent list, the
                        // held list and the return images are handled in turn.
                        if ("null" == String.valueOf(bean.getData().getAuth_info().getZbfInfo())) {
                            mLinJZ.setVisibility(View.GONE);
                        } else {

                            //主办方信息
                            if ("[]" == String.valueOf(bean.getData().getAuth_info().getZbfInfo().getRecent())) {
                                // Reached when the recent-list comparison matches; it hides the
                                // recent-event card and the part-time section together.
                                mLinJQMZ.setVisibility(View.GONE);
                                mLinJZ.setVisibility(View.GONE);

                            } else {
                                // Only the first recent item is shown, e.g. a list of three events
                                // shows the first and ignores the other two. Its cover, title,
                                // both prices, start and end times, address and sponsor name fill
                                // the card.
                                mLinJQMZ.setVisibility(View.VISIBLE);
                                Picasso.with(context).load(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.RecentBean) bean.getData().getAuth_info().getZbfInfo().getRecent().get(0)).getCoverurl().getUrl()).into(mImgMz);
                                mTetMzTitle.setText(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.RecentBean) bean.getData().getAuth_info().getZbfInfo().getRecent().get(0)).getTitle());
                                mTetMzAppprice.setText(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.RecentBean) bean.getData().getAuth_info().getZbfInfo().getRecent().get(0)).getApp_price());
                                mTetMzPrice.setText(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.RecentBean) bean.getData().getAuth_info().getZbfInfo().getRecent().get(0)).getLocal_price());
                                mTetMzStartTime.setText(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.RecentBean) bean.getData().getAuth_info().getZbfInfo().getRecent().get(0)).getS_time());
                                mTetMzEndTime.setText(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.RecentBean) bean.getData().getAuth_info().getZbfInfo().getRecent().get(0)).getE_time());
                                mTetAddress.setText(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.RecentBean) bean.getData().getAuth_info().getZbfInfo().getRecent().get(0)).getAddress());
                                mTetMzZbf.setText(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.RecentBean) bean.getData().getAuth_info().getZbfInfo().getRecent().get(0)).getSponsoruname());


                                //兼职
                                if ("null" == String.valueOf(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.RecentBean) bean.getData().getAuth_info().getZbfInfo().getRecent().get(0)).getWork())) {
                                    // The part-time section belongs to the first recent item. It
                                    // is hidden when that item's work entry matches the checked
                                    // literal; otherwise it shows that work's fields.
                                    mLinJZ.setVisibility(View.GONE);
                                } else {
                                    mJZTetTitle.setText(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.RecentBean) bean.getData().getAuth_info().getZbfInfo().getRecent().get(0)).getWork().getTitle());
                                    // Appends a per-day unit to the pay amount, e.g. a pay of 150
                                    // shows as 150/天.
                                    mJZTetPayMoney.setText(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.RecentBean) bean.getData().getAuth_info().getZbfInfo().getRecent().get(0)).getWork().getPay_money() + "/天");
                                    mJZTetWorkeTime.setText(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.RecentBean) bean.getData().getAuth_info().getZbfInfo().getRecent().get(0)).getWork().getWork_time());
                                    mJZTetAddress.setText(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.RecentBean) bean.getData().getAuth_info().getZbfInfo().getRecent().get(0)).getWork().getLocal());
                                    mJZTetAddTime.setText(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.RecentBean) bean.getData().getAuth_info().getZbfInfo().getRecent().get(0)).getWork().getAdd_time());
                                }

                            }
                            //已受帖MZ
                            if ("[]" == String.valueOf(bean.getData().getAuth_info().getZbfInfo().getHeld())) {

                                // The title, info and card of the held-event area are hidden
                                // together when the held-list comparison matches.
                                mLinGoneMZTitle.setVisibility(View.GONE);
                                mLinGoneMZinfon.setVisibility(View.GONE);
                                mLinGoneMZ.setVisibility(View.GONE);
                            } else {
                                // Mirrors the recent card using the first held item. It writes
                                // into the bound held-card fields and the cover view found in
                                // initView.
                                Picasso.with(context).load(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.HeldBean) bean.getData().getAuth_info().getZbfInfo().getHeld().get(0)).getCoverurl().getUrl()).into(mMZGoneImg);
                                mTetGoneMzTitle.setText(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.HeldBean) bean.getData().getAuth_info().getZbfInfo().getHeld().get(0)).getTitle());

                                mMzAppprice.setText(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.HeldBean) bean.getData().getAuth_info().getZbfInfo().getHeld().get(0)).getApp_price());
                                mTetGoneMzPrice.setText(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.HeldBean) bean.getData().getAuth_info().getZbfInfo().getHeld().get(0)).getLocal_price());
                                mMzStartTime.setText(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.HeldBean) bean.getData().getAuth_info().getZbfInfo().getHeld().get(0)).getS_time());
                                mTetGoneMzEndTime.setText(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.HeldBean) bean.getData().getAuth_info().getZbfInfo().getHeld().get(0)).getE_time());
                                mTetGoneMzAddress.setText(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.HeldBean) bean.getData().getAuth_info().getZbfInfo().getHeld().get(0)).getAddress());
                                mTetGoneMzZb.setText(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.HeldBean) bean.getData().getAuth_info().getZbfInfo().getHeld().get(0)).getSponsoruname());
                            }
                            //返图
                            if ("[]" != String.valueOf(bean.getData().getAuth_info().getZbfInfo().getHeld())) {
                                // Runs under the inverted held-list comparison. The strip is
                                // hidden when StringUtil finds the first held item's return
                                // images, turned into a string, empty.
                                if (StringUtil.isEmpty(String.valueOf(((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.HeldBean) bean.getData().getAuth_info().getZbfInfo().getHeld().get(0)).getReturn_img()))) {
                                    mRecyclerviewHorizontalFantu.setVisibility(View.GONE);
                                } else {
                                    // Each reload builds a new adapter and a horizontal
                                    // LinearLayoutManager, so the images scroll sideways in one
                                    // row.
                                    mFanTuGralleyAdapter = new HomeDetailFanTuGalleryAdapter(context, ((SponsorDetailBean.DataBean.AuthInfoBean.ZbfInfoBean.HeldBean) bean.getData().getAuth_info().getZbfInfo().getHeld().get(0)).getReturn_img());
                                    LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
                                    linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    mRecyclerviewHorizontalFantu.setLayoutManager(linearLayoutManager1);
                                    mRecyclerviewHorizontalFantu.setAdapter(mFanTuGralleyAdapter);
                                }
                            }

                        }


                        // When the album is empty, is_me decides what shows: 0 hides both the
                        // create button and the grid, while 1 shows only the create button. When
                        // photos are present, the grid shows and the button hides, whatever is_me
                        // is.
                        int type = bean.getData().getIs_me();
                        if ("[]" == String.valueOf(bean.getData().getMy_photo())) {
                            if (type == 0) {
                                mImgCreatAlbum.setVisibility(View.GONE);
                                mList.setVisibility(View.GONE);
                            } else if (type == 1) {
                                mImgCreatAlbum.setVisibility(View.VISIBLE);
                                mList.setVisibility(View.GONE);
                            }

                        } else {   mImgCreatAlbum.setVisibility(View.GONE);

                                mList.setVisibility(View.VISIBLE);
                        }



                        // The count goes through String.valueOf because TextView.setText(int)
                        // would treat a bare int as a string resource id; e.g. 5 comments display
                        // as "5".
                        myCommentAdapter.setData(bean.getData().getUser_comment());
                        mListView.setAdapter(myCommentAdapter);
                        mTetComtent.setText(String.valueOf(bean.getData().getUser_comment().size()));
                        // When guest info is present, its message fills the guest text. Its list
                        // gets a fresh adapter when com_info has entries and is hidden when
                        // com_info is empty.
                        if ("null" != String.valueOf(bean.getData().getAuth_info().getGuestInfo())) {
                            mJBTetContent.setText(bean.getData().getAuth_info().getGuestInfo().getMessage());
                            if (bean.getData().getAuth_info().getGuestInfo().getCom_info().size() > 0) {
                                mJBAdapter = new MyJBListAdapter(context);
                                mJBAdapter.setData(bean.getData().getAuth_info().getGuestInfo().getCom_info());
                                mJBListView.setAdapter(mJBAdapter);


                            } else {
                                mJBListView.setVisibility(View.GONE);
                            }

                        }
                        // "1" and "2" map to the two follow labels; other values leave the text
                        // from the layout.
                        if (bean.getData().getIs_gz().equals("1")) {
                            mTetGZStatus.setText("关注");
                        } else if (bean.getData().getIs_gz().equals("2")) {
                            mTetGZStatus.setText("已关注");
                        }
                        // Set inside the callback so it can read the fetched bean. Each reload
                        // replaces the listener, which then works on the newest bean.
                        mLinGZ.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The follow state is read from the bean at click time, and a
                                // successful reply writes the new state back, so successive clicks
                                // alternate. For example, is_gz "1" sends last argument "2" and
                                // becomes "2", and the next click sends "1" and returns to "1". A
                                // null or failed reply leaves both the bean and the label
                                // unchanged, so the next click repeats the same request.
                                if (bean.getData().getIs_gz().equals("1")) {
                                    getApp().getHttpUtil().changeFollow(uid, s_uid, "2", "2", new IAppCommonBeanHolder<ResultBean>() {
                                        @Override
                                        public void asyncHold(ResultBean bean1) {
                                            if (bean1 != null) {
                                                if (bean1.getCode() == 200) {
                                                    showToast(bean1.getInfo());
                                                    bean.getData().setIs_gz("2");
                                                    mTetGZStatus.setText("已关注");
                                                }
                                            }
                                        }
                                    });

                                } else if (bean.getData().getIs_gz().equals("2")) {
                                    getApp().getHttpUtil().changeFollow(uid, s_uid, "2", "1", new IAppCommonBeanHolder<ResultBean>() {
                                        @Override
                                        public void asyncHold(ResultBean bean1) {
                                            if (bean1 != null) {
                                                if (bean1.getCode() == 200) {
                                                    showToast(bean1.getInfo());
                                                    bean.getData().setIs_gz("1");
                                                    mTetGZStatus.setText("关注");
                                                }
                                            }
                                        }
                                    });
                                }

                            }
                        });


                    }
                }

            }
        });


    }

    /**
     * Spaces RecyclerView items horizontally: every item gets space pixels on its left and right
     * and nothing above or below. Neighbours therefore end up 2 × space apart, e.g. 8 gives 16
     * between items and 8 at each end. As a non-static inner class, each instance keeps a
     * reference to the activity.
     */
    public  class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
        }
    }
}
