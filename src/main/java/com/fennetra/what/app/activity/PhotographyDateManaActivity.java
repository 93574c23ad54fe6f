/*
 * Shows a photographer's calendar one month per page in a MonthPager and colours days by status
 * codes fetched from the server for the visible month. Tapping a day stores it as the selected
 * date and loads that day's orders into a RecyclerView, whose buttons open agree, cancel,
 * change-time or reject flows. The three status panels send a status code for the selected day,
 * then reload the month's marks. State shared across callbacks includes currentDate (the month
 * shown, used to build request keys and discard late replies), selectDate, and the uid passed to
 * every request. Setup order matters: the listener must exist before the adapter, and the adapter
 * must exist before the pager.
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.ExampleAdapter;
import com.fennetra.what.app.bean.PhotographyDateOrderListBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.SelectTimeDateBean;
import com.fennetra.what.app.calendview.CustomDayView;
import com.fennetra.what.app.calendview.ThemeDayView;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.PhotographerDisagreeDialog;
import com.ldf.calendar.Utils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述：摄影师日期管理的界面
 */
public class PhotographyDateManaActivity extends BaseActivity {
    CoordinatorLayout content;
    MonthPager monthPager;

    /**
     * Replaced with a new instance on every successful order-list load, so row click handling is
     * attached to the newest adapter only.
     */
    ExampleAdapter exampleAdapter;
    /**
     * Recreated on each reject tap; the confirm callback dismisses whichever instance this field
     * holds when its reply arrives.
     */
    PhotographerDisagreeDialog mPhotoDisDialog;
    private TextView mTetDate;
    private ImageView mImgLast;
    private ImageView mImgNext;
    private LinearLayout mLinStatusJieDan;
    private LinearLayout mLinStatusFull;
    private LinearLayout mLinStatusXiuXi;
    RecyclerView rvToDoList;

