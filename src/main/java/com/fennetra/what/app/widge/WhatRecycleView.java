/*
 * Plugs a vertical RecyclerView into the pull-to-refresh base. The base calls
 * createRefreshableView to build the inner list, and it asks the two readiness checks whether a
 * drag at the top or bottom edge should start a pull.
 */
package com.fennetra.what.app.widge;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.fennetra.what.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 下拉刷新、上拉加载的 RecyclerView（PullToRefresh 库的包装）：getRefreshableView() 得到里面的
 * RecyclerView；列表滚到最顶时可以下拉，滚到最底时可以上拉。
 */
public class WhatRecycleView extends PullToRefreshBase<RecyclerView> {

    public WhatRecycleView(Context context) {
        super(context);
    }

    public WhatRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        RecyclerView recyclerView = new RecyclerView(context, attrs);
        // A fixed id lets the inner list be found by id even though it is created in code rather
        // than inflated.
        recyclerView.setId(R.id.widge_what_recycle_view);
        return recyclerView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        RecyclerView view = getRefreshableView();
        // canScrollVertically(-1) is false when nothing lies above the first row, so a pull-down
        // starts only at the top. An empty list counts as ready.
        return view.getChildCount() == 0 || !view.canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        RecyclerView view = getRefreshableView();
        // Direction 1 tests scrolling toward the end, so a pull-up starts only at the bottom. An
        // empty list is ready at both ends.
        return view.getChildCount() == 0 || !view.canScrollVertically(1);
    }
}
