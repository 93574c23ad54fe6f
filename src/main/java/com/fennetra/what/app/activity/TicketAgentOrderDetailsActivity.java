/*
 * Hosts a two-page pager for the tickets of one order. Both pages get the order id from the "id"
 * extra under the argument key "key". Tab labels and swipes both end in selectTab, which keeps the
 * label highlight and the right-hand refund button in step with the current page. The refund
 * button asks the server through newCancleTicket. The reply then either shows a conditions dialog,
 * or hands the refundable count to the first page's fragment and switches it into refund
 * selection. onCreate finishes early when the order id is empty, so initView and refund() can
 * assume orderId is set.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.FragmentAdapter;
import com.fennetra.what.app.bean.NewCancleTicketBean;
import com.fennetra.what.app.fragment.AlreadyUseTicketFragment;
import com.fennetra.what.app.fragment.NotUseTicketFragment;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.TuiPiaoConditionDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 票代订单详情：一张订单（extra "id"）里的票，分“待使用”（NotUseTicketFragment，可退票、升级、
 * 送码、看二维码）和“已使用”（AlreadyUseTicketFragment）两栏。待使用一栏时右上角“退票”
 * 先问 newCancleTicket：不能退时说明条件，能退时让待使用的票进入勾选退票状态。
 */
public class TicketAgentOrderDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Page indexes; they must match the order in which initView adds fragments to mFragmentList.
     */
    private static final int TAB_NOT_USE = 0;
    private static final int TAB_ALREADY_USE = 1;
    /**
     * newCancleTicket 回复的 type 为此值时只能说明退票条件，不能退
     */
    private static final int CANCEL_TYPE_CONDITION = 1;

    private CommonActionBar mCommonBar;
    private TextView mTetNotUse, mTetAlreadyUse, mTetRefund;
    private ViewPager mViewPager;
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Kept as its own typed reference so refund() can call NotUseTicketFragment methods; the
     * adapter list holds it only as a plain Fragment.
     */
    private NotUseTicketFragment notUseTicketFragment;
    /**
     * Login token from shared data, sent as the user id in newCancleTicket.
     */
    private String uid;
    /**
     * 订单 id
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_agent_order_details);
        uid = getApp().getShareDataStr("token");
        orderId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(orderId)) {
            showToast("没有找到该订单");
            finish();
            // The return skips initView, so no views, listeners or fragments are set up on a
            // screen that is already finishing.
            return;
        }
        initView();
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.ticket_agent_order_bar);
        mTetNotUse = (TextView) findViewById(R.id.ticket_agent_order_tv_not_use);
        mTetAlreadyUse = (TextView) findViewById(R.id.ticket_agent_order_tv_already_use);
        mViewPager = (ViewPager) findViewById(R.id.ticket_agent_order_viewpager);
        mTetRefund = mCommonBar.getTv_common_actionbar_right();
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(this);
        mTetRefund.setOnClickListener(this);
        mTetNotUse.setOnClickListener(this);
        mTetAlreadyUse.setOnClickListener(this);

        // 两栏都从参数 "key" 读订单 id
        notUseTicketFragment = new NotUseTicketFragment();
        // Adding order fixes the pages: index 0 is not-used tickets, index 1 is used tickets.
        mFragmentList.add(withOrderId(notUseTicketFragment));
        mFragmentList.add(withOrderId(new AlreadyUseTicketFragment()));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(fragmentAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so the first page is not
        // rebuilt while the other tab is shown.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The adapter starts at item 0, so setting item 0 fires no onPageSelected; selectTab is
        // therefore called directly to paint the initial tab state.
        mViewPager.setCurrentItem(TAB_NOT_USE);
        selectTab(TAB_NOT_USE);
    }

    private Fragment withOrderId(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("key", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 退票只对待使用的票，已使用一栏不显示“退票”
     */
    private void selectTab(int which) {
        int selected = getResources().getColor(R.color.widge_theme_dark);
        int normal = getResources().getColor(R.color.widge_text);
        mTetNotUse.setSelected(which == TAB_NOT_USE);
        mTetAlreadyUse.setSelected(which == TAB_ALREADY_USE);
        mTetNotUse.setTextColor(which == TAB_NOT_USE ? selected : normal);
        mTetAlreadyUse.setTextColor(which == TAB_ALREADY_USE ? selected : normal);
        // Hiding the right-hand text on the used tab also makes refund() unreachable from there.
        mTetRefund.setVisibility(which == TAB_NOT_USE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_common_actionbar_left:
                finish();
                break;
            case R.id.tv_common_actionbar_right:
                refund();
                break;
            case R.id.ticket_agent_order_tv_not_use:
                // false jumps without the scroll animation; the page change listener still fires
                // and calls selectTab.
                mViewPager.setCurrentItem(TAB_NOT_USE, false);
                break;
            case R.id.ticket_agent_order_tv_already_use:
                mViewPager.setCurrentItem(TAB_ALREADY_USE, false);
                break;
        }
    }

    private void refund() {
        // Shown before the request and dismissed first thing in the callback, so every reply path,
        // failures included, closes it.
        loadingDialog.show();
        getApp().getHttpUtil().newCancleTicket(uid, orderId, new IAppCommonBeanHolder<NewCancleTicketBean>() {
            @Override
            public void asyncHold(NewCancleTicketBean bean) {
                loadingDialog.dismiss();
                // A null reply, a code other than 200 and missing data all end in the same toast,
                // with no change to the fragment.
                if (bean == null || bean.getCode() != 200 || bean.getData() == null) {
                    showToast("暂时无法退票");
                    return;
                }
                // Type 1 only explains the conditions: the dialog title carries the refundable
                // count and the message carries the server's explain text.
                if (bean.getData().getType() == CANCEL_TYPE_CONDITION) {
                    final TuiPiaoConditionDialog condition = new TuiPiaoConditionDialog(context);
                    condition.builder();
                    condition.setTitle("退票卡：" + bean.getData().getCancel_num() + "张");
                    condition.setMsg(bean.getData().getExplain());
                    condition.setPositiveButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    condition.show();
                } else {
                    //待使用的票进入勾选退票状态，点一张票弹出退票/升级
                    notUseTicketFragment.setPiaoNum(bean.getData().getCancel_num());
                    notUseTicketFragment.setIsShow(true);
                    notUseTicketFragment.refundTicket(true);
                }
            }
        });
    }
}
