/*
 * Stand-in for the SuperCalendar library (com.ldf.calendar): the pager of month pages. Page
 * CURRENT_DAY_INDEX shows the adapter's seed month (today's at first); each page to the left or
 * right is one month earlier or later. Its height is set in pixels with setViewheight.
 */
package com.ldf.calendar.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.ldf.calendar.component.CalendarViewAdapter;

public class MonthPager extends ViewPager {
    /** Number of month pages: CURRENT_DAY_INDEX months back and as many forward. */
    public static final int PAGE_COUNT = 1000;
    /** The page that shows the seed month. */
    public static int CURRENT_DAY_INDEX = PAGE_COUNT / 2;

    /** The page change events, as ViewPager sends them. */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
        @Override
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        @Override
        void onPageSelected(int position);

        @Override
        void onPageScrollStateChanged(int state);
    }

    private int viewHeight;

    public MonthPager(Context context) {
        this(context, null);
    }

    public MonthPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered first, so the selected page already shows its month when the listeners
        // that the app adds read its seed date.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (getAdapter() instanceof CalendarViewAdapter) {
                    ((CalendarViewAdapter) getAdapter()).preparePage(position);
                }
            }
        });
    }

    /** Height of the month pages, in pixels. */
    public void setViewheight(int viewHeight) {
        this.viewHeight = viewHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (viewHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public int getCurrentPosition() {
        return getCurrentItem();
    }

    /** Moves by whole months: -1 to the month before, 1 to the month after. */
    public void selectOtherMonth(int offset) {
        setCurrentItem(getCurrentItem() + offset);
    }
}
