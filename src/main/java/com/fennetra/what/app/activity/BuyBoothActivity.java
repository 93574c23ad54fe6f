/*
 * Shows a bottom-anchored booth-ticket picker with a left list of categories and a right list of
 * the selected category's tickets, loaded from the server by the id passed in the intent. Tapping
 * a ticket's add or reduce button flies a copy of its icon along a curve between the ticket and
 * the cart icon. The ticket's count, goodsCount and totalMoney change, and the cart labels
 * refresh, only when that 500 ms animation ends. Commit sends the count, the rounded total and the
 * whole category list to the server, and on code 200 opens the pay-type screen with the returned
 * order details.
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
import com.fennetra.what.app.adapter.BoothDetailsListAdapter;
import com.fennetra.what.app.adapter.BoothSortListAdapter;
import com.fennetra.what.app.adapter.BuyBoothTicket;
import com.fennetra.what.app.bean.BuyBoothBean;
import com.fennetra.what.app.bean.BuyTicketBean;
import com.fennetra.what.app.bean.GenerateOrderBean;
import com.fennetra.what.app.bean.TicketTypeBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.pay.PayUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * Implements the item-child listener so the details adapter can route add and reduce button taps
 * to onItemChildClick.
 */
public class BuyBoothActivity extends BaseActivity implements BGAOnItemChildClickListener {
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
    private BoothSortListAdapter boothSortListAdapter;
    private BoothDetailsListAdapter boothDetailsListAdapter;
    private List<TicketTypeBean.DataBean> data;
    /**
     * Time of the last accepted reduce tap in milliseconds, compared against an 800 ms gap in
     * onItemChildClick.
     */
    private long lastClick;
    private String uid;
    private String mzid;
    private String title;
    /**
     * Number of tickets in the cart across all categories. isShowCartGoodsCount raises it,
     * reduceCartGoodsCount lowers it, and commit is refused while it is 0.
     */
    private int goodsCount = 0;
    /**
     * Running total built by adding and subtracting each ticket's app_money as a double, so it can
     * carry binary rounding error; both the display and commit round it to two places.
     */
    private double totalMoney = 0.00;
    private BuyBoothTicket buyBoothBean;
    /**
     * Category list from the last successful load; the item click listener indexes into it and
     * commit serializes it.
     */
    private List<BuyBoothBean.DataBean> dataBeen1;
    /**
     * Category currently shown in the details list, or null when the loaded list is empty.
     */
    private BuyBoothBean.DataBean dataBeen2;
    private List<BuyBoothBean.DataBean.TwoBean> booth;
    private String tid;
    private PayUtils payUtils;
    private BuyTicketBean buyTicketBean;
    private TextView textView1;
    private PathMeasure mPathMeasure;
    /**
     * Scratch buffer that getPosTan fills with the x,y point on the flight path for each frame.
     */
    private float[] mCurrentPosition = new float[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_ticket);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the screen width, is as
        // tall as its content, and with bottom gravity sits on the screen's bottom edge.
        getWindow().setLayout(-1, -2);
        getWindow().setGravity(Gravity.BOTTOM);
        // Binding must come before initData, whose callback and listener setup use the bound
        // views.
        ButterKnife.bind(this);
        initIntent();
        initData();

    }

    private void initIntent() {
        mzid = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        // The stored token is what gets sent as uid in the purchase request.
        uid = getApp().getShareDataStr("token");
        boothSortListAdapter = new BoothSortListAdapter(context, R.layout.item_buy_ticket_left);
        boothDetailsListAdapter = new BoothDetailsListAdapter(context, R.layout.item_buy_ticket_right);
    }

    private void initData() {
        // The callback runs later with the server response; a null response or a code other than
        // 200 leaves both lists empty and shows no message.
        getApp().getHttpUtil().getStallTicketList(mzid, new IAppCommonBeanHolder<BuyBoothBean>() {
            @Override
            public void asyncHold(final BuyBoothBean dataBeen) {
                if (dataBeen != null) {
                    if (dataBeen.getCode() == 200) {
                        dataBeen1 = dataBeen.getData();
                        boothSortListAdapter.setData(dataBeen1);
                        // An empty list on code 200 leaves the header text unset.
                        if (!dataBeen1.isEmpty()) {
                            buyTicketTvType.setText(dataBeen1.get(0).getOne());
                        }

                        buyTicketSort.setAdapter(boothSortListAdapter);
                        // Selecting a category marks it in the left adapter and hands that
                        // category's ticket list to the right adapter.
                        buyTicketSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, final int sort, long id) {
                                buyTicketTvType.setText(dataBeen1.get(sort).getOne());
                                boothSortListAdapter.setPositionItem(sort);
                                boothSortListAdapter.notifyDataSetChanged();

                                dataBeen2 = dataBeen1.get(sort);

                                booth = dataBeen2.getTwo();
                                boothDetailsListAdapter.setData(booth);
                            }
                        });

                        // Shows the first category's tickets by default, matching the header text
                        // set above. The details adapter is attached only here, so with no
                        // categories the right list has no adapter.
                        dataBeen2 = dataBeen1.isEmpty() ? null : dataBeen1.get(0);
                        if (dataBeen2 != null) {
                            booth = dataBeen2.getTwo();
                            boothDetailsListAdapter.setData(booth);
                            buyTicketSortDetail.setAdapter(boothDetailsListAdapter);
                        }
                    }
                }
            }
        });
        // Registered right after the request is issued and before any response, so it is in place
        // whenever the details adapter is later filled.
        boothDetailsListAdapter.setOnItemChildClickListener(this);
    }

    @OnClick(R.id.buy_ticket_commit_order)
    public void onClick() {
        if (goodsCount == 0) {
            showToast("购物车为空");
        } else {
            // The dialog stays up until the order callback dismisses it.
            loadingDialog.show();
            buyBoothBean = new BuyBoothTicket();
            buyBoothBean.setCount(goodsCount + "");
            buyBoothBean.setMzid(mzid);
            // totalMoney is a double; it is rounded to cents and sent in Double.toString form,
            // e.g. 12.5.
            String total = (Math.round(totalMoney * 100) / 100.0) + "";
            buyBoothBean.setTotal(total);
            buyBoothBean.setUid(uid);
            // Every loaded category is sent, serialized with Gson, not only the categories that
            // have tickets in the cart.
            buyBoothBean.setTicket_info(dataBeen1);
            getApp().getHttpUtil().buyStallTicket(uid, mzid, total, goodsCount + "", new Gson().toJson(buyBoothBean.getTicket_info()), new IAppCommonBeanHolder<GenerateOrderBean>() {
                @Override
                public void asyncHold(final GenerateOrderBean generateOrderBean) {
                    // Dismissed before the result is checked, so the dialog closes on success, on
                    // failure and on a null response alike.
                    loadingDialog.dismiss();
                    if (generateOrderBean != null) {
                        if (generateOrderBean.getCode() == 200) {
                            Intent intent = new Intent(BuyBoothActivity.this, ChoicePayTypeActivity.class);
                            intent.putExtra("title", title);
                            // Order id, total and money come from the server response rather than
                            // the local totals, so the pay screen shows what the server priced.
                            intent.putExtra("orderid", generateOrderBean.getData().getOrderid());
                            intent.putExtra("totalMoney", generateOrderBean.getData().getTotal());
                            intent.putExtra("money", generateOrderBean.getData().getMoney());
                            intent.putExtra("paytype", "2");
                            startActivity(intent);
                        } else {
                            showToast(generateOrderBean.getInfo());
                        }

                    }
                }
            });
        }
    }

    /**
     * Animates a 50x50 copy of the tapped add icon from that icon's centre to the cart icon, then
     * counts the ticket into the cart and removes the copy.
     */
    private void addGoodsToCart(final ImageView goodsImg, final BuyBoothBean.DataBean.TwoBean vbean, final TextView textView) {
        final ImageView imageView = new ImageView(this);
        imageView.setImageDrawable(goodsImg.getDrawable());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(50, 50);
        buyTicketShoppingCartParent.addView(imageView, params);

        // Window coordinates of the overlay parent are subtracted from the other points, so the
        // path lies in the parent's coordinate space, where the copy's translation applies.
        int parent[] = new int[2];
        buyTicketShoppingCartParent.getLocationInWindow(parent);

        int start[] = new int[2];
        goodsImg.getLocationInWindow(start);
        int end[] = new int[2];
        buyTicketIvShopping.getLocationInWindow(end);

        // Centre of the tapped icon, with getWidth()/2 as integer division: window x 600, parent x
        // 0 and width 45 give 600 + 22 = 622.
        float startX = start[0] - parent[0] + goodsImg.getWidth() / 2;
        float startY = start[1] - parent[1] + goodsImg.getHeight() / 2;

        // The end point sits a fifth of the way across the cart icon, at its top edge.
        float toX = end[0] - parent[0] + buyTicketIvShopping.getWidth() / 5;
        float toY = end[1] - parent[1];

        Path path = new Path();
        path.moveTo(startX, startY);

        // The control point shares startY and lies halfway across, so the copy leaves level with
        // the icon and curves down or up toward the cart.
        path.quadTo((startX + toX) / 2, startY, toX, toY);
        mPathMeasure = new PathMeasure(path, false);
        // Animates the distance travelled along the path, from 0 to its full length, at constant
        // speed over 500 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                // The copy was added with no position rules, so translations measured from the
                // parent's top-left place it on the path point.
                imageView.setTranslationX(mCurrentPosition[0]);
                imageView.setTranslationY(mCurrentPosition[1]);
            }
        });
        valueAnimator.start();
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The cart is updated only after the copy lands, so each rapid add tap changes the
                // count 500 ms after that tap.
                isShowCartGoodsCount(vbean, textView);
                buyTicketShoppingCartParent.removeView(imageView);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Adds one of the given ticket: raises goodsCount and the ticket's own count, refreshes the
     * X-count label and details list, and adds the ticket's app_money to totalMoney.
     */
    private void isShowCartGoodsCount(BuyBoothBean.DataBean.TwoBean TwoBean, TextView textView) {
        goodsCount++;
        TwoBean.setCount(TwoBean.getCount() + 1);
        tid = TwoBean.getId();
        buyTicketTotalMount.setText("X" + String.valueOf(goodsCount));

        boothDetailsListAdapter.notifyDataSetChanged();
        // app_money is parsed as a double; a non-numeric value throws NumberFormatException here,
        // after both counts have already been raised.
        totalMoney = totalMoney + Double.parseDouble(TwoBean.getApp_money());
        // new BigDecimal(double) keeps the exact binary value and HALF_UP to 2 places shows cents;
        // for example 0.1 + 0.2 = 0.30000000000000004 displays as ￥0.30.
        BigDecimal bd = new BigDecimal(totalMoney).setScale(2, BigDecimal.ROUND_HALF_UP);
        buyTicketTotalMoney.setText("￥" + bd);
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // Only the add and reduce buttons are handled; taps on any other child ID are ignored.
        switch (childView.getId()) {
            case R.id.ticket_type_add_ticket:
                // childView is the tapped button itself, so findViewById returns that same view.
                ImageView imageView = (ImageView) childView.findViewById(R.id.ticket_type_add_ticket);
                textView1 = (TextView) childView.findViewById(R.id.ticket_type_ticket_count);
                addGoodsToCart(imageView, boothDetailsListAdapter.getItem(position), textView1);
                break;
            case R.id.ticket_type_reduce_ticket:
                // Reduce taps closer than 800 ms are dropped. That gap is longer than the 500 ms
                // flight, so the previous decrement has landed before the zero check below runs
                // again.
                if (System.currentTimeMillis() - lastClick > 800) {
                    lastClick = System.currentTimeMillis();
                    // A ticket already at 0 is not reduced, which keeps its count from going below
                    // 0.
                    if (boothDetailsListAdapter.getItem(position).getCount() == 0) {
                        showToast("商品不能为负");
                    } else {
                        ImageView imageView1 = (ImageView) childView.findViewById(R.id.ticket_type_reduce_ticket);
                        reduceGoodsFromCart(imageView1, boothDetailsListAdapter.getItem(position));
                    }
                }
                break;
        }
    }

    /**
     * Mirrors addGoodsToCart, except that the copy flies from the cart icon toward the tapped
     * reduce icon and the ticket is taken out of the cart when it lands.
     */
    private void reduceGoodsFromCart(final ImageView goodsImg, BuyBoothBean.DataBean.TwoBean TwoBean) {
        final ImageView imageView = new ImageView(this);
        imageView.setImageDrawable(goodsImg.getDrawable());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(50, 50);
        buyTicketShoppingCartParent.addView(imageView, params);

        int parent[] = new int[2];
        buyTicketShoppingCartParent.getLocationInWindow(parent);

        int start[] = new int[2];
        buyTicketIvShopping.getLocationInWindow(start);
        int end[] = new int[2];
        goodsImg.getLocationInWindow(end);

        float startX = start[0] - parent[0] + goodsImg.getWidth() / 2;
        float startY = start[1] - parent[1] + goodsImg.getHeight() / 2;

        float toX = end[0] - parent[0] + buyTicketIvShopping.getWidth() / 5;
        float toY = end[1] - parent[1];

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
                float value = (float) animation.getAnimatedValue();
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                imageView.setTranslationX(mCurrentPosition[0]);
                imageView.setTranslationY(mCurrentPosition[1]);
            }
        });
        valueAnimator.start();
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Runs at the end of the flight, not at the tap.
                reduceCartGoodsCount(TwoBean);
                buyTicketShoppingCartParent.removeView(imageView);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Inverse of isShowCartGoodsCount: lowers goodsCount and the ticket's count, then subtracts
     * app_money from totalMoney before redisplaying both.
     */
    private void reduceCartGoodsCount(BuyBoothBean.DataBean.TwoBean TwoBean) {
        goodsCount--;
        TwoBean.setCount(TwoBean.getCount() - 1);
        tid = TwoBean.getId();
        buyTicketTotalMount.setText("X" + String.valueOf(goodsCount));
        boothDetailsListAdapter.notifyDataSetChanged();
        // Repeated double addition and subtraction can leave a tiny residue such as 1e-17 instead
        // of 0; the rounding below still shows ￥0.00.
        totalMoney = totalMoney - Double.parseDouble(TwoBean.getApp_money());
        BigDecimal bd = new BigDecimal(totalMoney).setScale(2, BigDecimal.ROUND_HALF_UP);
        buyTicketTotalMoney.setText("￥" + bd);
    }

}
