/*
 * Binds the sign-in screen's views to fields of NewSignInActivity, routes clicks on four of them
 * to its onClick methods, and undoes both on request. bind does no work itself: the InnerUnbinder
 * constructor does every lookup against the given source. The four clickable views are also kept
 * in the unbinder's own fields so that unbind can detach their listeners. unbind may run only
 * once: it clears the target reference last and throws if that reference is already null.
 */
package com.fennetra.what.app.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollGridView;

public class NewSignInActivity$$ViewBinder<T extends NewSignInActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewSignInActivity> implements Unbinder {
    protected T target;

    /**
     * These four fields hold the views that got click listeners, because unbind has to reach those
     * exact view objects after it has nulled the target's fields.
     */
    private View view2131755791;

    private View view2131755793;

    private View view2131755795;

    private View view2131755788;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the given description if the id is not in the layout, so
      // binding stops at the first missing view. The found view is then cast, stored in the
      // target, kept here and given a listener.
      view = finder.findRequiredView(source, R.id.new_sign_in_iv_up_month, "field 'newSignInIvUpMonth' and method 'onClick'");
      target.newSignInIvUpMonth = (ImageView) finder.castView(view, R.id.new_sign_in_iv_up_month, "field 'newSignInIvUpMonth'");
      view2131755791 = view;
      // DebouncingOnClickListener filters repeated clicks that arrive in quick succession before
      // it calls doClick. The two month arrows and the sign button all forward to
      // target.onClick(View), which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.newSignInTvMonth = finder.findRequiredViewAsType(source, R.id.new_sign_in_tv_month, "field 'newSignInTvMonth'", TextView.class);
      view = finder.findRequiredView(source, R.id.new_sign_in_iv_next_month, "field 'newSignInIvNextMonth' and method 'onClick'");
      target.newSignInIvNextMonth = (ImageView) finder.castView(view, R.id.new_sign_in_iv_next_month, "field 'newSignInIvNextMonth'");
      view2131755793 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.newSignInGridview = finder.findRequiredViewAsType(source, R.id.new_sign_in_gridview, "field 'newSignInGridview'", NoScrollGridView.class);
      target.newSignInSigncardNumber = finder.findRequiredViewAsType(source, R.id.new_sign_in_signcard_number, "field 'newSignInSigncardNumber'", TextView.class);
      target.newSignInSignCount = finder.findRequiredViewAsType(source, R.id.new_sign_in_sign_count, "field 'newSignInSignCount'", TextView.class);
      target.newSignInSignDay = finder.findRequiredViewAsType(source, R.id.new_sign_in_sign_day, "field 'newSignInSignDay'", TextView.class);
      target.newSignInRecycleGift = finder.findRequiredViewAsType(source, R.id.new_sign_in_recycle_gift, "field 'newSignInRecycleGift'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.new_sign_in_btn_sign, "field 'newSignInBtnSign' and method 'onClick'");
      target.newSignInBtnSign = (LinearLayout) finder.castView(view, R.id.new_sign_in_btn_sign, "field 'newSignInBtnSign'");
      view2131755795 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.new_sign_in_ll_rank, "field 'newSignInLlRank' and method 'onClick'");
      target.newSignInLlRank = (LinearLayout) finder.castView(view, R.id.new_sign_in_ll_rank, "field 'newSignInLlRank'");
      view2131755788 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The rank row calls the no-argument onClick overload, which opens the ranking screen,
          // rather than the view-id switch.
          target.onClick();
        }
      });
      target.newSignInBtnState = finder.findRequiredViewAsType(source, R.id.new_sign_in_btn_state, "field 'newSignInBtnState'", TextView.class);
      target.commonBarNewSign = finder.findRequiredViewAsType(source, R.id.common_bar_new_sign, "field 'commonBarNewSign'", CommonActionBar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // This check turns a second unbind into an IllegalStateException, instead of a
      // NullPointerException on the listener fields below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.newSignInIvUpMonth = null;
      target.newSignInTvMonth = null;
      target.newSignInIvNextMonth = null;
      target.newSignInGridview = null;
      target.newSignInSigncardNumber = null;
      target.newSignInSignCount = null;
      target.newSignInSignDay = null;
      target.newSignInRecycleGift = null;
      target.newSignInBtnSign = null;
      target.newSignInLlRank = null;
      target.newSignInBtnState = null;
      target.commonBarNewSign = null;

      // The anonymous listeners capture target, so they are removed here from the saved views.
      view2131755791.setOnClickListener(null);
      view2131755791 = null;
      view2131755793.setOnClickListener(null);
      view2131755793 = null;
      view2131755795.setOnClickListener(null);
      view2131755795 = null;
      view2131755788.setOnClickListener(null);
      view2131755788 = null;

      // Cleared last so that the guard above rejects any later call.
      this.target = null;
    }
  }
}
