/*
 * Shows the signed-in user's profile page. initView inflates the layout, binds the views, routes
 * their clicks to this fragment and registers a broadcast receiver. initData, which that receiver
 * also reruns, fetches the profile with the stored token and fills in the avatar, background,
 * nickname, sex, level bar, sign-in state, counters and skill tags. The role flags and profile
 * object it keeps in fields are what onClick reads to choose a screen or show a toast. A 400
 * response clears the token and opens login, and onDestroy unregisters the receiver.
 */
package com.fennetra.what.app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.ChoiceSkillsActivity;
import com.fennetra.what.app.activity.ConcubinesTreasureActivity;
import com.fennetra.what.app.activity.ExhibitionAdministrationActivity;
import com.fennetra.what.app.activity.InspectTicketListActivity;
import com.fennetra.what.app.activity.LoginActivity;
import com.fennetra.what.app.activity.MyAttentionPeopleActivity;
import com.fennetra.what.app.activity.MyCardBaoWebActivity;
import com.fennetra.what.app.activity.MyFansActivity;
import com.fennetra.what.app.activity.MyHomeDetailsActivity;
import com.fennetra.what.app.activity.MyOrderListActivity;
import com.fennetra.what.app.activity.MyPhotoOrderActivity;
import com.fennetra.what.app.activity.MyWalletActivity;
import com.fennetra.what.app.activity.NewBussinessPerformanceActivity;
import com.fennetra.what.app.activity.NewSignInActivity;
import com.fennetra.what.app.activity.PersonalHomeActivityw;
import com.fennetra.what.app.activity.PhotographerManagerActivity;
import com.fennetra.what.app.activity.RoleAuthenticationActivity;
import com.fennetra.what.app.activity.SettingActivity;
import com.fennetra.what.app.activity.TicketHelperManagerActivity;
import com.fennetra.what.app.adapter.MyHomeSkillTagsAdapter;
import com.fennetra.what.app.bean.PersonalInfo;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.StringUtil;
import com.fennetra.what.app.widge.TextProgressBar;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 描述：我的Fragment
 */


public class MyFragment extends BaseFragment implements View.OnClickListener {

