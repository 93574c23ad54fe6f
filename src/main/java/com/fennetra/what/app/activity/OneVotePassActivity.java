/*
 * Shows the details of one ticket fetched from the server by an id taken from the launching
 * intent. It fills the header views, switches between three tab fragments in a shared container,
 * toggles a like through a second request, and opens comment, purchase and share screens. onCreate
 * binds views, reads id and token, attaches listeners, starts the fetch and registers a broadcast
 * receiver, in that order. The loaded data is kept in beanS; every action that needs the ticket
 * checks that field first and does nothing until the fetch has succeeded. A "userPhoto" broadcast
 * triggers a reload that refreshes the header without replacing the current tab.
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.OneVotePassBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.fragment.SupportHostFragment;
import com.fennetra.what.app.fragment.TransitExhibitionFragment;
import com.fennetra.what.app.fragment.WangTicketIntroduceFragment;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.Share;
import com.fennetra.what.app.widge.ShareDialog;
import com.fennetra.what.app.widge.StickyScrollView;
import com.jaeger.library.StatusBarUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for every clickable view on the page and as the scroll listener
 * of the sticky scroll view.
 */
public class OneVotePassActivity extends BaseActivity implements View.OnClickListener, StickyScrollView.OnScrollChangedListener {
    @BindView(R.id.activity_one_img_logo)
    ImageView mOneImgLogo;
    @BindView(R.id.activity_one_tet_title)
    TextView mOneTetTitle;
    @BindView(R.id.activity_one_img_zan)
    ImageView mOneImgZan;
    @BindView(R.id.activity_one_tet_zan_num)
    TextView mOneTetZanNum;
    @BindView(R.id.activity_one_lin_zan)
    LinearLayout mOneLinZan;
    @BindView(R.id.activity_one_tet_price)
    TextView mOneTetPrice;
    @BindView(R.id.activity_one_tet_original)
    TextView mOneTetOriginal;
    @BindView(R.id.activity_one_tet_city)
    TextView mOneTetCity;
    @BindView(R.id.tet_pl_count)
    TextView mTetPlCount;
    @BindView(R.id.activity_detials_img_ly)
    ImageView mDetialsImgLy;
    @BindView(R.id.activity_detials_rel_ly)
    RelativeLayout mDetialsRelLy;
    @BindView(R.id.activity_one_details_lin_xq)
    LinearLayout mOneDetailsLinXq;
    @BindView(R.id.activity_one_details_lin_mz)
    LinearLayout mOneDetailsLinMz;
    @BindView(R.id.activity_one_details_lin_zb)
    LinearLayout mOneDetailsLinZb;
    @BindView(R.id.tabMainContainer)
    FrameLayout mTabMainContainer;
    @BindView(R.id.ll_content)
    LinearLayout mllContent;
    /**
     * Public unlike the other bound views, so code outside this class can reach the scroll view.
     */
    @BindView(R.id.stickyscrollview)
    public StickyScrollView stickyscrollview;
    @BindView(R.id.activity_detials_img_back)
    ImageView mDetialsImgBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.activity_detials_img_share)
    ImageView activityDetialsImgShare;
    @BindView(R.id.home_fragment_details_rl)
    RelativeLayout homeFragmentDetailsRl;
    @BindView(R.id.activity_one_btn_buy)
    Button mOneBtnBuy;
    /**
     * Login token read from shared data. An empty value is treated as not logged in by the like
     * and buy actions.
     */
    private String uid;
    /**
     * Data from the last successful fetch. It is null until then, and the like handler also edits
     * its first ticket in place.
     */
    OneVotePassBean.DataBean beanS;
    /**
     * Like state of the first ticket, as the server sends it: "1" shows the unpressed icon and "2"
     * the pressed one.
     */
    private String statusZan;
    /**
     * These three views are not annotated, so initOnclick looks them up by hand with findViewById.
     */
    private TextView mTetGG;
    private TextView mTetTime;
    private TextView mTetNum;
    /**
     * Starts at 0 and only ever has layout heights subtracted from it, in the one-shot layout
     * listeners of initListeners1.
     */
    private int height;
    /**
     * Filled with the three tab fragments in initFragment. The tab clicks in onClick build new
     * instances via newInstance instead of using these.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private WangTicketIntroduceFragment ticketIntroduceFragment;
    private TransitExhibitionFragment transitExhibitionFragment;
    private SupportHostFragment supportHostFragment;
    /**
     * Ticket id from the launching intent. It is sent with both fetches and can also be read
     * through getId.
     */
    private String id;
    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }
    /**
     * Content text of the first ticket, stored by setContent after each successful fetch. It stays
     * null until then.
     */
    private String content;
    /**
     * Share dialog and its payload are rebuilt on every tap of the share icon. The per-platform
     * listeners read these fields when they run.
     */
    ShareDialog mShared;
    private Share mShare;
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView so the ids resolve. The init calls depend
        // on it: initOnclick uses bound views, and initData needs id and uid from initIntent.
        setContentView(R.layout.activity_one_vote_pass);
        ButterKnife.bind(this);
        initIntent();
        initOnclick();
        initFragment();
        initListeners1();
        initData();
        initReceiver();
    }


    private void initIntent() {
        id = getIntent().getStringExtra("id");
        // Empty or missing means no logged-in user. The server request then goes out with that
        // value as is.
        uid = getApp().getShareDataStr("token");
        setId(id);
    }

    private void initOnclick() {
        // Looked up by id here rather than bound through annotations.
        mTetTime = (TextView) findViewById(R.id.activity_one_tet_time);
        mTetNum = (TextView) findViewById(R.id.activity_one_tet_num);
        mTetGG = (TextView) findViewById(R.id.activity_one_tet_gg);
        // Strike-through flag on the original-price text. setFlags replaces any paint flags the
        // view already had.
        mOneTetOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mOneDetailsLinXq.setOnClickListener(this);
        mOneDetailsLinMz.setOnClickListener(this);
        mOneDetailsLinZb.setOnClickListener(this);
        mDetialsImgBack.setOnClickListener(this);
        activityDetialsImgShare.setOnClickListener(this);
        mOneBtnBuy.setOnClickListener(this);
        mDetialsRelLy.setOnClickListener(this);
        stickyscrollview.setOnScrollListener(this);
        mOneLinZan.setOnClickListener(this);
        // Makes the status bar translucent over the header bar. The margins below then push the
        // bar down by the status bar height so it does not sit under the system bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, homeFragmentDetailsRl);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) homeFragmentDetailsRl.getLayoutParams();
        params.setMargins(0, getStatusHeight(), 0, getStatusHeight());
        homeFragmentDetailsRl.setLayoutParams(params);
        // The first tab starts selected to match the fragment that initData places in the
        // container after loading.
        mOneDetailsLinXq.setSelected(true);
    }

    /**
     * Reloads the page data whenever the "userPhoto" action is broadcast. It is registered in
     * initReceiver and unregistered in onDestroy.
     */
    private BroadcastReceiver mUpDeatails = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            upData();
        }
    };

    private void initReceiver() {
        IntentFilter mUpDateFilter = new IntentFilter("userPhoto");
        registerReceiver(mUpDeatails, mUpDateFilter);
    }

    /**
     * Builds one instance of each tab fragment in tab order: introduction, exhibition, support.
     */
    private void initFragment() {
        ticketIntroduceFragment = new WangTicketIntroduceFragment();
        transitExhibitionFragment = new TransitExhibitionFragment();
        supportHostFragment = new SupportHostFragment();
        mFragmentList.add(ticketIntroduceFragment);
        mFragmentList.add(transitExhibitionFragment);
        mFragmentList.add(supportHostFragment);
    }

    private void initData() {
        // The loading dialog is dismissed at the start of the callback whatever the result. A null
        // bean therefore just closes it and leaves the page empty.
        loadingDialog.show();
        getApp().getHttpUtil().tong_ticket(id,uid, new IAppCommonBeanHolder<OneVotePassBean>() {
            @Override
            public void asyncHold(OneVotePassBean bean) {
                loadingDialog.dismiss();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // Kept before the views are filled so that the click handlers can act on
                        // the loaded ticket.
                        beanS = bean.getData();
                        // Every read below uses the first entry of the ticket list. An empty list
                        // would throw at this point, before any view is filled.
                        if (!TextUtils.isEmpty(bean.getData().getTong_ticket().get(0).getPoster())) {
                            Picasso.with(context)
                                    .load(bean.getData().getTong_ticket().get(0).getPoster())
                                    .into(mOneImgLogo);
                        }
                        statusZan = bean.getData().getTong_ticket().get(0).getIs_zan();
                        // Any value other than "1" or "2" leaves the like icon's background
                        // unchanged.
                        if ("1".equals(bean.getData().getTong_ticket().get(0).getIs_zan())){
                            mOneImgZan.setBackgroundResource(R.mipmap.one_zan_unpress);
                        }else if ("2".equals(bean.getData().getTong_ticket().get(0).getIs_zan())){
                            mOneImgZan.setBackgroundResource(R.mipmap.one_zan_press);
                        }
                        mOneTetZanNum.setText(bean.getData().getTong_ticket().get(0).getZancount());
                        // The comment count is shown in brackets, so 7 comments appear as "(7)".
                        mTetPlCount.setText("(" + bean.getData().getTong_ticket().get(0).getMsg_count() + ")");
                        mOneTetTitle.setText(bean.getData().getTong_ticket().get(0).getName());
                        mOneTetPrice.setText(bean.getData().getTong_ticket().get(0).getMoney());
                        mOneTetOriginal.setText("原价￥" + bean.getData().getTong_ticket().get(0).getScene_money());
                        // Duration and use count are wrapped in a fixed label and unit suffix. A
                        // use_time of 12 becomes the label, then 12, then the month suffix.
                        mTetTime.setText("有效期：" + bean.getData().getTong_ticket().get(0).getUse_time() + "个月");
                        mTetNum.setText("可用漫展次数：" + bean.getData().getTong_ticket().get(0).getUse_num() + "次");
                        // Each city name is followed by a comma, so the cities A and B are shown
                        // as "A,B,". An empty city list gives empty text.
                        StringBuffer sb = new StringBuffer();
                        for (int i  = 0 ; i < bean.getData().getCity().size() ; i++){
                            sb.append(bean.getData().getCity().get(i).getName()).append(",");
                        }
                        mOneTetCity.setText(sb.toString());
                        mTetGG.setText(bean.getData().getTong_ticket().get(0).getDyn());
                        setContent(bean.getData().getTong_ticket().get(0).getContent());
                        // Only the first load puts the introduction fragment into the container.
                        // upData leaves the container as it is.
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.tabMainContainer, WangTicketIntroduceFragment.newInstance()).commit();
                    } else {
                        // A non-200 code shows the server's info message as a toast and leaves the
                        // views untouched.
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }

    /**
     * Re-fetches the same ticket and refreshes the header views and beanS. Unlike initData it does
     * not replace the tab fragment, so the open tab survives the reload.
     */
    private void upData() {
        loadingDialog.show();
        getApp().getHttpUtil().tong_ticket(id,uid, new IAppCommonBeanHolder<OneVotePassBean>() {
            @Override
            public void asyncHold(OneVotePassBean bean) {
                loadingDialog.dismiss();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        beanS = bean.getData();
                        if (!TextUtils.isEmpty(bean.getData().getTong_ticket().get(0).getPoster())) {
                            Picasso.with(context)
                                    .load(bean.getData().getTong_ticket().get(0).getPoster())
                                    .into(mOneImgLogo);
                        }
                        statusZan = bean.getData().getTong_ticket().get(0).getIs_zan();
                        if ("1".equals(bean.getData().getTong_ticket().get(0).getIs_zan())){
                            mOneImgZan.setBackgroundResource(R.mipmap.one_zan_unpress);
                        }else if ("2".equals(bean.getData().getTong_ticket().get(0).getIs_zan())){
                            mOneImgZan.setBackgroundResource(R.mipmap.one_zan_press);
                        }
                        mOneTetZanNum.setText(bean.getData().getTong_ticket().get(0).getZancount());
                        mTetPlCount.setText("(" + bean.getData().getTong_ticket().get(0).getMsg_count() + ")");
                        mOneTetTitle.setText(bean.getData().getTong_ticket().get(0).getName());
                        mOneTetPrice.setText(bean.getData().getTong_ticket().get(0).getMoney());
                        mOneTetOriginal.setText("原价￥" + bean.getData().getTong_ticket().get(0).getScene_money());
                        mTetTime.setText("使用年限：" + bean.getData().getTong_ticket().get(0).getUse_time() + "个月");
                        mTetNum.setText("可用漫展次数：" + bean.getData().getTong_ticket().get(0).getUse_num() + "次");
                        StringBuffer sb = new StringBuffer();
                        for (int i  = 0 ; i < bean.getData().getCity().size() ; i++){
                            sb.append(bean.getData().getCity().get(i).getName()).append(",");
                        }
                        mOneTetCity.setText(sb.toString());
                        mTetGG.setText(bean.getData().getTong_ticket().get(0).getDyn());
                        setContent(bean.getData().getTong_ticket().get(0).getContent());
                    } else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Runs for every clicked view before the switch. Only the three tab cases below select a
        // tab again.
        resetView();
        switch (v.getId()) {
            case R.id.activity_one_details_lin_xq:
                mOneDetailsLinXq.setSelected(true);
                // Each tab click swaps a new fragment instance into the shared container,
                // replacing whatever was shown there.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.tabMainContainer, WangTicketIntroduceFragment.newInstance()).commit();
                break;
            case R.id.activity_one_details_lin_mz:
                mOneDetailsLinMz.setSelected(true);
                FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
                transaction1.replace(R.id.tabMainContainer, TransitExhibitionFragment.newInstance()).commit();
                break;
            case R.id.activity_one_details_lin_zb:
                mOneDetailsLinZb.setSelected(true);
                FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
                transaction2.replace(R.id.tabMainContainer, SupportHostFragment.newInstance()).commit();
                break;
            case R.id.activity_one_lin_zan:
                // Liking needs a token. Without one only a toast is shown and no request is made.
                if (TextUtils.isEmpty(uid)) {
                    showToast("请先登录");
                } else {
                    // Taps made before the first successful fetch are ignored.
                    if (beanS == null) break;
                    // The state is read fresh from beanS rather than from the statusZan field,
                    // because the callbacks below write the new state into beanS.
                    statusZan = beanS.getTong_ticket().get(0).getIs_zan();
                    if ("1".equals(statusZan)){
                        // Sends "2" when the current state is "1", and on success writes "2" back.
                        // The last argument is therefore the state being switched to.
                        getApp().getHttpUtil().getLikesAndCancle(uid, beanS.getTong_ticket().get(0).getId(), "5", "2", new IAppCommonBeanHolder<ResultBean>() {
                            @Override
                            public void asyncHold(ResultBean bean) {
                                if (bean != null) {
                                    if (bean.getCode() == 200) {
                                        showToast(bean.getInfo());
                                        mOneImgZan.setBackgroundResource(R.mipmap.one_zan_press);
                                        beanS.getTong_ticket().get(0).setIs_zan("2");
                                        // The count is parsed as an int and increased by one, so
                                        // "12" becomes "13". A count that is not a number throws
                                        // NumberFormatException here.
                                        beanS.getTong_ticket().get(0).setZancount(String.valueOf(Integer.valueOf(beanS.getTong_ticket().get(0).getZancount()) + 1));
                                        mOneTetZanNum.setText(beanS.getTong_ticket().get(0).getZancount());
                                    } else {
                                        showToast(bean.getInfo());
                                    }
                                    // Sent whenever a response object arrives, including non-200
                                    // codes. Nothing is sent if the response is null.
                                    sendBroadcast(new Intent("update_person_info"));
                                }
                            }
                        });
                    }else if ("2".equals(statusZan)){
                        getApp().getHttpUtil().getLikesAndCancle(uid, beanS.getTong_ticket().get(0).getId(), "5", "1", new IAppCommonBeanHolder<ResultBean>() {
                            @Override
                            public void asyncHold(ResultBean bean) {
                                if (bean != null) {
                                    if (bean.getCode() == 200) {
                                        showToast(bean.getInfo());
                                        mOneImgZan.setBackgroundResource(R.mipmap.one_zan_unpress);
                                        beanS.getTong_ticket().get(0).setIs_zan("1");
                                        // The mirror case: "13" becomes "12", after the state has
                                        // been set back to "1".
                                        beanS.getTong_ticket().get(0).setZancount(String.valueOf(Integer.valueOf(beanS.getTong_ticket().get(0).getZancount()) - 1));
                                        mOneTetZanNum.setText(beanS.getTong_ticket().get(0).getZancount());
                                    } else {
                                        showToast(bean.getInfo());
                                    }
                                    sendBroadcast(new Intent("update_person_info"));
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.activity_detials_rel_ly:
                // Opens the comment screen with the first ticket's id. Without loaded data the tap
                // does nothing.
                if (beanS == null) break;
                Intent mintent = new Intent(this, OneVotePassCommentActivity.class);
                mintent.putExtra("id", beanS.getTong_ticket().get(0).getId());
                startActivity(mintent);
                break;
            case R.id.activity_one_btn_buy:
                // Buying needs both a token and loaded data. The purchase screen receives the
                // ticket's id and name as extras.
                if (TextUtils.isEmpty(uid)) {
                    showToast("请先登录");
                } else {
                    if (beanS == null) break;
                    Intent intent = new Intent(this, BuyEryTicketActivity.class);
                    intent.putExtra("id", beanS.getTong_ticket().get(0).getId());
                    intent.putExtra("title", beanS.getTong_ticket().get(0).getName());
                    startActivity(intent);
                }
                break;
            case R.id.activity_detials_img_back:
                finish();
                break;
            case R.id.activity_detials_img_share:
                if (beanS == null) break;
                // The share link is a fixed prefix followed by the first ticket's id. The ticket's
                // dyn text is used as the share description.
                String url = "http://www.shop.example/index.php/Mobile/OneTicket/index/ery_id/" + beanS.getTong_ticket().get(0).getId();
                String des = beanS.getTong_ticket().get(0).getDyn();
                // Share holds the link, name, image and description. Each platform row of the
                // dialog calls one of its methods and then closes the dialog.
                mShare = new Share(context, url, beanS.getTong_ticket().get(0).getName(), beanS.getTong_ticket().get(0).getImg(), des);
                // A new dialog is created and shown on every tap, and the row listeners are
                // attached after show.
                mShared = new ShareDialog(this, R.style.ios_bottom_dialog);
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
        }
    }

    /**
     * Clears the selected state of all three tabs, so that one tab is selected at a time once a
     * tab case marks its own.
     */
    private void resetView() {
        mOneDetailsLinXq.setSelected(false);
        mOneDetailsLinMz.setSelected(false);
        mOneDetailsLinZb.setSelected(false);
    }

    /**
     * Both listeners remove themselves after the first layout pass, so each subtraction below runs
     * once. With a container 800 px high, a header 120 px high and a 60 px status bar, height ends
     * at 0 - 800 - 120 - 60 = -980.
     */
    private void initListeners1() {
        ViewTreeObserver viewTreeObserver = mTabMainContainer.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Runs once the container has been measured, since getHeight is 0 before the first
                // layout.
                height = height - mTabMainContainer.getHeight();
                //noinspection deprecation
                mTabMainContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        ViewTreeObserver viewTreeObserver1 = homeFragmentDetailsRl.getViewTreeObserver();
        viewTreeObserver1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                height = height - homeFragmentDetailsRl.getHeight() - getStatusHeight();
                // Sets the sticky offset of the scroll view to the status bar height, measured
                // from the top.
                stickyscrollview.setStickTop(getStatusHeight());
                //noinspection deprecation
                homeFragmentDetailsRl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * Required by StickyScrollView.OnScrollChangedListener; scroll changes cause no action on this
     * page.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate, so the receiver does not outlive the activity.
        unregisterReceiver(mUpDeatails);
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusHeight() {
        int statusBarHeight;
        // Looks up the framework's status_bar_height dimension by name. If it is not found the id
        // is 0, and getDimensionPixelSize then throws Resources.NotFoundException.
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }
}
