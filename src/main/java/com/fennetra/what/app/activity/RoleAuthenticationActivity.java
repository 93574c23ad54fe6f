/*
 * Shows the four authentication entries and marks sponsor and ticket agent as done, based on the
 * user profile. The profile starts as the serializable extra. It is replaced when a "userPhoto"
 * broadcast triggers a refetch that returns 200, and showStatus then redraws both labels. The
 * receiver is registered in onCreate and unregistered in onDestroy, so updates also arrive while
 * an authentication page covers this one. Business and guest rows only navigate and show no
 * status.
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PersonalInfo;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 角色认证：从“我的”页带来用户资料（extra "personalInfo"），列出可认证的角色——主办方、商家、
 * 嘉宾、票代，点一行进入对应的认证页；资料里已通过的角色标为已认证（角色标记为 2 即通过，
 * 与“我的”页解锁检票、票代管理的判断一致）。认证页提交后发 "userPhoto" 广播，此页随之重取资料刷新。
 */
public class RoleAuthenticationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 角色标记为此值时表示认证已通过
     */
    private static final int ROLE_PASSED = 2;

    private CommonActionBar mCommonBar;
    private LinearLayout mLinSponsor, mLinBusiness, mLinGuest, mLinTicketAgent;
    private TextView mTetSponsorStatus, mTetTicketAgentStatus;
    /**
     * Null when the caller passed no "personalInfo" extra, until a broadcast refetch succeeds.
     */
    private PersonalInfo.DataBean personalInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role_authentication);
        personalInfo = (PersonalInfo.DataBean) getIntent().getSerializableExtra("personalInfo");
        initView();
        showStatus();
        // Registered after initView and showStatus, so the receiver only ever calls showStatus on
        // views that already exist.
        registerReceiver(mUpdateStatus, new IntentFilter("userPhoto"));
    }

    /**
     * 认证资料提交后重取用户资料，刷新各角色的状态
     */
    private BroadcastReceiver mUpdateStatus = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The token is read when the broadcast arrives. A null or non-200 reply keeps the old
            // profile and labels.
            getApp().getHttpUtil().getPersonalMsg(getApp().getShareDataStr("token"), new IAppCommonBeanHolder<PersonalInfo>() {
                @Override
                public void asyncHold(PersonalInfo bean) {
                    if (bean != null && bean.getCode() == 200) {
                        personalInfo = bean.getData();
                        showStatus();
                    }
                }
            });
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver in onCreate; without it Android reports the receiver as
        // leaked when the activity ends.
        unregisterReceiver(mUpdateStatus);
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.role_auth_bar);
        mLinSponsor = (LinearLayout) findViewById(R.id.role_auth_lin_sponsor);
        mLinBusiness = (LinearLayout) findViewById(R.id.role_auth_lin_business);
        mLinGuest = (LinearLayout) findViewById(R.id.role_auth_lin_guest);
        mLinTicketAgent = (LinearLayout) findViewById(R.id.role_auth_lin_ticket_agent);
        mTetSponsorStatus = (TextView) findViewById(R.id.role_auth_tet_sponsor_status);
        mTetTicketAgentStatus = (TextView) findViewById(R.id.role_auth_tet_ticket_agent_status);
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(this);
        mLinSponsor.setOnClickListener(this);
        mLinBusiness.setOnClickListener(this);
        mLinGuest.setOnClickListener(this);
        mLinTicketAgent.setOnClickListener(this);
    }

    /**
     * 主办方看 auth_zb 或 is_zbf，票代看 is_agent；没带资料时都显示“去认证”。
     */
    private void showStatus() {
        boolean sponsor = false;
        boolean agent = false;
        if (personalInfo != null) {
            // Either source marks the sponsor as done. With auth_zb false and is_zbf 2 the label
            // shows 已认证; with auth_zb false and is_zbf 1 it shows 去认证.
            sponsor = personalInfo.isAuth_zb();
            // Without a role object only auth_zb counts, and the ticket agent stays at 去认证.
            if (personalInfo.getRole() != null) {
                sponsor = sponsor || personalInfo.getRole().getIs_zbf() == ROLE_PASSED;
                agent = personalInfo.getRole().getIs_agent() == ROLE_PASSED;
            }
        }
        mTetSponsorStatus.setText(sponsor ? "已认证" : "去认证");
        mTetTicketAgentStatus.setText(agent ? "已认证" : "去认证");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back arrow is matched by its id inside the shared action bar.
            case R.id.iv_common_actionbar_left:
                finish();
                break;
            case R.id.role_auth_lin_sponsor:
                startActivity(new Intent(context, SponsorCertificationActivity.class));
                break;
            case R.id.role_auth_lin_business:
                startActivity(new Intent(context, BusinessAuthActivity.class));
                break;
            case R.id.role_auth_lin_guest:
                startActivity(new Intent(context, GuestAuthActivity.class));
                break;
            case R.id.role_auth_lin_ticket_agent:
                startActivity(new Intent(context, TicketAgentAuthActivity.class));
                break;
        }
    }
}
