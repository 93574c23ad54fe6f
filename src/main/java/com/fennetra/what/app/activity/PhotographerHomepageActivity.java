/*
 * Shows one user's profile page: it reads the shown user's id from the launching intent and a
 * token from shared app data, binds the views, then sends two asynchronous requests. One callback
 * fills the header (avatar, background image, name, counts, follow state, share data) and the
 * other stores address, coordinates, phone and description in fields that later clicks read. Four
 * tabs each swap a fragment into tabMainContainer and toggle selection and underline views so only
 * the clicked tab looks active. Layout listeners compute a scroll range in height, which
 * onScrollChanged uses to fade the title bar in as the StickyScrollView scrolls.
 */
package com.fennetra.what.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.fennetra.what.app.adapter.RecomPhotoRenRecyAdapter;
import com.fennetra.what.app.bean.PhotographerHomeInfoBean;
import com.fennetra.what.app.bean.PhotographerHomepageBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.fragment.EquipmentSiteFragment;
import com.fennetra.what.app.fragment.OrderPhotoFragment;
import com.fennetra.what.app.fragment.PhotographyEvaluationFragment;
import com.fennetra.what.app.fragment.WorksListFragment;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.Share;
import com.fennetra.what.app.widge.AlertDialog;
import com.fennetra.what.app.widge.ShareDialog;
import com.fennetra.what.app.widge.StickyScrollView;
import com.jaeger.library.StatusBarUtil;
import com.zhy.autolayout.AutoLinearLayout;

import io.rong.imkit.RongIM;

/**
 * 摄影师主页
 */

public class PhotographerHomepageActivity extends BaseActivity implements StickyScrollView.OnScrollChangedListener, View.OnClickListener {

