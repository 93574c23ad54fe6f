/*
 * Binds three views of a GuestBookActivity to its fields by resource id, and clears those fields
 * again on unbind. The bind method returns an InnerUnbinder that does every lookup in its
 * constructor and keeps the target, so unbind can null the same fields later.
 */
package com.fennetra.what.app.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class GuestBookActivity$$ViewBinder<T extends com.fennetra.what.app.activity.GuestBookActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups run inside this constructor, so binding fails at once if any required view is
    // absent.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.fennetra.what.app.activity.GuestBookActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id or wrong view type makes this call throw, and the quoted text names the field
      // in that error.
      target.attentionCommonbar = finder.findRequiredViewAsType(source, R.id.attention_commonbar, "field 'attentionCommonbar'", CommonActionBar.class);
      target.activityGuestBookTetNum = finder.findRequiredViewAsType(source, R.id.activity_guest_book_tet_num, "field 'activityGuestBookTetNum'", TextView.class);
      target.guestBookPullRefreshList = finder.findRequiredViewAsType(source, R.id.guest_book_pull_refresh_list, "field 'guestBookPullRefreshList'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here, because the first one sets target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.attentionCommonbar = null;
      target.activityGuestBookTetNum = null;
      target.guestBookPullRefreshList = null;

      // Clearing the reference lets the activity be released and marks these bindings as cleared.
      this.target = null;
    }
  }
}
