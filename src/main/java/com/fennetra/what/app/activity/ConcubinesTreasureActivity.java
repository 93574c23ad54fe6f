/*
 * Shows figures fetched from the server for the logged-in user and lets the user bind a
 * predecessor or open that predecessor's page. onCreate binds the views, then initView reads the
 * stored token into uid and wires the listeners, then initData requests the data and fills the
 * text views when code 200 comes back. The fetched data stays in beanData, which the predecessor
 * row's handler reads to choose between the bind dialog and CloseFriendsActivity. The activity
 * also handles clicks from three rows and from the dialog's buttons, told apart by view id. A
 * successful bind calls initData again so that every view and beanData are refreshed.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ConcubinesBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.BindPredecessorDialog;
import com.fennetra.what.app.widge.CommonActionBar;

public class ConcubinesTreasureActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.concubines_treasure_tv_integer)
    TextView concubinesTreasureTvInteger;
    @BindView(R.id.concubines_treasure_tv_float)
    TextView concubinesTreasureTvFloat;
    @BindView(R.id.concubines_treasure_tv_consume)
    TextView concubinesTreasureTvConsume;
    @BindView(R.id.concubines_treasure_tv_income)
    TextView concubinesTreasureTvIncome;
    @BindView(R.id.concubines_treasure_tv_harem)
    TextView concubinesTreasureTvHarem;
    @BindView(R.id.concubines_treasure_tv_cp_number)
    TextView concubinesTreasureTvCpNumber;
    @BindView(R.id.concubines_treasure_tv_cp_money)
    TextView concubinesTreasureTvCpMoney;
    @BindView(R.id.concubines_treasure_tv_goodfriend_count)
    TextView concubinesTreasureTvGoodfriendCount;
    @BindView(R.id.concubines_treasure_tv_goodfriend_money)
    TextView concubinesTreasureTvGoodfriendMoney;
    @BindView(R.id.concubines_treasure_tv_partner_count)
    TextView concubinesTreasureTvPartnerCount;
    @BindView(R.id.concubines_treasure_tv_partner_money)
    TextView concubinesTreasureTvPartnerMoney;
    @BindView(R.id.concubines_treasure_tv_predecessor_name)
    TextView concubinesTreasureTvPredecessorName;
    @BindView(R.id.concubines_treasure_rl_predecessor)
    RelativeLayout concubinesTreasureRlPredecessor;
    @BindView(R.id.concubines_treasure_tv_total_number)
    TextView concubinesTreasureTvTotalNumber;

    /**
     * Read from shared data under the key "token" in initView. An empty value means no login, and
     * both server requests send this value.
     */
    private String uid;
    /**
     * Null until the first successful fetch; onClick() checks it so that taps before the data
     * arrives do nothing.
     */
    ConcubinesBean.DataBean beanData;

    /**
     * Replaced on each bind attempt; onClick(View) and commitPredecessor always act on the latest
     * dialog.
     */
    private BindPredecessorDialog dialog;

    private CommonActionBar commonActionBar;
    private ImageView mImgBack;
    private ImageView mImgShuo;
    private RelativeLayout relFirend;
    private RelativeLayout relGray;
    private RelativeLayout relHuoBan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_concubines_treasure);
        // Binding must come before initView and initData because both the listeners and the
        // response callback write to these fields.
        ButterKnife.bind(this);
        // initView must run first because it sets uid, which initData checks.
        initView();
        initData();
    }


    private void initData() {
        // Without a token only a toast appears. No views are filled and beanData stays null, so
        // tapping the predecessor row does nothing.
        if (TextUtils.isEmpty(uid)) {
            showToast("请您先登录");
        } else {
            getApp().getHttpUtil().getRenmai(uid, new IAppCommonBeanHolder<ConcubinesBean>() {
                @Override
                public void asyncHold(ConcubinesBean bean) {
                    // A null response or any code other than 200 leaves both the views and
                    // beanData unchanged.
                    if (bean != null && bean.getCode() == 200) {
                        beanData = bean.getData();
                        if (bean.getData().getJijin() != null) {
                            concubinesTreasureTvConsume.setText("+" + bean.getData().getJijin().getXiao_jijin());
                            concubinesTreasureTvIncome.setText("+" + bean.getData().getJijin().getShou_jijin());
                            concubinesTreasureTvHarem.setText("+" + bean.getData().getJijin().getJijin());
                            concubinesTreasureTvTotalNumber.setText("(" + bean.getData().getJijin().getTotal_number() + "人)");
                            // The dot is escaped because split takes a regular expression. For
                            // "128.50" the parts "128" and "50" go to separate views. "128" has no
                            // dot and yields one part, so neither view changes. "1.2.3" shows "1"
                            // and "2".
                            String[] split = bean.getData().getJijin().getZong().split("\\.");
                            if (split.length >= 2) {
                                concubinesTreasureTvInteger.setText(split[0]);
                                concubinesTreasureTvFloat.setText(split[1]);
                            }
                        }
                        if (bean.getData().getPengyou() != null) {
                            concubinesTreasureTvCpNumber.setText("(" + bean.getData().getPengyou().getNum() + ")");
                            // A zero amount is written as the literal "0"; any other amount is
                            // turned into text by string concatenation. The same rule is repeated
                            // for the two groups below.
                            if (bean.getData().getPengyou().getMoney() == 0) {
                                concubinesTreasureTvCpMoney.setText("0");
                            } else {
                                concubinesTreasureTvCpMoney.setText(bean.getData().getPengyou().getMoney() + "");
                            }
                        }
                        if (bean.getData().getShuren() != null) {
                            concubinesTreasureTvGoodfriendCount.setText("(" + bean.getData().getShuren().getNum() + ")");
                            if (bean.getData().getShuren().getMoney() == 0) {
                                concubinesTreasureTvGoodfriendMoney.setText("0");
                            } else {
                                concubinesTreasureTvGoodfriendMoney.setText(bean.getData().getShuren().getMoney() + "");
                            }
                        }
                        if (bean.getData().getRenmai() != null) {
                            concubinesTreasureTvPartnerCount.setText("(" + bean.getData().getRenmai().getNum() + ")");
                            if (bean.getData().getRenmai().getMoney() == 0) {
                                concubinesTreasureTvPartnerMoney.setText("0");
                            } else {
                                concubinesTreasureTvPartnerMoney.setText(bean.getData().getRenmai().getMoney() + "");
                            }
                        }
                        // An id of "0" means no predecessor is bound, so the label shows the bind
                        // prompt. An empty id leaves the label as it was.
                        if (!TextUtils.isEmpty(bean.getData().getQinmi().getId())) {
                            if ("0".equals(beanData.getQinmi().getId())) {
                                concubinesTreasureTvPredecessorName.setText("请绑定前辈");
                            } else {
                                concubinesTreasureTvPredecessorName.setText(bean.getData().getQinmi().getName());
                            }
                        }
                    }
                }
            });
        }
    }

    private void initView() {
        // uid is set here so it is ready before onCreate calls initData.
        uid = getApp().getShareDataStr("token");
        commonActionBar = (CommonActionBar) findViewById(R.id.con_bar);
        // The action bar's left image and the separate back image both only close this screen.
        commonActionBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mImgBack = (ImageView) findViewById(R.id.back);
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mImgShuo = (ImageView) findViewById(R.id.img_shuo);
        mImgShuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConcubinesTreasureActivity.this, WealthExplainActivity.class);
                startActivity(intent);
            }
        });

        // These three rows share this activity's onClick(View), which tells them apart by view id.
        relFirend = (RelativeLayout) findViewById(R.id.rel_friend);
        relGray = (RelativeLayout) findViewById(R.id.rel_gray);
        relHuoBan = (RelativeLayout) findViewById(R.id.rel_huo_ban);
        //设置点击监听
        relFirend.setOnClickListener(this);
        relGray.setOnClickListener(this);
        relHuoBan.setOnClickListener(this);
    }

    /**
     * Reached through the debounced listener that the ViewBinder attaches to the predecessor row.
     * An id of "0" opens the bind dialog; any other id opens CloseFriendsActivity.
     */
    @OnClick(R.id.concubines_treasure_rl_predecessor)
    public void onClick() {
        // 数据尚未加载
        if (beanData == null) {
            return;
        }
        //判断有没有绑定前辈
        if ("0".equals(beanData.getQinmi().getId())) {
            bindPredecessor();
        } else {
            Intent intent = new Intent(context, CloseFriendsActivity.class);
            startActivity(intent);
        }
    }

    //绑定前辈
    private void bindPredecessor() {
        // A fresh dialog is built on each call. Both of its buttons go to onClick(View), so cancel
        // and confirm are handled there by id.
        dialog = new BindPredecessorDialog(this, R.style.WhiteDialog);
        dialog.show();
        dialog.mCancel.setOnClickListener(this);
        dialog.mConfirm.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The last two cases run only when the dialog's buttons carry these ids. Clicks from ids
        // not listed are ignored.
        switch (v.getId()) {
            case R.id.rel_friend:
                // 联系人
                Intent mIntent = new Intent(context, MyFriendsActivity.class);
                startActivity(mIntent);
                break;
            case R.id.rel_gray:
                // 联系人
                Intent myIntent = new Intent(context, MyGayFriendsActivity.class);
                startActivity(myIntent);
                break;
            case R.id.rel_huo_ban:
                // 联系人
                Intent nummlIntent = new Intent(context, MyHuoBanActivity.class);
                startActivity(nummlIntent);
                break;
            case R.id.dialog_lin_confirm:
                commitPredecessor();
                break;
            case R.id.dialog_lin_cancle:
                // bindPredecessor sets dialog before its buttons can be clicked, so dialog is not
                // null here.
                dialog.dismiss();
                break;
        }
    }

    private void commitPredecessor() {
        // Trimming makes whitespace-only input count as empty. In that case a toast appears and
        // the dialog stays open for another try.
        String name = dialog.mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("内容不能为空");
        } else {
            // The input dialog closes before the request starts, and the loading dialog covers the
            // wait. The callback dismisses it on every response, including a null one.
            dialog.dismiss();
            loadingDialog.show();
            getApp().getHttpUtil().bindPredecessor(uid, name, new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean bean) {
                    loadingDialog.dismiss();
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            showToast("绑定成功");
                            // The label is updated at once from the returned data. initData then
                            // fetches again, so beanData receives the new id and the next tap
                            // opens CloseFriendsActivity instead of the dialog.
                            if (bean.getData() != null)
                                concubinesTreasureTvPredecessorName.setText(bean.getData());
                            initData();
                        } else {
                            // For codes other than 200 the server's info message is shown. A null
                            // response only hides the loading dialog.
                            showToast(bean.getInfo());
                        }
                    }
                }
            });
        }
    }


}