    /**
     * Background image, found by id rather than bound; its width is set to the display width once
     * Fresco delivers the final image.
     */
    private SimpleDraweeView imageView;
    private LinearLayout mLinMap;
    /**
     * Token from shared app data, sent with the header request, the follow change and the share
     * link.
     */
    private String uid;
    /**
     * Id of the user whose page is shown, from the intent extra "id"; getUserid also hands it to
     * the chat action.
     */
    public String userid;
    /**
     * Filled by the request callbacks in initData and null until their responses arrive; the click
     * handlers read whatever is stored at click time. isgz holds the raw follow state string,
     * where "1" and anything else lead to different texts and requests.
     */
    private String latitude, longitude, address, phone, des, nickName, isgz;
    /**
     * Replaced by a new dialog on every phone click.
     */
    private AlertDialog mAlerDialog;
    private AutoLinearLayout mAutoLinPJ;
    private View mPJView;
    private LinearLayout mLinSendMessage;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Set from the header response and used as the chat title, so it is null before that response
     * arrives.
     */
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photographer_homepage);
        // Must come right after setContentView: initView, initOnclick and initListeners1 all
        // dereference @BindView fields, which stay null until this call.
        ButterKnife.bind(this);
        // Runs before initData because both requests send userid and uid.
        initIntent();
        initView();
        initOnclick();
        // Registered before the first layout pass, so each listener fires once the views have been
        // measured.
        initListeners1();
        initData();
    }


    private void initIntent() {
        uid = getApp().getShareDataStr("token");
        // Null if the caller gave no "id" extra; the value is then passed on unchanged to the
        // requests and intents.
        userid = getIntent().getStringExtra("id");
        setUserid(userid);

    }

    private void initView() {
        // Looked up directly rather than through @BindView, so the unbinder never clears these
        // fields.
        imageView = (SimpleDraweeView) findViewById(R.id.photo_bg_img);
        mLinMap = (LinearLayout) findViewById(R.id.photo_lin_map);
        mLinSendMessage = (LinearLayout) findViewById(R.id.order_lin_send_message);
        mAutoLinPJ = (AutoLinearLayout) findViewById(R.id.photo_grapher_pj);
        mPJView = findViewById(R.id.pj_line);
        mivBanner.setFocusable(true);//设置是否获得焦点
        mivBanner.setFocusableInTouchMode(true);//设置是否在触摸模式下获得焦点
        mivBanner.requestFocus();
        // The activity receives the scroll offsets in onScrollChanged.
        stickyscrollview.setOnScrollListener(this);
        stickyscrollview.setOnScrollListener(this);
        // Makes the status bar see-through with alpha 0 over mGrapherRl; the next lines give
        // mGrapherRl a top margin of the status bar height so the bar sits below the status bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, mGrapherRl);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mGrapherRl.getLayoutParams();
        params.setMargins(0, getStatusHeight(), 0, 0);
        mGrapherRl.setLayoutParams(params);
        //        动态添加底部内容
        initFragment();
        // Starts in the same state the mGrapherZuoping click branch sets: that tab selected, its
        // underline visible.
        mGrapherZuoping.setSelected(true);
        mexpiredLine.setVisibility(View.VISIBLE);
        setUserid(userid);
        // A new WorksListFragment from newInstance is shown, not the instance made in
        // initFragment; replace drops whatever the container held.
        getSupportFragmentManager().beginTransaction().replace(R.id.tabMainContainer, WorksListFragment.newInstance()).commit();

    }

    private void initOnclick() {
        // Every view registered here goes to onClick, which dispatches on the view id.
        mGrapherImgBack.setOnClickListener(this);
        mGrapherImgShare.setOnClickListener(this);
        mGrapherZuoping.setOnClickListener(this);
        mGrapherShebei.setOnClickListener(this);
        mGrapherYuep.setOnClickListener(this);
        mGrapherLinPhone.setOnClickListener(this);
        mGrapherLinDes.setOnClickListener(this);
        mGrapherAttention.setOnClickListener(this);
        mLinMap.setOnClickListener(this);
        mLinSendMessage.setOnClickListener(this);
        mAutoLinPJ.setOnClickListener(this);
    }

    private void initData() {
        // Header request; nothing on the page changes if the bean is null or its code is not 200.
        getApp().getHttpUtil().getPhotographerHead(userid, uid, new IAppCommonBeanHolder<PhotographerHomepageBean>() {
            @Override
            public void asyncHold(PhotographerHomepageBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    title = bean.getData().getUser().getShare_title();
                    desc = bean.getData().getUser().getShare_mess();
                    // Share image falls back in order: brand image, else life picture, else
                    // avatar; with no brand image but a life picture, pic takes the life picture.
                    if (bean.getData().getUser().getBrand_img() != null) {
                        pic = bean.getData().getUser().getBrand_img();
                    } else if (bean.getData().getUser().getLife_pic() != null) {
                        pic = bean.getData().getUser().getLife_pic();
                    } else {
                        pic = bean.getData().getUser().getAvatar();
                    }
                    // The avatar is loaded only when non-empty, drawn as a circle with a 2000 ms
                    // fade-in and a failure image.
                    if (!TextUtils.isEmpty(bean.getData().getUser().getAvatar())) {
                        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(getResources())
                                .setRoundingParams(RoundingParams.asCircle())
                                .setFadeDuration(2000)//加载淡入的时间
                                .setFailureImage(R.mipmap.defout_bg)//失败图
                                .build();
                        mImgPhoto.setHierarchy(hierarchy);
                        DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(bean.getData().getUser().getAvatar()).build();
                        mImgPhoto.setController(controller);
                    }
                    // This listener is attached only to the background image controller below; it
                    // returns early when no image info comes and otherwise sets imageView's width
                    // to the display width.
                    ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(
                                String id,
                                @Nullable ImageInfo imageInfo,
                                @Nullable Animatable anim) {
                            if (imageInfo == null) {
                                return;
                            }
                            //宽度设为屏幕宽度
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                            layoutParams.width = wm.getDefaultDisplay().getWidth();
                            imageView.setLayoutParams(layoutParams);
                        }

                        @Override
                        public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    };

                    DraweeController controller = Fresco.newDraweeControllerBuilder().setControllerListener(controllerListener)
                            .setUri(Uri.parse(bean.getData().getUser().getBgimage())).build();
                    imageView.setController(controller);
                    setNickName(bean.getData().getUser().getNickname());
                    mGrapherName.setText(bean.getData().getUser().getNickname());
                    // "1" picks the photo_man icon and any other value photo_woman.
                    if (bean.getData().getUser().getSex().equals("1")) {
                        mGrapherSex.setImageResource(R.mipmap.photo_man);
                    } else {
                        mGrapherSex.setImageResource(R.mipmap.photo_woman);
                    }
                    // The horizontal list gets its layout manager and adapter only when the image
                    // type list has entries; an empty list leaves mGrapherRz without an adapter.
                    if (bean.getData().getImg_type().size() > 0) {
                        mRecomZiRecy = new RecomPhotoRenRecyAdapter(context, bean.getData().getImg_type());
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        mGrapherRz.setLayoutManager(linearLayoutManager);
                        mGrapherRz.setAdapter(mRecomZiRecy);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getLabel())) {
                        mGrapherStyle.setText(bean.getData().getLabel());
                    }
                    // TextUtils.isEmpty is true for both null and "", so a missing count shows
                    // "0".
                    if (TextUtils.isEmpty(bean.getData().getFans().getFollow_num())) {
                        mGrapherTetGzNum.setText("0");
                    } else {
                        mGrapherTetGzNum.setText(bean.getData().getFans().getFollow_num());
                    }
                    if (TextUtils.isEmpty(bean.getData().getFans().getFans_num())) {
                        mGrapherTetFanNum.setText("0");
                    } else {
                        mGrapherTetFanNum.setText(bean.getData().getFans().getFans_num());
                    }

                    // Kept for the attention click: "1" shows "关注" here, and any other value shows
                    // "已关注".
                    isgz = bean.getData().getIs_gz();
                    if (bean.getData().getIs_gz().equals("1")) {
                        mGrapherAttention.setText("关注");
                    } else {
                        mGrapherAttention.setText("已关注");
                    }

                }
            }
        });
        // Second request, independent of the first, so the two callbacks may finish in either
        // order. When the response has no address, latitude, longitude and address keep their
        // earlier values, which are null on a first load.
        getApp().getHttpUtil().getPhotographerInformation(userid, new IAppCommonBeanHolder<PhotographerHomeInfoBean>() {
            @Override
            public void asyncHold(PhotographerHomeInfoBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    if (bean.getData().getAddress() != null) {
                        mGrapherTetAddress.setText(bean.getData().getAddress().getAddress());
                        latitude = bean.getData().getAddress().getLatitude();
                        longitude = bean.getData().getAddress().getLongitude();
                        address = bean.getData().getAddress().getAddress();

                    }
                    // Phone and description are stored as received, even when null.
                    phone = bean.getData().getPhone();
                    des = bean.getData().getDescribe();
                }

            }
        });
    }

    /**
     * 动态添加底部内容
     */
    private WorksListFragment worksListFragment;
    /**
     * Created in initFragment, but the tab clicks build fresh fragments through newInstance
     * instead of showing these.
     */
    private OrderPhotoFragment orderPhotoFragment;
    private EquipmentSiteFragment equipmentSiteFragment;
    private PhotographyEvaluationFragment photographyEvaluationFragment;

    private void initFragment() {
        worksListFragment = new WorksListFragment();
        orderPhotoFragment = new OrderPhotoFragment();
        equipmentSiteFragment = new EquipmentSiteFragment();
        photographyEvaluationFragment = new PhotographyEvaluationFragment();
    }

    /**
     * Scroll range for the title fade in pixels: banner height minus the container, bar and status
     * bar heights, built by the three layout listeners; 0 until they run. With a banner of 1200,
     * container 400, bar 150 and status bar 60, it becomes 590.
     */
    private int height;

    //标题栏属性渐变
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
//判断显示隐藏标题栏
        if (t <= 0) {
            //隐藏toolbar标题栏
            mGrapherRl.setBackgroundColor(Color.argb(0, 252, 120, 157));
            // At or above the top the bar background is fully transparent and the status bar tint
            // alpha is 0; the title text keeps its last color.
            StatusBarUtil.setTranslucentForImageView(this, 0, mGrapherTextTitle);
        } else if (t > height / 2 && t <= height) {
            //设置标题栏透明度从0~255渐变
            float scale = (float) t / height;
            // Here t/height lies between 0.5 and 1, so alpha runs from about 128 to 255; with
            // height 590 and t 400, scale is 0.678 and alpha 172.
            int alpha = (int) (255 * scale);
            mGrapherTextTitle.setTextColor(Color.argb(alpha, 255, 255, 255));
            mGrapherRl.setBackgroundColor(Color.argb(alpha, 205, 150, 142));
            StatusBarUtil.setTranslucentForImageView(this, alpha, mGrapherTextTitle);

        } else if (t > 0 && t <= height / 2) {
            //隐藏toolbar
            float scale = (float) t / height;
            // Same formula for the lower half, but the status bar is not touched here and keeps
            // its earlier tint; with height 590 and t 200, alpha is 86.
            float alpha = (255 * scale);
            mGrapherTextTitle.setTextColor(Color.argb((int) alpha, 255, 255, 255));
            mGrapherRl.setBackgroundColor(Color.argb((int) alpha, 205, 150, 142));
        } else {
//    显示toolbar
            mGrapherRl.setBackgroundColor(Color.argb(255, 252, 120, 157));
            // Reached past height, and also for any positive t while height is still 0 or
            // negative, for example before the layout listeners have run: both range checks then
            // fail and the bar turns fully opaque.
            StatusBarUtil.setTranslucentForImageView(this, 255, mGrapherTextTitle);
        }

    }

    /**
     * 获取状态栏高度
     */
    private int getStatusHeight() {
        // Looks up the platform dimension status_bar_height by name and returns it in pixels; if
        // the name is not found the id is 0 and getDimensionPixelSize throws.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Each listener removes itself on its first call, so height is computed once. The first stores
     * the banner height, and the other two subtract the container height and the bar plus status
     * bar height, so the result depends on the assignment running before both subtractions.
     */
    private void initListeners1() {
        ViewTreeObserver vto = mivBanner.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 高度获取完成
                height = mivBanner.getHeight();
                // Removing the listener inside the callback keeps later layouts, such as those
                // after fragment swaps, from changing height again.
                mivBanner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        ViewTreeObserver viewTreeObserver = tabMainContainer.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 高度获取完成
                height = height - tabMainContainer.getHeight();
                tabMainContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        ViewTreeObserver viewTreeObserver1 = mGrapherRl.getViewTreeObserver();
        viewTreeObserver1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 高度获取完成
                height = height - mGrapherRl.getHeight() - getStatusHeight();
                // The sticky offset is the bar's bottom edge, since initView gave the bar a top
                // margin of the status bar height.
                stickyscrollview.setStickTop(mGrapherRl.getHeight() + getStatusHeight());
                mGrapherRl.getViewTreeObserver().removeGlobalOnLayoutListener(this);

            }
        });
    }


    @Override
    public void onClick(View view) {
        // Ids without a case are ignored.
        switch (view.getId()) {
            case R.id.photo_grapher_attention:
                //关注
                if (isgz == null) {
                    break;
                }
                if (isgz.equals("1")) {
                    // With isgz "1" the last argument is "2", otherwise "1". On code 200 initData
                    // runs both requests again, so the button text and counts show the new state;
                    // either way the server's info text is shown, and a null bean shows nothing.
                    getApp().getHttpUtil().changeFollow(uid, userid, "2", "2", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    initData();
                                    showToast(bean.getInfo());
                                } else {
                                    showToast(bean.getInfo());
                                }
                            }
                        }
                    });
                } else {
                    getApp().getHttpUtil().changeFollow(uid, userid, "2", "1", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    initData();
                                    showToast(bean.getInfo());
                                } else {
                                    showToast(bean.getInfo());
                                }
                            }
                        }
                    });
                }

                break;
            case R.id.photo_grapher_lin_des:
                // Passes on the same "id" extra this activity was opened with.
                Intent intent = new Intent(context, PhotoDesWebActivity.class);
                intent.putExtra("id", userid);
                startActivity(intent);
                break;
            case R.id.photo_grapher_lin_phone:
                //            拨打电话
                mAlerDialog = new AlertDialog(context);
                mAlerDialog.builder();
                mAlerDialog.setTitle("拨打电话");
                mAlerDialog.setMsg(phone);
                mAlerDialog.setNegativeButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mAlerDialog.dismiss();
                    }
                });
                mAlerDialog.setPositiveButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call itself.
                        Intent intent_phone = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + phone));
                        intent_phone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        startActivity(intent_phone);
                    }
                });
                mAlerDialog.show();
                break;
            case R.id.photo_lin_map:
