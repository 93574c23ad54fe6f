/*
 * Binds the five views of the cancel-order screen to PhotographerCancleOrderActivity's fields and
 * clears them again. bind delegates to InnerUnbinder: its constructor looks up and assigns each
 * view, and unbind nulls the same fields and then its own target, so a second unbind throws.
 */
package com.fennetra.what.app.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class PhotographerCancleOrderActivity$$ViewBinder<T extends PhotographerCancleOrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhotographerCancleOrderActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails with an error naming the quoted field if the id is missing from
      // the source or the view has a different type.
      target.mCancleOrderBar = finder.findRequiredViewAsType(source, R.id.photographer_cancle_order_bar, "field 'mCancleOrderBar'", CommonActionBar.class);
      target.mCancleOrderTetMessage = finder.findRequiredViewAsType(source, R.id.photographer_cancle_order_tet_message, "field 'mCancleOrderTetMessage'", TextView.class);
      target.mCancleOrderTetIntro = finder.findRequiredViewAsType(source, R.id.photographer_cancle_order_tet_intro, "field 'mCancleOrderTetIntro'", TextView.class);
      target.mCancleOrderBtnDisagree = finder.findRequiredViewAsType(source, R.id.photographer_cancle_order_btn_disagree, "field 'mCancleOrderBtnDisagree'", Button.class);
      target.mCancleOrderBtnAgree = finder.findRequiredViewAsType(source, R.id.photographer_cancle_order_btn_agree, "field 'mCancleOrderBtnAgree'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCancleOrderBar = null;
      target.mCancleOrderTetMessage = null;
      target.mCancleOrderTetIntro = null;
      target.mCancleOrderBtnDisagree = null;
      target.mCancleOrderBtnAgree = null;

      // Clearing target last is what makes any later unbind call throw instead of clearing the
      // fields again.
      this.target = null;
    }
  }
}
