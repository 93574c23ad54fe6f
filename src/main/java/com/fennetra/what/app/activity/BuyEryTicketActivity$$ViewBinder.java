/*
 * Puts the activity's views, looked up by resource id, into its fields and sends clicks on the
 * commit-order view to the activity's onClick; unbind undoes all of it. bind only creates an
 * InnerUnbinder, whose constructor does every lookup, so the bindings last until that unbinder's
 * unbind is called, and a second unbind throws.
 */
package com.fennetra.what.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;

public class BuyEryTicketActivity$$ViewBinder<T extends BuyEryTicketActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the one view given a listener, so unbind can clear the target's fields
   * and also remove that listener from the view.
   */
  protected static class InnerUnbinder<T extends BuyEryTicketActivity> implements Unbinder {
    protected T target;

    /**
     * Held apart from the target's field because the listener must be removed from this view after
     * the target's fields are nulled.
     */
    private View buyTicketCommitOrderView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.buyTicketSort = finder.findRequiredViewAsType(source, R.id.buy_ticket_sort, "field 'buyTicketSort'", ListView.class);
      target.buyTicketTvType = finder.findRequiredViewAsType(source, R.id.buy_ticket_tv_type, "field 'buyTicketTvType'", TextView.class);
      target.buyTicketSortDetail = finder.findRequiredViewAsType(source, R.id.buy_ticket_sort_detail, "field 'buyTicketSortDetail'", ListView.class);
      target.buyTicketIvShopping = finder.findRequiredViewAsType(source, R.id.buy_ticket_iv_shopping, "field 'buyTicketIvShopping'", ImageView.class);
      target.buyTicketTotalMoney = finder.findRequiredViewAsType(source, R.id.buy_ticket_total_money, "field 'buyTicketTotalMoney'", TextView.class);
      target.buyTicketTotalMount = finder.findRequiredViewAsType(source, R.id.buy_ticket_total_mount, "field 'buyTicketTotalMount'", TextView.class);
      // The commit-order view is looked up once and used for both the field and the click
      // listener, so its description names both uses.
      View view = finder.findRequiredView(source, R.id.buy_ticket_commit_order, "field 'buyTicketCommitOrder' and method 'onClick'");
      target.buyTicketCommitOrder = finder.castView(view, R.id.buy_ticket_commit_order, "field 'buyTicketCommitOrder'");
      buyTicketCommitOrderView = view;
      // DebouncingOnClickListener filters out repeated clicks before it calls doClick, which
      // forwards to the activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick();
        }
      });
      target.buyTicketShoppingCartParent = finder.findRequiredViewAsType(source, R.id.buy_ticket_shopping_cart_parent, "field 'buyTicketShoppingCartParent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a repeat call fails loudly instead of
      // passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.buyTicketSort = null;
      target.buyTicketTvType = null;
      target.buyTicketSortDetail = null;
      target.buyTicketIvShopping = null;
      target.buyTicketTotalMoney = null;
      target.buyTicketTotalMount = null;
      target.buyTicketCommitOrder = null;
      target.buyTicketShoppingCartParent = null;

      // Removing the listener drops the anonymous class's reference to the target, letting the
      // activity be collected once its fields are cleared.
      buyTicketCommitOrderView.setOnClickListener(null);
      buyTicketCommitOrderView = null;

      this.target = null;
    }
  }
}
