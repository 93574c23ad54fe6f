/*
 * Shows one ticket item and its list of ticket agents, and lets the user buy a ticket, chat with
 * an agent, open an agent's profile or toggle a like. onCreate binds the views, reads the intent
 * extras and the stored token, and wires the click handlers. initData then requests the item and
 * its agents, and its callback fills the header and the adapter. A like toggle calls the HTTP
 * helper and reruns initData on success, so the whole page is refreshed from the server. A
 * global-layout listener records the banner height and only then registers the scroll listener,
 * which fades the title bar from transparent to opaque over that height.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.MzTicketAgentListAdapter;
import com.fennetra.what.app.bean.MzTicketAgentListBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.GradationScrollView;
import com.fennetra.what.app.widge.NoScrollListview;
import com.squareup.picasso.Picasso;

import io.rong.imkit.RongIM;

/**
 * Implementing GradationScrollView.ScrollViewListener means the activity itself receives scroll
 * positions through onScrollChanged, once initListeners registers it.
 */
public class MzTicketAgentListActivity extends BaseActivity implements GradationScrollView.ScrollViewListener {
    /**
     * The view fields are package-private and non-final because the ViewBinder in this package
     * assigns them and later sets them to null.
     */
    @BindView(R.id.activity_mz_ticke_img_seat)
    ImageView activityMzTickeImgSeat;
    @BindView(R.id.activity_mz_ticke_tet_title)
    TextView activityMzTickeTetTitle;
    @BindView(R.id.activity_mz_ticke_app_price)
    TextView activityMzTickeAppPrice;
    @BindView(R.id.activity_mz_ticke_priace)
    TextView activityMzTickePriace;
    @BindView(R.id.lin_price)
    LinearLayout linPrice;
    @BindView(R.id.activity_mz_ticke_app_price_staus)
    TextView activityMzTickeAppPriceStaus;
    @BindView(R.id.activity_mz_ticke_start_time)
    TextView activityMzTickeStartTime;
    @BindView(R.id.activity_mz_ticke_end_time)
    TextView activityMzTickeEndTime;
    @BindView(R.id.activity_mz_ticke_tet_address)
    TextView activityMzTickeTetAddress;
    @BindView(R.id.activity_mz_ticke_tet)
    TextView activityMzTickeTet;
    @BindView(R.id.activity_mz_ticke_lin)
    LinearLayout activityMzTickeLin;
    @BindView(R.id.activity_mz_ticke_tet_zbf)
    TextView activityMzTickeTetZbf;
    @BindView(R.id.activity_mz_ticke_lin_zbf)
    LinearLayout activityMzTickeLinZbf;
    @BindView(R.id.activity_mz_ticke_rat_score)
    RatingBar activityMzTickeRatScore;
    @BindView(R.id.activity_mz_ticke_img_zan)
    ImageView activityMzTickeImgZan;
    @BindView(R.id.activity_mz_ticke_tet_znum)
    TextView activityMzTickeTetZnum;
    @BindView(R.id.activity_details_lin_zan)
    LinearLayout activityDetailsLinZan;
    @BindView(R.id.iv_banner)
    LinearLayout ivBanner;
    @BindView(R.id.activity_mz_ticket_agent_list)
    NoScrollListview activityMzTicketAgentList;
    @BindView(R.id.grascrillview)
    GradationScrollView grascrillview;
    @BindView(R.id.activity_mz_ticket_agent_back)
    ImageView activityMzTicketAgentBack;
    @BindView(R.id.activity_mz_ticket_agent_text_title)
    TextView activityMzTicketAgentTextTitle;
    @BindView(R.id.activity_mz_ticket_btn)
    Button activityMzTicketBtn;
    @BindView(R.id.home_fragment_details_rl)
    RelativeLayout homeFragmentDetailsRl;
    /**
     * The item id from the intent. It is sent with the agent request and passed on as "id" to
     * BuyTicketActivity.
     */
    private String id;
    private String title;
    MzTicketAgentListAdapter mzTicketAgentListAdapter;
    /**
     * Read from the stored "token" value, but passed as the uid argument of every request in this
     * activity.
     */
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. The content view must exist before ButterKnife.bind looks up the ids.
        // initIntent must fill title, agType and uid before initView and initData read them.
        // initListeners runs last, so the layout listener attaches to views that are already
        // bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avtivity_mz_ticket_agent);
        ButterKnife.bind(this);
        initIntent();
        initView();
        initData();
        initListeners();
    }

    private void initIntent() {
        // getStringExtra returns null when an extra is absent; id and title are then sent as null
        // in requests and intents.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        agType = getIntent().getStringExtra("agentType");
        // Read from app-wide shared data once, when the activity is created; a value stored later
        // is not picked up.
        uid = getApp().getShareDataStr("token");
    }

    private void initView() {
        activityMzTicketAgentTextTitle.setText(title);
        activityMzTicketAgentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activityMzTicketBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header buy button passes an empty pid. The per-agent buy row below passes
                // that agent's user_id as pid instead.
                Intent intent = new Intent(context, BuyTicketActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("title", title);
                intent.putExtra("pid", "");
                startActivity(intent);
            }
        });
        // Gives the banner focus on entry, so focus starts at the top of the scroll content rather
        // than on a later focusable child such as the list.
        ivBanner.setFocusable(true);
        ivBanner.setFocusableInTouchMode(true);
        ivBanner.requestFocus();
        // An agentType of "3" hides the header buy button; buying then goes through the agent rows
        // only.
        if (agType.equals("3")) {
            activityMzTicketBtn.setVisibility(View.GONE);

        }
        mzTicketAgentListAdapter = new MzTicketAgentListAdapter(context);
        activityMzTicketAgentList.setAdapter(mzTicketAgentListAdapter);
        // Dispatches on the clicked child's view id. position indexes the adapter's current data,
        // which initData replaces after each successful like change.
        mzTicketAgentListAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                switch (childView.getId()) {
                    case R.id.agent_list_img_photo:
                        Intent intent1 = new Intent(context, TicketAgentInfoActivity.class);
                        // The profile screen receives the agent's user_id under "id", not the
                        // ticket id.
                        intent1.putExtra("id", mzTicketAgentListAdapter.getItem(position).getUser_id());
                        startActivity(intent1);
                        break;
                    case R.id.agent_list_img_chat:
                        RongIM.getInstance().startPrivateChat(context, mzTicketAgentListAdapter.getItem(position).getUser_id(), mzTicketAgentListAdapter.getItem(position).getNickname());
                        break;
                    case R.id.agent_list_lin_buy:
                        Intent intent = new Intent(context, BuyTicketActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("title", title);
                        intent.putExtra("pid", mzTicketAgentListAdapter.getItem(position).getUser_id());
                        startActivity(intent);
                        break;
                    case R.id.agent_list_img_zan:
                        // The item's zan_type picks the request. "1" sends "2","2" as the last two
                        // string arguments and toasts a like result. Any other value sends "2","1"
                        // and toasts a cancel result.
                        if (mzTicketAgentListAdapter.getItem(position).getZan().getZan_type().equals("1")) {
                            getApp().getHttpUtil().getLikesAndCancle(uid, mzTicketAgentListAdapter.getItem(position).getUser_id(), "2", "2", new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    // A null bean shows nothing. A non-200 code shows the failure
                                    // toast and leaves the data as it is. Only a 200 reloads
                                    // through initData, so the icon and count come back from the
                                    // server rather than being flipped locally.
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast("点赞成功");
                                            initData();
                                        } else {
                                            showToast("点赞失败");
                                        }
                                    }
                                }
                            });
                        } else {
                            getApp().getHttpUtil().getLikesAndCancle(uid, mzTicketAgentListAdapter.getItem(position).getUser_id(), "2", "1", new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast("取消成功");
                                            initData();
                                        } else {
                                            showToast("取消失败");
                                        }
                                    }
                                }
                            });

                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initData() {
        // The request is asynchronous: the views are filled in the callback, after initData has
        // returned. A null bean or a code other than 200 leaves every view as it was.
        getApp().getHttpUtil().getComiketAgent(uid, id, new IAppCommonBeanHolder<MzTicketAgentListBean>() {
            @Override
            public void asyncHold(MzTicketAgentListBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // The sponsor row is hidden when the item's user_id is exactly "50" and
                        // shown otherwise.
                        if (bean.getData().getComiket().getComiket().getUser_id().equals("50")) {
                            activityMzTickeLinZbf.setVisibility(View.GONE);
                        } else {
                            activityMzTickeLinZbf.setVisibility(View.VISIBLE);
                        }
                        // The cover loads only when the image list is non-empty and its first
                        // entry has a non-empty url_220; otherwise the seat image keeps its
                        // previous drawable.
                        if (!bean.getData().getComiket().getComiket().getF_imgs_id().isEmpty() && !TextUtils.isEmpty(bean.getData().getComiket().getComiket().getF_imgs_id().get(0).getUrl_220())) {
                            Picasso.with(context).load(bean.getData().getComiket().getComiket().getF_imgs_id().get(0).getUrl_220()).into(activityMzTickeImgSeat);
                        }
                        activityMzTickeTetTitle.setText(bean.getData().getComiket().getComiket().getTitle());
                        activityMzTickeAppPrice.setText(bean.getData().getComiket().getComiket().getAppprice());
                        activityMzTickePriace.setText(bean.getData().getComiket().getComiket().getLocalprice());
                        activityMzTickeStartTime.setText(bean.getData().getComiket().getComiket().getS_time());
                        activityMzTickeEndTime.setText(bean.getData().getComiket().getComiket().getE_time());
                        // City, county and address are joined with no separator between them.
                        activityMzTickeTetAddress.setText(bean.getData().getComiket().getComiket().getCity() + bean.getData().getComiket().getComiket().getCounty() + bean.getData().getComiket().getComiket().getAddress());
                        // auth_status "2" and "3" each pick their own background. Any other value,
                        // null included, falls back to host_one, since the literal is on the left
                        // of equals.
                        if ("2".equals(bean.getData().getComiket().getComiket().getAuth_status())) {
                            activityMzTickeLin.setBackgroundResource(R.mipmap.host_two);

                        } else if ("3".equals(bean.getData().getComiket().getComiket().getAuth_status())) {
                            activityMzTickeLin.setBackgroundResource(R.mipmap.host_three);
                        } else {
                            activityMzTickeLin.setBackgroundResource(R.mipmap.host_one);

                        }
                        activityMzTickeTetZbf.setText(bean.getData().getComiket().getComiket().getSponsoruname());
                        // The star value sets the rating shown on the bar.
                        activityMzTickeRatScore.setRating(Float.parseFloat(bean.getData().getComiket().getComiket().getStar()));
                        // is_zan "1" shows the liked icon and "2" the plain one; any other value
                        // leaves the icon unchanged.
                        if (bean.getData().getComiket().getIs_zan().equals("1")) {
                            activityMzTickeImgZan.setImageResource(R.mipmap.details_zaned);
                        } else if (bean.getData().getComiket().getIs_zan().equals("2")) {
                            activityMzTickeImgZan.setImageResource(R.mipmap.fabulous);
                        }
                        activityMzTickeTetZnum.setText(bean.getData().getComiket().getComiket().getZ_num());
                        // The adapter data is replaced only for a non-empty agent list. A null or
                        // empty list keeps the agents from the previous load on screen.
                        if (bean.getData().getAgent() != null && bean.getData().getAgent().size() > 0) {
                            mzTicketAgentListAdapter.setData(bean.getData().getAgent());
                        }
                    }
                }
            }
        });
    }

    private String agType;
    /**
     * The banner height in pixels. It stays 0 until the first global layout, and the scroll
     * listener is registered only after it is set.
     */
    private int height;

    private void initListeners() {
        ViewTreeObserver vto = ivBanner.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the height is read once. Because the scroll
                // listener is registered only after this, onScrollChanged never sees an unset
                // height. If the height is 0, the middle band is unreachable, since it needs 0 < y
                // <= height.
                activityMzTicketAgentTextTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //获取轮播图控件的高度，方便设置滑动距离和轮播图的高度比例
                height = ivBanner.getHeight();
                //设置滑动监听
                grascrillview.setScrollViewListener(MzTicketAgentListActivity.this);
            }
        });
    }

    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Splits y into three bands. At or above the top, the bar is fully transparent. Within the
        // banner height, its alpha grows linearly. Beyond that height, it is fully opaque.
        if (y <= 0) {   //设置标题的背景颜色
            homeFragmentDetailsRl.setBackgroundColor(Color.argb((int) 0, 252, 120, 157));
        } else if (y > 0 && y <= height) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
            // The float cast avoids integer division. For example, height 400 and y 100 give scale
            // 0.25 and alpha 63.75, which the cast turns into 63; y 400 gives 255.
            float scale = (float) y / height;
            float alpha = (255 * scale);
            // Only this band sets the title text colour. The other two bands leave the text at
            // whatever alpha this branch last set.
            activityMzTicketAgentTextTitle.setTextColor(Color.argb((int) alpha, 255, 255, 255));

            // Inside the band the bar uses RGB 205,150,142, while the two outer bands use
            // 252,120,157, so the hue changes when y crosses the band's edges.
            homeFragmentDetailsRl.setBackgroundColor(Color.argb((int) alpha, 205, 150, 142));
        } else {    //滑动到banner下面设置普通颜色
            // Past the banner height the bar gets full alpha, 255.
            homeFragmentDetailsRl.setBackgroundColor(Color.argb((int) 255, 252, 120, 157));
        }
    }
}
