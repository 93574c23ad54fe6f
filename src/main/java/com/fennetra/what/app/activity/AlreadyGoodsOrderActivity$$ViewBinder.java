/*
 * Binds the views of AlreadyGoodsOrderActivity. bind returns an InnerUnbinder whose constructor
 * looks up each of the twelve views by resource id in source, casts it to the field's type and
 * stores it on the target activity. unbind later sets the same twelve fields back to null, so the
 * activity no longer holds the views. Each id used here matches the @BindView id declared on the
 * same field of the activity.
 */
package com.fennetra.what.app.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;

public class AlreadyGoodsOrderActivity$$ViewBinder<T extends AlreadyGoodsOrderActivity> implements ViewBinder<T> {
  /**
   * All lookups happen in the InnerUnbinder constructor. The returned object is the only handle
   * that can clear them again.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AlreadyGoodsOrderActivity> implements Unbinder {
    /**
     * Set in the constructor and kept until unbind, which uses null to mark bindings as already
     * cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if source has no view with this id, and its message names
      // the quoted field. The layout must therefore contain every view listed here.
      target.mAlreaBar = finder.findRequiredViewAsType(source, R.id.activity_alrea_bar, "field 'mAlreaBar'", CommonActionBar.class);
      target.mAlreaTetName = finder.findRequiredViewAsType(source, R.id.around_alrea_tet_name, "field 'mAlreaTetName'", TextView.class);
      target.mAlreaTetPhone = finder.findRequiredViewAsType(source, R.id.around_alrea_tet_phone, "field 'mAlreaTetPhone'", TextView.class);
      target.mAlreaTetAddress = finder.findRequiredViewAsType(source, R.id.around_alrea_tet_address, "field 'mAlreaTetAddress'", TextView.class);
      target.mAlreaList = finder.findRequiredViewAsType(source, R.id.activity_alrea_list, "field 'mAlreaList'", NoScrollListview.class);
      target.mAlreaTetNum = finder.findRequiredViewAsType(source, R.id.activity_alrea_tet_num, "field 'mAlreaTetNum'", TextView.class);
      target.mAlreaTetPrice = finder.findRequiredViewAsType(source, R.id.activity_alrea_tet_price, "field 'mAlreaTetPrice'", TextView.class);
      target.mAlreaTetOrderUnm = finder.findRequiredViewAsType(source, R.id.activity_alrea_tet_order_unm, "field 'mAlreaTetOrderUnm'", TextView.class);
      target.mAlreaTetTime = finder.findRequiredViewAsType(source, R.id.activity_alrea_tet_time, "field 'mAlreaTetTime'", TextView.class);
      target.mAlreaTetExpName = finder.findRequiredViewAsType(source, R.id.activity_alrea_tet_exp_name, "field 'mAlreaTetExpName'", TextView.class);
      target.mAlreaTetExpNum = finder.findRequiredViewAsType(source, R.id.activity_alrea_tet_exp_num, "field 'mAlreaTetExpNum'", TextView.class);
      target.mAlreaSure = finder.findRequiredViewAsType(source, R.id.around_alrea_sure, "field 'mAlreaSure'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind call fails here instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAlreaBar = null;
      target.mAlreaTetName = null;
      target.mAlreaTetPhone = null;
      target.mAlreaTetAddress = null;
      target.mAlreaList = null;
      target.mAlreaTetNum = null;
      target.mAlreaTetPrice = null;
      target.mAlreaTetOrderUnm = null;
      target.mAlreaTetTime = null;
      target.mAlreaTetExpName = null;
      target.mAlreaTetExpNum = null;
      target.mAlreaSure = null;

      // Cleared after the fields, so the guard above trips on any later call.
      this.target = null;
    }
  }
}
