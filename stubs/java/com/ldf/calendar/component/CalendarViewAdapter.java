/*
 * Stand-in for the SuperCalendar library (com.ldf.calendar): the MonthPager's adapter. Three
 * month pages (Calendar) are reused in turn: pager position p uses page p % 3 and shows the seed
 * month moved by (p - seed position) months. It keeps the selected day, tells the listener about
 * taps and hands the mark data to the day renderers.
 */
package com.ldf.calendar.component;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ldf.calendar.Utils;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.model.Day;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

public class CalendarViewAdapter extends PagerAdapter implements Calendar.OnDayClickListener {
    private static final int PAGES = 3;

    private final ArrayList<Calendar> calendars = new ArrayList<>();
    private final OnSelectDateListener onSelectDateListener;
    private CalendarDate seedDate = new CalendarDate();
    private int seedPosition = MonthPager.CURRENT_DAY_INDEX;
    private int currentPosition = MonthPager.CURRENT_DAY_INDEX;
    private CalendarDate selectedDate;

    /** calendarType: the pages show whole months (MONTH, the only type). */
    public CalendarViewAdapter(Context context, OnSelectDateListener onSelectDateListener,
                               CalendarAttr.CalendayType calendarType, IDayRenderer dayRenderer) {
        // calendarType is ignored here, unlike the library, which uses it to choose week or month
        // view.
        this.onSelectDateListener = onSelectDateListener;
        for (int i = 0; i < PAGES; i++) {
            calendars.add(new Calendar(context, dayRenderer, this));
        }
    }

    /** The reused month pages; position p of the pager is page p % size. */
    public ArrayList<Calendar> getPagers() {
        return calendars;
    }

    @Override
    public int getCount() {
        return MonthPager.PAGE_COUNT;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar calendar = preparePage(position);
        if (calendar.getParent() != container) {
            if (calendar.getParent() != null) {
                ((ViewGroup) calendar.getParent()).removeView(calendar);
            }
            container.addView(calendar);
        }
        return calendar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Calendar calendar = (Calendar) object;
        // The page may already stand at another position (p +/- 3) when the pager adds the new
        // page before dropping the old one: then it stays.
        if (calendar.getPosition() == position) {
            container.removeView(calendar);
            calendar.setPosition(-1);
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentPosition = position;
    }

    /** Puts the page for the given pager position on its month. */
    public Calendar preparePage(int position) {
        Calendar calendar = calendars.get(position % calendars.size());
        calendar.setPosition(position);
        calendar.showMonth(seedDate.modifyMonth(position - seedPosition), selectedDate);
        return calendar;
    }

    /** Shows the month of the given date on the current page, and the months around it beside it. */
    public void notifyDataChanged(CalendarDate date) {
        seedDate = date;
        seedPosition = currentPosition;
        for (Calendar calendar : calendars) {
            if (calendar.getPosition() >= 0) {
                preparePage(calendar.getPosition());
            }
        }
    }

    /** Uses the given renderer (copied for every cell) on every page. */
    public void setCustomDayRenderer(IDayRenderer dayRenderer) {
        for (Calendar calendar : calendars) {
            calendar.setDayRenderer(dayRenderer);
        }
    }

    /** Marks keyed by CalendarDate.toString(); the pages show them at once. */
    public void setMarkData(HashMap<String, String> markData) {
        Utils.setMarkData(markData);
        for (Calendar calendar : calendars) {
            calendar.update();
        }
    }

    @Override
    public void onDayClick(Calendar calendar, Day day) {
        selectedDate = day.getDate();
        for (Calendar page : calendars) {
            page.setSelectedDate(selectedDate);
        }
        if (onSelectDateListener == null) {
            return;
        }
        onSelectDateListener.onSelectDate(selectedDate);
        if (day.getState() == State.PAST_MONTH) {
            onSelectDateListener.onSelectOtherMonth(-1);
        } else if (day.getState() == State.NEXT_MONTH) {
            onSelectDateListener.onSelectOtherMonth(1);
        }
    }
}
