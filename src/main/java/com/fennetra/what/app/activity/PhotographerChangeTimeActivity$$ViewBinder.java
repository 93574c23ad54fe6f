/*
 * Fills the six view fields of the change-time screen from its layout and clears them again
 * through the ButterKnife binder interface: bind hands the finder, target and source to an
 * InnerUnbinder, whose constructor performs every lookup at once, so the activity's fields are set
 * as soon as bind returns.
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

public class PhotographerChangeTimeActivity$$ViewBinder<T extends PhotographerChangeTimeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target between bind and unbind; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends PhotographerChangeTimeActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: if the id is absent from source or the view is not of the given
      // class, ButterKnife throws, and the quoted field text names the field in that error, so
      // layout ids and field types must stay in step.
      target.mAgreeOrderBar = finder.findRequiredViewAsType(source, R.id.pher_change_time_bar, "field 'mAgreeOrderBar'", CommonActionBar.class);
      target.mAgreeOrderTetStartTime = finder.findRequiredViewAsType(source, R.id.pher_change_tet_start_time, "field 'mAgreeOrderTetStartTime'", TextView.class);
      target.mAgreeOrderRelStartTime = finder.findRequiredViewAsType(source, R.id.pher_change_rel_start_time, "field 'mAgreeOrderRelStartTime'", RelativeLayout.class);
      target.mAgreeOrderTetEndTime = finder.findRequiredViewAsType(source, R.id.pher_change_tet_end_time, "field 'mAgreeOrderTetEndTime'", TextView.class);
      target.mAgreeOrderRelEndTime = finder.findRequiredViewAsType(source, R.id.pher_change_rel_end_time, "field 'mAgreeOrderRelEndTime'", RelativeLayout.class);
      target.mAgreeOrderBtnSubmit = finder.findRequiredViewAsType(source, R.id.pher_change_btn_submit, "field 'mAgreeOrderBtnSubmit'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind call fails here instead of quietly nulling fields of an activity that was
      // already released.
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