    private AutoLinearLayout mAttention, mFans, mVisitors, mWallet, mPosts, mHome, mInspectTicket, mCardBao, mAutPhotographerMana;
    private LinearLayout mBusinessPerformance, mTicketHelper, mMzManage;
    private AutoLinearLayout mPhotoOrder;
    /**
     * uid holds the value stored under "token", not a user id. s_uid is the profile id returned by
     * the server; it stays null until the first successful load and is passed as an extra when
     * opening the personal home screens.
     */
    private String uid, s_uid;
    /**
     * Level points kept as strings so the handler can apply them to the progress bar again after
     * initData has stored them.
     */
    private String upJiFen, nowJiFen;
    private ImageView mImgSet, mNotification, mUserSex;
    private TextView mNickName, mUserLevel, mVetification, mSignature, mUserAge, mAttentionNum, mFansNum, mVisitorsNum, mPostsNum;
    private SimpleDraweeView mUserPhoto, mBackgroundImag;
    private TextProgressBar mTetBar;
    private TextView mTetSinStaus;
    private View inflate;
    private LinearLayout mLinSin;
    private MyHomeSkillTagsAdapter mSkillAdapter;
    private RecyclerView mRecSkillTags;
    /**
     * Role flags from the server; in onClick a value of 2 unlocks the matching entry. They stay 0
     * until a successful load, so tapping a gated entry before then shows the not-verified toast.
     */
    private int is_photographer, is_agent, is_zbf;
    /**
     * Null until the first code-200 response; the organizer-verification click checks it before
     * passing it on.
     */
    private PersonalInfo.DataBean personalInfo;
    private AutoLinearLayout mBooth, mLinSponsor;
    private AutoLinearLayout mLinMyOrder, mFaBuInfo, mHouGong;


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {

        // The root view is kept in a field because initData and the handler look the progress bar
        // up again from it.
        inflate = inflater.inflate(R.layout.fragment_my, container, false);
        mImgSet = (ImageView) inflate.findViewById(R.id.my_fragment_img_set);
        mNotification = (ImageView) inflate.findViewById(R.id.my_fragment_img_msg);
        mUserSex = (ImageView) inflate.findViewById(R.id.my_fragment_iv_user_sex);
        mNickName = (TextView) inflate.findViewById(R.id.my_fragment_user_name);
        mUserLevel = (TextView) inflate.findViewById(R.id.my_fragment_tv_level);
        mVetification = (TextView) inflate.findViewById(R.id.my_fragment_authen);
        mSignature = (TextView) inflate.findViewById(R.id.my_fragment_signature);
        mUserAge = (TextView) inflate.findViewById(R.id.my_fragment_tv_user_age);
        mUserPhoto = (SimpleDraweeView) inflate.findViewById(R.id.my_fragment_user_photo);
        mBackgroundImag = (SimpleDraweeView) inflate.findViewById(R.id.my_fragment_bg_img);
        mAttention = (AutoLinearLayout) inflate.findViewById(R.id.my_fragment_all_attention);
        mFans = (AutoLinearLayout) inflate.findViewById(R.id.my_fragment_all_friends);
        mVisitors = (AutoLinearLayout) inflate.findViewById(R.id.my_fragment_all_visitors);
        mPosts = (AutoLinearLayout) inflate.findViewById(R.id.my_fragment_posts);
        mAttentionNum = (TextView) inflate.findViewById(R.id.my_fragment_all_attention_people);
        mFansNum = (TextView) inflate.findViewById(R.id.my_fragment_all_friends_num);
        mVisitorsNum = (TextView) inflate.findViewById(R.id.my_fragment_all_score_num);
        mPostsNum = (TextView) inflate.findViewById(R.id.my_fragment_posts_num);
        mHome = (AutoLinearLayout) inflate.findViewById(R.id.my_fragment_all_home);
        mWallet = (AutoLinearLayout) inflate.findViewById(R.id.my_fragment_all_wallet);
        mBooth = (AutoLinearLayout) inflate.findViewById(R.id.my_fragment_all_booth);
        mLinSponsor = (AutoLinearLayout) inflate.findViewById(R.id.lin_sponsor);
        mLinMyOrder = (AutoLinearLayout) inflate.findViewById(R.id.fragment_my_lin_order);
        mInspectTicket = (AutoLinearLayout) inflate.findViewById(R.id.fragment_my_lin_inspect_ticket);
        mFaBuInfo = (AutoLinearLayout) inflate.findViewById(R.id.fragment_my_lin_fabu);
        mHouGong = (AutoLinearLayout) inflate.findViewById(R.id.fragment_my_lin_caifu);
        mTetBar = (TextProgressBar) inflate.findViewById(R.id.progress_level);
        mTetSinStaus = (TextView) inflate.findViewById(R.id.tet_sin_staus);
        mLinSin = (LinearLayout) inflate.findViewById(R.id.lin_sin);
        mBusinessPerformance = (LinearLayout) inflate.findViewById(R.id.my_fragment_business_performance);
        mMzManage = (LinearLayout) inflate.findViewById(R.id.my_fragment_mz_manage);
        mRecSkillTags = (RecyclerView) inflate.findViewById(R.id.id_recyclerview_horizontal);
        mTicketHelper = (LinearLayout) inflate.findViewById(R.id.my_fragment_ticket_helper);
        mCardBao = (AutoLinearLayout) inflate.findViewById(R.id.my_fragment_card_pack);
        mAutPhotographerMana = (AutoLinearLayout) inflate.findViewById(R.id.my_fragment_photograph_manage);
        mPhotoOrder = (AutoLinearLayout) inflate.findViewById(R.id.my_fragment_my_photo_order);
        // Must run after every findViewById above; wiring listeners before the views are bound
        // would dereference null fields.
        initClick();
        initReceiver();
        return inflate;
    }

