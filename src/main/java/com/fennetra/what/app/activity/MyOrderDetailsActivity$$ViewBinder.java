/*
 * Binds MyOrderDetailsActivity's views once its layout is set. Each required view is looked up by
 * id in source, cast where needed and stored in the activity's fields, and the two tab layouts get
 * click listeners that forward to the activity's onClick. The returned InnerUnbinder keeps the
 * target and both clickable views, so that unbind can later null every bound field and detach
 * those listeners; bind comes first and unbind after.
 */
package com.fennetra.what.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.zhy.autolayout.AutoLinearLayout;

public class MyOrderDetailsActivity$$ViewBinder<T extends MyOrderDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Every lookup happens in the InnerUnbinder constructor, so a missing required view fails here
    // rather than on first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyOrderDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach this view's listener after the target's fields have already been
     * nulled.
     */
    private View orderDetailExpiredView;

    private View orderDetailUsedView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.activitySponsorBar = finder.findRequiredViewAsType(source, R.id.activity_sponsor_bar, "field 'activitySponsorBar'", CommonActionBar.class);
      // One lookup serves both the field and the listener; the quoted text is what the failure
      // message names if the id is absent from the layout.
      view = finder.findRequiredView(source, R.id.order_detail_expired, "field 'orderDetailExpired' and method 'onClick'");
      target.orderDetailExpired = (AutoLinearLayout) finder.castView(view, R.id.order_detail_expired, "field 'orderDetailExpired'");
      orderDetailExpiredView = view;
      // The debouncing listener drops a click that follows another too closely, then passes the
      // tapped view to the activity's onClick, which switches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.order_detail_used, "field 'orderDetailUsed' and method 'onClick'");
      target.orderDetailUsed = (AutoLinearLayout) finder.castView(view, R.id.order_detail_used, "field 'orderDetailUsed'");
      orderDetailUsedView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.orderDetailPulltorefreshListview = finder.findRequiredViewAsType(source, R.id.order_detail_pulltorefresh_listview, "field 'orderDetailPulltorefreshListview'", PullToRefreshListView.class);
      target.expiredLine = finder.findRequiredView(source, R.id.expired_line, "field 'expiredLine'");
      target.usedLine = finder.findRequiredView(source, R.id.used_line, "field 'usedLine'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws, because the first one ends by setting target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.activitySponsorBar = null;
      target.orderDetailExpired = null;
      target.orderDetailUsed = null;
      target.orderDetailPulltorefreshListview = null;
      target.expiredLine = null;
      target.usedLine = null;

      orderDetailExpiredView.setOnClickListener(null);
      orderDetailExpiredView = null;
      orderDetailUsedView.setOnClickListener(null);
      orderDetailUsedView = null;

      this.target = null;
    }
  }
}
