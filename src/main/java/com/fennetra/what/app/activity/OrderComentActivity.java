/*
 * Screen for rating an order: it loads the order's rating info by id, shows the event's picture,
 * scores and selectable labels, and shows an extra rating section only when the order has a ticket
 * agent. onCreate binds views, reads the order id and token, wires listeners, and then starts the
 * score request. The request's callback fills mDataBean, and the submit button does nothing until
 * it is set. As the user interacts, the two ratings, the anonymous flag and the comma-joined ids
 * of the chosen labels are kept in fields. sumitCom sends them with both comment texts and closes
 * the screen when the server answers code 200.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.OrderComLableBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.RatingBarView;
import com.squareup.picasso.Picasso;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

/**
 * 订单评价
 */

public class OrderComentActivity extends BaseActivity {
    @BindView(R.id.add_label_common_img_agent_photo)
    ImageView mImgAgentPhoto;
    @BindView(R.id.add_label_common_agengt_tet_score)
    TextView mAgengtTetScore;
    @BindView(R.id.com_rating)
    RatingBarView comRating;
    @BindView(R.id.add_label_common_agent_edt_com)
    EditText mAgentEdtCom;
    @BindView(R.id.add_label_common_agent_tet_num)
    TextView mAgentTetNum;
    @BindView(R.id.add_label_common_img_mz_photo)
    ImageView mImgMzPhoto;
    @BindView(R.id.add_label_common_tet_title)
    TextView mCommonTetTitle;
    @BindView(R.id.add_label_common_mz_zong_rat)
    RatingBarView mMzZongRat;
    @BindView(R.id.add_label_common_tet_mz_score)
    TextView mTetMzScore;
    @BindView(R.id.add_label_common_tet_peop_num)
    TextView mTetPeopNum;
    @BindView(R.id.add_label_common_mz_rat)
    RatingBarView mCommonMzRat;
    @BindView(R.id.add_label_common_label)
    TagFlowLayout mCommonLabel;
    @BindView(R.id.add_label_common_edt_mz_com)
    EditText mCommonEdtMzCom;
    @BindView(R.id.add_label_common_tet_num)
    TextView addLabelCommonTetNum;
    @BindView(R.id.add_label_common_img_nm)
    ImageView addLabelCommonImgNm;
    @BindView(R.id.add_label_common_btn_submit)
    Button addLabelCommonBtnSubmit;
    /**
     * These views carry no annotation; initView looks them up directly by id.
     */
    private ImageView mImgBack;
    private LinearLayout mLinAgent;
    private TagAdapter mTagAdapter;
    /**
     * Labels from the score response; each label's ischeck flag records whether it is selected,
     * and sb is kept in step with those flags.
     */
    private List<OrderComLableBean.DataBean.ComiketBean.LabelBean> mListData;
    private LayoutInflater mInflater;
    /**
     * Stays null until the score request returns code 200. Whether its agent is null decides if
     * the agent rating is required.
     */
    OrderComLableBean.DataBean mDataBean;
    /**
     * Order id from the launching intent, sent with both the score lookup and the submission.
     */
    private String id;
    /**
     * Star counts from the two rating bars; 0 means not yet rated, which the submit checks reject.
     */
    private int agentStar;
    private int mzStar;
    /**
     * Read from app shared data under the key "token" and passed as the uid argument of
     * OrderScore.
     */
    private String uid;
    //选中标签的Ids组
    private StringBuilder sb;
    /**
     * Toggle state of the anonymous icon; anonymou is sent as "1" when it is on and "2" otherwise.
     */
    private boolean ischeck = false;
    private String anonymou = "2";//默认不匿名
    private LinearLayout mLinAgentCom;

