/*
 * Overrides measurement only, so the grid asks for its full content height instead of the height
 * its parent offers.
 */
package com.fennetra.what.app.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 个人主页上、放在可滚动页面头部之下的相册格子：高度展开到全部格子，随页面一起滚动。
 */
public class HeaderGridView extends GridView {

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 fits in the size bits a MeasureSpec keeps. Combined with AT_MOST, the
        // grid measures every row rather than stopping at the parent's limit.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