//                点击看地图
                Intent intent_map = new Intent(this, MzPositionMapActivity.class);
                intent_map.putExtra("latitude", latitude);
                intent_map.putExtra("longitude", longitude);
                intent_map.putExtra("address", address);
                startActivity(intent_map);
                break;
            case R.id.photo_grapher_img_back:
                finish();
                break;
            case R.id.photo_grapher_zuoping:
                // All four tab branches set the same views: their own selection and underline on,
                // the others off, then replace the container fragment. A new tab has to be handled
                // in every branch.
                mGrapherZuoping.setSelected(true);
                mexpiredLine.setVisibility(View.VISIBLE);

                musedLine.setVisibility(View.INVISIBLE);
                mGrapherYuep.setSelected(false);
                mlixianLine.setVisibility(View.INVISIBLE);
                mGrapherShebei.setSelected(false);
                mAutoLinPJ.setSelected(false);
                mPJView.setVisibility(View.INVISIBLE);
                mLinSendMessage.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().replace(R.id.tabMainContainer, WorksListFragment.newInstance()).commit();
                break;
            case R.id.photo_grapher_yuep:
                mGrapherZuoping.setSelected(false);
                mexpiredLine.setVisibility(View.INVISIBLE);
                musedLine.setVisibility(View.VISIBLE);
                mGrapherYuep.setSelected(true);
                mlixianLine.setVisibility(View.INVISIBLE);
                mGrapherShebei.setSelected(false);
                // Only this tab shows the send-message row; the other three hide it with GONE.
                mLinSendMessage.setVisibility(View.VISIBLE);
                mAutoLinPJ.setSelected(false);
                mPJView.setVisibility(View.INVISIBLE);
                mLinSendMessage.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction().replace(R.id.tabMainContainer, OrderPhotoFragment.newInstance()).commit();
                break;

            case R.id.photo_grapher_shebei:
                mGrapherZuoping.setSelected(false);
                mexpiredLine.setVisibility(View.INVISIBLE);
                musedLine.setVisibility(View.INVISIBLE);
                mGrapherYuep.setSelected(false);
                mlixianLine.setVisibility(View.VISIBLE);
                mGrapherShebei.setSelected(true);
                mAutoLinPJ.setSelected(false);
                mPJView.setVisibility(View.INVISIBLE);
                mLinSendMessage.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().replace(R.id.tabMainContainer, EquipmentSiteFragment.newInstance()).commit();

                break;
            case R.id.photo_grapher_pj:
                mAutoLinPJ.setSelected(true);
                mPJView.setVisibility(View.VISIBLE);
                mGrapherZuoping.setSelected(false);
                mexpiredLine.setVisibility(View.INVISIBLE);
                musedLine.setVisibility(View.INVISIBLE);
                mGrapherYuep.setSelected(false);
                mlixianLine.setVisibility(View.INVISIBLE);
                mGrapherShebei.setSelected(false);
                mLinSendMessage.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().replace(R.id.tabMainContainer, PhotographyEvaluationFragment.newInstance()).commit();
                break;
            case R.id.photo_grapher_img_share:
                //            分享好友
                String url = "http://www.photo-share.example/index.php/Mobile/Photograph/index?user_id=" + userid + "&uid=" + uid;
                mShare = new Share(context, url, title, pic, desc);
                mShared = new ShareDialog(this, R.style.ios_bottom_dialog);
                mShared.show();
                // Listeners are attached after show, on the dialog's public row fields; each row
                // calls the matching Share method and then dismisses the dialog.
                mShared.mLinWeiXin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mShare.getWEIXIN();
                        mShared.dismiss();
                    }
                });
                mShared.mLinWeixinCricle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mShare.getWEIXIN_CIRCLE();
                        mShared.dismiss();
                    }
                });
                mShared.mLinQQ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mShare.getQQ();
                        mShared.dismiss();
                    }
                });
                mShared.mLinWeiBo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mShare.getSINA();
                        mShared.dismiss();
                    }
                });
                mShared.mLinQQZone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mShare.getQZONE();
                        mShared.dismiss();
                    }
                });

                // Cancel only closes the dialog; mShare stays built until the next share click
                // replaces it.
                mShared.mLinCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mShared.dismiss();
                    }
                });

                break;
            // Opens a private chat with the shown user through RongIM, titled with the nickname
            // from the header response.
            case R.id.order_lin_send_message:
