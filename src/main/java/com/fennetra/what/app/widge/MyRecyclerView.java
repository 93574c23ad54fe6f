/*
 * Turns off nested scrolling in both constructors, so this RecyclerView does not pass nested
 * scroll events to scrolling parents.
 */
package com.fennetra.what.app.widge;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 嵌在列表条目里的 RecyclerView：不参与嵌套滚动，和 FullyGridLayoutManager 一起展开显示全部图片。
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
