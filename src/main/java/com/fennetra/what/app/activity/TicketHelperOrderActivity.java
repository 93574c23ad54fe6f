/*
 * Hosts a two-page pager for a ticket agent's orders under one expo. Both pages get the expo id
 * from the "mzId" extra under the argument key "key". Clicking a tab label moves the pager without
 * animation. The pager's page listener then calls selectTab, which highlights the matching label,
 * so swipes and clicks share one path. onCreate finishes early when the expo id is empty, so
 * initView never runs without it.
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
import com.fennetra.what.app.fragment.AlreadySendTicketFragment;
import com.fennetra.what.app.fragment.NotSendTicketFragment;
import com.fennetra.what.app.widge.CommonActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 票代订单：票代在某个展会（extra "mzId"）下的订单，分“未送票”（NotSendTicketFragment，
 * 可付款、取消、送票）和“已送票”（AlreadySendTicketFragment）两栏。
 */
public class TicketHelperOrderActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Page indexes; they must match the order in which initView adds fragments to mFragmentList.
     */
    private static final int TAB_NOT_SEND = 0;
    private static final int TAB_ALREADY_SEND = 1;

    private CommonActionBar mCommonBar;
    private TextView mTetNotSend, mTetAlreadySend;
    private ViewPager mViewPager;
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Expo id from the "mzId" extra, passed unchanged to both fragments.
     */
    private String mzId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_helper_order);
        mzId = getIntent().getStringExtra("mzId");
        if (TextUtils.isEmpty(mzId)) {
            // 没带展会 id 就没有可列的订单
            showToast("没有找到该展会的订单");
            finish();
            // The return skips initView, so no views or fragments are created on a finishing
            // screen.
            return;
        }
        initView();
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.ticket_helper_order_bar);
        mTetNotSend = (TextView) findViewById(R.id.ticket_helper_order_tv_not_send);
        mTetAlreadySend = (TextView) findViewById(R.id.ticket_helper_order_tv_already_send);
        mViewPager = (ViewPager) findViewById(R.id.ticket_helper_order_viewpager);
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(this);
        mTetNotSend.setOnClickListener(this);
        mTetAlreadySend.setOnClickListener(this);

        // 两栏都从参数 "key" 读展会 id
        mFragmentList.add(withMzId(new NotSendTicketFragment()));
        mFragmentList.add(withMzId(new AlreadySendTicketFragment()));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(fragmentAdapter);
        // With two pages, a limit of 2 keeps both fragments alive while switching.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Item 0 is already current on a fresh adapter, so no onPageSelected fires; selectTab
        // paints the initial highlight directly.
        mViewPager.setCurrentItem(TAB_NOT_SEND);
        selectTab(TAB_NOT_SEND);
    }

    private Fragment withMzId(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("key", mzId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void selectTab(int which) {
        int selected = getResources().getColor(R.color.widge_theme_dark);
        int normal = getResources().getColor(R.color.widge_text);
        mTetNotSend.setSelected(which == TAB_NOT_SEND);
        mTetAlreadySend.setSelected(which == TAB_ALREADY_SEND);
        mTetNotSend.setTextColor(which == TAB_NOT_SEND ? selected : normal);
        mTetAlreadySend.setTextColor(which == TAB_ALREADY_SEND ? selected : normal);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_common_actionbar_left:
                finish();
                break;
            case R.id.ticket_helper_order_tv_not_send:
                // false skips the scroll animation; onPageSelected still runs and updates the
                // labels.
                mViewPager.setCurrentItem(TAB_NOT_SEND, false);
                break;
            case R.id.ticket_helper_order_tv_already_send:
                mViewPager.setCurrentItem(TAB_ALREADY_SEND, false);
                break;
        }
    }
}
