/*
 * Sizes a ViewPager placed inside a vertical scroll container to its tallest page. onMeasure
 * measures every current child with no height limit, keeps the largest measured height, and passes
 * it as an exact height to ViewPager's own measuring.
 */
package com.fennetra.what.app.widge;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 放在 ScrollView 里的 ViewPager：高度取各页内容中最高的一页，这样整页能随外层一起滚动。
 */
public class ViewPagerForScrollview extends ViewPager {

    public ViewPagerForScrollview(Context context) {
        super(context);
    }

    public ViewPagerForScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // UNSPECIFIED lets each page report its full content height instead of being clipped
            // to what the parent offers. Only pages already added as children are counted. The
            // width spec passes through unchanged.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // With no children, or only zero-height ones, the incoming spec stands. Pages of 300 and
        // 450 px give an exact height of 450.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
