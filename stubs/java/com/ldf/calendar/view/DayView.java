/*
 * Stand-in for the SuperCalendar library (com.ldf.calendar): base of the day renderers. A cell
 * view that inflates the app's day layout into itself; subclasses look up its children, show
 * the current day in refreshContent and make copies of themselves for the other cells.
 */
package com.ldf.calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.Day;

public abstract class DayView extends RelativeLayout implements IDayRenderer {
    protected Day day;
    protected Context context;
    protected int layoutResource;

    public DayView(Context context, int layoutResource) {
        super(context);
        this.context = context;
        this.layoutResource = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    @Override
    public void setDay(Day day) {
        this.day = day;
    }

    @Override
    public void refreshContent() {
        // This stub only redraws here, unlike SuperCalendar's DayView, which measures and lays
        // itself out.
        invalidate();
    }

    @Override
    public abstract IDayRenderer copy();
}
