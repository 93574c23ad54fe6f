/*
 * Binds the five views of PromoteTicketHelperActivity for ButterKnife. The InnerUnbinder
 * constructor looks each view up by id in source, casts it into the activity's field and routes
 * clicks on the save layout to onClick through a debouncing listener. unbind nulls those five
 * fields, removes the click listener from the kept save view and clears target, and it throws if
 * called a second time. Unlike the ticket binder, the QR view here is bound as a plain ImageView.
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

import com.fennetra.what.app.R;

public class PromoteTicketHelperActivity$$ViewBinder<T extends PromoteTicketHelperActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PromoteTicketHelperActivity> implements Unbinder {
    protected T target;

    /**
     * Held apart from the activity's field so that unbind can remove the listener after it has
     * nulled that field.
     */
    private View viewPromoteTicketLlSave;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.promoteTicketTvName = finder.findRequiredViewAsType(source, R.id.promote_ticket_tv_name, "field 'promoteTicketTvName'", TextView.class);
      target.promoteTicketIvLever = finder.findRequiredViewAsType(source, R.id.promote_ticket_iv_lever, "field 'promoteTicketIvLever'", ImageView.class);
      target.promoteTicketTvQq = finder.findRequiredViewAsType(source, R.id.promote_ticket_tv_qq, "field 'promoteTicketTvQq'", TextView.class);
      target.promoteTicketIvQCode = finder.findRequiredViewAsType(source, R.id.promote_ticket_iv_qCode, "field 'promoteTicketIvQCode'", ImageView.class);
      // One lookup serves both the field and the click listener, so both refer to the same view.
      View view = finder.findRequiredView(source, R.id.promote_ticket_ll_save, "field 'promoteTicketLlSave' and method 'onClick'");
      target.promoteTicketLlSave = finder.castView(view, R.id.promote_ticket_ll_save, "field 'promoteTicketLlSave'");
      viewPromoteTicketLlSave = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind fails fast here instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.promoteTicketTvName = null;
      target.promoteTicketIvLever = null;
      target.promoteTicketTvQq = null;
      target.promoteTicketIvQCode = null;
      target.promoteTicketLlSave = null;

      // Removing the listener releases the captured target, so the view stops keeping the activity
      // reachable.
      viewPromoteTicketLlSave.setOnClickListener(null);
      viewPromoteTicketLlSave = null;

      this.target = null;
    }
  }
}
