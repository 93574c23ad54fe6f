/*
 * Configures a GridLayoutManager with the given span count and turns on auto-measure in the
 * constructor; nothing else is overridden.
 */
package com.fennetra.what.app.widge;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 网格布局，RecyclerView 高度为 wrap_content 时量出全部格子的高度（auto measure），
 * 所以放在列表条目或 ScrollView 里也能完整显示；高度受限时照常滚动。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }
}
