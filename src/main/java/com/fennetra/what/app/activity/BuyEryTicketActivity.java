/*
 * Shows a ticket picker anchored at the bottom of the screen: categories fetched for the "id"
 * extra fill the left list, and choosing one fills the right list with that category's tickets.
 * Each add or reduce tap on a ticket row flies a small copy of the icon along a curve, and only
 * when that animation ends are the ticket's count, goodsCount and totalMoney updated and shown.
 * The commit button posts the tickets of every category, with their counts, the rounded total and
 * the stored token, as one JSON string. On a 200 reply it opens ChoicePayTypeActivity with the
 * order's fields.
 */
package com.fennetra.what.app.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.google.gson.Gson;
import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.EryTicketDetailsListAdapter;
import com.fennetra.what.app.adapter.EryTicketSortListAdapter;
import com.fennetra.what.app.bean.BuyEryTicketBean;
import com.fennetra.what.app.bean.EryTicketBean;
import com.fennetra.what.app.bean.GenerateOrderBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.pay.PayUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the child-click listener so that taps on the add and reduce buttons inside the
 * right-hand rows arrive at onItemChildClick.
 */
public class BuyEryTicketActivity extends BaseActivity implements BGAOnItemChildClickListener {

    @BindView(R.id.buy_ticket_shopping_cart_parent)
    RelativeLayout buyTicketShoppingCartParent;

    @BindView(R.id.buy_ticket_sort)
    ListView buyTicketSort;

    @BindView(R.id.buy_ticket_tv_type)
    TextView buyTicketTvType;

    @BindView(R.id.buy_ticket_sort_detail)
    ListView buyTicketSortDetail;

    @BindView(R.id.buy_ticket_iv_shopping)
    ImageView buyTicketIvShopping;

    @BindView(R.id.buy_ticket_total_money)
    TextView buyTicketTotalMoney;

    @BindView(R.id.buy_ticket_total_mount)
    TextView buyTicketTotalMount;

    @BindView(R.id.buy_ticket_commit_order)
    RelativeLayout buyTicketCommitOrder;

    /**
     * Left-list adapter for categories; it also tracks which row is highlighted.
     */
    private EryTicketSortListAdapter ticketSortListAdapter;
    /**
     * Right-list adapter whose items are the ticket beans that the add and reduce handlers change.
     */
    private EryTicketDetailsListAdapter detailsListAdapter;

    /**
     * The tickets of the category last selected, replaced on each click in the left list.
     */
    private List<EryTicketBean.DataBean.TicketBean> dataBean;
    private EryTicketBean.DataBean.TicketBean ticket;
    /**
     * Every category from the last successful response; onClick walks all of them to build the
     * order.
     */
    private List<EryTicketBean.DataBean> data;
    private BuyEryTicketBean buyTicketBean;

