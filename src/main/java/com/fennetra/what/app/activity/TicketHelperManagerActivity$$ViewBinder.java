/*
 * Binds the ticket agent manager screen's views to the activity's fields and routes their clicks
 * to the activity. `bind` hands the work to `InnerUnbinder`, whose constructor looks up every view
 * in `source` by resource id and assigns it to the matching field. Five of the views also get a
 * debounced click listener that forwards to `target.onClick`, which tells them apart by view id.
 * `unbind` reverses both steps and may run only once per binding.
 */
package com.fennetra.what.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.MainViewPager;

/**
 * Generic over the activity type, so a subclass of the activity can be bound with the same
 * lookups.
 */
public class TicketHelperManagerActivity$$ViewBinder<T extends com.fennetra.what.app.activity.TicketHelperManagerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and listener wiring happen in the `InnerUnbinder` constructor; the caller keeps
    // the returned `Unbinder` so the views can be released later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.fennetra.what.app.activity.TicketHelperManagerActivity> implements Unbinder {
    /**
     * Non-null from construction until `unbind` runs; `unbind` treats null as "already cleared".
     */
    protected T target;

    /**
     * Each of these five fields keeps one clickable view so that `unbind` can detach its listener;
     * the activity's own field for that view is nulled separately.
     */
    private View view2131756338;

    private View view2131756340;

    private View view2131756341;

    private View view2131756342;

    private View view2131756343;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // `findRequiredViewAsType` fails if the id is absent from `source` or the view is not of the
      // given class; the quoted text names the field in that failure message.
      target.activityTicketHelperComBar = finder.findRequiredViewAsType(source, R.id.activity_ticketHelper_comBar, "field 'activityTicketHelperComBar'", CommonActionBar.class);
      target.activityTicketHelperUserName = finder.findRequiredViewAsType(source, R.id.activity_ticketHelper_user_name, "field 'activityTicketHelperUserName'", TextView.class);
      target.activityTicketHelperUserLever = finder.findRequiredViewAsType(source, R.id.activity_ticketHelper_user_lever, "field 'activityTicketHelperUserLever'", ImageView.class);
      target.activityTicketHelperUserIntegral = finder.findRequiredViewAsType(source, R.id.activity_ticketHelper_user_integral, "field 'activityTicketHelperUserIntegral'", TextView.class);
      // Views that have both a field and a click handler are looked up once, then cast, stored and
      // given a listener, so one lookup serves all three uses.
      View view = finder.findRequiredView(source, R.id.activity_ticketHelper_promote, "field 'activityTicketHelperPromote' and method 'onClick'");
      target.activityTicketHelperPromote = (LinearLayout) finder.castView(view, R.id.activity_ticketHelper_promote, "field 'activityTicketHelperPromote'");
      view2131756338 = view;
      // Butter Knife's debouncing listener filters out rapid repeated clicks before calling
      // `doClick`.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All five listeners call the same `onClick`, so the activity's switch on `getId()`
          // decides which action runs.
          target.onClick(p0);
        }
      });
      target.activityTicketHelperUserLocation = finder.findRequiredViewAsType(source, R.id.activity_ticketHelper_user_location, "field 'activityTicketHelperUserLocation'", TextView.class);
      // The local `view` is reused for each clickable view; its earlier value is already saved in
      // its own field.
      view = finder.findRequiredView(source, R.id.apply_for_more_city, "field 'applyForMoreCity' and method 'onClick'");
      target.applyForMoreCity = (LinearLayout) finder.castView(view, R.id.apply_for_more_city, "field 'applyForMoreCity'");
      view2131756340 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.fragment_applyFor_ComicCon, "field 'fragmentApplyForComicCon' and method 'onClick'");
      target.fragmentApplyForComicCon = (RelativeLayout) finder.castView(view, R.id.fragment_applyFor_ComicCon, "field 'fragmentApplyForComicCon'");
      view2131756341 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.fragment_appliedFor_ComicCon, "field 'fragmentAppliedForComicCon' and method 'onClick'");
      target.fragmentAppliedForComicCon = (RelativeLayout) finder.castView(view, R.id.fragment_appliedFor_ComicCon, "field 'fragmentAppliedForComicCon'");
      view2131756342 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.fragment_hasEnded_ComicCon, "field 'fragmentHasEndedComicCon' and method 'onClick'");
      target.fragmentHasEndedComicCon = (RelativeLayout) finder.castView(view, R.id.fragment_hasEnded_ComicCon, "field 'fragmentHasEndedComicCon'");
      view2131756343 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The pager is bound last and gets no click listener.
      target.activityTicketHelperViewpager = finder.findRequiredViewAsType(source, R.id.activity_ticketHelper_viewpager, "field 'activityTicketHelperViewpager'", MainViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to `unbind` throws here, because the last step of the first call sets
      // `this.target` to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the activity's fields drops its references to the views once the binding is
      // released.
      target.activityTicketHelperComBar = null;
      target.activityTicketHelperUserName = null;
      target.activityTicketHelperUserLever = null;
      target.activityTicketHelperUserIntegral = null;
      target.activityTicketHelperPromote = null;
      target.activityTicketHelperUserLocation = null;
      target.applyForMoreCity = null;
      target.fragmentApplyForComicCon = null;
      target.fragmentAppliedForComicCon = null;
      target.fragmentHasEndedComicCon = null;
      target.activityTicketHelperViewpager = null;

      // Each listener is detached before its field is cleared; otherwise the view would keep
      // holding a listener that refers to the activity.
      view2131756338.setOnClickListener(null);
      view2131756338 = null;
      view2131756340.setOnClickListener(null);
      view2131756340 = null;
      view2131756341.setOnClickListener(null);
      view2131756341 = null;
      view2131756342.setOnClickListener(null);
      view2131756342 = null;
      view2131756343.setOnClickListener(null);
      view2131756343 = null;

      // Clearing `target` last is what turns a repeated `unbind` into the exception above.
      this.target = null;
    }
  }
}
