/*
 * Stand-in for the RongCloud IM kit (io.rong.imkit), not a rebuild: hears the number of unread chat
 * messages (always 0 here).
 */
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
