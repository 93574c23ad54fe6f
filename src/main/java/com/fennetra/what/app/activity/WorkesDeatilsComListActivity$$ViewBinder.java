/*
 * Binds six views of a WorkesDeatilsComListActivity to its fields and later clears them. bind
 * creates an InnerUnbinder whose constructor looks up each view by id in source and stores it on
 * the target. unbind nulls those fields and drops the target, so it works once per bind.
 */
package com.fennetra.what.app.activity;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class WorkesDeatilsComListActivity$$ViewBinder<T extends com.fennetra.what.app.activity.WorkesDeatilsComListActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // All binding happens in the constructor, and the returned object is the only handle to undo
    // it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.fennetra.what.app.activity.WorkesDeatilsComListActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The text names the field in the exception thrown if the view is absent or not of the given
      // class.
      target.mCommonbar = finder.findRequiredViewAsType(source, R.id.workes_deatlis_commonbar, "field 'mCommonbar'", CommonActionBar.class);
      target.mTetNum = finder.findRequiredViewAsType(source, R.id.workes_deatlis_tet_num, "field 'mTetNum'", TextView.class);
      target.mPullRefreshList = finder.findRequiredViewAsType(source, R.id.workes_deatlis_pull_refresh_list, "field 'mPullRefreshList'", PullToRefreshListView.class);
      target.llNoPublish = finder.findRequiredViewAsType(source, R.id.ll_no_publish, "field 'llNoPublish'", LinearLayout.class);
      target.mEdtComment = finder.findRequiredViewAsType(source, R.id.workes_deatlis_edt_comment, "field 'mEdtComment'", EditText.class);
      target.mLinSendComment = finder.findRequiredViewAsType(source, R.id.workes_deatlis_lin_send_comment, "field 'mLinSendComment'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCommonbar = null;
      target.mTetNum = null;
      target.mPullRefreshList = null;
      target.llNoPublish = null;
      target.mEdtComment = null;
      target.mLinSendComment = null;

      // Dropping the reference stops this unbinder from holding the activity.
      this.target = null;
    }
  }
}
