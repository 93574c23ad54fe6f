/*
 * Shows the detail screen for one event, identified by the "id" intent extra. initView binds the
 * views and click handlers. initData fetches the event record and fills the header, prices, guest
 * strip and buttons. initData1 builds the three-page pager and picks a starting tab from the
 * "type" extra, and getReturnPhoto loads a horizontal photo strip. Both fetches answer through
 * IAppCommonBeanHolder callbacks, so their view changes arrive after onCreate returns and can
 * override the button visibility initData1 chose. Scroll events fade the title bar using a height
 * worked out by layout listeners, and a broadcast with action "upDeatailsInfo" reruns initData
 * until onDestroy unregisters it.
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.DiffGalleryAdapter;
import com.fennetra.what.app.adapter.FragmentAdapter;
import com.fennetra.what.app.adapter.ReturnPhotoAdapter;
import com.fennetra.what.app.bean.HomeDetailsBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.ReturnPhotoBean;
import com.fennetra.what.app.fragment.BoothMerchantsFragment;
import com.fennetra.what.app.fragment.DiffuseBackwardFragment;
import com.fennetra.what.app.fragment.DiffuseShowFragment;
import com.fennetra.what.app.fragment.ProgramGuidesFragment;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.Share;
import com.fennetra.what.app.utils.StringUtil;
import com.fennetra.what.app.widge.GradationScrollView;
import com.fennetra.what.app.widge.ShareDialog;
import com.fennetra.what.app.widge.StickyScrollView;
import com.fennetra.what.app.widge.StretchyTextView;
import com.fennetra.what.app.widge.ViewPagerForScrollview;
import com.jaeger.library.StatusBarUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Serves as the sticky scroll view's scroll listener and as the one click handler for most views;
 * onClick tells the views apart by their ids.
 */
public class HomeFragmentDetails extends BaseActivity implements StickyScrollView.OnScrollChangedListener ,View.OnClickListener {

    /**
     * Event values copied out of the details response by initData and read later by the click
     * handlers. They stay null until a response with code 200 arrives, except agentType, which
     * initIntent seeds from the intent first.
     */
    private String s_uid,gzNum,photo_url,url,title,zNum,status,agentType,address,latitude,longitude;
    private ImageView mImgConver;
    private TextView mTetGzStatus,textView,mTetStartTime,mTetEndTime,mTetZbf,mTetZan,mTetPriceStaus,mTetNoPhoto;
    private Share mShare;
    ShareDialog mShared;
    private DiffGalleryAdapter mGallerAda;
    /**
     * Raw "staus" intent extra, parsed with Integer.valueOf only when type is "3".
     */
    private String staus;
    private ViewPagerForScrollview activityMainViewpager;
    private RatingBar mRatScore;
    private RecyclerView mRecylerView,mRecyPhotoList;
    private Button mBtnBuy,mBtnBooth;
    private FrameLayout frameLayout;
    /**
     * tic and stall come from the response's is_ticket block and decide button visibility when
     * pages change. height is the scroll distance over which the title bar fades in; the layout
     * listeners in initListeners1 build it up.
     */
    private int tic,height,stall;
    private RelativeLayout mRlTitle,mRelLiuYan;
    private FragmentAdapter fragmentAdapter;
    private LinearLayout llContent,mLinPhotMore;
    private TextView mTetPrice,mTetAppPrice,mTetAddress,mTetTitle,mTetCount,mTetNoJB,mTetJBNum;
    private LinearLayout ivBanner,mLinXQ,mLinJMD,mLinTW,mLinFT,mLinGZ,mLinZan,mLinMap,mLinZb,mLinYesJB,mLinPrice,mLinBJ;
    /**
     * Being static, this is shared by every instance of the activity and holds the id from
     * whichever instance ran initIntent most recently.
     */
    public static String mzid;
    /**
     * Pager pages in index order; initFragmentList fills this list before initData1 hands it to
     * the adapter.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * uid is the stored login token, and an empty value means the user is not logged in. type
     * starts as the intent extra and is rewritten by onPageSelected for pages 0 and 2. iszan holds
     * the current like state as "1" or "2".
     */
    private String uid,type,iszan;
    public StickyScrollView stickyScrollView;
    private DiffuseShowFragment diffuseShowFragment;
    private ProgramGuidesFragment programGuidesFragment;//节目单
    private BoothMerchantsFragment boothMerchantsFragment;
    private DiffuseBackwardFragment diffuseBackwardFragment;
    private ListView listView;
    private ReturnPhotoAdapter mReturnPhotoAdapter;
    private ImageView mImgBack, mImgShare,mImgZan,mImgLiuYan;

