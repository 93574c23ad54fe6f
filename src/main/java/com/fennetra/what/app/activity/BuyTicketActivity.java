/*
 * Shows a ticket picker pinned to the bottom of the screen. Ticket categories load from the server
 * into a left list, and the chosen category's tickets fill a right list. An add or reduce tap on a
 * ticket row flies an icon between the row and the cart, and the cart changes only when that
 * flight ends. Cart state lives in goodsCount, totalMoney and each ticket bean's own count. Commit
 * sends the counts and the full category list as JSON, and on a 200 reply opens
 * ChoicePayTypeActivity with the returned order details.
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
import android.view.WindowManager;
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
import com.fennetra.what.app.adapter.TicketDetailsListAdapter;
import com.fennetra.what.app.adapter.TicketSortListAdapter;
import com.fennetra.what.app.bean.BuyTicketBean;
import com.fennetra.what.app.bean.GenerateOrderBean;
import com.fennetra.what.app.bean.TicketTypeBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.pay.PayUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * 购票
 */
public class BuyTicketActivity extends BaseActivity implements BGAOnItemChildClickListener {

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
    @BindView(R.id.buy_ticket_shopping_cart_parent)
    RelativeLayout buyTicketShoppingCartParent;
    /**
     * Holds the current flight path; each add or reduce replaces it, and the frame listener reads
     * positions from it.
     */
    private PathMeasure mPathMeasure;
    /**
     * Tickets of the selected category; replaced whenever a category is picked.
     */
    private List<TicketTypeBean.DataBean.TicketBean> ticket;
    private List<TicketTypeBean.DataBean> data;  //数据集合
    private PayUtils payUtils;
    private String uid;
    private String mzid;
    private String tid;
    private String title;  //标题
    /**
     * Read from the type extra (0 when absent) and passed on to the pay screen unchanged.
     */
    private int type;
    /**
     * Sent together with the order JSON in the buy request.
     */
    private String pdid;
    private BuyTicketBean buyTicketBean;
    private TicketTypeBean.DataBean dataBean;

    /**
     * 票种分类
     */
    private TicketSortListAdapter ticketSortListAdapter;
    /**
     * 票种详情
     */
    private TicketDetailsListAdapter detailsListAdapter;