//                发送信息
                RongIM.getInstance().startPrivateChat(this, getUserid(), getNickName());

                break;
        }

    }

    /**
     * Filled by ButterKnife.bind in onCreate and cleared by the unbinder; these fields are not
     * private, so the binder in the same package can assign them.
     */
    @BindView(R.id.photo_grapher_img_back)
    ImageView mGrapherImgBack;
    @BindView(R.id.photo_grapher_text_title)
    TextView mGrapherTextTitle;
    @BindView(R.id.photo_grapher_img_share)
    ImageView mGrapherImgShare;
    @BindView(R.id.photo_grapher_rl)
    RelativeLayout mGrapherRl;
    @BindView(R.id.grapher_img_photo)
    SimpleDraweeView mImgPhoto;
    @BindView(R.id.photo_grapher_name)
    TextView mGrapherName;
    @BindView(R.id.photo_grapher_sex)
    ImageView mGrapherSex;
    @BindView(R.id.photo_grapher_rz)
    RecyclerView mGrapherRz;
    @BindView(R.id.photo_grapher_style)
    TextView mGrapherStyle;
    @BindView(R.id.photo_grapher_tet_gz_num)
    TextView mGrapherTetGzNum;
    @BindView(R.id.photo_grapher_tet_fan_num)
    TextView mGrapherTetFanNum;
    @BindView(R.id.photo_grapher_attention)
    TextView mGrapherAttention;
    @BindView(R.id.iv_banner)
    LinearLayout mivBanner;
    @BindView(R.id.photo_grapher_lin_des)
    LinearLayout mGrapherLinDes;
    @BindView(R.id.photo_grapher_lin_phone)
    LinearLayout mGrapherLinPhone;
    @BindView(R.id.photo_grapher_tet_address)
    TextView mGrapherTetAddress;
    @BindView(R.id.expired_line)
    View mexpiredLine;
    @BindView(R.id.photo_grapher_zuoping)
    AutoLinearLayout mGrapherZuoping;
    @BindView(R.id.used_line)
    View musedLine;
    @BindView(R.id.photo_grapher_yuep)
    AutoLinearLayout mGrapherYuep;
    @BindView(R.id.lixian_line)
    View mlixianLine;
    @BindView(R.id.photo_grapher_shebei)
    AutoLinearLayout mGrapherShebei;
    @BindView(R.id.stickyscrollview)
    public StickyScrollView stickyscrollview;
    @BindView(R.id.tabMainContainer)
    FrameLayout tabMainContainer;
    /**
     * Share data from the header response; pic is the first non-null of brand image, life picture
     * and avatar.
     */
    private String title, desc, pic;
    private Share mShare;
    /**
     * Created anew on each share click; the row listeners reach it through this field.
     */
    ShareDialog mShared;
    RecomPhotoRenRecyAdapter mRecomZiRecy;
}
