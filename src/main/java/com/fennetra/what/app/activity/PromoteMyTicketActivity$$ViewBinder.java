/*
 * Binds the views of PromoteMyTicketActivity for ButterKnife. The InnerUnbinder constructor looks
 * up each required view in source by resource id, casts it and stores it in the activity's field.
 * Clicks on the save layout are routed to the activity's onClick through a debouncing listener.
 * The unbinder keeps both the target and the save view, so that unbind can null every bound field,
 * detach the click listener and drop both references. Each bind allows only one unbind, because a
 * second call finds target null and throws.
 */
package com.fennetra.what.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennetra.what.app.R;

public class PromoteMyTicketActivity$$ViewBinder<T extends PromoteMyTicketActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Every lookup happens inside the InnerUnbinder constructor, so a required view that is
    // missing or of the wrong type fails during bind rather than at first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PromoteMyTicketActivity> implements Unbinder {
    protected T target;

    /**
     * The save view is held apart from the activity's field so that unbind can still remove its
     * click listener after it has nulled target.promoteTicketLlSave.
     */
    private View viewPromoteTicketLlSave;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.promoteTicketTvName = finder.findRequiredViewAsType(source, R.id.promote_ticket_tv_name, "field 'promoteTicketTvName'", TextView.class);
      target.promoteTicketIvLever = finder.findRequiredViewAsType(source, R.id.promote_ticket_iv_lever, "field 'promoteTicketIvLever'", ImageView.class);
      target.promoteTicketTvQq = finder.findRequiredViewAsType(source, R.id.promote_ticket_tv_qq, "field 'promoteTicketTvQq'", TextView.class);
      target.promoteTicketIvQCode = finder.findRequiredViewAsType(source, R.id.promote_ticket_iv_qCode, "field 'promoteTicketIvQCode'", SimpleDraweeView.class);
      // The save view is looked up once as a plain View and then cast for the field, so the field
      // and the click listener both use the same instance.
      View view = finder.findRequiredView(source, R.id.promote_ticket_ll_save, "field 'promoteTicketLlSave' and method 'onClick'");
      target.promoteTicketLlSave = finder.castView(view, R.id.promote_ticket_ll_save, "field 'promoteTicketLlSave'");
      viewPromoteTicketLlSave = view;
      // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
      // burst of taps starts one onClick rather than several downloads.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.homeFragmentTetTitle = finder.findRequiredViewAsType(source, R.id.home_fragment_tet_title, "field 'homeFragmentTetTitle'", TextView.class);
      target.homeFragmentTetAppPrice = finder.findRequiredViewAsType(source, R.id.home_fragment_tet_app_price, "field 'homeFragmentTetAppPrice'", TextView.class);
      target.homeFragmentTetPrice = finder.findRequiredViewAsType(source, R.id.home_fragment_tet_price, "field 'homeFragmentTetPrice'", TextView.class);
      target.linPrice = finder.findRequiredViewAsType(source, R.id.lin_price, "field 'linPrice'", LinearLayout.class);
      target.homeFragmentTetStartTime = finder.findRequiredViewAsType(source, R.id.home_fragment_tet_start_time, "field 'homeFragmentTetStartTime'", TextView.class);
      target.homeFragmentTetEndTime = finder.findRequiredViewAsType(source, R.id.home_fragment_tet_end_time, "field 'homeFragmentTetEndTime'", TextView.class);
      target.homeFragmentTetAddress = finder.findRequiredViewAsType(source, R.id.home_fragment_tet_address, "field 'homeFragmentTetAddress'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind a second time fails fast here instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.promoteTicketTvName = null;
      target.promoteTicketIvLever = null;
      target.promoteTicketTvQq = null;
      target.promoteTicketIvQCode = null;
      target.promoteTicketLlSave = null;
      target.homeFragmentTetTitle = null;
      target.homeFragmentTetAppPrice = null;
      target.homeFragmentTetPrice = null;
      target.linPrice = null;
      target.homeFragmentTetStartTime = null;
      target.homeFragmentTetEndTime = null;
      target.homeFragmentTetAddress = null;

      // Removing the listener drops the anonymous class's captured reference to target, so the
      // save view no longer keeps the activity reachable.
      viewPromoteTicketLlSave.setOnClickListener(null);
      viewPromoteTicketLlSave = null;

      this.target = null;
    }
  }
}
