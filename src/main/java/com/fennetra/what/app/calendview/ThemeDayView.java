/*
 * Draws one calendar day cell. Each refreshContent call reads the cell's date and state: it sets
 * the label and its colour, shows the today background only on the date held in today, and shows
 * the selected background only in the SELECT state. It then hands over to the base class.
 */
package com.fennetra.what.app.calendview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.DayView;

/**
 * 选中态的日期格子（布局 custom_day_focus：日期文字 R.id.date、今天背景 R.id.today_background、
 * 选中背景 R.id.selected_background）。
 * 与 CustomDayView 不同，它不显示客满、休息和订单标记，只突出今天和选中的那一天。
 */
public class ThemeDayView extends DayView {
    /**
     * Fixed when the view is built, so a cell kept past midnight still marks the earlier day.
     */
    private final CalendarDate today;
    private final TextView dateTv;
    private final View todayBackground;
    private final View selectedBackground;

    public ThemeDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        today = new CalendarDate();
        dateTv = (TextView) findViewById(R.id.date);
        todayBackground = findViewById(R.id.today_background);
        selectedBackground = findViewById(R.id.selected_background);
    }

    @Override
    public void refreshContent() {
        CalendarDate date = day.getDate();
        State state = day.getState();
        if (dateTv != null && date != null) {
            // 今天显示“今”，其余显示几号。
            dateTv.setText(date.equals(today) ? "今" : String.valueOf(date.day));
            // White text for the selected day, light grey for days of the next or previous month,
            // near-black for the rest.
            if (state == State.SELECT) {
                dateTv.setTextColor(Color.WHITE);
            } else if (state == State.NEXT_MONTH || state == State.PAST_MONTH) {
                dateTv.setTextColor(Color.parseColor("#d5d5d5"));
            } else {
                dateTv.setTextColor(Color.parseColor("#111111"));
            }
        }
        // Null checks let a layout without these backgrounds still work.
        if (todayBackground != null) {
            todayBackground.setVisibility(today.equals(date) ? View.VISIBLE : View.GONE);
        }
        if (selectedBackground != null) {
            selectedBackground.setVisibility(state == State.SELECT ? View.VISIBLE : View.GONE);
        }
        // Called after this class's own changes to the views.
        super.refreshContent();
    }

    @Override
    public IDayRenderer copy() {
        // Builds a new, independent cell with the same layout; the views found in the constructor
        // belong to this instance only.
        return new ThemeDayView(context, layoutResource);
    }
}