    private PathMeasure mPathMeasure;
    private float[] mCurrentPosition = new float[2];
    // 记录商品总数量
    private int goodsCount = 0;
    // 记录商品的总价
    private double totalMoney = 0.00f;
    private TextView ticketCountTextView;
    private String mzid, title, tid, uid;
    /**
     * Time in ms of the last reduce tap that was accepted; taps within 800 ms of it are ignored.
     */
    private long lastClick;
    private PayUtils payUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_ticket);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so with bottom gravity the window spans the
        // full width and only the height its content needs.
        getWindow().setLayout(-1, -2);
        getWindow().setGravity(Gravity.BOTTOM);
        // Must follow setContentView so the ids resolve, and precede initData because the response
        // callback writes into the bound views.
        ButterKnife.bind(this);
        // Runs before initData, which needs mzid and both adapters.
        initIntent();
        initData();
    }

    private void initIntent() {
        mzid = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        // The stored "token" value is what later goes out as the order's uid.
        uid = getApp().getShareDataStr("token");
        ticketSortListAdapter = new EryTicketSortListAdapter(context, R.layout.item_buy_ticket_left);
        detailsListAdapter = new EryTicketDetailsListAdapter(context, R.layout.item_buy_ticket_right);
    }

    private void initData() {
        // The reply arrives through asyncHold; a null bean or a non-200 code leaves both lists
        // empty and shows nothing.
        getApp().getHttpUtil().getEryTicket(mzid, new IAppCommonBeanHolder<EryTicketBean>() {
            @Override
            public void asyncHold(final EryTicketBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        data = bean.getData();
                        ticketSortListAdapter.setData(bean.getData());
                        // The rest needs at least one category, so an empty data list stops here.
                        if (data.isEmpty()) {
                            return;
                        }
                        // Before any click, the header shows the first category's name.
                        buyTicketTvType.setText(data.get(0).getClassX());
                        buyTicketSort.setAdapter(ticketSortListAdapter);
                        buyTicketSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                buyTicketTvType.setText(data.get(position).getClassX());
                                // Moves the highlight to the clicked row, and the notify call
                                // redraws the list so it shows.
                                ticketSortListAdapter.setPositionItem(position);
                                ticketSortListAdapter.notifyDataSetChanged();
                                dataBean = data.get(position).getTicket();
                                // A category with no tickets leaves the previous ticket selected.
                                if (dataBean != null && !dataBean.isEmpty()) {
                                    ticket = dataBean.get(0);
                                }
                                // The right list is replaced even when the chosen category has no
                                // tickets.
                                detailsListAdapter.setData(dataBean);
                            }
                        });

                        // The first category's tickets are shown at the start, but only if it has
                        // any.
                        dataBean = data.get(0).getTicket();
                        if (dataBean != null && !dataBean.isEmpty()) {
                            ticket = dataBean.get(0);
                            detailsListAdapter.setData(dataBean);
                        }
                        buyTicketSortDetail.setAdapter(detailsListAdapter);
                    }
                }
            }
        });
        // Registered as soon as the request is sent, so row buttons are wired as soon as rows
        // appear.
        detailsListAdapter.setOnItemChildClickListener(this);
    }

    @OnClick(R.id.buy_ticket_commit_order)
    public void onClick() {
        // goodsCount only changes when a fly animation ends, so a tap during an animation still
        // sees the count from before it.
        if (goodsCount == 0) {
            showToast("购物车为空");
        } else {
            // The dialog is dismissed only in the reply callback.
            loadingDialog.show();
            buyTicketBean = new BuyEryTicketBean();
            // Count and total are sent as strings; for example, a totalMoney of 19.999 becomes
            // round(1999.9) = 2000, sent as "20.0".
            buyTicketBean.setCount("" + goodsCount);
            buyTicketBean.setMzid(mzid);
            // totalMoney is a double; it is rounded to cents and sent in Double.toString form,
            // e.g. 0.3.
            buyTicketBean.setTotal("" + Math.round(totalMoney * 100) / 100.0);
            buyTicketBean.setUid(uid);
            // The tickets of every category are sent, each with its own count.
            List<EryTicketBean.DataBean.TicketBean> ticketInfo = new ArrayList<>();
            // Tickets never added go out too, with whatever count they arrived with, and
            // categories with a null ticket list are skipped.
            for (EryTicketBean.DataBean category : data) {
                if (category.getTicket() != null) {
                    ticketInfo.addAll(category.getTicket());
                }
            }
            buyTicketBean.setTicket_info(ticketInfo);

            getApp().getHttpUtil().buyTicket(new Gson().toJson(buyTicketBean), "", new IAppCommonBeanHolder<GenerateOrderBean>() {
                @Override
                public void asyncHold(GenerateOrderBean bean) {
                    // Dismissed before the reply is checked, so a null bean closes the dialog
                    // without any message.
                    loadingDialog.dismiss();
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            Intent intent = new Intent(BuyEryTicketActivity.this, ChoicePayTypeActivity.class);
                            intent.putExtra("title", title);
                            intent.putExtra("orderid", bean.getData().getOrderid());
                            intent.putExtra("totalMoney", bean.getData().getTotal());
                            intent.putExtra("money", bean.getData().getMoney());
                            intent.putExtra("name", bean.getData().getNickname());
                            intent.putExtra("phone", bean.getData().getPhone());
                            intent.putExtra("paytype", "1");
                            startActivity(intent);
                        } else {
                            showToast(bean.getInfo());
                        }
                    }
                }
            });
        }
    }

    /**
     * 将商品加入购物车；
     */
    private void addGoodsToCart(ImageView goodsImg, EryTicketBean.DataBean.TicketBean bean, TextView textView) {
        // 加入购物车的商品图片
        final ImageView goods = new ImageView(BuyEryTicketActivity.this);
        goods.setImageDrawable(goodsImg.getDrawable());
        // A 50 by 50 copy is placed at the parent's top-left; the translation set on each
        // animation frame then moves it along the path.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(50, 50);
        buyTicketShoppingCartParent.addView(goods, params);

        // 用来存储父RelativeLayout在屏幕中的位置；
        int[] parentLocation = new int[2];
        // All three locations are in window coordinates, so subtracting the parent's location
        // gives offsets inside the parent that can be used as translations.
        buyTicketShoppingCartParent.getLocationInWindow(parentLocation);
        // 用来存储商品图片在屏幕中的位置
        int[] startLoc = new int[2];
        goodsImg.getLocationInWindow(startLoc);

        // 用来存储购物车图标在屏幕中的位置
        int[] endLoc = new int[2];
        buyTicketIvShopping.getLocationInWindow(endLoc);

        // 计算商品图片移动的起始位置，从手指点击的商品的位置出发
        float startX = startLoc[0] - parentLocation[0] + goodsImg.getWidth() / 2;
        float startY = startLoc[1] - parentLocation[1] + goodsImg.getHeight() / 2;

        // 商品移动的目标位置：购物车的图标
        float toX = endLoc[0] - parentLocation[0] + buyTicketIvShopping.getWidth() / 5;
        // The start is the centre of the tapped icon and the end is the cart icon's top edge, a
        // fifth of its width in from the left. E.g. icon at (300,800) sized 40x40, parent at
        // (0,400), cart at (40,1000) width 50 gives start (320,420) and end (50,600).
        float toY = endLoc[1] - parentLocation[1];

        // 开始绘制贝塞尔曲线
        Path path = new Path();
        // 移动到起始点（贝塞尔曲线的起点）
        path.moveTo(startX, startY);
        // 使用二阶贝塞尔曲线
        path.quadTo((startX + toX) / 2, startY, toX, toY);
        // mPathMeasure用来计算贝塞尔曲线的曲线长度和贝塞尔曲线中间插值的坐标，
        // 如果是true，path会形成一个闭环
        mPathMeasure = new PathMeasure(path, false);

        // 开启一个属性动画，让图片沿着贝塞尔曲线运动
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        // Animates the distance along the curve from 0 to its full length over 500 ms; the control
        // point sits at the horizontal midpoint at the start height, so the copy moves level at
        // first, then bends down to the cart.
        valueAnimator.setDuration(500);
        // 匀速线性插值器
        valueAnimator.setInterpolator(new LinearInterpolator());

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 当前沿曲线移动的距离
                float value = (Float) animation.getAnimatedValue();
                // 根据距离计算曲线上的坐标点，填充到mCurrentPosition
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                // 将这个坐标值设置给移动的图片
                goods.setTranslationX(mCurrentPosition[0]);
                // The copy sits at the parent's origin, so the path's parent-relative points work
                // directly as its translation.
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });
        // The end listener is added after start, but the end comes on a later frame, so it still
        // fires.
        valueAnimator.start();

        // 动画结束后的处理
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The cart is counted only here, about 500 ms after the tap, and the flying copy
                // is removed afterwards.
                isShowCartGoodsCount(bean, textView);

                // 把移动的图片imageview从父布局里移除
                buyTicketShoppingCartParent.removeView(goods);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    private void isShowCartGoodsCount(EryTicketBean.DataBean.TicketBean bean, TextView textView) {
        // Per-ticket and overall counts move together; e.g. tickets at "12.50" and "12.50"
        // followed by "8.00" give X3 and totalMoney 33.0, shown as ￥33.00.
        goodsCount += 1;
        // The per-ticket count lives on the bean itself; notifying the adapter redraws the row
        // that shows it.
        bean.setCount(bean.getCount() + 1);
        tid = bean.getId();
        buyTicketTotalMount.setText("X" + String.valueOf(goodsCount));
        detailsListAdapter.notifyDataSetChanged();
        // The price is a string; if it is not numeric, parseDouble throws NumberFormatException.
        totalMoney += Double.parseDouble(bean.getMoney());
        // new BigDecimal(double) takes the exact binary value and rounds it half-up to 2 places,
        // which hides sums such as 0.30000000000000004.
        BigDecimal bd = new BigDecimal(totalMoney).setScale(2, BigDecimal.ROUND_HALF_UP);
        buyTicketTotalMoney.setText("￥" + bd);

    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        switch (childView.getId()) {
            case R.id.ticket_type_reduce_ticket:
                // Only reduce taps are rate-limited; add taps have no gate.
                if (System.currentTimeMillis() - lastClick <= 800)
                    return;
                lastClick = System.currentTimeMillis();
                // A zero count stops here before any animation starts; the count checked is the
                // one at tap time, since the decrement waits for the animation to end.
                if (detailsListAdapter.getItem(position).getCount() == 0) {
                    showToast("商品不能为负");
                    break;
                }
                // childView already has this id, so findViewById returns childView itself.
                ImageView reduceImageView = (ImageView) childView.findViewById(R.id.ticket_type_reduce_ticket);
                reduceGoodsFromCart(reduceImageView, detailsListAdapter.getItem(position));
                break;
            case R.id.ticket_type_add_ticket:
                ImageView addImageView = (ImageView) childView.findViewById(R.id.ticket_type_add_ticket);
                ticketCountTextView = (TextView) childView.findViewById(R.id.ticket_type_ticket_count);
                addGoodsToCart(addImageView, detailsListAdapter.getItem(position), ticketCountTextView);
                break;
        }
    }

    // 将商品从购物车去除
    private void reduceGoodsFromCart(ImageView goodsImg, EryTicketBean.DataBean.TicketBean bean) {
        // 移出购物车的商品图片
        final ImageView goods = new ImageView(BuyEryTicketActivity.this);
        goods.setImageDrawable(goodsImg.getDrawable());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(50, 50);
        // The reverse flight starts from the cart icon and ends at the tapped reduce button, using
        // the same curve and 500 ms timing as adding.
        buyTicketShoppingCartParent.addView(goods, params);

        // 用来存储父RelativeLayout在屏幕中的位置；
        int[] parentLocation = new int[2];
        buyTicketShoppingCartParent.getLocationInWindow(parentLocation);
        // 用来存储购物车图标在屏幕中的位置
        int[] startLoc = new int[2];
        buyTicketIvShopping.getLocationInWindow(startLoc);

        // 用来存储商品图片在屏幕中的位置
        int[] endLoc = new int[2];
        goodsImg.getLocationInWindow(endLoc);

        // 计算图片移动的起始位置，从购物车图标出发
        float startX = startLoc[0] - parentLocation[0] + goodsImg.getWidth() / 2;
        float startY = startLoc[1] - parentLocation[1] + goodsImg.getHeight() / 2;

        // 图片移动的目标位置：点击的商品图片
        float toX = endLoc[0] - parentLocation[0] + buyTicketIvShopping.getWidth() / 5;
        // The end point is the reduce button's top-left, offset by a fifth of the cart icon's
        // width.
        float toY = endLoc[1] - parentLocation[1];

        // 开始绘制贝塞尔曲线
        Path path = new Path();
        // 移动到起始点（贝塞尔曲线的起点）
        path.moveTo(startX, startY);
        // 使用二阶贝塞尔曲线
        path.quadTo((startX + toX) / 2, startY, toX, toY);
        // mPathMeasure用来计算贝塞尔曲线的曲线长度和贝塞尔曲线中间插值的坐标，
        // 如果是true，path会形成一个闭环
        mPathMeasure = new PathMeasure(path, false);

        // 开启一个属性动画，让图片沿着贝塞尔曲线运动
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.setDuration(500);
        // 匀速线性插值器
        valueAnimator.setInterpolator(new LinearInterpolator());

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 当前沿曲线移动的距离
                float value = (Float) animation.getAnimatedValue();
                // 根据距离计算曲线上的坐标点，填充到mCurrentPosition
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                // 将这个坐标值设置给移动的图片
                goods.setTranslationX(mCurrentPosition[0]);
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });
        valueAnimator.start();

        // 动画结束后的处理
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Like adding, the count changes only when the flight ends.
                reduceCartGoodsCount(bean);

                // 把移动的图片imageview从父布局里移除
                buyTicketShoppingCartParent.removeView(goods);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    private void reduceCartGoodsCount(EryTicketBean.DataBean.TicketBean bean) {
        // Mirrors isShowCartGoodsCount; after subtracting, a tiny leftover such as 1e-17 in
        // totalMoney still shows as ￥0.00 because of the 2-place rounding.
        goodsCount -= 1;
        bean.setCount(bean.getCount() - 1);
        tid = bean.getId();
        buyTicketTotalMount.setText("X" + String.valueOf(goodsCount));
        detailsListAdapter.notifyDataSetChanged();
        totalMoney -= Double.parseDouble(bean.getMoney());
        BigDecimal bd = new BigDecimal(totalMoney).setScale(2, BigDecimal.ROUND_HALF_UP);
        buyTicketTotalMoney.setText("￥" + bd);
    }
}
