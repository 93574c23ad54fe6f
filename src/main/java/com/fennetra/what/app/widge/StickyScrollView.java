/*
 * A ScrollView that, after each layout, collects the descendants tagged "sticky" and on every
 * scroll picks the one to pin. The pinned view is drawn a second time at stickTop over the
 * content. Touches that land on that drawn copy are shifted to the view's real position, so the
 * view still receives them. Scroll changes go to a listener, and reaching the bottom fires the end
 * listener once until the view scrolls away from the bottom.
 */
package com.fennetra.what.app.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可吸顶的 ScrollView：内容里 tag 为 "sticky" 的视图（如详情页的标签栏）滚到距顶部 stickTop
 * 像素处时停在那里（画在顶部，点击也转给它），直到下一个 sticky 视图顶上来。
 * 滚动时通知 OnScrollChangedListener，滚到底部时通知 IOnScrollToEnd（每到底一次通知一次）。
 */
public class StickyScrollView extends ScrollView {
    public static final String STICKY_TAG = "sticky";

    /**
     * Rebuilt on every layout, so tags set or views added later only count after the next layout
     * pass.
     */
    private final List<View> stickyViews = new ArrayList<>();
    /**
     * The sticky view currently drawn at the top, or null when none has passed stickTop.
     */
    private View currentlySticking;
    private int stickTop;
    /**
     * Set on ACTION_DOWN and kept until UP or CANCEL, so a whole gesture goes either to the pinned
     * copy or to the normal content.
     */
    private boolean redirectTouches;
    /**
     * Whether the last scroll position was at the bottom; this makes the end callback fire on
     * entering that state rather than on every scroll step.
     */
    private boolean atEnd;
    private OnScrollChangedListener onScrollChangedListener;
    private IOnScrollToEnd onScrollToEnd;

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public interface IOnScrollToEnd {
        void onScrollToEnd();
    }

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    public void setOnScrollToEndListener(IOnScrollToEnd listener) {
        this.onScrollToEnd = listener;
    }

    /**
     * 吸顶位置：sticky 视图停在距本视图顶部 top 像素处（通常是标题栏加状态栏的高度）。
     */
    public void setStickTop(int top) {
        this.stickTop = top;
        // Recomputes at once because the pin threshold changed, then redraws at the new offset.
        updateSticking();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        stickyViews.clear();
        if (getChildCount() > 0) {
            collectStickyViews(getChildAt(0));
        }
        updateSticking();
    }

    private void collectStickyViews(View view) {
        // Stops at a tagged view, so sticky views nested inside another sticky view are not
        // collected.
        if (STICKY_TAG.equals(view.getTag())) {
            stickyViews.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectStickyViews(group.getChildAt(i));
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticking();
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
        View content = getChildAt(0);
        // t > 0 keeps content that fits on screen from counting as at the end, and the 1 px slack
        // absorbs rounding. With content 2000 and height 800, t = 1199 already counts.
        boolean end = content != null && t > 0 && t + getHeight() >= content.getMeasuredHeight() - 1;
        if (end && !atEnd && onScrollToEnd != null) {
            onScrollToEnd.onScrollToEnd();
        }
        atEnd = end;
    }

    /** 在滚动内容里的上边位置。 */
    private int topInContent(View view) {
        int top = 0;
        View current = view;
        // Sums getTop() up the parent chain until it reaches this view, so the result is a
        // position inside the scrolled content, independent of the current scroll.
        while (current != null && current != this) {
            top += current.getTop();
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return top;
    }

    private int leftInContent(View view) {
        int left = 0;
        View current = view;
        while (current != null && current != this) {
            left += current.getLeft();
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return left;
    }

    private void updateSticking() {
        View candidate = null;
        int candidateTop = Integer.MIN_VALUE;
        int scrollY = getScrollY();
        for (View view : stickyViews) {
            if (view.getVisibility() != View.VISIBLE) {
                continue;
            }
            int top = topInContent(view);
            // A visible view qualifies once its top has scrolled above stickTop, and among those
            // the lowest in the content wins. With stickTop 100, A at 200 and B at 800: scrollY
            // 150 pins A (50 < 100), and scrollY 750 pins B (50 < 100 and 800 > 200).
            if (top - scrollY < stickTop && top > candidateTop) {
                candidateTop = top;
                candidate = view;
            }
        }
        // A redraw is triggered here only when the pinned view changes.
        if (candidate != currentlySticking) {
            currentlySticking = candidate;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View view = currentlySticking;
        if (view != null) {
            canvas.save();
            // The canvas already includes the scroll offset here, so adding getScrollY() places
            // the copy stickTop pixels below the visible top; the clip limits the copy to the
            // view's own size.
            canvas.translate(leftInContent(view), getScrollY() + stickTop);
            canvas.clipRect(0, 0, view.getWidth(), view.getHeight());
            view.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View view = currentlySticking;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Only gestures that start inside the band where the copy is drawn are redirected.
            redirectTouches = view != null
                    && ev.getY() >= stickTop && ev.getY() <= stickTop + view.getHeight();
        }
        float offset = 0;
        if (redirectTouches && view != null) {
            // 吸顶视图的真实位置在 (top - scrollY)，把触摸点挪到那里交给它处理。
            offset = topInContent(view) - getScrollY() - stickTop;
            // With stickTop 100, view top 300 and scrollY 500, offset is -300, so a touch at y 120
            // becomes -180, which is 20 px into the view at its real position -200.
            ev.offsetLocation(0, offset);
        }
        boolean handled = super.dispatchTouchEvent(ev);
        if (offset != 0) {
            // Undoes the shift so callers that reuse this event see the original coordinates.
            ev.offsetLocation(0, -offset);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // The end of a gesture clears the redirect, so the next ACTION_DOWN decides afresh.
            redirectTouches = false;
        }
        return handled;
    }
}
