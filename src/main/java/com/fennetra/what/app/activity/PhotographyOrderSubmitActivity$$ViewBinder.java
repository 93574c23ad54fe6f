/*
 * Fills the view fields of a PhotographyOrderSubmitActivity from its layout and clears them again
 * later. bind hands the target, finder and source to InnerUnbinder. Its constructor looks up each
 * view by resource id and stores it in the matching field, and its unbind sets those same fields
 * to null. The two lists must stay in step: a new bound field needs both a lookup here and a
 * null-out in unbind.
 */
package com.fennetra.what.app.activity;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class PhotographyOrderSubmitActivity$$ViewBinder<T extends PhotographyOrderSubmitActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target from binding until unbinding. A null target means the bindings have already
   * been cleared.
   */
  protected static class InnerUnbinder<T extends PhotographyOrderSubmitActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required and typed. The quoted string names the field in the error raised
      // when the id is missing from source or the view is not of the given class. So a layout
      // change that drops or retypes one of these ids fails at bind time, not at first use.
      target.mSubmitBar = finder.findRequiredViewAsType(source, R.id.order_submit_bar, "field 'mSubmitBar'", CommonActionBar.class);
      target.mSubmitTetTitle = finder.findRequiredViewAsType(source, R.id.order_submit_tet_title, "field 'mSubmitTetTitle'", TextView.class);
      target.mSubmitTetPrice = finder.findRequiredViewAsType(source, R.id.order_submit_tet_price, "field 'mSubmitTetPrice'", TextView.class);
      target.mSubmitLin = finder.findRequiredViewAsType(source, R.id.order_submit_lin, "field 'mSubmitLin'", LinearLayout.class);
      target.mSubmitTetNickname = finder.findRequiredViewAsType(source, R.id.order_submit_tet_nickname, "field 'mSubmitTetNickname'", TextView.class);
      target.mSubmitTetMoney = finder.findRequiredViewAsType(source, R.id.order_submit_tet_money, "field 'mSubmitTetMoney'", TextView.class);
      target.mSubmitTetOrderTime = finder.findRequiredViewAsType(source, R.id.order_submit_tet_order_time, "field 'mSubmitTetOrderTime'", TextView.class);
      target.mSubmitEdtPhone = finder.findRequiredViewAsType(source, R.id.order_submit_edt_phone, "field 'mSubmitEdtPhone'", EditText.class);
      target.mSubmitTetInstr = finder.findRequiredViewAsType(source, R.id.order_submit_tet_instr, "field 'mSubmitTetInstr'", TextView.class);
      target.mSubmitLinMoney = finder.findRequiredViewAsType(source, R.id.order_submit_lin_money, "field 'mSubmitLinMoney'", LinearLayout.class);
      target.mSubmitLinTijiao = finder.findRequiredViewAsType(source, R.id.order_submit_lin_tijiao, "field 'mSubmitLinTijiao'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, instead of quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSubmitBar = null;
      target.mSubmitTetTitle = null;
      target.mSubmitTetPrice = null;
      target.mSubmitLin = null;
      target.mSubmitTetNickname = null;
      target.mSubmitTetMoney = null;
      target.mSubmitTetOrderTime = null;
      target.mSubmitEdtPhone = null;
      target.mSubmitTetInstr = null;
      target.mSubmitLinMoney = null;
      target.mSubmitLinTijiao = null;

      this.target = null;
    }
  }
}
