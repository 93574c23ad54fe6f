/*
 * Binds the views of AroundOderDeleteActivity. bind returns an InnerUnbinder that fetches twelve
 * views from source by resource id, casts each to its field type and assigns it to the target
 * activity. unbind nulls those same twelve fields. It throws if called again after the target has
 * already been cleared.
 */
package com.fennetra.what.app.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;

public class AroundOderDeleteActivity$$ViewBinder<T extends AroundOderDeleteActivity> implements ViewBinder<T> {
  /**
   * Every lookup runs in the InnerUnbinder constructor. The object returned is what later releases
   * the views.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AroundOderDeleteActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null as the cleared state.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A view missing from source makes findRequiredViewAsType throw, with the quoted field name
      // in the message, so the layout has to provide all twelve ids.
      target.mDeleteBar = finder.findRequiredViewAsType(source, R.id.activity_delete_bar, "field 'mDeleteBar'", CommonActionBar.class);
      target.mDeleteTetName = finder.findRequiredViewAsType(source, R.id.around_delete_tet_name, "field 'mDeleteTetName'", TextView.class);
      target.mDeleteTetPhone = finder.findRequiredViewAsType(source, R.id.around_delete_tet_phone, "field 'mDeleteTetPhone'", TextView.class);
      target.mDeleteTetAddress = finder.findRequiredViewAsType(source, R.id.around_delete_tet_address, "field 'mDeleteTetAddress'", TextView.class);
      target.mDeleteList = finder.findRequiredViewAsType(source, R.id.activity_delete_list, "field 'mDeleteList'", NoScrollListview.class);
      target.mDeleteTetNum = finder.findRequiredViewAsType(source, R.id.activity_delete_tet_num, "field 'mDeleteTetNum'", TextView.class);
      // The field named activitym receives the view with the price id. The id, not the field name,
      // decides which view it gets.
      target.activitym = finder.findRequiredViewAsType(source, R.id.activity_delete_tet_price, "field 'activitym'", TextView.class);
      target.mDeleteTetOrderUnm = finder.findRequiredViewAsType(source, R.id.activity_delete_tet_order_unm, "field 'mDeleteTetOrderUnm'", TextView.class);
      target.mDeleteTetTime = finder.findRequiredViewAsType(source, R.id.activity_delete_tet_time, "field 'mDeleteTetTime'", TextView.class);
      target.mDeleteTetExpName = finder.findRequiredViewAsType(source, R.id.activity_delete_tet_exp_name, "field 'mDeleteTetExpName'", TextView.class);
      target.mDeleteTetExpNum = finder.findRequiredViewAsType(source, R.id.activity_delete_tet_exp_num, "field 'mDeleteTetExpNum'", TextView.class);
      target.mTetDelete = finder.findRequiredViewAsType(source, R.id.around_tet_delete, "field 'mTetDelete'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Guards against unbinding twice; the repeated call throws rather than being ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mDeleteBar = null;
      target.mDeleteTetName = null;
      target.mDeleteTetPhone = null;
      target.mDeleteTetAddress = null;
      target.mDeleteList = null;
      target.mDeleteTetNum = null;
      target.activitym = null;
      target.mDeleteTetOrderUnm = null;
      target.mDeleteTetTime = null;
      target.mDeleteTetExpName = null;
      target.mDeleteTetExpNum = null;
      target.mTetDelete = null;

      // Dropped after the fields are nulled, so the check above catches any later call.
      this.target = null;
    }
  }
}
