/*
 * Callback that takes the int position of a clicked emoji item.
 */
package com.fennetra.what.app.interf;

public interface MEmojiItemClickListener {
    public void onEmojiClick(int position);
}
