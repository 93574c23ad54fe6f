/*
 * Binds BuyTicketActivity's view fields to views in its layout and sends taps on the commit-order
 * view to the activity's onClick. bind creates an InnerUnbinder, and its constructor does every
 * lookup at once. unbind reverses that work, so it must follow a bind and can succeed only once
 * per unbinder.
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

public class BuyTicketActivity$$ViewBinder<T extends BuyTicketActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder does the binding in its constructor and keeps what it needs to undo it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BuyTicketActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind detaches the click listener from the same view it was set on.
     */
    private View commitOrderView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails with an error naming the quoted field if the layout lacks that
      // id, so every id used here must exist in the bound layout.
      target.buyTicketSort = finder.findRequiredViewAsType(source, R.id.buy_ticket_sort, "field 'buyTicketSort'", ListView.class);
      target.buyTicketTvType = finder.findRequiredViewAsType(source, R.id.buy_ticket_tv_type, "field 'buyTicketTvType'", TextView.class);
      target.buyTicketSortDetail = finder.findRequiredViewAsType(source, R.id.buy_ticket_sort_detail, "field 'buyTicketSortDetail'", ListView.class);
      target.buyTicketIvShopping = finder.findRequiredViewAsType(source, R.id.buy_ticket_iv_shopping, "field 'buyTicketIvShopping'", ImageView.class);
      target.buyTicketTotalMoney = finder.findRequiredViewAsType(source, R.id.buy_ticket_total_money, "field 'buyTicketTotalMoney'", TextView.class);
      target.buyTicketTotalMount = finder.findRequiredViewAsType(source, R.id.buy_ticket_total_mount, "field 'buyTicketTotalMount'", TextView.class);
      // Fetched as a plain View first because the same view serves both the field cast and the
      // click listener.
      View view = finder.findRequiredView(source, R.id.buy_ticket_commit_order, "field 'buyTicketCommitOrder' and method 'onClick'");
      target.buyTicketCommitOrder = finder.castView(view, R.id.buy_ticket_commit_order, "field 'buyTicketCommitOrder'");
      commitOrderView = view;
      // Clicks go through Butter Knife's debouncing listener, which filters rapid repeat taps
      // before onClick runs.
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
      // A second unbind fails here, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.buyTicketSort = null;
      target.buyTicketTvType = null;
      target.buyTicketSortDetail = null;
      target.buyTicketIvShopping = null;
      target.buyTicketTotalMoney = null;
      target.buyTicketTotalMount = null;
      target.buyTicketCommitOrder = null;
      target.buyTicketShoppingCartParent = null;

        // The anonymous listener holds target, so removing it stops the view from keeping the
        // activity reachable.
        commitOrderView.setOnClickListener(null);
        commitOrderView = null;

      this.target = null;
    }
  }
}
