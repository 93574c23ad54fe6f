/*
 * Shows a photographer's hub of management entries plus the state of three certifications, and
 * routes each tapped row to its own screen. onCreate binds the views, then initView reads the
 * token and wires the action bar, initOnvlick registers this activity as click listener for seven
 * rows, and initData asks the server for the certification states. The reply sets label text and
 * colors for the real-name, qualification and studio statuses, and stores the studio state in
 * isfrist, which onClick later reads to choose between the first-time and the modify studio
 * screen.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PgrapherManaBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * Function: 摄影师的管理列表
 */

public class PhotographerManagerActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.pgrapher_mana_bar)
    CommonActionBar mrManaBar;

    @BindView(R.id.pgrapher_rel_base_info)
    RelativeLayout mRelBaseInfo;
    @BindView(R.id.pgrapher_rel_shop_mana)
    RelativeLayout mRelShopMana;
    @BindView(R.id.pgrapher_rel_zuop_mana)
    RelativeLayout mRelZuopMana;
    @BindView(R.id.pgrapher_rel_time_mana)
    RelativeLayout mRelTimeMana;
    @BindView(R.id.pgrapher_rel_my_yue)
    RelativeLayout mrRelMyYue;
    @BindView(R.id.photo_mana_tet_realy_status)
    TextView mTetRealyStatus;
    @BindView(R.id.pgrapher_rel_realy_name)
    RelativeLayout mRelRealyName;
    @BindView(R.id.photo_mana_tet_zizhi_status)
    TextView mTetZizhiStatus;
    @BindView(R.id.pgrapher_rel_zizhi_auth)
    RelativeLayout mRelZizhiAuth;
    @BindView(R.id.photo_manan_tet_yp_status)
    TextView mTetYpStatus;
    @BindView(R.id.pgrapher_rel_yp_auth)
    RelativeLayout mRelYpAuth;


    /**
     * Token from shared app data, passed as the user id to the status request; it is set in
     * initView, which therefore must run before initData.
     */
    private String uid;
    /**
     * Studio certification state copied from the server reply; it stays null until a reply with
     * code 200 arrives.
     */
    private String isfrist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photographer_mana);
        // Binding must precede initView and initOnvlick, since both call methods on the bound
        // fields, which are null until here.
        ButterKnife.bind(this);
        initView();
        initOnvlick();

        // Runs last, after uid is set; the reply comes back through a callback, so the rows
        // already respond to taps before the statuses are shown.
        initData();
    }

    private void initView() {
        uid = getApp().getShareDataStr("token");
        mrManaBar.getImage_common_actionbar_Left().setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right action bar image opens PhotoRouleWebActivity with a bare intent.
        mrManaBar.getImage_common_actionbar_right().setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PhotoRouleWebActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * One listener, this activity, serves all seven rows, and onClick tells them apart by view id;
     * a new row needs both a registration here and a matching case there.
     */
    private void initOnvlick() {
        mRelBaseInfo.setOnClickListener(this);
        mRelShopMana.setOnClickListener(this);
        mRelZuopMana.setOnClickListener(this);
        mRelTimeMana.setOnClickListener(this);
        mrRelMyYue.setOnClickListener(this);
        mRelZizhiAuth.setOnClickListener(this);
        mRelYpAuth.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case starts its screen with a bare intent carrying no extras; mIntent is declared
        // in the first case and reused by the later ones, which Java allows because all cases
        // share the switch's scope.
        switch (v.getId()) {
            //基本信息
            case R.id.pgrapher_rel_base_info:
                Intent mIntent = new Intent(context, PhotographerAuthActivity.class);
                startActivity(mIntent);
                break;

            //商品管理
            case R.id.pgrapher_rel_shop_mana:
                mIntent = new Intent(context, GoodsManaActivity.class);
                startActivity(mIntent);
                break;

            //作品管理
            case R.id.pgrapher_rel_zuop_mana:
                mIntent = new Intent(context, WorksManaActivity.class);
                startActivity(mIntent);
                break;

            //时间管理
            case R.id.pgrapher_rel_time_mana:
                mIntent = new Intent(context, PhotographyDateManaActivity.class);
                startActivity(mIntent);
                break;

            //我的约拍
            case R.id.pgrapher_rel_my_yue:
                mIntent = new Intent(context, PhotographerOrderActivity.class);
                startActivity(mIntent);
                break;

            //资质认证
            case R.id.pgrapher_rel_zizhi_auth:
                mIntent = new Intent(context, PhotographAptitudeActivity.class);
                startActivity(mIntent);

                break;

            //工作室认证
            case R.id.pgrapher_rel_yp_auth:
                // "0" means no first studio certification yet, so the first-time screen opens. Any
                // other value opens the modify screen. Until initData has stored isfrist, the
                // tap does nothing.
                if (isfrist == null) {
                    break;
                }
                // Example: after a reply whose company field is "3", isfrist holds "3" and this
                // tap opens ModifyStudioAurhActivity.
                if (isfrist.equals("0")) {  //没有首次认证

                    mIntent = new Intent(context, StudioAurhActivity.class);
                    startActivity(mIntent);
                } else {
                    mIntent = new Intent(context, ModifyStudioAurhActivity.class);
                    startActivity(mIntent);
                }
                break;
        }
    }

    //获取各项认证状态
    private void initData() {
        // The dialog is closed at the top of the callback, so it goes away for every reply,
        // including a null bean or a code other than 200, both of which leave the labels as they
        // were.
        loadingDialog.show();
        // The request is keyed only by uid; the reply is a PgrapherManaBean whose data carries the
        // real_name, qualified and company strings read below.
        getApp().getHttpUtil().getPhotographerIsAuth(uid, new
                IAppCommonBeanHolder<PgrapherManaBean>() {
                    @Override
                    public void asyncHold(PgrapherManaBean bean) {
                        loadingDialog.dismiss();
                        if (bean != null) {
                            // Each of the three statuses is a string from "0" to "3" mapped to a
                            // label text, text color and background. "0" gets white text on the
                            // color8 background, while "1" to "3" share grey text on a white
                            // background and differ only in their text. A value outside that range
                            // matches no branch and leaves the label as the layout set it.
                            if (bean.getCode() == 200) {

                                //实名认证
                                if (bean.getData().getReal_name().equals("0")) {//未认证
                                    // For example, real_name "0" shows the plain certify text in
                                    // white on color8, while real_name "2" shows the certified
                                    // text in grey on white.
                                    mTetRealyStatus.setText("认证");
                                    mTetRealyStatus.setTextColor(getResources().getColor(R.color
                                            .buy_ticket_colorWhite));
                                    mTetRealyStatus.setBackgroundResource(R.color
                                            .buy_ticket_color8);
                                } else if (bean.getData().getReal_name().equals("1")) {//认证中
                                    mTetRealyStatus.setText("认证中");
                                    mTetRealyStatus.setTextColor(getResources().getColor(R.color
                                            .around_tet_868686));
                                    mTetRealyStatus.setBackgroundResource(R.color
                                            .buy_ticket_colorWhite);
                                } else if (bean.getData().getReal_name().equals("2")) {//已认证
                                    mTetRealyStatus.setText("已认证");
                                    mTetRealyStatus.setTextColor(getResources().getColor(R.color
                                            .around_tet_868686));
                                    mTetRealyStatus.setBackgroundResource(R.color
                                            .buy_ticket_colorWhite);
                                } else if (bean.getData().getReal_name().equals("3")) {//已拒绝
                                    mTetRealyStatus.setText("已拒绝");
                                    mTetRealyStatus.setTextColor(getResources().getColor(R.color
                                            .around_tet_868686));
                                    mTetRealyStatus.setBackgroundResource(R.color
                                            .buy_ticket_colorWhite);
                                }

                                /**资质认证*/
                                if (bean.getData().getQualified().equals("0")) {//未认证
                                    // Same mapping as the real-name label, applied to the
                                    // qualified field: "0" gets the white-on-color8 style, and
                                    // "1", "2" and "3" show in-progress, certified and refused in
                                    // grey on white.
                                    mTetZizhiStatus.setText("认证");
                                    mTetZizhiStatus.setTextColor(getResources().getColor(R.color
                                            .buy_ticket_colorWhite));
                                    mTetZizhiStatus.setBackgroundResource(R.color
                                            .buy_ticket_color8);
                                } else if (bean.getData().getQualified().equals("1")) {//认证中
                                    mTetZizhiStatus.setText("认证中");
                                    mTetZizhiStatus.setTextColor(getResources().getColor(R.color
                                            .around_tet_868686));
                                    mTetZizhiStatus.setBackgroundResource(R.color
                                            .buy_ticket_colorWhite);
                                } else if (bean.getData().getQualified().equals("2")) {//已认证
                                    mTetZizhiStatus.setText("已认证");
                                    mTetZizhiStatus.setTextColor(getResources().getColor(R.color
                                            .around_tet_868686));
                                    mTetZizhiStatus.setBackgroundResource(R.color
                                            .buy_ticket_colorWhite);
                                } else if (bean.getData().getQualified().equals("3")) {//已拒绝
                                    mTetZizhiStatus.setText("已拒绝");
                                    mTetZizhiStatus.setTextColor(getResources().getColor(R.color
                                            .around_tet_868686));
                                    mTetZizhiStatus.setBackgroundResource(R.color
                                            .buy_ticket_colorWhite);
                                }

                                // Stored before the branches below, so isfrist reflects the reply
                                // even when its value matches none of them; onClick only compares
                                // it with "0".
                                isfrist = bean.getData().getCompany();
                                if (bean.getData().getCompany().equals("0")) {//未认证
                                    // The studio label reuses the same texts and colors as the
                                    // other two statuses, so state "1" shows the in-progress text
                                    // and "3" the refused one.
                                    mTetYpStatus.setText("认证");
                                    mTetYpStatus.setTextColor(getResources().getColor(R.color
                                            .buy_ticket_colorWhite));
                                    mTetYpStatus.setBackgroundResource(R.color
                                            .buy_ticket_color8);
                                } else if (bean.getData().getCompany().equals("1")) {//申请中
                                    mTetYpStatus.setText("认证中");
                                    mTetYpStatus.setTextColor(getResources().getColor(R.color
                                            .around_tet_868686));
                                    mTetYpStatus.setBackgroundResource(R.color
                                            .buy_ticket_colorWhite);
                                } else if (bean.getData().getCompany().equals("2")) {//已通过
                                    mTetYpStatus.setText("已认证");
                                    mTetYpStatus.setTextColor(getResources().getColor(R.color
                                            .around_tet_868686));
                                    mTetYpStatus.setBackgroundResource(R.color
                                            .buy_ticket_colorWhite);
                                } else if (bean.getData().getCompany().equals("3")) {//未通过
                                    mTetYpStatus.setText("已拒绝");
                                    mTetYpStatus.setTextColor(getResources().getColor(R.color
                                            .around_tet_868686));
                                    mTetYpStatus.setBackgroundResource(R.color
                                            .buy_ticket_colorWhite);
                                }

                            }
                        }
                    }
                });
    }
}