    /**
     * 坐标的集合
     */
    private float[] mCurrentPosition = new float[2];
    /**
     * 购物车里边商品的数量
     */
    private int goodsCount = 0;
    /**
     * Running cart total kept as a double; it is rounded to two decimals only when shown or sent.
     */
    private double totalMoney = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_ticket);
        // Sizes the window to full width and content height and pins it to the bottom edge.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // Binding must follow setContentView so the ids resolve against the inflated layout.
        ButterKnife.bind(this);
        // initIntent runs first because it creates the adapters and reads the id that initData
        // requests.
        initIntent();
        initData();
    }

    private void initIntent() {
        mzid = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", 0);
        pdid = getIntent().getStringExtra("pid");
        // uid holds the stored token value and goes into the order as its uid.
        uid = getApp().getShareDataStr("token");
        ticketSortListAdapter = new TicketSortListAdapter(context, R.layout.item_buy_ticket_left);
        detailsListAdapter = new TicketDetailsListAdapter(context, R.layout.item_buy_ticket_right);
    }

    private void initData() {
        // Fetches categories for mzid asynchronously; a null reply or any code other than 200
        // leaves both lists empty and shows no message.
        getApp().getHttpUtil().getTicketType(mzid, new IAppCommonBeanHolder<TicketTypeBean>() {
            @Override
            public void asyncHold(TicketTypeBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        data = bean.getData();
                        ticketSortListAdapter.setData(data);
                        // The rest needs at least one category, so an empty data list stops here.
                        if (data.isEmpty()) {
                            return;
                        }
                        // The first category is preselected: its name goes in the header and its
                        // tickets fill the right list below.
                        buyTicketTvType.setText(data.get(0).getClassX());
                        buyTicketSort.setAdapter(ticketSortListAdapter);
                        buyTicketSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Picking a category highlights it, shows its name and swaps the
                                // right list to its tickets; counts already set on other
                                // categories' beans stay in data.
                                buyTicketTvType.setText(data.get(position).getClassX());
                                ticketSortListAdapter.setPositionItem(position);
                                ticketSortListAdapter.notifyDataSetChanged();
                                dataBean = data.get(position);
                                ticket = dataBean.getTicket();
                                detailsListAdapter.setData(ticket);
                            }
                        });
                        dataBean = data.get(0);
                        if (dataBean != null) {
                            ticket = dataBean.getTicket();
                            detailsListAdapter.setData(ticket);
                            buyTicketSortDetail.setAdapter(detailsListAdapter);
                        }
                    }
                }
            }
        });
        // Registered at once, outside the async callback, so it is in place before any ticket row
        // appears.
        detailsListAdapter.setOnItemChildClickListener(this);
    }

    @OnClick(R.id.buy_ticket_commit_order)
    public void onClick() {
        // goodsCount changes only when a flight animation ends, so a commit in the half second
        // after the first add still sees zero.
        if (goodsCount == 0) {
            showToast("购物车为空");
        } else {
            loadingDialog.show();
            // US symbols keep the decimal separator a dot whatever the device locale; for example,
            // 59.5 formats as 59.50 and 0.30000000000000004 as 0.30.
            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
            buyTicketBean = new BuyTicketBean();
            buyTicketBean.setCount(goodsCount + "");
            buyTicketBean.setMzid(mzid);
            buyTicketBean.setTotal(df.format(totalMoney) + "");
            buyTicketBean.setUid(uid);
            // The whole category list goes out, with each ticket carrying the count set by the add
            // and reduce handlers.
            buyTicketBean.setTicket_info(data);
            getApp().getHttpUtil().buyTicket(new Gson().toJson(buyTicketBean), pdid, new IAppCommonBeanHolder<GenerateOrderBean>() {
                @Override
                public void asyncHold(GenerateOrderBean bean) {
                    // Dismissed before any check, so the dialog closes even on a null reply.
                    loadingDialog.dismiss();
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            Intent intent = new Intent(BuyTicketActivity.this, ChoicePayTypeActivity.class);
                            intent.putExtra("title", title);
                            intent.putExtra("orderid", bean.getData().getOrderid());
                            intent.putExtra("totalMoney", bean.getData().getTotal());
                            intent.putExtra("money", bean.getData().getMoney());
                            intent.putExtra("name", bean.getData().getNickname());
                            intent.putExtra("phone", bean.getData().getPhone());
                            // paytype is always the string 1 on this path.
                            intent.putExtra("paytype", "1");
                            intent.putExtra("type", type);
                            intent.putExtra("mzid", mzid);
                            startActivity(intent);
                        } else {
                            // Any other code shows the server's info text.
                            showToast(bean.getInfo());
                        }
                    }

                }
            });

        }
    }

    /**
     * 添加商品到购物车
     */
    private void addGoodsToCart(final ImageView goodsImg, final TicketTypeBean.DataBean.TicketBean bean, final TextView textView) {
        // 执行动画添加到购物车，创建出执行动画的view
        final ImageView goods = new ImageView(this);
        // The flying copy shares the tapped icon's drawable and is 50 by 50 pixels.
        goods.setImageDrawable(goodsImg.getDrawable());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(50, 50);
        // With no layout rules the RelativeLayout places the copy at its top-left, so the
        // translations below act as parent coordinates.
        buyTicketShoppingCartParent.addView(goods, params);

        //存放父容器坐标
        int[] parentLocation = new int[2];
        buyTicketShoppingCartParent.getLocationInWindow(parentLocation);

        //商品起始坐标
        int[] startLoc = new int[2];
        goodsImg.getLocationInWindow(startLoc);

        //商品终点坐标
        int[] endLoc = new int[2];
        buyTicketIvShopping.getLocationInWindow(endLoc);

        // Subtracting the parent's window origin turns window coordinates into parent-relative
        // points. The int divisions truncate, so a 45 px icon adds 22. The path starts at the
        // tapped icon's centre and ends a fifth of the way across the cart icon, at its top edge.
        float startX = startLoc[0] - parentLocation[0] + goodsImg.getWidth() / 2;
        float startY = startLoc[1] - parentLocation[1] + goodsImg.getHeight() / 2;
        float toX = endLoc[0] - parentLocation[0] + buyTicketIvShopping.getWidth() / 5;
        float toY = endLoc[1] - parentLocation[1];

        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point has the start's height and lies halfway across, so the copy leaves
        // sideways and bends toward the end; for example, from (300, 200) to (40, 900) the control
        // point is (170, 200).
        path.quadTo((startX + toX) / 2, startY, toX, toY);
        mPathMeasure = new PathMeasure(path, false);
        // Animating the distance along the path linearly over 500 ms moves the copy at constant
        // speed whatever the curve's shape.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取当前点坐标封装到mCurrentPosition
                float value = (Float) animation.getAnimatedValue();
                // getPosTan writes the point at that distance into the reused two-slot buffer; no
                // tangent is requested.
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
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
                // The cart totals update when the copy arrives, and then the temporary view is
                // removed.
                isShowCartGoodsCount(bean, textView);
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

    /**
     * 1、获取购物车商品数量方法，2、改变购物车商品的数量
     */
    private void isShowCartGoodsCount(TicketTypeBean.DataBean.TicketBean bean, TextView textView) {
        //1、购物车商品数量加1
        goodsCount++;
        // The bean's count is what the order JSON carries for this ticket.
        bean.setCount(bean.getCount() + 1);
        tid = bean.getId();
        //2、修改购物车中商品的数量
        buyTicketTotalMount.setText("X" + String.valueOf(goodsCount));
        detailsListAdapter.notifyDataSetChanged();
        // A money string that is not a number throws NumberFormatException here, after the counts
        // above have already changed.
        totalMoney = totalMoney + Double.parseDouble(bean.getMoney());
        // new BigDecimal(double) keeps the exact binary value, and HALF_UP then rounds it to two
        // places; for example, 0.1 + 0.2 gives 0.30000000000000004, shown as ￥0.30.
        BigDecimal bd = new BigDecimal(totalMoney).setScale(2, BigDecimal.ROUND_HALF_UP);
        buyTicketTotalMoney.setText("￥" + bd);
    }


    /**
     * Time of the last accepted reduce tap, used for the 800 ms throttle.
     */
    private long lastClick;
    private TextView ticketCountTextView;

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // Only the add and reduce icons are handled; other child ids do nothing.
        switch (childView.getId()) {
            case R.id.ticket_type_add_ticket:
                // findViewById on the tapped view returns that view itself when the ids match.
                ImageView imageView = childView.findViewById(R.id.ticket_type_add_ticket);
                ticketCountTextView = childView.findViewById(R.id.ticket_type_ticket_count);
                addGoodsToCart(imageView, detailsListAdapter.getItem(position), ticketCountTextView);
                break;
            case R.id.ticket_type_reduce_ticket:
                // The 800 ms window is longer than the 500 ms flight, so by the next accepted
                // reduce the previous decrement has landed and the zero check sees it. Adds have
                // no throttle.
                if (System.currentTimeMillis() - lastClick > 800) {
                    // The time is stored before the zero check, so a rejected tap also starts a
                    // new window.
                    lastClick = System.currentTimeMillis();
                    // Refuses to go below zero; for example, a ticket at count 0 only shows the
                    // toast.
                    if (detailsListAdapter.getItem(position).getCount() == 0) {
                        showToast("商品不能为负");
                    } else {
                        ImageView reduceImage = childView.findViewById(R.id.ticket_type_reduce_ticket);
                        reduceGoodsFromCart(reduceImage, detailsListAdapter.getItem(position));
                    }
                }
                break;
        }
    }

    /**
     * 从购物车移除商品
     */
    private void reduceGoodsFromCart(final ImageView goodsImg, final TicketTypeBean.DataBean.TicketBean bean) {
        // 执行从购物车移除的动画，创建出执行动画的view
        final ImageView goods = new ImageView(this);
        goods.setImageDrawable(goodsImg.getDrawable());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(50,
                50);
        buyTicketShoppingCartParent.addView(goods, params);

        //存放父容器坐标
        int[] parentLocation = new int[2];
        buyTicketShoppingCartParent.getLocationInWindow(parentLocation);

        //商品起始坐标
        int[] startLoc = new int[2];
        // The endpoints are swapped relative to adding: the copy flies from the cart icon back to
        // the row's reduce icon.
        buyTicketIvShopping.getLocationInWindow(startLoc);

        //商品终点坐标
        int[] endLoc = new int[2];
        goodsImg.getLocationInWindow(endLoc);

        float startX = startLoc[0] - parentLocation[0] + goodsImg.getWidth() / 2;
        float startY = startLoc[1] - parentLocation[1] + goodsImg.getHeight() / 2;
        float toX = endLoc[0] - parentLocation[0] + buyTicketIvShopping.getWidth() / 5;
        float toY = endLoc[1] - parentLocation[1];
        Path path = new Path();
        path.moveTo(startX, startY);
        path.quadTo((startX + toX) / 2, startY, toX, toY);


        mPathMeasure = new PathMeasure(path, false);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取当前点坐标封装到mCurrentPosition
                float value = (Float) animation.getAnimatedValue();
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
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
                // The decrement happens on arrival, as on the add path.
                reduceCartGoodsCount(bean);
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

    /**
     * 1、获取购物车商品数量方法，2、改变购物车商品的数量
     */
    private void reduceCartGoodsCount(TicketTypeBean.DataBean.TicketBean bean) {
        //1、购物车商品数量减1
        goodsCount--;
        bean.setCount(bean.getCount() - 1);
        tid = bean.getId();
        //2、修改购物车中商品的数量
        buyTicketTotalMount.setText("X" + String.valueOf(goodsCount));
        detailsListAdapter.notifyDataSetChanged();
        // Subtracts the same per-ticket price; for example, 59.5 minus 29.5 leaves 30.0, shown as
        // ￥30.00.
        totalMoney = totalMoney - Double.parseDouble(bean.getMoney());
        BigDecimal bd = new BigDecimal(totalMoney).setScale(2, BigDecimal.ROUND_HALF_UP);
        buyTicketTotalMoney.setText("￥" + bd);
    }
}