    /**
     * Reloads the event details whenever the "upDeatailsInfo" broadcast arrives, so other screens
     * can make this one refresh its header and counts.
     */
    private BroadcastReceiver mUpDeatails = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
           initData();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home_details);
        // initIntent must run first because initData and getReturnPhoto read mzid and uid, and
        // initData1 reads type. initView must come before the fetches because their callbacks
        // write into the bound views.
        initIntent();
        initView();
        initData();
        initData1();
        initListeners1();
        getReturnPhoto();
    }

    private void initView() {
        stickyScrollView = (StickyScrollView) findViewById(R.id.stickyscrollview);
        frameLayout = (FrameLayout) findViewById(R.id.tabMainContainer);
        llContent = (LinearLayout)findViewById(R.id.ll_content);
        mImgConver = (ImageView)findViewById(R.id.activity_home_details_img_seat);
        mImgBack = (ImageView)findViewById(R.id.activity_detials_img_back);
        mImgShare = (ImageView)findViewById(R.id.activity_detials_img_share);
        mTitle = (TextView)findViewById(R.id.text_title);
        mTetTitle = (TextView)findViewById(R.id.activity_deatils_tet_title);
        mTetAppPrice = (TextView)findViewById(R.id.activity_details_app_price);
        mTetPrice = (TextView)findViewById(R.id.activity_details_priace);
        mTetStartTime = (TextView)findViewById(R.id.activity_details_start_time);
        mTetEndTime = (TextView)findViewById(R.id.activity_details_end_time);
        mTetAddress = (TextView)findViewById(R.id.activity_details_tet_address);
        mTetZbf =(TextView)findViewById(R.id.activity_details_tet_zbf);
        mTetZan = (TextView)findViewById(R.id.activity_details_tet_znum);
        mRatScore = (RatingBar)findViewById(R.id.activity_details_rat_score);
        activityMainViewpager = (ViewPagerForScrollview)findViewById(R.id.activity_details_viewpager);
        mLinXQ = (LinearLayout)findViewById(R.id.fragment_details_lin_xq);
        mLinJMD = (LinearLayout)findViewById(R.id.fragment_details_lin_jmd);
        mLinTW = (LinearLayout)findViewById(R.id.fragment_details_lin_twzs);
        mLinGZ = (LinearLayout)findViewById(R.id.activity_detials_lin_gz);
        mLinMap = (LinearLayout)findViewById(R.id.activity_detials_lin_map);
        mLinZb = (LinearLayout)findViewById(R.id.activity_details_lin_zbf);
        mTetGzStatus =(TextView)findViewById(R.id.activity_detials_tet_gz);
        mLinZan = (LinearLayout)findViewById(R.id.activity_details_lin_zan);
        mTetZan = (TextView)findViewById(R.id.activity_details_tet_znum);
        mImgZan =(ImageView)findViewById(R.id.activity_details_img_zan);
        listView = (ListView) findViewById(R.id.listview);
        textView = (TextView) findViewById(R.id.text_title);
        ivBanner = (LinearLayout) findViewById(R.id.iv_banner);
        mRlTitle = (RelativeLayout)findViewById(R.id.home_fragment_details_rl);
        mBtnBuy = (Button)findViewById(R.id.fragment_details_btn_buy);
        mBtnBooth = (Button)findViewById(R.id.fragment_details_btn_booth);
        text2 = (StretchyTextView)findViewById(R.id.text_textView);
        mRecylerView =(RecyclerView) findViewById(R.id.diff_id_recyclerview_horizontal);
        mTetJBNum = (TextView)findViewById(R.id.fragment_diff_show_tet_num);
        mTetNoJB = (TextView)findViewById(R.id.tet_no_jb);
        mLinYesJB = (LinearLayout)findViewById(R.id.lin_yes_jb);
        mLinPrice = (LinearLayout)findViewById(R.id.lin_price);
        mTetPriceStaus = (TextView)findViewById(R.id.activity_details_app_price_staus);
        mImgLiuYan =(ImageView)findViewById(R.id.activity_detials_img_ly);
        mRelLiuYan = (RelativeLayout)findViewById(R.id.activity_detials_rel_ly);
        mTetCount = (TextView)findViewById(R.id.tet_pl_count);
        mLinBJ = (LinearLayout)findViewById(R.id.home_details_lin);
        mLinPhotMore = (LinearLayout)findViewById(R.id.lin_yes_photo);
        mRecyPhotoList = (RecyclerView)findViewById(R.id.diff_photo_recyclerview_horizontal);
        mTetNoPhoto = (TextView)findViewById(R.id.tet_no_photo);

        // Makes the banner focusable and gives it focus when the screen opens.
        ivBanner.setFocusable(true);
        ivBanner.setFocusableInTouchMode(true);
        ivBanner.requestFocus();
        mBtnBuy.setOnClickListener(this);
        mBtnBooth.setOnClickListener(this);
        mImgBack.setOnClickListener(this);
        mImgShare.setOnClickListener(this);
        mLinXQ.setOnClickListener(this);
        mLinJMD.setOnClickListener(this);
        mLinTW.setOnClickListener(this);
        mLinGZ.setOnClickListener(this);
        mLinMap.setOnClickListener(this);
        mLinZan.setOnClickListener(this);
        mLinZb.setOnClickListener(this);
        mImgLiuYan.setOnClickListener(this);
        mRelLiuYan.setOnClickListener(this);
        mLinPhotMore.setOnClickListener(this);
        mTetNoPhoto.setOnClickListener(this);
        // The scroll listener is this activity; its onScrollChanged reads height, which stays 0
        // until the layout listeners registered in initListeners1 have run.
        stickyScrollView.setOnScrollListener(this);
        // With alpha 0 the status bar becomes fully transparent, and content such as the cover
        // image draws behind it.
        StatusBarUtil.setTranslucentForImageView(HomeFragmentDetails.this, 0, mRlTitle);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlTitle.getLayoutParams();
        // push the title bar below the status bar
        params.setMargins(0, getStatusHeight(), 0, 0);
        mRlTitle.setLayoutParams(params);
        // Puts the first section into the tab container straight away. initData1 and the tab
        // clicks later replace it with fresh instances.
        getSupportFragmentManager().beginTransaction().replace(R.id.tabMainContainer, DiffuseShowFragment.newInstance()).commit();
        initReceiver();
        // Opens the cover image at full size. url is the 750 image URL that initData sets, so it
        // is null if the details have not loaded yet.
        mImgConver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HugeActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
    }

    private void initReceiver() {
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        IntentFilter mUpDateFilter = new IntentFilter("upDeatailsInfo");
        registerReceiver(mUpDeatails, mUpDateFilter);
    }

    private int getStatusHeight() {
        int statusHeight = 0;
        // Looks up the platform's status_bar_height dimension by name and returns it in whole
        // pixels. The title margin, the sticky offset and the fade distance all use this value.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusHeight = getResources().getDimensionPixelSize(resourceId);
        return statusHeight;
    }

    private void initListeners1() {
        // Three one-shot listeners that share the height field. Run in the order registered, they
        // compute banner height minus container, title and status bar heights. For example, a
        // banner of 900, a container of 300, a title of 120 and a status bar of 60 give 900 - 300
        // - 120 - 60 = 420.
        ViewTreeObserver vto = ivBanner.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                height = ivBanner.getHeight();
                // Each listener removes itself after its first call, so later layout passes do not
                // keep changing height.
                ivBanner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        ViewTreeObserver viewTreeObserver = frameLayout.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                height = height - frameLayout.getHeight();
                frameLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        ViewTreeObserver viewTreeObserver1 = mRlTitle.getViewTreeObserver();
        viewTreeObserver1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                height = height - mRlTitle.getHeight()-getStatusHeight();
                // Passes the title bar height plus the status bar height to the sticky scroll view
                // as its stick offset.
                stickyScrollView.setStickTop(mRlTitle.getHeight()+getStatusHeight());
                mRlTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }

        });
    }
    /**
     * Builds the pager and selects the starting tab. It relies on initFragmentList filling
     * mFragmentList before the adapter is created.
     */
    private void initData1() {
        initFragmentList();
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        activityMainViewpager.setAdapter(fragmentAdapter);
        // equals is called on type, so the launching intent must carry a "type" extra. "0" opens
        // page 0 and hides the booth button. "3" opens page 2. "4" opens page 0 and hides both
        // buttons. Any other value leaves the pager and buttons unchanged.
        if (type.equals("0")) {
            activityMainViewpager.setCurrentItem(0,false);
            getSupportFragmentManager().beginTransaction().replace(R.id.tabMainContainer, DiffuseShowFragment.newInstance()).commit();
            mBtnBooth.setVisibility(View.GONE);
            mLinXQ.setSelected(true);
            } else if (type.equals("3")) {
            activityMainViewpager.setCurrentItem(2,false);
            getSupportFragmentManager().beginTransaction().replace(R.id.tabMainContainer, BoothMerchantsFragment.newInstance()).commit();
            mLinTW.setSelected(true);
            mBtnBuy.setVisibility(View.GONE);
                // Here staus must be a numeric string. A value of 1 shows the booth button, and
                // any other number hides both buttons.
                if (Integer.valueOf(staus) == 1) {
                    mBtnBuy.setVisibility(View.GONE);
                    mBtnBooth.setVisibility(View.VISIBLE);
                } else {
                    mBtnBuy.setVisibility(View.GONE);
                    mBtnBooth.setVisibility(View.GONE);
                }
            mBtnBuy.setVisibility(View.GONE);
        }else if (type.equals("4")){
            mLinXQ.setSelected(true);
            mBtnBuy.setVisibility(View.GONE);
            mBtnBooth.setVisibility(View.GONE);
            activityMainViewpager.setCurrentItem(0,false);
            getSupportFragmentManager().beginTransaction().replace(R.id.tabMainContainer, DiffuseShowFragment.newInstance()).commit();
        }
        activityMainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                resetView();
                switch (position){
                    case 0:
                        mLinXQ.setSelected(true);
                        if (tic == 3) {
                            mBtnBuy.setVisibility(View.VISIBLE);
                        } else {
                            mBtnBuy.setVisibility(View.GONE);
                        }
                        type = "0";
                        mBtnBooth.setVisibility(View.GONE);
                        break;
                    case 1:
                        mLinJMD.setSelected(true);
                        mBtnBuy.setVisibility(View.GONE);
                        mBtnBooth.setVisibility(View.GONE);
                        break;
                    case 2:
                        mLinTW.setSelected(true);
                        mBtnBuy.setVisibility(View.GONE);
                        if (stall == 1 ) {
                            mBtnBooth.setVisibility(View.VISIBLE);
                        } else {
                            mBtnBooth.setVisibility(View.GONE);
                        }
                        type = "3";
                        mBtnBuy.setVisibility(View.GONE);
                        break;
                    case 3:
                        mLinFT.setSelected(true);
                        mBtnBuy.setVisibility(View.GONE);
                        mBtnBooth.setVisibility(View.GONE);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps up to four pages on each side of the current one, which covers all three pages.
        activityMainViewpager.setOffscreenPageLimit(4);
    }
    /**
     * The order here fixes the indices that setCurrentItem and onPageSelected use: 0 is the show
     * page, 1 the program guide, 2 the booth merchants.
     */
    private void initFragmentList() {
        diffuseShowFragment = new DiffuseShowFragment();
        programGuidesFragment = new ProgramGuidesFragment();
        boothMerchantsFragment = new BoothMerchantsFragment();
        mFragmentList.add(diffuseShowFragment);
        mFragmentList.add(programGuidesFragment);
        mFragmentList.add(boothMerchantsFragment);
    }
    /**
     * Turns off the highlight on all three tab views so that only the page chosen next stays
     * selected.
     */
    private void resetView() {
        mLinXQ.setSelected(false);
        mLinJMD.setSelected(false);
        mLinTW.setSelected(false);

    }
    /**
     * Reads the event id, launch type, status and agent type from the intent, and the login token
     * from app storage.
     */
    private void initIntent() {
        mzid = getIntent().getStringExtra("id");
        uid = getApp().getShareDataStr("token");
        type = getIntent().getStringExtra("type");
        staus = getIntent().getStringExtra("staus");
        agentType = getIntent().getStringExtra("agentType");
    }

    private void getReturnPhoto() {
        // A null bean changes nothing. Code 200 fills the horizontal strip and hides the empty
        // label. Any other code hides the strip and shows a clickable label instead, which onClick
        // also routes to the photo list.
        getApp().getHttpUtil().getReturnPhoto(mzid, new IAppCommonBeanHolder<ReturnPhotoBean>() {
            @Override
            public void asyncHold(ReturnPhotoBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mLinPhotMore.setVisibility(View.VISIBLE);
                        mRecyPhotoList.setVisibility(View.VISIBLE);
                        mTetNoPhoto.setVisibility(View.GONE);
                        mReturnPhotoAdapter = new ReturnPhotoAdapter(context, bean.getData());
                        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(context);
                        mLinearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                        mRecyPhotoList.setLayoutManager(mLinearLayoutManager1);
                        mRecyPhotoList.setAdapter(mReturnPhotoAdapter);
                        // A tap on any item ignores its position and opens the full photo list for
                        // this event. title may still be null if the details have not arrived.
                        mReturnPhotoAdapter.setOnItemClickLitener(new ReturnPhotoAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(context, ReturnPhotoListActivity.class);
                                intent.putExtra("mzid", mzid);
                                intent.putExtra("title", title);
                                startActivity(intent);
                            }
                        });
                    } else {
                        mRecyPhotoList.setVisibility(View.GONE);
                        mLinPhotMore.setVisibility(View.GONE);
                        mTetNoPhoto.setVisibility(View.VISIBLE);
                        mTetNoPhoto.setText("上传返图");
                    }
                }
            }
        });
    }

    /**
     * Last successful details response. The like handler reads z_num from it and writes the
     * updated count back.
     */
    HomeDetailsBean homeDetailsBean;
    private void initData() {
        // A null bean is ignored, and a non-200 code only shows the server's info message. On 200,
        // the bean is kept and every header field, button and list below is refreshed, so a rerun
        // from the broadcast overwrites earlier values.
        getApp().getHttpUtil().getHomeDetailsInf(uid, mzid, new IAppCommonBeanHolder<HomeDetailsBean>() {
            @Override
            public void asyncHold(HomeDetailsBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        homeDetailsBean = bean;
                        mTitle.setText(bean.getData().getComiket().getTitle());
                        // The loop keeps overwriting, so the cover, photo_url and url all come
                        // from the last image. With three images, all three values come from the
                        // third. With an empty list, the cover, photo_url and url are left as they
                        // were.
                        if (bean.getData().getComiket().getF_imgs_id().size() > 0) {
                            String url_220 = null;
                            for (int i = 0; i < bean.getData().getComiket().getF_imgs_id().size(); i++) {
                                url_220 = bean.getData().getComiket().getF_imgs_id().get(i).getUrl_220();
                                photo_url = bean.getData().getComiket().getF_imgs_id().get(i).getUrl_220();
                                url = bean.getData().getComiket().getF_imgs_id().get(i).getUrl_750();
                            }
                            Picasso.with(context).load(Uri.parse(url_220)).placeholder(R.mipmap.defout_bg).error(R.mipmap.defout_bg).into(mImgConver);
                        }
                            title = bean.getData().getComiket().getTitle();
                            agentType = bean.getData().getComiket().getAgent_type();
                            mTetTitle.setText(title);
                            mTetCount.setText("("+bean.getData().getPl_count()+")");
                            tic = bean.getData().getIs_ticket().getTic();
                            stall = bean.getData().getIs_ticket().getStall();
                            mTetAppPrice.setText(bean.getData().getComiket().getAppprice());
                            mTetPrice.setText(bean.getData().getComiket().getLocalprice());
                        // "2" and "3" each pick their own background. Any other auth_status,
                        // including null, falls back to host_one, because the literal is the
                        // receiver of equals.
                        if ("2".equals(bean.getData().getComiket().getAuth_status())) {
                            mLinBJ.setBackgroundResource(R.mipmap.host_two);
                        } else if ("3".equals(bean.getData().getComiket().getAuth_status())) {
                            mLinBJ.setBackgroundResource(R.mipmap.host_three);
                        } else {
                            mLinBJ.setBackgroundResource(R.mipmap.host_one);
                        }
                                mTetStartTime.setText(bean.getData().getComiket().getS_time());
                                mTetEndTime.setText(bean.getData().getComiket().getE_time());
                                mTetAddress.setText(bean.getData().getComiket().getCity() + bean.getData().getComiket().getCounty()
                                        + bean.getData().getComiket().getAddress());
                        // A user_id of exactly "50" hides the sponsor row. Any other id shows it
                        // with the sponsor name.
                        if (bean.getData().getComiket().getUser_id().equals("50")){
                            mLinZb.setVisibility(View.GONE);
                        }else{
                            mLinZb.setVisibility(View.VISIBLE);
                            mTetZbf.setText(bean.getData().getComiket().getSponsoruname());
                        }
                        // star must parse as a float; for example, "4.5" gives a rating of 4.5.
                        mRatScore.setRating(Float.valueOf(bean.getData().getComiket().getStar()));
                                mTetZan.setText(bean.getData().getComiket().getZ_num());
                        // Sets the track text with a three-line limit only when it is non-empty.
                        // An empty track keeps whatever text was there before.
                        if (!TextUtils.isEmpty(bean.getData().getComiket().getTrack())) {
                            text2.setMaxLineCount(3);
                            text2.setContent(bean.getData().getComiket().getTrack());

                           }
                         gzNum =  bean.getData().getF_num();
                         zNum = bean.getData().getComiket().getZ_num();
                         s_uid = bean.getData().getComiket().getUser_id();
                        longitude = bean.getData().getComiket().getLongitude();
                        latitude = bean.getData().getComiket().getLatitude();
                        address = bean.getData().getComiket().getCity() + bean.getData().getComiket().getCounty()
                                + bean.getData().getComiket().getAddress();
                        // status holds the value changeFllow will send next. An is_gz of "1"
                        // stores "2", and "2" stores "1". Each branch also shows the follower
                        // count from f_num. Other values leave status as it was, which is null on
                        // the first load.
                        if (bean.getData().getIs_gz().equals("1")) {
                                    status = "2";
                            mTetGzStatus.setText("关注漫展(" + bean.getData().getF_num() + "人)");
                        } else if (bean.getData().getIs_gz().equals("2")) {
                                    status = "1";
                            mTetGzStatus.setText("已关注(" + bean.getData().getF_num() + "人)");
                        }
                        // iszan is taken from the response here. The like handler later flips it
                        // locally after each successful request.
                        iszan = bean.getData().getIs_zan();
                        if (bean.getData().getIs_zan().equals("1")){
                            mImgZan.setImageResource(R.mipmap.details_zaned);
                        }else if (bean.getData().getIs_zan().equals("2")){
                            mImgZan.setImageResource(R.mipmap.fabulous);
                        }
                        // A positive app price leaves the price row as it is. For zero or below, a
                        // tic of 1 or 2 replaces the row with a status text; for example, appprice
                        // "0.00" with tic 2 hides the row and shows the second message. Any other
                        // tic keeps the row showing the zero price.
                        if (Float.valueOf(bean.getData().getComiket().getAppprice()) > 0) {
                        } else {
                            if (tic == 1) {
                                mLinPrice.setVisibility(View.GONE);
                                mTetPriceStaus.setVisibility(View.VISIBLE);
                                mTetPriceStaus.setText("门票免费");
                            } else if (tic == 2) {
                                mLinPrice.setVisibility(View.GONE);
                                mTetPriceStaus.setVisibility(View.VISIBLE);
                                mTetPriceStaus.setText("暂未公布价格");
                            }
                        }
                        // The buy button shows only when is_ticket_open is "3" and status is not
                        // "3". The booth button below follows the same rule with is_stall_open
                        // "1".
                        if (bean.getData().getComiket().getIs_ticket_open().equals("3")) {
                           if(bean.getData().getComiket().getStatus().equals("3")){
                               mBtnBuy.setVisibility(View.GONE);
                           }else{
                               mBtnBuy.setVisibility(View.VISIBLE);
                           }
                        } else {
                            mBtnBuy.setVisibility(View.GONE);
                        }
                        if (bean.getData().getComiket().getIs_stall_open().equals("1")) {
                            if(bean.getData().getComiket().getStatus().equals("3")){
                                mBtnBooth.setVisibility(View.GONE);
                            }else{
                                mBtnBooth.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mBtnBooth.setVisibility(View.GONE);
                        }
                        // A non-empty guest list fills the horizontal gallery and shows the guest
                        // count. Tapping a guest opens its profile using the guestid at the tapped
                        // position. An empty list hides the gallery and shows a placeholder text.
                        if (bean.getData().getGuest().size() > 0) {
                            mLinYesJB.setVisibility(View.VISIBLE);
                                    mRecylerView.setVisibility(View.VISIBLE);
                                    mGallerAda = new DiffGalleryAdapter(context, bean.getData().getGuest());
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    mRecylerView.setLayoutManager(linearLayoutManager);
                                    mRecylerView.setAdapter(mGallerAda);
                                    mGallerAda.setOnItemClickLitener(new DiffGalleryAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            Intent intent = new Intent(context, GuestInformationActivity.class);
                                            intent.putExtra("id", bean.getData().getGuest().get(position).getGuestid());
                                            startActivity(intent);
                                        }
                                    });
                                mTetNoJB.setVisibility(View.GONE);
                            mTetJBNum.setText(""+bean.getData().getGuest().size());
                        }else{
                            mRecylerView.setVisibility(View.GONE);
                            mTetNoJB.setVisibility(View.VISIBLE);
                            mTetNoJB.setText("未公布嘉宾");
                            mLinYesJB.setVisibility(View.GONE);
                        }

                    } else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }

    /**
     * Fades the title bar by scroll offset y measured against height. An offset of 0 or less is
     * transparent, and an offset of height or more is opaque. The first half of the range uses one
     * base colour and the second half another, with alpha = 255 * y / height. For example, y 100
     * with height 420 gives alpha 60.
     */
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
            if (y <= 0) {
                mRlTitle.setBackgroundColor(Color.argb((int) 0, 252, 120, 157));
            } else if ( y > height/2 && y < height) {
                float scale =(float) y / height;
                float alpha = (255 * scale);
                textView.setTextColor(Color.argb((int) alpha, 255, 255, 255));
                mRlTitle.setBackgroundColor(Color.argb((int) alpha, 252, 120, 157));
            } else if (y > 0 && y <= height/2){
                float scale =(float) y / height;
                float alpha = (255 * scale);
                textView.setTextColor(Color.argb((int) alpha, 255, 255, 255));
                mRlTitle.setBackgroundColor(Color.argb((int) alpha, 205, 150, 142));
            }else {
                mRlTitle.setBackgroundColor(Color.argb((int) 255, 252, 120, 157));
            }

    }

    private TextView mTitle;
    private StretchyTextView text2;
    @Override
    public void onClick(View v) {
        // Dispatches by view id. Several cases read fields that initData fills, so before the
        // details load they pass null values on to the started activities.
        switch (v.getId()){
            case R.id.activity_detials_img_ly:
            case R.id.activity_detials_rel_ly:
                Intent intent2 = new Intent(HomeFragmentDetails.this, GuestBookActivity.class);
                intent2.putExtra("mzid", mzid);
                startActivity(intent2);
                break;
            case R.id.activity_detials_img_back:
                sendBroadcast(new Intent("up_unread_message"));
                finish();
                break;
            case R.id.activity_detials_img_share:
                String des;
                String url = "http://www.comicshow.example/index.php/Mobile/Index/mzDetail?mzid=" + mzid;
                // The share description is the title followed by a phrase picked at random from
                // the array. photo_url, the last image's 220 URL, is used as the share image.
                Random rand = new Random();
                int randNum = rand.nextInt(4);
                String [] strArray = new String [] {"即将开启！各位老司机，准备好发车了吗？",
                        "约上好基友，\u00a0让我们一起造作呀~反正有大把时光~",
                        "就问你来不来？！",
                        "漫展那么大，你真的不去看看？！",
                        "辣条在手，嘉宾我有！爱来不来！"};
                des = title + strArray[randNum];
                // A new Share and a new dialog are built on every tap. Each target row calls its
                // own Share method and then dismisses the dialog; the cancel row only dismisses.
                mShare = new Share(context, url, title, photo_url, des);
                mShared = new ShareDialog(HomeFragmentDetails.this, R.style.ios_bottom_dialog);
                mShared.show();

                mShared.mLinWeiXin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShare.getWEIXIN();
                        mShared.dismiss();
                    }
                });
                mShared.mLinWeixinCricle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShare.getWEIXIN_CIRCLE();
                        mShared.dismiss();
                    }
                });
                mShared.mLinQQ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShare.getQQ();
                        mShared.dismiss();
                    }
                });
                mShared.mLinWeiBo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShare.getSINA();
                        mShared.dismiss();
                    }
                });
                mShared.mLinQQZone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShare.getQZONE();
                        mShared.dismiss();
                    }
                });
                mShared.mLinCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShared.dismiss();
                    }
                });
                break;
            // Chooses like or unlike from iszan, loaded from the bean's is_zan field, and flips
            // iszan after success, so the next tap sends the opposite request. Counts come from z_num.
            // Integer.parseInt throws if z_num is null or not a number. Nothing happens before
            // initData succeeds, because homeDetailsBean is null until then.
            case R.id.activity_details_lin_zan:
                if (iszan == null) iszan = homeDetailsBean.getData().getIs_zan();
                if (iszan.equals("1")) {
                    getApp().getHttpUtil().getLikesAndCancle(uid, mzid, "1", "2", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null) {
                                if (bean.getCode() == 200){
                                    mImgZan.setImageResource(R.mipmap.fabulous);
                                    // Adds one to the count kept in homeDetailsBean. For example,
                                    // "12" becomes "13", which is stored back so the next toggle
                                    // starts from the new number.
                                    String zan = String.valueOf(Integer.parseInt(homeDetailsBean.getData().getComiket().getZ_num()) + 1);
                                    iszan = "2";
                                    homeDetailsBean.getData().getComiket().setZ_num("" + zan);
                                    mTetZan.setText(zan);
                                    showToast("点赞成功");
                                    sendBroadcast(new Intent("userPhoto"));
                                }else{
                                    showToast("点赞失败");
                                }
                            }
                        }
                    });
                } else if (iszan.equals("2")) {
                    getApp().getHttpUtil().getLikesAndCancle(uid, mzid, "1", "1", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null) {
                                if (bean.getCode() == 200){
                                    mImgZan.setImageResource(R.mipmap.details_zaned);
                                    // Subtracts one from the stored count, so "13" becomes "12",
                                    // and writes the result back into the bean and the label.
                                    String zan = String.valueOf(Integer.parseInt(homeDetailsBean.getData().getComiket().getZ_num()) - 1);
                                    iszan = "1";
                                    homeDetailsBean.getData().getComiket().setZ_num("" + zan);
                                    mTetZan.setText(zan);
                                    showToast("取消成功");
                                }else{
                                    showToast("取消失败");
                                }
                            }

                        }
                    });
                }
                break;
            case R.id.activity_details_lin_zbf:
                // Opens the sponsor's profile using s_uid, the event's user_id from the last
                // details response.
                Intent mIntent = new Intent(HomeFragmentDetails.this, PersonalHomeActivityw.class);
                mIntent.putExtra("userId",s_uid);
                startActivity(mIntent);
                break;
            case R.id.activity_detials_lin_gz:
                changeFllow();
                break;
            case R.id.activity_detials_lin_map:
                // Passes the coordinates as strings, plus the combined city, county and address
                // text; all three are null until the details load.
                Intent mapIntent = new Intent(HomeFragmentDetails.this,MzPositionMapActivity.class);
                mapIntent.putExtra("latitude",latitude);
                mapIntent.putExtra("longitude",longitude);
                mapIntent.putExtra("address",address);
                startActivity(mapIntent);
                break;
            // The photo row and the empty-photo label both open the same photo list screen.
            case R.id.lin_yes_photo:
                Intent intent1 = new Intent(context, ReturnPhotoListActivity.class);
                intent1.putExtra("mzid", mzid);
                intent1.putExtra("title", title);
                startActivity(intent1);
                break ;
            case R.id.tet_no_photo:
                Intent intent3 = new Intent(context, ReturnPhotoListActivity.class);
                intent3.putExtra("mzid", mzid);
                intent3.putExtra("title", title);
                startActivity(intent3);
                break;
            case R.id.fragment_details_btn_buy:
                // An empty token only shows a login prompt. Otherwise an agentType of "2" opens
                // direct ticket purchase with an empty pid, while "1" and every other value open
                // the agent list with agentType passed along.
                if (TextUtils.isEmpty(uid)) {
                    showToast("请先登录");
                } else {
                    if(agentType.equals("1")){
                        Intent intent = new Intent(HomeFragmentDetails.this, MzTicketAgentListActivity.class);
                        intent.putExtra("id", mzid);
                        intent.putExtra("title", title);
                        intent.putExtra("agentType",agentType);
                        startActivity(intent);
                    }else if(agentType.equals("2")){
                        Intent intent = new Intent(HomeFragmentDetails.this, BuyTicketActivity.class);
                        intent.putExtra("id", mzid);
                        intent.putExtra("title", title);
                        intent.putExtra("pid","");
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(HomeFragmentDetails.this, MzTicketAgentListActivity.class);
                        intent.putExtra("id", mzid);
                        intent.putExtra("title", title);
                        intent.putExtra("agentType",agentType);
                        startActivity(intent);
                    }

                }
                break;
            case R.id.fragment_details_btn_booth:
                // Needs a login token like the buy button, then opens booth purchase for this
                // event.
                if (TextUtils.isEmpty(uid)) {
                    showToast("请先登录");
                } else {
                    Intent intent = new Intent(HomeFragmentDetails.this, BuyBoothActivity.class);
                    intent.putExtra("id", mzid);
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
                break;
            case R.id.fragment_details_lin_xq:
                // Each tab tap switches the pager without animation and swaps a new fragment of
                // the matching kind into the container. When the page actually changes, the
                // pager's onPageSelected then updates the highlights and buttons.
                activityMainViewpager.setCurrentItem(0,false);
                getSupportFragmentManager().beginTransaction().replace(R.id.tabMainContainer, DiffuseShowFragment.newInstance()).commit();
                break;
            case R.id.fragment_details_lin_jmd:
                activityMainViewpager.setCurrentItem(1,false);
                getSupportFragmentManager().beginTransaction().replace(R.id.tabMainContainer, ProgramGuidesFragment.newInstance()).commit();
                break;
            case R.id.fragment_details_lin_twzs:
                activityMainViewpager.setCurrentItem(2,false);
                getSupportFragmentManager().beginTransaction().replace(R.id.tabMainContainer, BoothMerchantsFragment.newInstance()).commit();
                break;
            case R.id.fragment_details_lin_ft:
                activityMainViewpager.setCurrentItem(3,false);
                getSupportFragmentManager().beginTransaction().replace(R.id.tabMainContainer, DiffuseBackwardFragment.newInstance()).commit();
                break;
        }
    }
    /**
     * Sends the current status and, on success, flips it and adjusts the shown count. For example,
     * with status "1" and gzNum "8", the label shows 7, gzNum becomes "7" and status becomes "2".
     * With status "2" and an empty gzNum, the count starts from "0" and shows 1.
     */
    private void changeFllow() {
        if (TextUtils.isEmpty(uid)) {
            showToast("对不起，请先登录");
        }  else {
            getApp().getHttpUtil().changeFollow(uid, mzid, "1", status, new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean bean) {
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            if (status.equals("1")) {
                                status = "2";
                                // Integer.valueOf needs gzNum to be a numeric string; only the
                                // other branch replaces an empty value with "0".
                                mTetGzStatus.setText("关注漫展(" + (Integer.valueOf(gzNum) - 1) + "人)");
                                gzNum = String.valueOf(Integer.valueOf(gzNum) - 1);
                            } else if (status.equals("2")) {
                                if(StringUtil.isEmpty(gzNum)){
                                    gzNum = "0";
                                }
                                mTetGzStatus.setText("已关注(" + (Integer.valueOf(gzNum) + 1) + "人)");
                                gzNum = String.valueOf(Integer.valueOf(gzNum) + 1);
                                status = "1";
                            }
                            showToast(bean.getInfo());
                            // Announces the change with a "userPhoto" broadcast after every
                            // successful toggle; the like handler sends the same broadcast when a
                            // like succeeds.
                            sendBroadcast(new Intent("userPhoto"));
                        } else {
                            showToast(bean.getInfo());
                        }
                    }
                }
            });
        }
    }
        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (t <= 0) {
                    mRlTitle.setBackgroundColor(Color.argb((int) 0, 252, 120, 157));
                    StatusBarUtil.setTranslucentForImageView(HomeFragmentDetails.this, 0, textView);
                } else if ( t > height/2 && t <= height) {
                    float scale =(float) t / height;
                    int alpha = (int) (255 * scale);
                    textView.setTextColor(Color.argb((int) alpha, 255, 255, 255));
                    mRlTitle.setBackgroundColor(Color.argb((int) alpha, 205, 150, 142));
                    StatusBarUtil.setTranslucentForImageView(HomeFragmentDetails.this, alpha, textView);
                } else if (t > 0 && t <= height / 2) {
                    float scale =(float) t / height;
                    float alpha = (255 * scale);
                    textView.setTextColor(Color.argb((int) alpha, 255, 255, 255));
                    mRlTitle.setBackgroundColor(Color.argb((int) alpha, 205, 150, 142));
                } else {
                    mRlTitle.setBackgroundColor(Color.argb((int) 255, 252, 120, 157));
                    StatusBarUtil.setTranslucentForImageView(HomeFragmentDetails.this, 255, textView);
                }
        }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that initView registered, so the system no longer holds this
        // activity through it after it is destroyed.
        unregisterReceiver(mUpDeatails);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. Back does the same as the back image: it sends the
        // "up_unread_message" broadcast and finishes. Returning false for every key marks the
        // event as unhandled.
        if (keyCode == 4) {
            sendBroadcast(new Intent("up_unread_message"));
            finish();
        }
        return false;
    }
}
