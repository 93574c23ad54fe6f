/*
 * Finds the five views the comment activity needs by their ids and stores them in its fields, then
 * clears those fields on unbind. bind only creates an InnerUnbinder, whose constructor does every
 * lookup, so the views are set once bind returns.
 */
package com.fennetra.what.app.activity;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class OneVotePassCommentActivity$$ViewBinder<T extends com.fennetra.what.app.activity.OneVotePassCommentActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.fennetra.what.app.activity.OneVotePassCommentActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the view is missing or has the wrong type. The quoted
      // field name is only used to build that error message.
      target.mCommonbar = finder.findRequiredViewAsType(source, R.id.attention_commonbar, "field 'mCommonbar'", CommonActionBar.class);
      target.mGuestBookTetNum = finder.findRequiredViewAsType(source, R.id.activity_guest_book_tet_num, "field 'mGuestBookTetNum'", TextView.class);
      target.mPullRefreshList = finder.findRequiredViewAsType(source, R.id.guest_book_pull_refresh_list, "field 'mPullRefreshList'", PullToRefreshListView.class);
      target.mComment = finder.findRequiredViewAsType(source, R.id.edt_comment, "field 'mComment'", EditText.class);
      target.mendComment = finder.findRequiredViewAsType(source, R.id.lin_send_comment, "field 'mendComment'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Because target is nulled at the end, a second unbind call fails here instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCommonbar = null;
      target.mGuestBookTetNum = null;
      target.mPullRefreshList = null;
      target.mComment = null;
      target.mendComment = null;

      this.target = null;
    }
  }
}
