/*
 * Renders one day cell of a month calendar. refreshContent reads the date and state of the
 * inherited day field and runs three render steps in a fixed order before the base refresh. All
 * three steps write to the same date TextView, so a later step's text color replaces an earlier
 * one's. Mark codes come from Utils.loadMarkData(), keyed by the date's string form.
 */
package com.fennetra.what.app.calendview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.ldf.calendar.Utils;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.DayView;

public class CustomDayView extends DayView {
    /**
     * Set once in the constructor and compared against every rendered date; it is never updated
     * afterward.
     */
    private final CalendarDate today;
    private TextView dateTv;
    private TextView marker;
    private View selectedBackground;
    private View todayBackground;
    private ImageView mImgOrder;

    public CustomDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        today = new CalendarDate();
        // These lookups need the layout resource to contain each id, otherwise the field stays
        // null and rendering fails.
        dateTv = (TextView) findViewById(R.id.date);
        marker = (TextView) findViewById(R.id.maker);
        selectedBackground = findViewById(R.id.selected_background);
        todayBackground = findViewById(R.id.today_background);
        mImgOrder = (ImageView) findViewById(R.id.img_order);
    }

    @Override
    public void refreshContent() {
        // Order matters: renderMarker runs after renderSelect so that a mark's color replaces the
        // plain unselected color on the date text.
        renderToday(day.getDate());
        renderSelect(day.getState());
        renderMarker(day.getDate(), day.getState());
        super.refreshContent();
    }


    private void renderMarker(CalendarDate date, State state) {
        if (Utils.loadMarkData().containsKey(date.toString())) {
            // A selected cell and today's cell never show a mark or the order icon; today is
            // matched here by string form.
            if (state != State.SELECT && !date.toString().equals(today.toString())) {
                marker.setVisibility(View.VISIBLE);
                mImgOrder.setVisibility(View.GONE);

                // "2" = fully booked, "3" = rest day, "1" = has order
                if (Utils.loadMarkData().get(date.toString()).equals("2")) {
                    marker.setText("客满");
                    // This replaces the color renderSelect just set, and the same happens for the
                    // rest-day branch.
                    marker.setTextColor(getResources().getColor(R.color.buy_ticket_color5));
                    dateTv.setTextColor(getResources().getColor(R.color.buy_ticket_color5));
                } else if (Utils.loadMarkData().get(date.toString()).equals("3")) {
                    marker.setText("休息");
                    marker.setTextColor(getResources().getColor(R.color.my_color_4));
                    dateTv.setTextColor(getResources().getColor(R.color.my_color_4));
                } else if (Utils.loadMarkData().get(date.toString()).equals("1")) {
                    // Code "1" shows only the icon and leaves the date color from renderSelect.
                    mImgOrder.setVisibility(View.VISIBLE);
                    marker.setVisibility(View.GONE);

                }
            } else {
                marker.setVisibility(View.GONE);
                mImgOrder.setVisibility(View.GONE);
            }

        } else {
            // Both views are hidden explicitly because visibility set on an earlier refresh stays
            // on the view.
            marker.setVisibility(View.GONE);
            mImgOrder.setVisibility(View.GONE);
        }


    }


    private void renderSelect(State state) {
        if (state == State.SELECT) {
            selectedBackground.setVisibility(View.VISIBLE);
            dateTv.setTextColor(Color.WHITE);
        } else if (state == State.NEXT_MONTH || state == State.PAST_MONTH) {
            selectedBackground.setVisibility(View.GONE);
            dateTv.setTextColor(Color.parseColor("#d5d5d5"));
        } else {
            selectedBackground.setVisibility(View.GONE);
            dateTv.setTextColor(Color.parseColor("#111111"));
        }
    }

    private void renderToday(CalendarDate date) {
        if (date == null) {
            return;
        }
        if (date.equals(today)) {
            dateTv.setText("今");
            todayBackground.setVisibility(View.VISIBLE);
        } else {
            // Appending "" turns the int into text, because setText with an int would look it up
            // as a resource id.
            dateTv.setText(date.day + "");
            todayBackground.setVisibility(View.GONE);
        }
    }

    @Override
    public IDayRenderer copy() {
        // The new view finds its own child views and sets its own today.
        return new CustomDayView(context, layoutResource);
    }
}
