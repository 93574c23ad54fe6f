/*
 * Binds the order-detail screen's views into the fields of an OrderDetailActivity and clears them
 * again. bind returns an InnerUnbinder, and its constructor does all of the work: each of 26 view
 * ids is looked up in source through the Finder and assigned to the matching field of the target.
 * Calling unbind on that object sets the same 26 fields back to null. The layout has to be in
 * place before bind runs, and unbind can succeed only once per binding.
 */
package com.fennetra.what.app.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * Holds no state of its own. Each bind call makes a new unbinder that owns that one target.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The lookups run inside the unbinder's constructor, so the views are bound here. If any
    // required view is missing, this call fails and no Unbinder is returned.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target between bind and unbind so that unbind can reach the same fields the
   * constructor filled.
   */
  protected static class InnerUnbinder<T extends OrderDetailActivity> implements Unbinder {
    /**
     * This is non-null while the views are bound. It becomes null after unbind, and that null is
     * how a second unbind is detected.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is not found in source or the view is not of the
      // given class. The quoted text names the field so the failure points to it.
      target.orderDetailCommonBar = finder.findRequiredViewAsType(source, R.id.order_detail_common_bar, "field 'orderDetailCommonBar'", CommonActionBar.class);
      target.orderDetailIcon = finder.findRequiredViewAsType(source, R.id.order_detail_icon, "field 'orderDetailIcon'", ImageView.class);
      target.orderDetailTextView = finder.findRequiredViewAsType(source, R.id.order_detail_text_view, "field 'orderDetailTextView'", TextView.class);
      target.orderDetailBalance = finder.findRequiredViewAsType(source, R.id.order_detail_balance, "field 'orderDetailBalance'", TextView.class);
      target.orderDetailStatus = finder.findRequiredViewAsType(source, R.id.order_detail_status, "field 'orderDetailStatus'", TextView.class);
      target.orderDetailWithdrawWays = finder.findRequiredViewAsType(source, R.id.order_detail_withdraw_ways, "field 'orderDetailWithdrawWays'", TextView.class);
      target.orderDetailIvSubmit = finder.findRequiredViewAsType(source, R.id.order_detail_iv_submit, "field 'orderDetailIvSubmit'", ImageView.class);
      target.orderDetailTvSubmit = finder.findRequiredViewAsType(source, R.id.order_detail_tv_submit, "field 'orderDetailTvSubmit'", TextView.class);
      target.orderDetailSubmitTime = finder.findRequiredViewAsType(source, R.id.order_detail_submit_time, "field 'orderDetailSubmitTime'", TextView.class);
      // The four connector fields are declared as plain View, so only the id's presence is checked
      // here and no type check is made.
      target.orderDetailSubmitView = finder.findRequiredView(source, R.id.order_detail_submit_view, "field 'orderDetailSubmitView'");
      target.orderDetailIvDealing = finder.findRequiredViewAsType(source, R.id.order_detail_iv_dealing, "field 'orderDetailIvDealing'", ImageView.class);
      target.orderDetailTvDealing = finder.findRequiredViewAsType(source, R.id.order_detail_tv_dealing, "field 'orderDetailTvDealing'", TextView.class);
      target.orderDetailDealingTime = finder.findRequiredViewAsType(source, R.id.order_detail_dealing_time, "field 'orderDetailDealingTime'", TextView.class);
      target.orderDetailDealingView = finder.findRequiredView(source, R.id.order_detail_dealing_view, "field 'orderDetailDealingView'");
      target.orderDetailIvTransfer = finder.findRequiredViewAsType(source, R.id.order_detail_iv_transfer, "field 'orderDetailIvTransfer'", ImageView.class);
      target.orderDetailTvTransfer = finder.findRequiredViewAsType(source, R.id.order_detail_tv_transfer, "field 'orderDetailTvTransfer'", TextView.class);
      target.orderDetailTransferTime = finder.findRequiredViewAsType(source, R.id.order_detail_transfer_time, "field 'orderDetailTransferTime'", TextView.class);
      target.orderDetailTransferView = finder.findRequiredView(source, R.id.order_detail_transfer_view, "field 'orderDetailTransferView'");
      target.orderDetailIvWithdraw = finder.findRequiredViewAsType(source, R.id.order_detail_iv_withdraw, "field 'orderDetailIvWithdraw'", ImageView.class);
      target.orderDetailTvWithdraw = finder.findRequiredViewAsType(source, R.id.order_detail_tv_withdraw, "field 'orderDetailTvWithdraw'", TextView.class);
      target.orderDetailWithdrawTime = finder.findRequiredViewAsType(source, R.id.order_detail_withdraw_time, "field 'orderDetailWithdrawTime'", TextView.class);
      target.orderDetailWithdrawView = finder.findRequiredView(source, R.id.order_detail_withdraw_view, "field 'orderDetailWithdrawView'");
      target.orderDetailAccountName = finder.findRequiredViewAsType(source, R.id.order_detail_account_name, "field 'orderDetailAccountName'", TextView.class);
      target.orderDetailAccountTime = finder.findRequiredViewAsType(source, R.id.order_detail_account_time, "field 'orderDetailAccountTime'", TextView.class);
      target.orderDetailCreateTime = finder.findRequiredViewAsType(source, R.id.order_detail_create_time, "field 'orderDetailCreateTime'", TextView.class);
      target.orderDetailOrderNum = finder.findRequiredViewAsType(source, R.id.order_detail_order_num, "field 'orderDetailOrderNum'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind throws instead of silently doing nothing, because the target reference
      // was dropped at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Each field bound in the constructor is nulled, so the activity holds no view references
      // once unbound.
      target.orderDetailCommonBar = null;
      target.orderDetailIcon = null;
      target.orderDetailTextView = null;
      target.orderDetailBalance = null;
      target.orderDetailStatus = null;
      target.orderDetailWithdrawWays = null;
      target.orderDetailIvSubmit = null;
      target.orderDetailTvSubmit = null;
      target.orderDetailSubmitTime = null;
      target.orderDetailSubmitView = null;
      target.orderDetailIvDealing = null;
      target.orderDetailTvDealing = null;
      target.orderDetailDealingTime = null;
      target.orderDetailDealingView = null;
      target.orderDetailIvTransfer = null;
      target.orderDetailTvTransfer = null;
      target.orderDetailTransferTime = null;
      target.orderDetailTransferView = null;
      target.orderDetailIvWithdraw = null;
      target.orderDetailTvWithdraw = null;
      target.orderDetailWithdrawTime = null;
      target.orderDetailWithdrawView = null;
      target.orderDetailAccountName = null;
      target.orderDetailAccountTime = null;
      target.orderDetailCreateTime = null;
      target.orderDetailOrderNum = null;

      // Dropping the target releases the activity reference. It also makes the null check above
      // reject any later unbind call.
      this.target = null;
    }
  }
}
