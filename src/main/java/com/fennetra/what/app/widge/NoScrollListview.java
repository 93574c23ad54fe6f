/*
 * Measures to its full content height, like an expanded list. Through an internal scroll listener,
 * it tracks whether the last item is fully in view, and tells the boolean listener only when that
 * state changes.
 */
package com.fennetra.what.app.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 放在 ScrollView 里的 ListView：高度展开到全部条目，自身不滚动。
 * OnScrollToBottomListener 在列表显示到最后一条与否变化时得到通知。
 */
public class NoScrollListview extends ListView {
    private OnScrollToBottomListener onScrollToBottomListener;
    private boolean atBottom;

    public interface OnScrollToBottomListener {
        void onScrollBottomListener(boolean isBottom);
    }

    public NoScrollListview(Context context) {
        super(context);
        init();
    }

    public NoScrollListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The tracker is installed through super. Because setOnScrollListener is not overridden, a
        // later call to it on this view replaces the tracker.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                boolean bottom = false;
                // At the bottom means the last adapter item is among the visible children and the
                // last child's bottom lies within the padded height. For example, 10 items with
                // first 7 and visible 3 give 7 + 3 >= 10.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    View last = getChildAt(getChildCount() - 1);
                    bottom = last != null && last.getBottom() <= getHeight() - getPaddingBottom();
                }
                // atBottom starts false, so the first report is true, sent once the bottom is
                // reached. Further scrolls in the same state send nothing.
                if (bottom != atBottom) {
                    atBottom = bottom;
                    if (onScrollToBottomListener != null) {
                        onScrollToBottomListener.onScrollBottomListener(bottom);
                    }
                }
            }
        });
    }

    public void setOnScrollToBottomLintener(OnScrollToBottomListener listener) {
        this.onScrollToBottomListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Same expand spec as the grids: up to MAX_VALUE >> 2 with AT_MOST, so every row is
        // measured.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
