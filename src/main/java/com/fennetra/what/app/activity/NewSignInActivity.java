/*
 * Runs a monthly sign-in screen: a calendar grid of days, counters, a sign-card count, a
 * horizontal strip of yearly rewards, and dialogs for signing in and claiming gifts. onCreate
 * binds the views and calls initData. initData calls setCalendarList, which fills the grid for
 * currentYear/currentMonth and then calls initNetData to fetch that month's sign marks; it also
 * calls initBottomData to load the reward strip. The month arrows change currentYear/currentMonth
 * and rebuild the grid, and every request uses those two fields. Today's status, kept in is_sign
 * and addText, flows from initNetData to signInToday and showGiftListWindow, and type tells
 * showGiftWindow which list started a claim.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.NewSignRecycleAdapter;
import com.fennetra.what.app.adapter.SignInGridGiftAdapter;
import com.fennetra.what.app.adapter.SignInGridviewAdapter;
import com.fennetra.what.app.bean.DayBean;
import com.fennetra.what.app.bean.MyNewSignBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.SignCardBean;
import com.fennetra.what.app.bean.SignGiftBean;
import com.fennetra.what.app.bean.SignGiftListBean;
import com.fennetra.what.app.bean.SignYearGiftListBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.DateUtil;
import com.fennetra.what.app.widge.NoScrollGridView;
import com.fennetra.what.app.widge.ShowGiftDialog;
import com.fennetra.what.app.widge.SignInPoliteDialog;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class NewSignInActivity extends BaseActivity {


    @BindView(R.id.new_sign_in_iv_up_month)
    ImageView newSignInIvUpMonth;
    @BindView(R.id.new_sign_in_tv_month)
    TextView newSignInTvMonth;
    @BindView(R.id.new_sign_in_iv_next_month)
    ImageView newSignInIvNextMonth;
    @BindView(R.id.new_sign_in_gridview)
    NoScrollGridView newSignInGridview;
    @BindView(R.id.new_sign_in_signcard_number)
    TextView newSignInSigncardNumber;
    @BindView(R.id.new_sign_in_sign_count)
    TextView newSignInSignCount;
    @BindView(R.id.new_sign_in_sign_day)
    TextView newSignInSignDay;
    @BindView(R.id.new_sign_in_recycle_gift)
    RecyclerView newSignInRecycleGift;
    @BindView(R.id.new_sign_in_btn_sign)
    LinearLayout newSignInBtnSign;
    @BindView(R.id.new_sign_in_ll_rank)
    LinearLayout newSignInLlRank;
    @BindView(R.id.new_sign_in_btn_state)
    TextView newSignInBtnState;
    @BindView(R.id.common_bar_new_sign)
    CommonActionBar commonBarNewSign;

    /**
     * Replaced on every setCalendarList call; the grid click handler and the initNetData response
     * both read whichever instance is current.
     */
    private SignInGridviewAdapter adapter;
    /**
     * Refilled for each month with leading blank cells, one cell per day, then trailing blanks up
     * to a full week row.
     */
    private ArrayList<DayBean> beans = new ArrayList<>();
    /**
     * The month shown on screen; the arrows change it and every network request sends it.
     */
    private int currentYear;
    private int currentMonth;
    /**
     * Set once in initData to the month the screen opened on; initNetData updates the sign status
     * only while the shown month equals this one.
     */
    private int year;
    private int month;
    /**
     * A value of 1 makes signInToday send the sign request; any other value skips straight to the
     * gift list.
     */
    private int is_sign;
    private String token;
    private String city;
    private SignInPoliteDialog signInPoliteDialog;
    private ShowGiftDialog showGiftDialog;
    /**
     * Cleared after the first status response for the opening month, so only that first response
     * sets addText.
     */
    private boolean isFrist = true;
    /**
     * 1 when a gift was claimed from the bottom strip, 2 when claimed from the gift-list dialog;
     * only 1 reloads the strip after a claim.
     */
    private int type;
    private List<SignYearGiftListBean.DataBean.JiangBean> jiang;
    /**
     * True when the first status load found is_sign equal to 1; showGiftListWindow shows the
     * points line once and then clears this flag.
     */
    private boolean addText;
    /**
     * Last gift-list data received; the dialog's grid click handler reads its reward list.
     */
    private SignGiftListBean.DataBean data;
    private SignInGridGiftAdapter signInGridGiftAdapter;
    private NewSignRecycleAdapter newSignRecycleAdapter;
    private Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sign_in);
        // Binding has to come before initListener and initData, because both use the bound views.
        ButterKnife.bind(this);
        initListener();
        initData();
    }

    private void initListener() {
        commonBarNewSign.getLayoutCommonActionBarLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        commonBarNewSign.getLayoutCommonActionBarRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(NewSignInActivity.this, ContactWebViewActivity.class);
                // Opens the rules page at a fixed URL in the in-app web view.
                mIntent.putExtra("url", "http://api.example/index.php/Home/Share/sign_role");
                mIntent.putExtra("type", 1);
                startActivity(mIntent);
            }
        });
    }


    private void initData() {
        // Neither value is checked here; initNetData only shows a toast when the token is empty
        // and still sends its request.
        token = getApp().getShareDataStr("token");
        city = getApp().getShareDataStr("city");

        currentYear = DateUtil.getCurrentYear();
        currentMonth = DateUtil.getCurrentMonth();
        year = currentYear;
        month = currentMonth;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        newSignInRecycleGift.setLayoutManager(linearLayoutManager);
        // Created here but attached to the RecyclerView only when the reward data arrives in
        // initBottomData.
        newSignRecycleAdapter = new NewSignRecycleAdapter(newSignInRecycleGift);

        // Creates adapter before the grid click listener can fire and before initNetData's
        // response uses it.
        setCalendarList();

        newSignInGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Only cells the adapter marks as usable for a sign card start a make-up sign-in;
                // the day string is the two-digit value set in setCalendarList.
                if (adapter.getItem(position).isCanUserCard()) {
                    signAgain(adapter.getItem(position).getDay());
                } else {
                    showToast("\u65e0\u6cd5\u8865\u7b7e");
                }
            }
        });
        initBottomData();


    }

    private void signAgain(String day) {
        loadingDialog.show();
        // The make-up request uses the displayed month, not today's. On success both the marks and
        // the reward strip are reloaded. A null response only closes the loading dialog.
        getApp().getHttpUtil().signAgain(token, currentYear, currentMonth, day, new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                loadingDialog.dismiss();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        showToast("\u8865\u7b7e\u6210\u529f");
                        initNetData();
                        initBottomData();

                    } else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }

    /**
     * 获取底部滑动的数据
     */
    private void initBottomData() {
        // Uses currentYear, so the strip follows the year of the month on screen.
        getApp().getHttpUtil().getYearSignGift(token, currentYear, new IAppCommonBeanHolder<SignYearGiftListBean>() {
            @Override
            public void asyncHold(SignYearGiftListBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        jiang = bean.getData().getJiang();
                        newSignRecycleAdapter.setData(jiang);
                        newSignInRecycleGift.setAdapter(newSignRecycleAdapter);
                        // The consecutive-day count is turned into a zero-based index: 5 days
                        // scrolls to position 4, and 0 stays at 0.
                        int position = bean.getData().getLianxu_days();
                        if (position >= 1) {
                            position = position - 1;
                        }
                        newSignInRecycleGift.scrollToPosition(position);
                    }
                }
            }
        });



        // The listener reads jiang at click time. Items exist only after the response has set
        // jiang and attached the adapter.
        newSignRecycleAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                String id = jiang.get(position).getLevel();
                // 1 and 3 only show a toast, 2 claims the gift with type 1, and any other value is
                // ignored.
                switch (jiang.get(position).getIs_open()) {
                    case 1:
                        showToast("\u60a8\u8fd8\u4e0d\u80fd\u9886\u53d6");
                        break;
                    case 2:
                        type = 1;
                        showGiftWindow(id);
                        break;
                    case 3:
                        showToast("\u60a8\u5df2\u7ecf\u9886\u53d6\u8fc7\u4e86");
                        break;
                }
            }
        });

    }

    private void initNetData() {
        if (TextUtil.isEmpty(token)) {
            showToast("\u8bf7\u60a8\u5148\u767b\u5f55");
        }
        getApp().getHttpUtil().myNewSign(token, currentYear, currentMonth, new IAppCommonBeanHolder<MyNewSignBean>() {
            @Override
            public void asyncHold(MyNewSignBean bean) {
                // Re-enables the month arrows that setCalendarList disabled, for every response
                // including null, so a failed load does not lock navigation.
                setClickable(true);
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        if (bean.getData() != null) {
                            newSignInSignCount.setText(bean.getData().getBenyue());
                            newSignInSignDay.setText(bean.getData().getCount());
                            List<String> date = bean.getData().getDate();
                            adapter.setSignList(date);
                            newSignInSigncardNumber.setText("\u8865\u7b7e\u5361" + bean.getData().getQdk() + "\u5f20");
                            // The button text and is_sign describe today, so they are updated only
                            // while the opening month is on screen.
                            if (currentYear == year && currentMonth == month) {
                                is_sign = bean.getData().getIs_sign();
                                if (is_sign == 1) {
                                    newSignInBtnState.setText("\u7b7e\u5230");
                                    if (isFrist) {
                                        addText = true;
                                    }
                                } else {
                                    if (isFrist) {
                                        addText = false;
                                    }
                                    newSignInBtnState.setText("\u5df2\u7b7e\u5230");
                                }
                                isFrist = false;
                            }
                        }

                    }
                }
            }

        });
    }

    private void setCalendarList() {
        // The arrows stay disabled until initNetData answers, so the month cannot change while its
        // marks are loading.
        setClickable(false);
        newSignInTvMonth.setText(currentYear + "\u5e74" + currentMonth + "\u6708");
        beans.clear();
        int max = DateUtil.getCurrentMonthDay(currentYear, currentMonth);
        int firOfMonth = DateUtil.getFirOfMonth(currentYear, currentMonth);
        // firOfMonth is the 1-based column of day 1, so firOfMonth - 1 blank cells come before it;
        // for example, 3 gives two blanks.
        for (int i = 1; i < firOfMonth; i++) {
            DayBean bean = new DayBean();
            bean.setDay("");
            beans.add(bean);
        }
        for (int i = 1; i <= max; i++) {
            DayBean bean = new DayBean();
            // Days are padded to two digits, so 7 becomes "07"; signAgain sends this string as the
            // day.
            if (i < 10) {
                bean.setDay("0" + i);
            } else {
                bean.setDay(i + "");
            }
            beans.add(bean);

            try {
                Date date = new Date();
                String myString = currentYear + "/" + currentMonth + "/" + bean.getDay();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
                Date d = sdf.parse(myString);
                // Formatting and re-parsing today drops the time of day, so today's own cell is
                // not counted as before now.
                Date now = sdf.parse(sdf.format(date));

                // Today and later days get setBeforeToday(false); earlier days keep DayBean's
                // default.
                boolean flag = d.before(now);
                if (!flag) {
                    bean.setBeforeToday(false);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Fills the last week row. With firOfMonth 3 and 31 days, 33 cells are used, 33 % 7 = 5
        // and next = 2, giving 35 cells. When the cells already fill whole rows, next would be 7
        // and is reset to 0.
        int next = 7 - (firOfMonth + max - 1) % 7;
        if (next == 7) {
            next = 0;
        }
        for (int i = 0; i < next; i++) {
            DayBean bean = new DayBean();
            bean.setDay("");
            beans.add(bean);
        }
        // A new adapter is built each time, and initNetData is called only afterwards because its
        // response calls adapter.setSignList.
        adapter = new SignInGridviewAdapter(this, beans);
        newSignInGridview.setAdapter(adapter);
        initNetData();
    }


    /**
     * Toggles only the two month arrows; the sign button stays active.
     */
    public void setClickable(boolean clickable) {
        newSignInIvUpMonth.setClickable(clickable);
        newSignInIvNextMonth.setClickable(clickable);
    }

    @OnClick({R.id.new_sign_in_iv_up_month, R.id.new_sign_in_iv_next_month, R.id.new_sign_in_btn_sign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_sign_in_iv_up_month:
                // Stepping back from January goes to December of the previous year, and stepping
                // forward from December goes to January of the next year. Both rebuild the grid
                // and refetch.
                if (currentMonth > 1) {
                    currentMonth--;
                } else {
                    currentYear--;
                    currentMonth = 12;
                }
                setCalendarList();
                break;
            case R.id.new_sign_in_iv_next_month:
                if (currentMonth < 12) {
                    currentMonth++;
                } else {
                    currentYear++;
                    currentMonth = 1;
                }
                setCalendarList();
                break;
            case R.id.new_sign_in_btn_sign:
                signInToday();
                break;
        }
    }

    /**
     * 签到
     */
    private void signInToday() {

        // The loading dialog is closed by whichever response comes next: the sign request, or the
        // gift list when signing is skipped.
        loadingDialog.show();
        if (is_sign == 1) {
            getApp().getHttpUtil().signInToday(token, new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean bean) {
                    loadingDialog.dismiss();
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            // On success this broadcasts the "userPhoto" action, reloads the month
                            // status, and opens the gift list with addText still holding its
                            // first-load value.
                            sendBroadcast(new Intent("userPhoto"));
                            initNetData();
                            showGiftListWindow();
                        } else {
                            showToast(bean.getInfo());
                        }
                    }
                }
            });
        } else {
            showGiftListWindow();
        }
    }

    /**
     * 显示礼物列表弹窗
     */
    private void showGiftListWindow() {
        // A new dialog is created and shown at once; its grid, counter, points line and image are
        // filled in when the response arrives.
        signInPoliteDialog = new SignInPoliteDialog(this);
        signInPoliteDialog.show();
        getApp().getHttpUtil().getSignGiftList(token, city, currentYear, currentMonth, new IAppCommonBeanHolder<SignGiftListBean>() {
            @Override
            public void asyncHold(SignGiftListBean bean) {
                loadingDialog.dismiss();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        data = bean.getData();
                        if (data != null) {
                            signInGridGiftAdapter = new SignInGridGiftAdapter(NewSignInActivity.this, data);
                            signInPoliteDialog.mGridView.setAdapter(signInGridGiftAdapter);
                            signInPoliteDialog.mSignCount.setText(bean.getData().getLianxu());
                            // The points line is shown at most once: addText is cleared even when
                            // sign_log is empty, and later openings get an empty line.
                            if (addText) {
                                if (!TextUtil.isEmpty(bean.getData().getSign_log())) {
                                    signInPoliteDialog.mYifen.setText("+" + bean.getData().getSign_log() + "\u79ef\u5206");
                                }
                                addText = false;
                            } else {
                                signInPoliteDialog.mYifen.setText("");
                            }
                            if (!TextUtil.isEmpty(bean.getData().getSlide_img())) {
                                Picasso.with(NewSignInActivity.this).load(bean.getData().getSlide_img()).into(signInPoliteDialog.mAdvertise);
                            }
                        }

                    }
                }
            }
        });
        signInPoliteDialog.mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signInPoliteDialog.dismiss();
            }
        });
        signInPoliteDialog.mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks at the index equal to the reward list's size are skipped before
                // get(position) is read, so that cell never indexes past the end of the list.
                if (position != data.getJiang().size()) {
                    String id1 = data.getJiang().get(position).getLevel();
                    switch (data.getJiang().get(position).getIs_open()) {
                        case 1:
                            showToast("\u60a8\u8fd8\u4e0d\u80fd\u9886\u53d6");
                            break;
                        case 2:
                            type = 2;
                            showGiftWindow(id1);

                            break;
                        case 3:
                            showToast("\u60a8\u5df2\u7ecf\u9886\u53d6\u8fc7\u4e86");
                            break;
                    }
                }
            }
        });

    }

    /**
     * 根据礼物id领取礼物
     *
     * @param id
     */
    private void showGiftWindow(String id) {
        loadingDialog.show();

        // The gift dialog is created now but shown only when the claim succeeds.
        showGiftDialog = new ShowGiftDialog(this);

        getApp().getHttpUtil().getSignGift(token, currentYear, currentMonth, id, new IAppCommonBeanHolder<SignGiftBean>() {
            @Override
            public void asyncHold(SignGiftBean bean) {
                // Closes the gift-list dialog whatever the result, so a claim started from it
                // always leaves that dialog.
                if (signInPoliteDialog != null) {
                    signInPoliteDialog.dismiss();
                }
                loadingDialog.dismiss();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        showGiftDialog.show();
                        sendBroadcast(new Intent("userPhoto"));
                        // After a successful claim, this reloads the sign-card count and
                        // broadcasts "userPhoto", and it fills the dialog only when data is
                        // present.
                        refreshSignCard();
                        showGiftDialog.mConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showGiftDialog.dismiss();
                            }
                        });
                        if (bean.getData()!=null){
                            showGiftDialog.mGiftName.setText(bean.getData().getP_name());
                            showGiftDialog.mGiftDes.setText(bean.getData().getInfo());
                            if (!TextUtil.isEmpty(bean.getData().getImg())) {
                                Picasso.with(NewSignInActivity.this).load(bean.getData().getImg()).into(showGiftDialog.mGiftPic);
                            }
                            if (!TextUtil.isEmpty(bean.getData().getDialog_img())) {
                                Picasso.with(NewSignInActivity.this).load(bean.getData().getDialog_img()).into(showGiftDialog.mGirlPic);
                            }
                        }

                        // Only claims from the bottom strip reload it, so its open state reflects
                        // the claim.
                        if (type == 1) {
                            initBottomData();

                        }
                    } else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }

    /**
     * 领取完礼物刷新补签卡数量
     */
    private void refreshSignCard() {
        getApp().getHttpUtil().getSignCard(token, new IAppCommonBeanHolder<SignCardBean>() {
            @Override
            public void asyncHold(SignCardBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // The label changes only on a 200 response; other results leave the old
                        // count.
                        newSignInSigncardNumber.setText("\u8865\u7b7e\u5361" + bean.getData().getSign_card() + "\u5f20");

                    }
                }
            }
        });
    }

    @OnClick(R.id.new_sign_in_ll_rank)
    public void onClick() {
        // Reached from the rank row's listener; the Intent is kept in the intent field.
        intent = new Intent(this, SignInRankingActivity.class);
        startActivity(intent);
    }
}
