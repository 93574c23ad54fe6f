/*
 * Screen where the user rates and reviews a package order. onCreate binds the views, reads the
 * package id from the launching intent and the stored token, and wires the listeners. It then
 * fetches rating info to show the agent photo and the rater count. Listener callbacks keep the
 * star score, the anonymity flag and the character counter in step with the UI, and submit sends
 * these with the typed text before broadcasting and closing on success.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PhotoOrderComInfoBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.RatingBarView;
import com.squareup.picasso.Picasso;

/**
 * Com:评价信息
 */
public class MyPhotoOrderDeatailsComActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.order_deatails_com_img_agent_photo)
    ImageView mComImgAgentPhoto;
    @BindView(R.id.order_deatails_common_agengt_tet_score)
    TextView mCommonAgengtTetScore;
    @BindView(R.id.order_deatails_com_rating)
    RatingBarView mComRating;
    @BindView(R.id.order_deatails_common_agent_edt_com)
    EditText mCommonAgentEdtCom;
    @BindView(R.id.order_deatails_common_agent_tet_num)
    TextView mCommonAgentTetNum;
    @BindView(R.id.lin_edt_agent_com)
    LinearLayout mEdtAgentCom;
    @BindView(R.id.order_deatails_common_img_nm)
    ImageView mCommonImgNm;
    @BindView(R.id.order_deatails_btn_submit)
    Button mBtnSubmit;
    /**
     * Mirrors the selected state of the anonymity icon and is flipped together with anonymou, so
     * the two always agree.
     */
    private boolean ischeck = false;
    private String anonymou = "1";//是否匿名1公开2匿名
    private String pid;//套餐ID
    private String uid;//用户登录成功后的token
    /**
     * Set only by the rating listener; if the user never taps a star it stays 0, and 0 is what
     * gets sent.
     */
    private int agentStar;//综合评分

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_order_deatails_com);
        // Must follow setContentView, because the bound views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        // Runs before initData because the fetch needs pid.
        initIntent();
        initView();
        initData();
    }

    private void initIntent() {
        pid = getIntent().getStringExtra("id");
        uid = getApp().getShareDataStr("token");
    }

    private void initView() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mComRating.setmClickable(true);
        mComRating.setBindObject(1);
        mComRating.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object bindObject, int RatingScore) {
                // The widget's score is stored as is and later sent as text, so a score of 4 is
                // sent as "4".
                agentStar = RatingScore;
            }
        });
        mCommonAgentEdtCom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length, so typing "abc" displays 3; the after-change callback
                // writes the same value again.
                mCommonAgentTetNum.setText("" + s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                mCommonAgentTetNum.setText("" + s.length());
            }
        });
        /**
         * 是否匿名评价
         */
        mCommonImgNm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the state: going from off to on sets anonymou to "2", and going
                // from on to off sets it back to "1".
                if (!ischeck) {
                    //点击没有选中
                    mCommonImgNm.setSelected(true);
                    ischeck = true;
                    anonymou="2";
                } else {
                    //点击选中
                    mCommonImgNm.setSelected(false);
                    ischeck = false;
                    anonymou="1";
                }
            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 sendMessage();//提交评价信息
            }
        });
    }

    private void initData() {
        getApp().getHttpUtil().getEvaluatePackage(pid, new IAppCommonBeanHolder<PhotoOrderComInfoBean>() {
            @Override
            public void asyncHold(PhotoOrderComInfoBean bean) {
                // A null bean or a code other than 200 leaves the screen unchanged and shows no
                // message.
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        //获取成功
                        if (!TextUtils.isEmpty(bean.getData().getImg().getImg_220()))
                            Picasso.with(context)
                                    .load(bean.getData().getImg().getImg_220())
                                    .error(R.mipmap.defout_bg)
                                    .into(mComImgAgentPhoto);
                        // Shows the rater count, so a num of 12 displays "12人参与评分".
                        mCommonAgengtTetScore.setText(bean.getData().getNum() + "人参与评分");
                    }
                }
            }
        });
    }

    /**
     * 提交评价信息
     */
    private void sendMessage() {
        // The callback dismisses the dialog before any check, so it closes even when the bean is
        // null.
        loadingDialog.show();
        // The comment text is sent exactly as typed, so an empty string goes out when nothing was
        // entered.
        getApp().getHttpUtil().sendToEvaluate(uid, pid, agentStar + "", mCommonAgentEdtCom.getText().toString(), anonymou, new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                loadingDialog.dismiss();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        showToast("评价信息提交成功");
                        // Announces the successful submission with the "userPhoto" action before
                        // closing the screen.
                        sendBroadcast(new Intent("userPhoto"));
                        finish();
                    } else {
                        // On failure the screen stays open with its inputs kept, so the user can
                        // submit again.
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }
}
