/*
 * Gives every RecyclerView item the same fixed inset on all four sides.
 */
package com.fennetra.what.app.widge;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 给 RecyclerView 每个条目四周各留出 space 像素，条目之间因此相隔 2 * space。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The first and last items get the same inset, so with space 8 the list edges get 8 px
        // against 16 px between items; space is in raw pixels, not dp.
        outRect.set(space, space, space, space);
    }
}
