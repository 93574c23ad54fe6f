/*
 * Generic callback that receives only the clicked item's int position.
 */
package com.fennetra.what.app.interf;

public interface OnListviewItemClickListener<T> {
    void onItemClick(int position);
}