    /**
     * Two filters share one receiver, so an avatar update or a profile-info update broadcast both
     * trigger the same full reload.
     */
    private void initReceiver() {
        IntentFilter mUpDateFilter = new IntentFilter("userPhoto");
        IntentFilter mUpDateFilterSkill = new IntentFilter("update_person_info");
        mActivity.registerReceiver(mUpdateUserPhoto, mUpDateFilter);
        mActivity.registerReceiver(mUpdateUserPhoto, mUpDateFilterSkill);
    }

    /**
     * Each broadcast calls initData, which shows the loading dialog and fetches the entire profile
     * again instead of patching a single field.
     */
    private BroadcastReceiver mUpdateUserPhoto = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initData();
        }
    };

    /**
     * Every listener is this fragment, so onClick tells the sources apart only by view id.
     */
    private void initClick() {
        mNotification.setOnClickListener(this);
        mImgSet.setOnClickListener(this);
        mUserPhoto.setOnClickListener(this);
        mLinMyOrder.setOnClickListener(this);
        mHome.setOnClickListener(this);
        mWallet.setOnClickListener(this);
        mBooth.setOnClickListener(this);
        mLinSponsor.setOnClickListener(this);
        mInspectTicket.setOnClickListener(this);
        mAttention.setOnClickListener(this);
        mFaBuInfo.setOnClickListener(this);
        mHouGong.setOnClickListener(this);
        mLinSin.setOnClickListener(this);
        mBusinessPerformance.setOnClickListener(this);
        mMzManage.setOnClickListener(this);
        mFans.setOnClickListener(this);
        mTicketHelper.setOnClickListener(this);
        mCardBao.setOnClickListener(this);
        mAutPhotographerMana.setOnClickListener(this);
        mPhotoOrder.setOnClickListener(this);
    }


    @Override
    public void initData() {
        // The stored token is sent as the uid argument of the profile request.
        uid = getApp().getShareDataStr("token");
        // The dialog is shown before the request and dismissed first thing in the callback, so it
        // closes whatever the result is, including a null bean.
        mActivity.getLoadingDialog().show();
        getApp().getHttpUtil().getPersonalMsg(uid, new IAppCommonBeanHolder<PersonalInfo>() {
            @Override
            public void asyncHold(PersonalInfo bean) {
                mActivity.getLoadingDialog().dismiss();
                // A null bean or a code other than 200 or 400 only closes the dialog and leaves
                // the page as it was.
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        personalInfo = bean.getData();
                        if (!StringUtil.isEmpty(bean.getData().getHead())) {
                            // The circular rounding and the 2000 ms fade are set before the
                            // controller, so the avatar loads straight into the circle. With an
                            // empty head URL the previous avatar stays.
                            GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(getResources())
                                    .setRoundingParams(RoundingParams.asCircle())
                                    .setFadeDuration(2000)
                                    .build();
                            mUserPhoto.setHierarchy(hierarchy);
                            DraweeController controller = Fresco.newDraweeControllerBuilder()
                                    .setUri(bean.getData().getHead())
                                    .build();
                            mUserPhoto.setController(controller);
                        }
                        // Cached on every success before the empty-nickname fallback below, so the
                        // stored name is the raw server value and never the fallback text.
                        getApp().setShareData("name", bean.getData().getNickname());
                        getApp().setShareData("userPhone", bean.getData().getPhone());

                        s_uid = bean.getData().getId();
                        // getRole() must return non-null here, or the three flag reads throw
                        // before any view below is filled.
                        is_agent = bean.getData().getRole().getIs_agent();
                        is_photographer = bean.getData().getRole().getIs_photographer();
                        is_zbf = bean.getData().getRole().getIs_zbf();
                        String bgImag = bean.getData().getBgimage();
                         /*背景图*/
                        if (!StringUtil.isEmpty(bgImag)) {
                            ControllerListener controllerListener =
                                    new BaseControllerListener<ImageInfo>() {
                                        @Override
                                        public void onFinalImageSet(
                                                String id,
                                                @Nullable ImageInfo imageInfo,
                                                @Nullable Animatable anim) {
                                            // Without image info there is no final image to size
                                            // for, so the layout is left unchanged.
                                            if (imageInfo == null) {
                                                return;
                                            }
                                            // Only the width changes, to the display width in
                                            // pixels; the height keeps whatever the layout already
                                            // gives it.
                                            ViewGroup.LayoutParams layoutParams = mBackgroundImag.getLayoutParams();
                                            int height = imageInfo.getHeight();
                                            int width = imageInfo.getWidth();
                                            WindowManager wm = (WindowManager)mActivity.getSystemService(Context.WINDOW_SERVICE);
                                            int ImageWidth= wm.getDefaultDisplay().getWidth();
                                            layoutParams.width = ImageWidth;
                                            mBackgroundImag.setLayoutParams(layoutParams);
                                        }

                                        @Override
                                        public void onIntermediateImageSet(
                                                String id, @Nullable ImageInfo imageInfo) {
                                            // Intermediate images are only logged and trigger no
                                            // layout change.
                                            Log.d("TAG", "Intermediate image received");
                                        }

                                        @Override
                                        public void onFailure(String id, Throwable throwable) {
                                            // handle failure
                                            throwable.printStackTrace();
                                        }
                                    };
                            // The listener is attached to the controller, so the resize above runs
                            // when the final background image arrives.
                            DraweeController controller = Fresco.newDraweeControllerBuilder()
                                    .setControllerListener(controllerListener)
                                    .setUri(Uri.parse(bgImag)) // your image url
                                    .build();
                            mBackgroundImag.setController(controller);
                        }
                        if (!StringUtil.isEmpty(bean.getData().getNickname())) {
                            mNickName.setText(bean.getData().getNickname());
                        } else {
                            // Fallback nickname used when the server sends an empty one.
                            mNickName.setText("旺特");
                        }
                        // Sex "2" selects the girl icon; "1", any other value, or an empty field
                        // all select the boy icon.
                        if (!StringUtil.isEmpty(bean.getData().getSex())) {
                            if (bean.getData().getSex().equals("2")) {
                                mUserSex.setImageResource(R.mipmap.my_fragment_gril);
                            } else {
                                mUserSex.setImageResource(R.mipmap.my_fragment_boys);
                            }
                        } else {
                            mUserSex.setImageResource(R.mipmap.my_fragment_boys);
                        }
                        // For example, level "3" shows "LV.3" and an empty level shows "LV.0".
                        if (!StringUtil.isEmpty(bean.getData().getDengji().getLevel())) {
                            mUserLevel.setText("LV." + bean.getData().getDengji().getLevel());
                        } else {
                            mUserLevel.setText("LV." + "0");
                        }
                        // now_jifen is turned into a string with String.valueOf so both cached
                        // values share the same form the handler parses.
                        upJiFen = bean.getData().getDengji().getUp_jifen();
                        nowJiFen = String.valueOf(bean.getData().getDengji().getNow_jifen());

                        // Max and total come from the points needed for the next level, and
                        // progress and jifen from the current points; up "500" and now 120 put the
                        // bar at 120 of 500. Both must be decimal integer strings for
                        // Integer.parseInt.
                        mTetBar = (TextProgressBar) inflate.findViewById(R.id.progress_level);
                        mTetBar.setMax(Integer.parseInt(bean.getData().getDengji().getUp_jifen()));
                        mTetBar.setProgress(Integer.parseInt(String.valueOf(bean.getData().getDengji().getNow_jifen())));
                        mTetBar.setTotal(Integer.parseInt(bean.getData().getDengji().getUp_jifen()));
                        mTetBar.setJifen(Integer.parseInt(String.valueOf(bean.getData().getDengji().getNow_jifen())));


                        // When the total is above zero, message 1 is posted so the handler sets
                        // the same values again on a later pass of the message loop. A total of 0
                        // or less posts nothing.
                        if (mTetBar.getTotal() > 0) {
                            handler.sendEmptyMessage(1);
                        }
                        // Any is_sign value other than 1 switches the sign-in button to the
                        // signed-in background and text; a value of 1 leaves the button as it was.
                        if (bean.getData().getIs_sign() != 1) {
                            mLinSin.setBackgroundResource(R.drawable.bg_layout_sin_shape);
                            mTetSinStaus.setText("已签到");
                        }
                        // True shows the organizer-verified label; false clears the text.
                        if (bean.getData().isAuth_zb()) {
                            mVetification.setText("主办" + "   " + "已认证");
                        } else {
                            mVetification.setText("");
                        }
                        if (!StringUtil.isEmpty(bean.getData().getAge() + "")) {
                            mUserAge.setText(bean.getData().getAge() + "");
                        }
                        // Default mood text shown when the user has no signature.
                        if (!StringUtil.isEmpty(bean.getData().getSigned())) {
                            mSignature.setText(bean.getData().getSigned());
                        } else {
                            mSignature.setText("小伙伴还没有发自己的心情哦~~~");
                        }
                        // Each counter is updated only when the server sends a non-empty value;
                        // otherwise the text already shown stays.
                        if (!StringUtil.isEmpty(bean.getData().getMe_follow_per_num())) {
                            mAttentionNum.setText(bean.getData().getMe_follow_per_num());
                        }
                        if (!StringUtil.isEmpty(bean.getData().getFollow_me())) {
                            mFansNum.setText(bean.getData().getFollow_me());
                        }
                        if (!StringUtil.isEmpty(bean.getData().getVisitor_num())) {
                            mVisitorsNum.setText(bean.getData().getVisitor_num());
                        }
                        // getSkill_tags() must be non-null. An empty list leaves the recycler as
                        // it was, while a non-empty one gets a fresh horizontal layout manager and
                        // adapter on every load.
                        if (bean.getData().getSkill_tags().size() > 0) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            mRecSkillTags.setLayoutManager(linearLayoutManager);
                            mSkillAdapter = new MyHomeSkillTagsAdapter(mActivity, bean.getData().getSkill_tags());
                            mRecSkillTags.setAdapter(mSkillAdapter);
                            mSkillAdapter.setOnItemClickLitener(new MyHomeSkillTagsAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent mIntent = new Intent(mActivity, ChoiceSkillsActivity.class);
                                    startActivity(mIntent);
                                }
                            });
                        }
                    } else if (bean.getCode() == 400) {
                        // Code 400 ends the session: the stored token is set to null, the
                        // application's onTerminate is called, and the login screen is opened.
                        getApp().setShareData("token", null);
                        getApp().onTerminate();
                        startActivity(new Intent(mActivity, LoginActivity.class));
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        Intent mIntent;
        switch (v.getId()) {
            case R.id.my_fragment_img_set:/*设置*/
                mIntent = new Intent(mActivity, SettingActivity.class);
                startActivity(mIntent);
                break;
            case R.id.my_fragment_user_photo: /*跳转到个人中心*/
                mIntent = new Intent(mActivity, PersonalHomeActivityw.class);
                // s_uid is null until a profile has loaded, so an early tap sends a null userId.
                mIntent.putExtra("userId", s_uid);
                startActivity(mIntent);
                break;
            case R.id.lin_sin:/*签到*/
                mIntent = new Intent(mActivity, NewSignInActivity.class);
                startActivity(mIntent);
                break;
            case R.id.my_fragment_all_attention: /*全部关注*/
                mIntent = new Intent(mActivity, MyAttentionPeopleActivity.class);
                startActivity(mIntent);
                break;
            case R.id.my_fragment_all_friends: /*全部粉丝*/
                mIntent = new Intent(mActivity, MyFansActivity.class);
                startActivity(mIntent);
                break;
            case R.id.my_fragment_all_wallet: /*钱包*/
                mIntent = new Intent(mActivity, MyWalletActivity.class);
                startActivity(mIntent);
                break;
            case R.id.fragment_my_lin_caifu: /*我的厚宫*/
                mIntent = new Intent(mActivity, ConcubinesTreasureActivity.class);
                startActivity(mIntent);
                break;
            //我的订单
            case R.id.fragment_my_lin_order:
                mIntent = new Intent(mActivity, MyOrderListActivity.class);
                // Opens the order list with type "1".
                mIntent.putExtra("type", "1");
                startActivity(mIntent);
                break;
            case R.id.my_fragment_all_home: /*我的主页*/
                Intent mIntent1 = new Intent(mActivity, MyHomeDetailsActivity.class);
                mIntent1.putExtra("s_uid", s_uid);
                startActivity(mIntent1);
                break;
           // 我的检票
            case R.id.fragment_my_lin_inspect_ticket:
                // Ticket inspection needs is_zbf equal to 2; any other value, including the 0 held
                // before loading, shows the toast.
                if (is_zbf == 2) {
                    mIntent = new Intent(mActivity, InspectTicketListActivity.class);
                    startActivity(mIntent);
                } else {
                    showToast("还没有通过身份认证");
                }
                break;
            case R.id.lin_sponsor:/*主办方认证*/
                // Returns early instead of breaking, so nothing opens until a profile has loaded.
                if (personalInfo ==null){
                    showToast("数据获取中，请稍后");
                    return;
                }
                Intent personIntent = new Intent(mActivity, RoleAuthenticationActivity.class);
                Bundle bundle = new Bundle();
                // The whole profile object travels to the verification screen as a Serializable
                // extra.
                bundle.putSerializable("personalInfo", personalInfo);
                personIntent.putExtras(bundle);
                startActivity(personIntent);
                break;
            /*业绩统计*/
            case R.id.my_fragment_business_performance:
                mIntent = new Intent(mActivity, NewBussinessPerformanceActivity.class);
                startActivity(mIntent);
                break;
            case R.id.my_fragment_mz_manage: /*庙展管理*/
                mIntent = new Intent(mActivity, ExhibitionAdministrationActivity.class);
                startActivity(mIntent);
                break;
            case R.id.my_fragment_ticket_helper: /*检票员管理*/
                // Ticket-helper management is gated on is_agent equal to 2, in the same way as
                // ticket inspection.
                if (is_agent == 2) {
                    mIntent = new Intent(mActivity, TicketHelperManagerActivity.class);
                    startActivity(mIntent);
                } else {
                    showToast("还没有通过身份认证");
                }
                break;
            case R.id.my_fragment_card_pack: /*卡包*/
                mIntent = new Intent(mActivity, MyCardBaoWebActivity.class);
                startActivity(mIntent);
                break;
            case R.id.my_fragment_photograph_manage:/*摄影师管理*/
                // Photographer management is gated on is_photographer equal to 2.
                if (is_photographer == 2) {
                    mIntent = new Intent(mActivity, PhotographerManagerActivity.class);
                    startActivity(mIntent);
                } else {
                    showToast("还没有通过身份认证");
                }
                break;
            case R.id.my_fragment_my_photo_order: /*我的圈约*/
                mIntent = new Intent(mActivity, MyPhotoOrderActivity.class);
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * messages run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 1 is handled. It looks the bar up again and applies the cached upJiFen
            // and nowJiFen strings, which hold the same values initData has just set.
            if (msg.what == 1) {
                mTetBar = (TextProgressBar) inflate.findViewById(R.id.progress_level);
                mTetBar.setMax(Integer.parseInt(upJiFen));
                mTetBar.setProgress(Integer.parseInt(nowJiFen));
                mTetBar.setTotal(Integer.parseInt(upJiFen));
                mTetBar.setJifen(Integer.parseInt(nowJiFen));
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A single unregister removes the receiver for both filters registered in initReceiver,
        // because they share one receiver instance.
        mActivity.unregisterReceiver(mUpdateUserPhoto);
    }
}
