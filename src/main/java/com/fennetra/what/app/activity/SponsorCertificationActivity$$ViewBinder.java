/*
 * Looks up the certification form's eight text fields and its content layout in the given source,
 * stores them on the activity, and routes taps on the layout to the activity's onClick. bind
 * creates an InnerUnbinder whose constructor does every lookup. Its unbind later nulls those same
 * fields and detaches the listener, so it has to run once, after bind.
 */
package com.fennetra.what.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;

public class SponsorCertificationActivity$$ViewBinder<T extends SponsorCertificationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call returns a fresh unbinder that holds its own target, so each bind needs its own
    // matching unbind.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SponsorCertificationActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.relContent so that unbind can still clear the listener on the exact
     * view it was set on.
     */
    private View relContentView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.edtBrand = finder.findRequiredViewAsType(source, R.id.activity_sponsor_certifitca_edt_brand, "field 'edtBrand'", EditText.class);
      target.edtCpname = finder.findRequiredViewAsType(source, R.id.activity_sponsor_certifitca_edt_cpname, "field 'edtCpname'", EditText.class);
      target.edtName = finder.findRequiredViewAsType(source, R.id.activity_sponsor_certifitca_edt_name, "field 'edtName'", EditText.class);
      target.edtPhone = finder.findRequiredViewAsType(source, R.id.activity_sponsor_certifitca_edt_phone, "field 'edtPhone'", EditText.class);
      target.edtQqnum = finder.findRequiredViewAsType(source, R.id.activity_sponsor_certifitca_edt_qqnum, "field 'edtQqnum'", EditText.class);
      target.edtEmail = finder.findRequiredViewAsType(source, R.id.activity_sponsor_certifitca_edt_email, "field 'edtEmail'", EditText.class);
      target.edtWeibo = finder.findRequiredViewAsType(source, R.id.activity_sponsor_certifitca_edt_weibo, "field 'edtWeibo'", EditText.class);
      target.edtGznum = finder.findRequiredViewAsType(source, R.id.activity_sponsor_certifitca_edt_gznum, "field 'edtGznum'", EditText.class);
      // A single lookup serves both the field and the click handler, so if the view is missing,
      // the failure message names both.
      View view = finder.findRequiredView(source, R.id.activity_sponsor_certifitca_rel_content, "field 'relContent' and method 'onClick'");
      target.relContent = (RelativeLayout) finder.castView(view, R.id.activity_sponsor_certifitca_rel_content, "field 'relContent'");
      relContentView = view;
      // A debounced listener drops a tap that arrives while an earlier one is still being
      // delivered, so rapid taps don't all reach onClick.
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
      // A second unbind throws instead of quietly succeeding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.edtBrand = null;
      target.edtCpname = null;
      target.edtName = null;
      target.edtPhone = null;
      target.edtQqnum = null;
      target.edtEmail = null;
      target.edtWeibo = null;
      target.edtGznum = null;
      target.relContent = null;

      // Detaching the listener drops the anonymous class's reference to target, so the activity is
      // no longer held through the view.
      relContentView.setOnClickListener(null);
      relContentView = null;

      this.target = null;
    }
  }
}
