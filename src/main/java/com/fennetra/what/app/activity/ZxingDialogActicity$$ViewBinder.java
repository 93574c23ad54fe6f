/*
 * Binds five display views and one clickable layout of ZxingDialogActicity, and wires the layout's
 * clicks to the activity's onClick. The constructor does every lookup and attaches a debouncing
 * listener; unbind nulls the fields, detaches that listener through the view kept here, and clears
 * the target, so a second unbind throws IllegalStateException.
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

public class ZxingDialogActicity$$ViewBinder<T extends ZxingDialogActicity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /** Simple unbinding that has no policy to follow. */
    protected static class InnerUnbinder<T extends ZxingDialogActicity> implements Unbinder {
        protected T target;

        /**
         * Kept separately because unbind nulls the activity's field but still has to reach the
         * view to remove its listener.
         */
        private View promoteTicketLlSaveView;

        /**
         * target is final so the anonymous listener below can call it.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.zxingTvCode = finder.findRequiredViewAsType(source, R.id.zxing_tv_code, "field 'zxingTvCode'", TextView.class);
            target.promoteTicketIvQCode = finder.findRequiredViewAsType(source, R.id.promote_ticket_iv_qCode, "field 'promoteTicketIvQCode'", ImageView.class);
            target.zxingTvTitle = finder.findRequiredViewAsType(source, R.id.zxing_tv_title, "field 'zxingTvTitle'", TextView.class);
            target.zxingTvPhone = finder.findRequiredViewAsType(source, R.id.zxing_tv_phone, "field 'zxingTvPhone'", TextView.class);
            target.zxingTvName = finder.findRequiredViewAsType(source, R.id.zxing_tv_name, "field 'zxingTvName'", TextView.class);
            View view;
            // Looked up once as a plain View, since the same view is both cast into the field and
            // given the click listener; the error text names both uses.
            view = finder.findRequiredView(source, R.id.promote_ticket_ll_save, "field 'promoteTicketLlSave' and method 'onClick'");
            target.promoteTicketLlSave = finder.castView(view, R.id.promote_ticket_ll_save, "field 'promoteTicketLlSave'");
            promoteTicketLlSaveView = view;
            // ButterKnife's debouncing listener filters rapid repeat taps before forwarding to
            // target.onClick().
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick();
                }
            });
        }

        @Override public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.zxingTvCode = null;
            target.promoteTicketIvQCode = null;
            target.zxingTvTitle = null;
            target.zxingTvPhone = null;
            target.zxingTvName = null;
            target.promoteTicketLlSave = null;

            // Detaching the listener stops the view from keeping the anonymous class, and through
            // it the activity, reachable.
            promoteTicketLlSaveView.setOnClickListener(null);
            promoteTicketLlSaveView = null;

            this.target = null;
        }
    }
}
