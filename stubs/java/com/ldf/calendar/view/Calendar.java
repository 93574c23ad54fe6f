/*
 * Stand-in for the SuperCalendar library (com.ldf.calendar): one month page. Six weeks of seven
 * day cells, Sunday first, starting with the week that holds the 1st; each cell is a copy of the
 * day renderer. A tap on a cell goes to the adapter, which selects the day.
 */
package com.ldf.calendar.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.model.Day;

public class Calendar extends LinearLayout {
    public static final int ROWS = 6;
    public static final int COLUMNS = 7;

    /** Receives taps on the page's days. */
    public interface OnDayClickListener {
        void onDayClick(Calendar calendar, Day day);
    }

    private final IDayRenderer[] cells = new IDayRenderer[ROWS * COLUMNS];
    private final Day[] days = new Day[ROWS * COLUMNS];
    private final OnDayClickListener listener;
    private CalendarDate seedDate = new CalendarDate().firstDayOfMonth();
    private CalendarDate selectedDate;
    private int position = -1;

    public Calendar(Context context, IDayRenderer renderer, OnDayClickListener listener) {
        super(context);
        this.listener = listener;
        setOrientation(VERTICAL);
        setDayRenderer(renderer);
    }

    /** Rebuilds the cells with copies of the given renderer. */
    public void setDayRenderer(IDayRenderer renderer) {
        removeAllViews();
        for (int r = 0; r < ROWS; r++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            for (int c = 0; c < COLUMNS; c++) {
                final int index = r * COLUMNS + c;
                IDayRenderer cell = renderer.copy();
                View cellView = (View) cell;
                cellView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null && days[index] != null) {
                            listener.onDayClick(Calendar.this, days[index]);
                        }
                    }
                });
                row.addView(cellView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
                cells[index] = cell;
            }
        }
        update();
    }

    /** The first day of the month this page shows. */
    public CalendarDate getSeedDate() {
        return seedDate;
    }

    /** Shows the month of the given date, with the given day selected (may be null). */
    public void showMonth(CalendarDate date, CalendarDate selected) {
        seedDate = date.firstDayOfMonth();
        selectedDate = selected;
        update();
    }

    public void setSelectedDate(CalendarDate selected) {
        selectedDate = selected;
        update();
    }

    /** Renders every cell again, e.g. after the marks changed. */
    public void update() {
        CalendarDate first = seedDate.modifyDay(-seedDate.dayOfWeek());
        for (int i = 0; i < cells.length; i++) {
            CalendarDate date = first.modifyDay(i);
            State state;
            if (date.isSameMonth(seedDate)) {
                state = date.equals(selectedDate) ? State.SELECT : State.CURRENT_MONTH;
            } else if (date.monthsUntil(seedDate) > 0) {
                state = State.PAST_MONTH;
            } else {
                state = State.NEXT_MONTH;
            }
            days[i] = new Day(state, date);
            if (cells[i] != null) {
                cells[i].setDay(days[i]);
                cells[i].refreshContent();
            }
        }
    }

    /** The pager position this page stands at, -1 when none. */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
