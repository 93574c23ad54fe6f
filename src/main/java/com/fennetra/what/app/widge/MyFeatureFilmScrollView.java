/*
 * Forwards each scroll change to an optional listener, then reports edges from the same offset. A
 * y of 0 or less triggers onScrollTop(), and a visible bottom edge reaching the first child's
 * measured height triggers onScrollBottom().
 */
package com.fennetra.what.app.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 正片详情页的 ScrollView：滚动时通知 ScrollViewListener，滚到顶部和底部时另外通知。
 */
public class MyFeatureFilmScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener;

    public interface ScrollViewListener {
        void onScrollChanged(MyFeatureFilmScrollView scrollView, int x, int y, int oldx, int oldy);

        void onScrollBottom();

        void onScrollTop();
    }

    public MyFeatureFilmScrollView(Context context) {
        super(context);
    }

    public MyFeatureFilmScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener == null) {
            return;
        }
        scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        if (y <= 0) {
            scrollViewListener.onScrollTop();
        } else {
            View content = getChildAt(0);
            // For example, y 1200 plus height 800 is at least content 2000, so the view counts as
            // at the bottom. Both edge callbacks fire on every scroll event while their condition
            // holds, not just once.
            if (content != null && y + getHeight() >= content.getMeasuredHeight()) {
                scrollViewListener.onScrollBottom();
            }
        }
    }
}
