/*
 * Fills the seven view fields of a GuestAuthActivity from the view hierarchy reached through the
 * Finder, and clears them again. bind creates an InnerUnbinder whose constructor looks up each
 * view by id and casts it to the field's type. unbind nulls the same fields and then drops its
 * target, so a second unbind throws.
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

public class GuestAuthActivity$$ViewBinder<T extends GuestAuthActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GuestAuthActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // If a view with this id is absent or has another type, findRequiredViewAsType fails, and
      // the quoted description names the field in its message.
      target.mCommonbar = finder.findRequiredViewAsType(source, R.id.guest_auth_commonbar, "field 'mCommonbar'", CommonActionBar.class);
      target.mEdtName = finder.findRequiredViewAsType(source, R.id.guest_auth_edt_name, "field 'mEdtName'", EditText.class);
      target.mEdtQqQun = finder.findRequiredViewAsType(source, R.id.guest_auth_edt_qq_qun, "field 'mEdtQqQun'", EditText.class);
      target.mEdtWeibo = finder.findRequiredViewAsType(source, R.id.guest_auth_edt_weibo, "field 'mEdtWeibo'", EditText.class);
      target.mEdtComtent = finder.findRequiredViewAsType(source, R.id.guest_auth_edt_comtent, "field 'mEdtComtent'", EditText.class);
      target.mTetNum = finder.findRequiredViewAsType(source, R.id.guest_auth_tet_num, "field 'mTetNum'", TextView.class);
      target.activitySponsorCertifitcaRelContent = finder.findRequiredViewAsType(source, R.id.activity_sponsor_certifitca_rel_content, "field 'activitySponsorCertifitcaRelContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null only after an earlier unbind, so this guard makes repeated calls fail
      // loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCommonbar = null;
      target.mEdtName = null;
      target.mEdtQqQun = null;
      target.mEdtWeibo = null;
      target.mEdtComtent = null;
      target.mTetNum = null;
      target.activitySponsorCertifitcaRelContent = null;

      // Dropping the reference lets the activity be collected even while this unbinder is still
      // held.
      this.target = null;
    }
  }
}