    /**
     * Order matters: views must be bound before initView attaches listeners to them, and id must
     * be read before initData sends it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_coment);
        ButterKnife.bind(this);
        initIntent();
        initView();
        initData();
    }

    private void initIntent() {
        id = getIntent().getStringExtra("id");
        uid = getApp().getShareDataStr("token");
    }

    private void initView() {
        // Kept for inflating one TextView per label in the tag adapter.
        mInflater = LayoutInflater.from(context);
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mLinAgent = (LinearLayout) findViewById(R.id.lin_order_agent);
        mLinAgentCom = (LinearLayout) findViewById(R.id.lin_edt_agent_com);
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //评价执行
        comRating.setmClickable(true);
        // Both rating listeners ignore the bind object and only store the score they receive, so
        // each field holds the last value the user chose.
        comRating.setBindObject(1);
        comRating.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object bindObject, int RatingScore) {
                agentStar = RatingScore;
            }
        });
        mCommonMzRat.setmClickable(true);
        mCommonMzRat.setBindObject(1);
        mCommonMzRat.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object bindObject, int RatingScore) {
                mzStar = RatingScore;
            }
        });
        // Both watchers show the current character count of their text box, e.g. typing "hello"
        // sets the counter to "5". The count is written in onTextChanged and again, with the same
        // length, in afterTextChanged.
        mAgentEdtCom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //实时监听输入字数
                mAgentTetNum.setText(s.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                mAgentTetNum.setText(s.length() + "");
            }
        });
        mCommonEdtMzCom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //实时监听输入字数
                addLabelCommonTetNum.setText(s.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                addLabelCommonTetNum.setText(s.length() + "");
            }
        });
        addLabelCommonBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDataBean is only set once the score request returns code 200; a tap before that
                // does nothing.
                if (mDataBean == null) {
                    return;
                }
                // Without an agent only the event rating is required; with one, both ratings must
                // be nonzero. The checks stop at the first missing rating, so the event prompt
                // appears before the agent one. Empty comments pass.
                if (mDataBean.getAgent() == null) {
                    if (TextUtils.isEmpty(mCommonEdtMzCom.getText().toString())) {
                        mCommonEdtMzCom.setText("");
                    }
                    //没有代理人的情况
                    if (mzStar == 0) {
                        showToast("请对漫展做出评分");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(mCommonEdtMzCom.getText().toString())) {
                        mCommonEdtMzCom.setText("");
                    }
                    if (mzStar == 0) {
                        showToast("请对漫展做出评分");
                        return;
                    }
                    if (TextUtils.isEmpty(mAgentEdtCom.getText().toString())) {
                        mAgentEdtCom.setText("");
                    }
                    if (agentStar == 0) {
                        showToast("请对票代做出评分");
                        return;
                    }
                }
                //提交数据
                sumitCom();
            }
        });
        // Each tap flips the icon's selected state and switches anonymou between "1" and "2"; the
        // value is read only on submit.
        addLabelCommonImgNm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //匿名举动
                if (!ischeck) {
                    addLabelCommonImgNm.setSelected(true);
                    ischeck = true;
                    anonymou = "1";
                } else {
                    addLabelCommonImgNm.setSelected(false);
                    ischeck = false;
                    anonymou = "2";
                }
            }
        });
    }

    /**
     * sb is reset before the request, so label ids start empty. The callback ignores a null bean
     * or any code other than 200, leaving mDataBean null and the submit button inert.
     */
    private void initData() {
        sb = new StringBuilder();
        getApp().getHttpUtil().getScore(id, new IAppCommonBeanHolder<OrderComLableBean>() {
            @Override
            public void asyncHold(OrderComLableBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mDataBean = bean.getData();
                        //判断是否有票代的存在
                        if (bean.getData().getAgent() != null) {
                            // The agent header, its comment row and its text box are shown or
                            // hidden together, depending on whether the response has an agent.
                            mLinAgent.setVisibility(View.VISIBLE);
                            mLinAgentCom.setVisibility(View.VISIBLE);
                            mAgentEdtCom.setVisibility(View.VISIBLE);
                            //处理票代信息
                            if (!TextUtils.isEmpty(bean.getData().getAgent().getAvatar())) {
                                Picasso.with(context).load(bean.getData().getAgent().getAvatar()).into(mImgAgentPhoto);
                            }
                            // An empty score_num is shown as 0 participants instead of a bare
                            // suffix.
                            if (!TextUtils.isEmpty(bean.getData().getAgent().getScore_num())) {
                                mAgengtTetScore.setText(bean.getData().getAgent().getScore_num() + "人参与评分");
                            } else {
                                mAgengtTetScore.setText("0人参与评分");
                            }
                        } else {
                            //该订单没有添加票代
                            mLinAgent.setVisibility(View.GONE);
                            mLinAgentCom.setVisibility(View.GONE);
                            mAgentEdtCom.setVisibility(View.GONE);
                        }
                        //处理漫展信息
                        if (bean.getData().getComiket() != null) {
                            if (!TextUtils.isEmpty(bean.getData().getComiket().getImg().getUrl_220())) {
                                Picasso.with(context).load(bean.getData().getComiket().getImg().getUrl_220()).into(mImgMzPhoto);
                            }
                            mCommonTetTitle.setText(bean.getData().getComiket().getName());
                            // The overall bar takes score_score parsed as an int, so that field
                            // must be a whole-number string; the same raw string is shown with the
                            // score suffix.
                            mMzZongRat.setStar(Integer.parseInt(bean.getData().getComiket().getScore_score()));
                            mTetMzScore.setText(bean.getData().getComiket().getScore_score() + "分");
                            mTetPeopNum.setText(bean.getData().getComiket().getScore_num() + "人参与评分");
                            //标签选择数据源
                            mListData = bean.getData().getComiket().getLabel();
                            // Every flag is cleared first so the labels start in step with sb,
                            // which was emptied just before the request.
                            for (int i = 0; i < mListData.size(); i++) {
                                mListData.get(i).setIscheck(false);
                            }
                            //填充数据
                            mTagAdapter = new TagAdapter<OrderComLableBean.DataBean.ComiketBean.LabelBean>(mListData) {
                                @Override
                                public View getView(FlowLayout parent, int position, OrderComLableBean.DataBean.ComiketBean.LabelBean labelBean) {
                                    // Each label becomes a TextView inflated from the check-status
                                    // layout; attachToRoot is false so the layout is not added to
                                    // mCommonLabel during inflation.
                                    TextView tv = (TextView) mInflater.inflate(R.layout.order_com_text_check_staus, mCommonLabel, false);
                                    tv.setText(labelBean.getName());
                                    return tv;
                                }
                            };
                            mCommonLabel.setAdapter(mTagAdapter);
                            mCommonLabel.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                                @Override
                                public boolean onTagClick(View view, int position, FlowLayout parent) {
                                    // Deselecting clears the flag first and then rebuilds sb from
                                    // the labels still checked; selecting only appends. For
                                    // example, tapping labels with ids 3 and then 5 gives "3,5,",
                                    // and tapping 3 again rebuilds it as "5,". The trailing comma
                                    // stays in what is sent.
                                    if (mListData.get(position).ischeck()) {
                                        mListData.get(position).setIscheck(false);
                                        //重新拼接仍选中的标签Id
                                        sb.setLength(0);
                                        for (OrderComLableBean.DataBean.ComiketBean.LabelBean label : mListData) {
                                            if (label.ischeck()) {
                                                sb.append(label.getId()).append(",");
                                            }
                                        }
                                    } else {
                                        sb.append(mListData.get(position).getId()).append(",");
                                        mListData.get(position).setIscheck(true);
                                    }
                                    return false;
                                }
                            });
                            //选中监听
                            mCommonLabel.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                                @Override
                                public void onSelected(Set<Integer> selectPosSet) {
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    //提交数据
    private void sumitCom() {
        // The dialog is dismissed in the callback whatever the result, including a null bean.
        loadingDialog.show();
        // Stars go as strings; when the order has no agent, agentStar is still 0 and is sent as
        // "0" along with the hidden agent box's text. sb supplies the comma-joined label ids.
        getApp().getHttpUtil().OrderScore(id, uid, mzStar + "", mCommonEdtMzCom.getText().toString(),
                agentStar + "", mAgentEdtCom.getText().toString(), sb.toString(), anonymou,
                new IAppCommonBeanHolder<ResultBean>() {
                    @Override
                    public void asyncHold(ResultBean bean) {
                        loadingDialog.dismiss();
                        if (bean != null) {
                            // Only code 200 closes the screen; any other code shows the server's
                            // info text and leaves the form filled in for another attempt.
                            if (bean.getCode() == 200) {
                                showToast(bean.getInfo());
                                finish();
                            } else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
    }
}
