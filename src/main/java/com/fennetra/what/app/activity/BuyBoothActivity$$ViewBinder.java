/*
 * Looks up each view the booth-ticket screen needs by resource ID in the given source, casts it
 * and stores it in the activity's fields. It also wires the commit-order view to the activity's
 * onClick through a debouncing listener. The returned unbinder reverses all of this by nulling
 * those fields and detaching the click listener, and it can run only once.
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

public class BuyBoothActivity$$ViewBinder<T extends BuyBoothActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BuyBoothActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the commit-order view so unbind can remove its click listener after the activity's
     * field has been cleared.
     */
    private View view2131755396;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.buyTicketSort = finder.findRequiredViewAsType(source, R.id.buy_ticket_sort, "field 'buyTicketSort'", ListView.class);
      target.buyTicketTvType = finder.findRequiredViewAsType(source, R.id.buy_ticket_tv_type, "field 'buyTicketTvType'", TextView.class);
      target.buyTicketSortDetail = finder.findRequiredViewAsType(source, R.id.buy_ticket_sort_detail, "field 'buyTicketSortDetail'", ListView.class);
      target.buyTicketIvShopping = finder.findRequiredViewAsType(source, R.id.buy_ticket_iv_shopping, "field 'buyTicketIvShopping'", ImageView.class);
      target.buyTicketTotalMoney = finder.findRequiredViewAsType(source, R.id.buy_ticket_total_money, "field 'buyTicketTotalMoney'", TextView.class);
      target.buyTicketTotalMount = finder.findRequiredViewAsType(source, R.id.buy_ticket_total_mount, "field 'buyTicketTotalMount'", TextView.class);
      // The raw view is fetched first because it is needed both for the field cast and for
      // attaching the listener. The description names both uses in the error raised when the ID is
      // missing.
      View view = finder.findRequiredView(source, R.id.buy_ticket_commit_order, "field 'buyTicketCommitOrder' and method 'onClick'");
      target.buyTicketCommitOrder = finder.castView(view, R.id.buy_ticket_commit_order, "field 'buyTicketCommitOrder'");
      view2131755396 = view;
      // The debouncing listener drops a click that follows another too closely, so a burst of taps
      // reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.buyTicketShoppingCartParent = finder.findRequiredViewAsType(source, R.id.buy_ticket_shopping_cart_parent, "field 'buyTicketShoppingCartParent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here, because the first call set target to null as its last step.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.buyTicketSort = null;
      target.buyTicketTvType = null;
      target.buyTicketSortDetail = null;
      target.buyTicketIvShopping = null;
      target.buyTicketTotalMoney = null;
      target.buyTicketTotalMount = null;
      target.buyTicketCommitOrder = null;
      target.buyTicketShoppingCartParent = null;

      // Clearing the listener drops the anonymous listener's reference to target, so the view no
      // longer keeps the activity reachable.
      view2131755396.setOnClickListener(null);
      view2131755396 = null;

      this.target = null;
    }
  }
}
