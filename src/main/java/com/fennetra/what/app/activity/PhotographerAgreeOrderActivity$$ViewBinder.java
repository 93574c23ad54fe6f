/*
 * Wires the views of the agree-order screen into the matching fields of a
 * PhotographerAgreeOrderActivity and releases them again. bind hands the work to InnerUnbinder,
 * whose constructor looks up all six views in the source and assigns them. unbind later sets those
 * same fields back to null. The returned Unbinder is the only handle for clearing the bindings,
 * and it works once.
 */
package com.fennetra.what.app.activity;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class PhotographerAgreeOrderActivity$$ViewBinder<T extends PhotographerAgreeOrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhotographerAgreeOrderActivity> implements Unbinder {
    /**
     * Tells unbind which activity to clear; it becomes null after unbind, which marks the bindings
     * as spent.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: ButterKnife fails with an error naming the quoted field if the id
      // is absent from the source or the view is not of the given class.
      target.mAgreeOrderBar = finder.findRequiredViewAsType(source, R.id.pher_agree_order_bar, "field 'mAgreeOrderBar'", CommonActionBar.class);
      target.mAgreeOrderTetStartTime = finder.findRequiredViewAsType(source, R.id.pher_agree_order_tet_start_time, "field 'mAgreeOrderTetStartTime'", TextView.class);
      target.mAgreeOrderRelStartTime = finder.findRequiredViewAsType(source, R.id.pher_agree_order_rel_start_time, "field 'mAgreeOrderRelStartTime'", RelativeLayout.class);
      target.mAgreeOrderTetEndTime = finder.findRequiredViewAsType(source, R.id.pher_agree_order_tet_end_time, "field 'mAgreeOrderTetEndTime'", TextView.class);
      target.mAgreeOrderRelEndTime = finder.findRequiredViewAsType(source, R.id.pher_agree_order_rel_end_time, "field 'mAgreeOrderRelEndTime'", RelativeLayout.class);
      target.mAgreeOrderBtnSubmit = finder.findRequiredViewAsType(source, R.id.pher_agree_order_btn_submit, "field 'mAgreeOrderBtnSubmit'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind on the same object ends here, because the first one nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAgreeOrderBar = null;
      target.mAgreeOrderTetStartTime = null;
      target.mAgreeOrderRelStartTime = null;
      target.mAgreeOrderTetEndTime = null;
      target.mAgreeOrderRelEndTime = null;
      target.mAgreeOrderBtnSubmit = null;

      this.target = null;
    }
  }
}
