/*
 * Shows a month calendar docked at the bottom of the screen where a date is picked for an order.
 * Each time a month becomes current, its day statuses are fetched for the user from the intent and
 * handed to the calendar adapter as marks. The same records are kept in mSelectData so a tapped
 * date can be checked against them. A tapped date with status 2 or 3 only opens a notice dialog,
 * while status 1 or no record starts the order submit screen with the intent's user, item, title
 * and price plus the date. currentDate is shared by the header, the fetch and the check that drops
 * responses for a month no longer current.
 */
package com.fennetra.what.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.SelectTimeDateBean;
import com.fennetra.what.app.calendview.CustomDayView;
import com.fennetra.what.app.calendview.ThemeDayView;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.SelectTimeOrderDialog;
import com.ldf.calendar.Utils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectTimeActivity extends BaseActivity {
    MonthPager monthPager;
    TextView lastMonthBtn;
    TextView nextMonthBtn;
    TextView textViewYearDisplay;
    TextView textViewMonthDisplay;
    TextView backToday;
    TextView scrollSwitch;
    TextView themeSwitch;
    CoordinatorLayout content;
    private OnSelectDateListener onSelectDateListener;
    /**
     * 当前显示月视图
     */
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    /**
     * Starts as today, then follows the selected page's seed date and the last tapped date; the
     * fetch callback compares its year and month with the request's.
     */
    private CalendarDate currentDate;// 当前日期
    /**
     * Starts at the library's today index and is set to each newly selected pager position.
     */
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;
    private Context context;
    /**
     * 自定义设置CalendarViewAdapter内部结构
     */
    private CalendarViewAdapter calendarAdapter;
    /**
     * Lets onWindowFocusChanged redraw the pager only the first time the window gains focus, not
     * on every later return of focus.
     */
    private boolean initiated = false;
    /**
     * Day records of the month last applied; refreshClickDate matches tapped dates against their
     * day strings, so it holds the same month the marks show.
     */
    private List<SelectTimeDateBean.DataBean> mSelectData;
    private ImageView mImgColse;
    SelectTimeOrderDialog mSelectTimeDialog;
    private String userid;
    private String uid;
    private String title;
    private String money;
    private String titleid;
    /**
     * Set after the first applied response, so only that one forces a full redraw; later responses
     * just replace the adapter's mark data.
     */
    private boolean isFrist = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_time);
        // Full width but only as tall as its content, and pinned to the bottom by the next line,
        // so the screen sits over the lower part of the display.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        context = this;
        content = (CoordinatorLayout) findViewById(R.id.content);
        monthPager = (MonthPager) findViewById(R.id.calendar_view);
        // The pager height is 400 dp converted to pixels for this screen's density.
        monthPager.setViewheight(Utils.dpi2px(this, 400));
        textViewYearDisplay = (TextView) findViewById(R.id.show_year_view);
        textViewMonthDisplay = (TextView) findViewById(R.id.show_month_view);
        mImgColse = (ImageView) findViewById(R.id.select_time_img_colse);
        mImgColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectTimeActivity.this.finish();
            }
        });
        mSelectData = new ArrayList<>();
        // Order matters: the intent extras are needed by the first fetch, and currentDate by the
        // header and the response check, both of which run inside initCalendarView.
        initIntent();
        initCurrentDate();
        initCalendarView();
        initToolbarClickListener();
    }

    private void initIntent() {
        userid = getIntent().getStringExtra("userid");
        // uid comes from the app's shared data under the key token, not from the intent.
        uid = getApp().getShareDataStr("token");
        title = getIntent().getStringExtra("title");
        money = getIntent().getStringExtra("money");
        titleid = getIntent().getStringExtra("id");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !initiated) {
            refreshMonthPager();
            initiated = true;
        }
    }

    private void initToolbarClickListener() {
    }

    private void initCurrentDate() {
        currentDate = new CalendarDate();
        textViewYearDisplay.setText(currentDate.getYear() + "年");
        textViewMonthDisplay.setText(currentDate.getMonth() + "");
    }

    /**
     * Year and month are sent as plain numbers without zero padding, for example "2024" and "3".
     * Responses from quick page switches can arrive in any order, and only a response for the
     * month now shown sets the marks.
     */
    private void getSelectTimeDate(final String year, final String month) {
        getApp().getHttpUtil().getSelectTime(userid, year, month, new IAppCommonBeanHolder<SelectTimeDateBean>() {
            @Override
            public void asyncHold(SelectTimeDateBean bean) {
                if (!year.equals(String.valueOf(currentDate.getYear()))
                        || !month.equals(String.valueOf(currentDate.getMonth()))) {
                    return;
                }
                // A null bean or a code other than 200 leaves the previous marks and mSelectData
                // in place.
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        if (mSelectData.size() > 0) {
                            mSelectData.clear();
                        }
                        mSelectData = bean.getData();
                        // Keys are the server's day strings and values their status, e.g. a record
                        // with day 2024-3-5 and status 2 becomes the entry 2024-3-5 -> 2; a
                        // repeated day keeps the last record's status.
                        HashMap<String, String> markData = new HashMap<String, String>();

                        for (int i = 0; i < bean.getData().size(); i++) {
                            markData.put(bean.getData().get(i).getDay(), bean.getData().get(i).getStatus());
                        }

                        calendarAdapter.setMarkData(markData);
                        if (!isFrist) {
                            refreshMonthPager();
                            isFrist = true;
                        }

                    }
                }
            }
        });
    }

    private void initCalendarView() {
        // The listener must exist first because the adapter constructor receives the field's
        // current value; building it later would hand the adapter null.
        initListener();
        CustomDayView customDayView = new CustomDayView(context, R.layout.custom_day);
        calendarAdapter = new CalendarViewAdapter(
                context,
                onSelectDateListener,
                CalendarAttr.CalendayType.MONTH,
                customDayView);
        // Fetch for the starting month; its callback uses calendarAdapter, which is assigned just
        // above.
        getSelectTimeDate(String.valueOf(currentDate.getYear()), String.valueOf(currentDate.getMonth()));
        initMonthPager();
    }

    private void initMarkData() {
    }

    private void initListener() {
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
     * 状态为 2、3 的日期弹出提示，状态为 1 或无记录的日期进入下单页
     */
    private void refreshClickDate(CalendarDate date) {
        // Tapping a date also makes its month current, so a response still pending for another
        // month will be dropped.
        currentDate = date;
        textViewYearDisplay.setText(date.getYear() + "年");
        textViewMonthDisplay.setText(date.getMonth() + "");
        List<String> list = new ArrayList<>();
        for (int j = 0; j < mSelectData.size(); j++) {
            list.add(mSelectData.get(j).getDay());
        }
        // Day strings are built as year-month-day with no zero padding, e.g. 2024-3-5, so a record
        // matches only if the server uses the same form.
        if (list.contains(date.getYear() + "-" + date.getMonth() + "-" + date.getDay())) {
            // The first record for that day with status 1, 2 or 3 decides; a record with any other
            // status is skipped, and if none qualifies the tap does nothing.
            for (int i = 0; i < mSelectData.size(); i++) {
                if (mSelectData.get(i).getDay().equals(date.getYear() + "-" + date.getMonth() + "-" + date.getDay())) {
                    if (mSelectData.get(i).getStatus().equals("2")) {
                        // A new dialog is made per tap, and its confirm button only dismisses it.
                        mSelectTimeDialog = new SelectTimeOrderDialog(context);
                        mSelectTimeDialog.show();
                        mSelectTimeDialog.confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mSelectTimeDialog.dismiss();
                            }
                        });
                        return;
                    } else if (mSelectData.get(i).getStatus().equals("3")) {
                        mSelectTimeDialog = new SelectTimeOrderDialog(context);
                        mSelectTimeDialog.show();
                        mSelectTimeDialog.confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mSelectTimeDialog.dismiss();
                            }
                        });
                        return;
                    } else if (mSelectData.get(i).getStatus().equals("1")) {
                        Intent intent = new Intent(this, PhotographyOrderSubmitActivity.class);
                        intent.putExtra("userid", userid);
                        intent.putExtra("id", titleid);
                        intent.putExtra("title", title);
                        intent.putExtra("money", money);
                        intent.putExtra("time", date.getYear() + "-" + date.getMonth() + "-" + date.getDay());
                        startActivity(intent);
                        return;
                    }
                }
            }
        } else {
            // A date with no record goes straight to the order screen with the same extras as
            // status 1.
            Intent intent = new Intent(this, PhotographyOrderSubmitActivity.class);
            intent.putExtra("userid", userid);
            intent.putExtra("id", titleid);
            intent.putExtra("title", title);
            intent.putExtra("money", money);
            intent.putExtra("time", date.getYear() + "-" + date.getMonth() + "-" + date.getDay());
            startActivity(intent);
        }
    }

    private void initMonthPager() {
        monthPager.setAdapter(calendarAdapter);
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        // Fades neighbouring months: position 0 gives alpha 1, and a page three
                        // quarters off screen, position 0.75, gives sqrt(0.25) = 0.5.
                        page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
                    }
                }

        );
        monthPager.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;
                currentCalendars = calendarAdapter.getPagers();
                // The adapter's Calendar pages are reused across pager positions, so the position
                // is reduced modulo their count, e.g. position 1000 with 3 pages uses page 1.
                if (currentCalendars.get(position % currentCalendars.size()) instanceof Calendar) {
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    currentDate = date;
                    textViewYearDisplay.setText(date.getYear() + "年");
                    textViewMonthDisplay.setText(date.getMonth() + "");
                    // Each page change updates the header and requests the new month's marks.
                    getSelectTimeDate(String.valueOf(currentDate.getYear()), String.valueOf(currentDate.getMonth()));

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void onClickBackToDayBtn() {
        // Redraws the adapter's pages for today's date.
        refreshMonthPager();
    }

    private void refreshMonthPager() {
        CalendarDate today = new CalendarDate();
        calendarAdapter.notifyDataChanged(today);
    }

    private void refreshSelectBackground() {
        // Swaps the day renderer for the focus layout, then redraws the pages for today.
        ThemeDayView themeDayView = new ThemeDayView(context, R.layout.custom_day_focus);
        calendarAdapter.setCustomDayRenderer(themeDayView);
        calendarAdapter.notifyDataSetChanged();
        calendarAdapter.notifyDataChanged(new CalendarDate());
    }
}
