/*
 * Binds the views and click handlers of BusinessPerformanceActivity. The InnerUnbinder constructor
 * assigns seven required views to the activity's fields. It wraps the two "more" rows in debounced
 * listeners that forward to the activity's onClick. Those two views are also kept in private
 * fields, because unbind first nulls the activity's fields and then still needs the views to
 * detach their listeners.
 */
package com.fennetra.what.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class BusinessPerformanceActivity$$ViewBinder<T extends BusinessPerformanceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BusinessPerformanceActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the "apply more" row so unbind can remove its listener after the activity's field is
     * cleared.
     */
    private View view2131755383;

    /**
     * Keeps the "publish more" row for the same reason.
     */
    private View view2131755386;

    /**
     * target is final because the anonymous listeners below capture it.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonBarBusPerformance = finder.findRequiredViewAsType(source, R.id.common_bar_bus_performance, "field 'commonBarBusPerformance'", CommonActionBar.class);
      target.busPerformanceLvApply = finder.findRequiredViewAsType(source, R.id.bus_performance_lv_apply, "field 'busPerformanceLvApply'", ListView.class);
      target.busPerformanceLvPublish = finder.findRequiredViewAsType(source, R.id.bus_performance_lv_publish, "field 'busPerformanceLvPublish'", ListView.class);
      // The view is fetched untyped first because it serves both as the field value and as the
      // host of the click listener.
      view = finder.findRequiredView(source, R.id.rl_bus_performance_apply_more, "field 'rlBusPerformanceApplyMore' and method 'onClick'");
      target.rlBusPerformanceApplyMore = finder.castView(view, R.id.rl_bus_performance_apply_more, "field 'rlBusPerformanceApplyMore'");
      view2131755383 = view;
      // ButterKnife's debouncing listener drops rapid repeated taps before forwarding the click to
      // target.onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llBusPerformanceApplyNo = finder.findRequiredViewAsType(source, R.id.ll_bus_performance_apply_no, "field 'llBusPerformanceApplyNo'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.rl_bus_performance_publish_more, "field 'rlBusPerformancePublishMore' and method 'onClick'");
      target.rlBusPerformancePublishMore = finder.castView(view, R.id.rl_bus_performance_publish_more, "field 'rlBusPerformancePublishMore'");
      view2131755386 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llBusPerformancePublishNo = finder.findRequiredViewAsType(source, R.id.ll_bus_performance_publish_no, "field 'llBusPerformancePublishNo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonBarBusPerformance = null;
      target.busPerformanceLvApply = null;
      target.busPerformanceLvPublish = null;
      target.rlBusPerformanceApplyMore = null;
      target.llBusPerformanceApplyNo = null;
      target.rlBusPerformancePublishMore = null;
      target.llBusPerformancePublishNo = null;

      // Listeners are removed through the stored views, since the activity's fields were already
      // set to null above.
      view2131755383.setOnClickListener(null);
      view2131755383 = null;
      view2131755386.setOnClickListener(null);
      view2131755386 = null;

      // Dropping the target marks this unbinder as used.
      this.target = null;
    }
  }
}
