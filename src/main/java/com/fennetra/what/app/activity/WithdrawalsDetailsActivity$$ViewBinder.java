/*
 * Binds the six view fields of a WithdrawalsDetailsActivity to views found under the given source
 * by resource ID, and clears them again on unbind. bind only creates an InnerUnbinder, whose
 * constructor does every lookup at once; the returned Unbinder then holds the target until its
 * single allowed unbind call.
 */
package com.fennetra.what.app.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class WithdrawalsDetailsActivity$$ViewBinder<T extends WithdrawalsDetailsActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run eagerly in the constructor, so a required view that is absent or of the
    // wrong type fails at bind time rather than at first use.
    return new WithdrawalsDetailsActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WithdrawalsDetailsActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted string only names the field in a failure message; the ID and class decide which
      // view is found and what it is cast to.
      target.withdrawDetailsCommonbar = finder.findRequiredViewAsType(source, R.id.withdraw_details_commonbar, "field 'withdrawDetailsCommonbar'", CommonActionBar.class);
      target.withDetailsTetTixianMoney = finder.findRequiredViewAsType(source, R.id.with_details_tet_tixian_money, "field 'withDetailsTetTixianMoney'", TextView.class);
      target.withDetailsTetRealyMoney = finder.findRequiredViewAsType(source, R.id.with_details_tet_realy_money, "field 'withDetailsTetRealyMoney'", TextView.class);
      target.withDetailsTetTixianType = finder.findRequiredViewAsType(source, R.id.with_details_tet_tixian_type, "field 'withDetailsTetTixianType'", TextView.class);
      target.withDetailsTetUserName = finder.findRequiredViewAsType(source, R.id.with_details_tet_user_name, "field 'withDetailsTetUserName'", TextView.class);
      target.withDetailsTetOrderNum = finder.findRequiredViewAsType(source, R.id.with_details_tet_order_num, "field 'withDetailsTetOrderNum'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of quietly doing nothing, because the first call set target
      // to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each field drops the activity's references to the views.
      target.withdrawDetailsCommonbar = null;
      target.withDetailsTetTixianMoney = null;
      target.withDetailsTetRealyMoney = null;
      target.withDetailsTetTixianType = null;
      target.withDetailsTetUserName = null;
      target.withDetailsTetOrderNum = null;

      this.target = null;
    }
  }
}
