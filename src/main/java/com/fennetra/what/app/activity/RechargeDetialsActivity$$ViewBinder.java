/*
 * Binds the four views of RechargeDetialsActivity's layout into its fields and clears them again.
 * bind returns an InnerUnbinder whose constructor looks up each view by id, casts it and assigns
 * it to the target. unbind nulls those fields and its own target, so a repeated call throws.
 */
package com.fennetra.what.app.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class RechargeDetialsActivity$$ViewBinder<T extends com.fennetra.what.app.activity.RechargeDetialsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.fennetra.what.app.activity.RechargeDetialsActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each view is required; a missing id fails at bind time, and the quoted description names
      // the field in the error.
      target.rechDetailsCommonbar = finder.findRequiredViewAsType(source, R.id.rech_details_commonbar, "field 'rechDetailsCommonbar'", CommonActionBar.class);
      target.withDetailsTetChongzhiMoney = finder.findRequiredViewAsType(source, R.id.with_details_tet_chongzhi_money, "field 'withDetailsTetChongzhiMoney'", TextView.class);
      target.rechDetailsTetType = finder.findRequiredViewAsType(source, R.id.rech_details_tet_type, "field 'rechDetailsTetType'", TextView.class);
      target.rechDetailsTetTime = finder.findRequiredViewAsType(source, R.id.rech_details_tet_time, "field 'rechDetailsTetTime'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran for this binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rechDetailsCommonbar = null;
      target.withDetailsTetChongzhiMoney = null;
      target.rechDetailsTetType = null;
      target.rechDetailsTetTime = null;

      this.target = null;
    }
  }
}
