/*
 * Fills nine view fields of a StayGoodsOrderActivity from a layout source and hands back an
 * unbinder that clears them again. bind() does no lookups itself; it creates an InnerUnbinder
 * whose constructor resolves each view by resource id through the Finder and assigns it straight
 * into the activity's package-visible fields. The fields are usable only after bind() returns, and
 * unbind() may run only once per binding.
 */
package com.fennetra.what.app.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;

public class StayGoodsOrderActivity$$ViewBinder<T extends StayGoodsOrderActivity> implements ViewBinder<T> {
  /**
   * The returned Unbinder keeps a reference to the target, so the caller must keep it in order to
   * clear the bindings later.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends StayGoodsOrderActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing from the source or the view is not of the given
      // class, so one mismatched layout stops the whole binding; the quoted field name appears in
      // that error message.
      target.mStayBar = finder.findRequiredViewAsType(source, R.id.activity_stay_bar, "field 'mStayBar'", CommonActionBar.class);
      target.mStayTetName = finder.findRequiredViewAsType(source, R.id.around_stay_tet_name, "field 'mStayTetName'", TextView.class);
      target.mStayTetPhone = finder.findRequiredViewAsType(source, R.id.around_stay_tet_phone, "field 'mStayTetPhone'", TextView.class);
      target.mStayTetAddress = finder.findRequiredViewAsType(source, R.id.around_stay_tet_address, "field 'mStayTetAddress'", TextView.class);
      target.mStayList = finder.findRequiredViewAsType(source, R.id.activity_stay_list, "field 'mStayList'", NoScrollListview.class);
      target.mStayTetNum = finder.findRequiredViewAsType(source, R.id.activity_stay_tet_num, "field 'mStayTetNum'", TextView.class);
      target.mStayTetPrice = finder.findRequiredViewAsType(source, R.id.activity_stay_tet_price, "field 'mStayTetPrice'", TextView.class);
      target.mStayTetOrderUnm = finder.findRequiredViewAsType(source, R.id.activity_stay_tet_order_unm, "field 'mStayTetOrderUnm'", TextView.class);
      target.mStayTetTime = finder.findRequiredViewAsType(source, R.id.activity_stay_tet_time, "field 'mStayTetTime'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind() lands here, because the end of this method sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mStayBar = null;
      target.mStayTetName = null;
      target.mStayTetPhone = null;
      target.mStayTetAddress = null;
      target.mStayList = null;
      target.mStayTetNum = null;
      target.mStayTetPrice = null;
      target.mStayTetOrderUnm = null;
      target.mStayTetTime = null;

      // Dropping the reference means this unbinder no longer keeps the activity reachable.
      this.target = null;
    }
  }
}
