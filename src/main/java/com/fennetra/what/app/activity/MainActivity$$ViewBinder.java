/*
 * ButterKnife-style binder for MainActivity. bind creates an InnerUnbinder, and its constructor
 * looks up each view in source. It stores the pager and four tab layouts into the activity's
 * fields and attaches debounced listeners to all five tabs, each calling the activity's onClick.
 * The unbinder keeps its own reference to every clicked view so unbind can detach the listeners
 * and null the activity's fields. unbind may run only once, after bind.
 */
package com.fennetra.what.app.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.MainViewPager;

/**
 * Binds the tab pager and the bottom tab rows of MainActivity and routes taps on the five tabs to
 * onClick(View); the invite tab has no field, only the click.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen in the constructor, so a missing required view throws here, before any
    // later tab is bound. The returned Unbinder is the only handle for undoing the work.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clicked views between bind and unbind; target is nulled by unbind and
   * also serves as the already-unbound flag.
   */
  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can clear this view's listener; the activity field gets a cast reference
     * to the same view.
     */
    private View llMainBottomHomePageView;

    private View llMainBottomPartTimeView;

    private View llMainBottomNearbyView;

    private View llMainBottomMyView;

    private View llMainBottomYaoqingView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description strings name the field and method being bound and appear in the exception
      // thrown when the id is not found in source.
      target.activityMainViewpager = finder.findRequiredViewAsType(source, R.id.activity_main_viewpager, "field 'activityMainViewpager'", MainViewPager.class);
      view = finder.findRequiredView(source, R.id.ll_main_bottom_home_page, "field 'llMainBottomHomePage' and method 'onClick'");
      // castView casts to the type of target's field, while the raw view is kept separately for
      // unbind.
      target.llMainBottomHomePage = finder.castView(view, R.id.ll_main_bottom_home_page, "field 'llMainBottomHomePage'");
      llMainBottomHomePageView = view;
      // DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so a fast
      // double tap on a tab reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_main_bottom_part_time, "field 'llMainBottomPartTime' and method 'onClick'");
      target.llMainBottomPartTime = finder.castView(view, R.id.ll_main_bottom_part_time, "field 'llMainBottomPartTime'");
      llMainBottomPartTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_main_bottom_nearby, "field 'llMainBottomNearby' and method 'onClick'");
      target.llMainBottomNearby = finder.castView(view, R.id.ll_main_bottom_nearby, "field 'llMainBottomNearby'");
      llMainBottomNearbyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_main_bottom_my, "field 'llMainBottomMy' and method 'onClick'");
      target.llMainBottomMy = finder.castView(view, R.id.ll_main_bottom_my, "field 'llMainBottomMy'");
      llMainBottomMyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The invite tab is bound for the click only; this listener replaces the one onCreate set
      // before binding, and both select page 3.
      view = finder.findRequiredView(source, R.id.ll_main_bottom_yaoqing, "method 'onClick'");
      llMainBottomYaoqingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call throws here instead of failing on the already-nulled view fields below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.activityMainViewpager = null;
      target.llMainBottomHomePage = null;
      target.llMainBottomPartTime = null;
      target.llMainBottomNearby = null;
      target.llMainBottomMy = null;

      // Removing each listener drops the anonymous listener's reference back to target, which
      // would otherwise outlive the unbind.
      llMainBottomHomePageView.setOnClickListener(null);
      llMainBottomHomePageView = null;
      llMainBottomPartTimeView.setOnClickListener(null);
      llMainBottomPartTimeView = null;
      llMainBottomNearbyView.setOnClickListener(null);
      llMainBottomNearbyView = null;
      llMainBottomMyView.setOnClickListener(null);
      llMainBottomMyView = null;
      llMainBottomYaoqingView.setOnClickListener(null);
      llMainBottomYaoqingView = null;

      // Cleared last, so the guard above trips only after everything has been released.
      this.target = null;
    }
  }
}
