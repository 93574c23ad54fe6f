/*
 * Wires the auth screen's layout views into the activity's fields and clears them again. bind
 * creates an InnerUnbinder, whose constructor looks up each required view by id in source and
 * casts it to the field's type. A missing view or a wrong type therefore fails at bind time rather
 * than later. unbind nulls the same eight fields and then its own target reference, so it can run
 * only once per binding.
 */
package com.fennetra.what.app.activity;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class BusinessAuthActivity$$ViewBinder<T extends BusinessAuthActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the activity between bind and unbind; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends BusinessAuthActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mCommonbar = finder.findRequiredViewAsType(source, R.id.business_commonbar, "field 'mCommonbar'", CommonActionBar.class);
      target.mEdtBrand = finder.findRequiredViewAsType(source, R.id.activity_business_edt_brand, "field 'mEdtBrand'", EditText.class);
      target.mEdtName = finder.findRequiredViewAsType(source, R.id.activity_business_edt_name, "field 'mEdtName'", EditText.class);
      target.mEdtPhone = finder.findRequiredViewAsType(source, R.id.activity_business_edt_phone, "field 'mEdtPhone'", EditText.class);
      target.mEdtQqnum = finder.findRequiredViewAsType(source, R.id.activity_business_edt_qqnum, "field 'mEdtQqnum'", EditText.class);
      target.mEdtContent = finder.findRequiredViewAsType(source, R.id.activity_business_edt_content, "field 'mEdtContent'", EditText.class);
      target.mTetNum = finder.findRequiredViewAsType(source, R.id.activity_business_tet_num, "field 'mTetNum'", TextView.class);
      target.activitySponsorCertifitcaRelContent = finder.findRequiredViewAsType(source, R.id.activity_sponsor_certifitca_rel_content, "field 'activitySponsorCertifitcaRelContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call ends here, because the last step below sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCommonbar = null;
      target.mEdtBrand = null;
      target.mEdtName = null;
      target.mEdtPhone = null;
      target.mEdtQqnum = null;
      target.mEdtContent = null;
      target.mTetNum = null;
      target.activitySponsorCertifitcaRelContent = null;

      this.target = null;
    }
  }
}