    /**
     * Refreshed from the adapter on every page selection and indexed modulo its size, because
     * pager positions run far beyond the number of Calendar views.
     */
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    private CalendarViewAdapter calendarAdapter;
    private OnSelectDateListener onSelectDateListener;
    /**
     * Starts at the pager's current-day index and is overwritten with each selected page position.
     */
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;
    private Context context;
    /**
     * Holds the date whose year and month are shown in the title; "year-month" request keys are
     * built from it and compared with it to discard stale replies.
     */
    private CalendarDate currentDate;
    /**
     * Guards the one-time pager refresh done on the first window focus gain.
     */
    private boolean initiated = false;
    /**
     * Set after the first successful status fetch so that only that fetch forces a pager refresh.
     */
    private boolean isFrist = false;
    /**
     * The "year-month-day" string of the tapped day, built from ints without padding (month 3, day
     * 5 gives "-3-5"). Empty or null means no day is chosen, which blocks status changes.
     */
    private String selectDate;
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photography_date_mana);
        // Read under the key "token" and sent as the first argument of every HTTP call, so it must
        // be set before initCalendarView issues the first request.
        uid = getApp().getShareDataStr("token");
        context = this;
        content = (CoordinatorLayout) findViewById(R.id.content);
        monthPager = (MonthPager) findViewById(R.id.calendar_view);
        // Converts 315 dp to pixels for the pager height.
        monthPager.setViewheight(Utils.dpi2px(this, 315));
        mTetDate = (TextView) findViewById(R.id.photo_date_mana_tet_date);
        mImgLast = (ImageView) findViewById(R.id.img_last);
        mImgNext = (ImageView) findViewById(R.id.img_next);
        mLinStatusJieDan = (LinearLayout) findViewById(R.id.photo_date_mana_jiedan);
        mLinStatusFull = (LinearLayout) findViewById(R.id.photo_date_mana_full);
        mLinStatusXiuXi = (LinearLayout) findViewById(R.id.photo_date_mana_xiuxi);
        // Each panel marks itself selected, clears the other two, and sends its code; the
        // selection is cleared again after a successful save.
        mLinStatusJieDan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLinStatusJieDan.setSelected(true);
                mLinStatusFull.setSelected(false);
                mLinStatusXiuXi.setSelected(false);
                changeStatus("1");
            }
        });
        mLinStatusFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLinStatusJieDan.setSelected(false);
                mLinStatusFull.setSelected(true);
                mLinStatusXiuXi.setSelected(false);
                changeStatus("2");
            }
        });
        mLinStatusXiuXi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLinStatusJieDan.setSelected(false);
                mLinStatusFull.setSelected(false);
                mLinStatusXiuXi.setSelected(true);
                changeStatus("3");
            }
        });
        // Moving the pager position fires onPageSelected, which updates the title and fetches that
        // month's marks.
        mImgLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monthPager.setCurrentItem(monthPager.getCurrentPosition() - 1);
            }
        });
        mImgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monthPager.setCurrentItem(monthPager.getCurrentPosition() + 1);
            }
        });
        rvToDoList = (RecyclerView) findViewById(R.id.list);
        rvToDoList.setHasFixedSize(true);
        rvToDoList.setLayoutManager(new LinearLayoutManager(this));
        // initCurrentDate must run before initCalendarView, because the first month request key is
        // built from currentDate.
        initCurrentDate();
        initCalendarView();
        initToolbarClickListener();
        initReceiver();
    }

    /**
     * Refreshes the pager only on the first focus gain; initiated stops later focus changes from
     * resetting the view to today.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !initiated) {
            refreshMonthPager();
            initiated = true;
        }
    }

    private void initReceiver() {
        /**更新用户头像的广播*/
        IntentFilter mUpDateFilter = new IntentFilter("userPhoto");
        // Registered once here and paired with the unregister call in onDestroy. Each "userPhoto"
        // broadcast reloads the order list for the current selectDate.
        registerReceiver(mUpdateUserPhoto, mUpDateFilter);
    }

    private BroadcastReceiver mUpdateUserPhoto = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getDateOrderList(selectDate);
        }
    };

    private void initToolbarClickListener() {
    }

    /**
     * 初始化当前日期
     */
    private void initCurrentDate() {
        // A default-constructed CalendarDate, the same value refreshMonthPager treats as today.
        currentDate = new CalendarDate();
        mTetDate.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
    }

    /**
     * 初始化日历视图
     */
    private void initCalendarView() {
        initListener();//初始化监听器
        CustomDayView customDayView = new CustomDayView(context, R.layout.custom_day);
        calendarAdapter = new
                CalendarViewAdapter(
                context,
                onSelectDateListener,
                CalendarAttr.CalendayType.MONTH,
                customDayView);
        // Key format is "year-month" with an unpadded month, so month 7 gives "-7"; the callback
        // compares its key against currentDate in this same format.
        getSelectTimeDate(String.valueOf(currentDate.getYear()) + "-" + String.valueOf(currentDate.getMonth()));
        initMonthPager();
    }

    /**
     * Requests the day statuses for month s. The reply is ignored if currentDate has moved to
     * another year-month meanwhile, so a slow reply for a month the user paged away from cannot
     * overwrite the marks.
     */
    private void getSelectTimeDate(final String s) {
        getApp().getHttpUtil().getPhotoSelectTime(uid, s, new IAppCommonBeanHolder<SelectTimeDateBean>() {
            @Override
            public void asyncHold(SelectTimeDateBean selectTimeDateBean) {
                if (!s.equals(currentDate.getYear() + "-" + currentDate.getMonth())) {
                    return;
                }
                if (selectTimeDateBean != null && selectTimeDateBean.getCode() == 200) {
                    HashMap<String, String> markData = new HashMap<>();
                    // Builds a map from day to status code; if the data repeats a day, the later
                    // entry wins.
                    for (int i = 0; i < selectTimeDateBean.getData().size(); i++) {
                        markData.put(selectTimeDateBean.getData().get(i).getDay(), selectTimeDateBean.getData().get(i).getStatus());
                    }
                    // Marks are replaced on every successful reply, but the pager is redrawn here
                    // only the first time; later months redraw through paging.
                    calendarAdapter.setMarkData(markData);
                    if (!isFrist) {
                        refreshMonthPager();
                        isFrist = true;
                    }
                }
            }
        });
    }

    private void initMarkData() {
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        // Must be created before the adapter at construction time, since the adapter receives this
        // listener as an argument.
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                refreshClickDate(date);
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                //偏移量 -1表示刷新成上一个月数据 ， 1表示刷新成下一个月数据
                monthPager.selectOtherMonth(offset);
            }
        };
    }

    /**
     * Moves currentDate to the tapped day, keeping the title and month key consistent, then loads
     * that day's orders.
     */
    private void refreshClickDate(CalendarDate date) {
        currentDate = date;
        mTetDate.setText(date.getYear() + "年" + date.getMonth() + "月");
        selectDate = currentDate.getYear() + "-" + currentDate.getMonth() + "-" + currentDate.getDay();
        getDateOrderList(selectDate);

    }

    /**
     * 初始化自定义的ViewPager，用于显示日历
     */
    private void initMonthPager() {
        monthPager.setAdapter(calendarAdapter);
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Fades pages by sqrt(1 - |position|): centred pages stay opaque, a page at 0.75
                // off-centre gets alpha 0.5, and a page a full width away becomes invisible.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        monthPager.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;
                currentCalendars = calendarAdapter.getPagers();
                // Pager positions are mapped onto the adapter's reusable Calendar views by modulo,
                // and the seed date of that view gives the month now shown.
                if (currentCalendars.get(position % currentCalendars.size()) instanceof Calendar) {
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    currentDate = date;
                    mTetDate.setText(date.getYear() + "年" + date.getMonth() + "月");
                    // Fetches marks for the newly shown month; the stale-reply check in
                    // getSelectTimeDate relies on currentDate being updated just above.
                    getSelectTimeDate(String.valueOf(currentDate.getYear()) + "-" + String.valueOf(currentDate.getMonth()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 回到今天。
     */
    public void onClickBackToDayBtn() {
        refreshMonthPager();
    }

    /**
     * Asks the adapter to redraw its pages around today's date.
     */
    private void refreshMonthPager() {
        CalendarDate today = new CalendarDate();
        calendarAdapter.notifyDataChanged(today);
    }

    private void refreshSelectBackground() {
        // Swaps the day renderer for the focus layout, then calls both the data-set notification
        // and the date-based refresh.
        ThemeDayView themeDayView = new ThemeDayView(context, R.layout.custom_day_focus);
        calendarAdapter.setCustomDayRenderer(themeDayView);
        calendarAdapter.notifyDataSetChanged();
        calendarAdapter.notifyDataChanged(new CalendarDate());
    }

    /**
     * 摄影师设置所选日期的状态
     *
     * @param type1 状态：1 接单，2 满，3 休息
     */
    private void changeStatus(String type1) {
        // With no day selected (null or empty), only a toast is shown and no request is sent.
        if (TextUtils.isEmpty(selectDate)) {
            showToast("请先选择日期");
        } else {
            // The loading dialog is dismissed in the callback whatever the reply, including a null
            // result.
            loadingDialog.show();
            getApp().getHttpUtil().savePhotoDateStutas(uid, selectDate, type1, new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean resultBean) {
                    loadingDialog.dismiss();
                    if (resultBean != null) {
                        if (resultBean.getCode() == 200) {
                            // On success the selected day is cleared, so the next status change
                            // needs a fresh tap, and the month's marks are reloaded to show the
                            // new status.
                            selectDate = "";
                            mLinStatusJieDan.setSelected(false);
                            mLinStatusFull.setSelected(false);
                            mLinStatusXiuXi.setSelected(false);
                            showToast(resultBean.getInfo());
                            getSelectTimeDate(String.valueOf(currentDate.getYear()) + "-" + String.valueOf(currentDate.getMonth()));
                        } else {
                            showToast(resultBean.getInfo());
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取日期订单列表
     */
    private void getDateOrderList(String date) {
        // The reply bean is captured as final so that row callbacks can index its data list by the
        // clicked row position.
        getApp().getHttpUtil().getDateOrderList(uid, date, "1", new IAppCommonBeanHolder<PhotographyDateOrderListBean>() {
            @Override
            public void asyncHold(final PhotographyDateOrderListBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        //设置数据显示
                        rvToDoList.setVisibility(View.VISIBLE);
                        // The list is made visible and rebound before the click listener is
                        // attached; row positions i refer to bean.getData().
                        exampleAdapter = new ExampleAdapter(PhotographyDateManaActivity.this.context, bean.getData());
                        rvToDoList.setAdapter(exampleAdapter);
                        exampleAdapter.notifyDataSetChanged();
                        exampleAdapter.setOnClickListener(new ExampleAdapter.OnClickListener() {
                            @Override
                            public void onClick(View v, final int i) {
                                // Dispatches on the id of the tapped child view inside the row;
                                // other ids are ignored.
                                switch (v.getId()) {
                                    case R.id.graphy_photo_order_tet_agree:
                                        //同意订单具体处理
                                        Intent intent1 = new Intent(context, PhotographerAgreeOrderActivity.class);
                                        intent1.putExtra("orderid", bean.getData().get(i).getId());
                                        startActivity(intent1);
                                        break;
                                    case R.id.graphy_photo_order_tet_chuli:
                                        //订单取消处理
                                        Intent intent2 = new Intent(context, PhotographerCancleOrderActivity.class);
                                        intent2.putExtra("orderid", bean.getData().get(i).getId());
                                        startActivity(intent2);
                                        break;
                                    case R.id.graphy_photo_order_tet_change:
                                        //改期处理
                                        Intent intent3 = new Intent(context, PhotographerChangeTimeActivity.class);
                                        intent3.putExtra("orderid", bean.getData().get(i).getId());
                                        // The change-time screen also receives the order's start
                                        // time alongside its id.
                                        intent3.putExtra("ordertime", bean.getData().get(i).getStart_time());
                                        startActivity(intent3);
                                        break;
                                    case R.id.graphy_photo_order_tet_jujue:
                                        //拒绝处理
                                        mPhotoDisDialog = new PhotographerDisagreeDialog(context);
                                        mPhotoDisDialog.show();
                                        mPhotoDisDialog.confirm.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                getApp().getHttpUtil().photographerDisagreeOider(uid, bean.getData().get(i).getId(), new IAppCommonBeanHolder<ResultBean>() {
                                                    @Override
                                                    public void asyncHold(ResultBean resultBean) {
                                                        if (resultBean != null) {
                                                            // On 200 the dialog closes and the list for the
                                                            // current selectDate is reloaded; any other code
                                                            // shows the server message and leaves the dialog
                                                            // open.
                                                            if (resultBean.getCode() == 200) {
                                                                showToast("摄影师已拒绝");
                                                                mPhotoDisDialog.dismiss();
                                                                getDateOrderList(selectDate);
                                                            } else {
                                                                showToast(resultBean.getInfo());
                                                            }
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                        mPhotoDisDialog.cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mPhotoDisDialog.dismiss();
                                            }
                                        });
                                        break;
                                }
                            }
                        });
                    } else {
                        // A non-200 reply hides the list, while a null bean leaves the list as it
                        // was.
                        rvToDoList.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initReceiver so the receiver does not outlive the
        // activity.
        unregisterReceiver(mUpdateUserPhoto);
    }
}
