/*
 * Ties the activity's view fields to the views in its layout and clears them again. bind passes
 * the target, finder and source to a new InnerUnbinder. Its constructor looks up each id with
 * findRequiredViewAsType and stores the cast view in the matching activity field. unbind nulls
 * those same fields and then its own target reference, so a second unbind throws.
 */
package com.fennetra.what.app.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollGridView;
import com.zhy.autolayout.AutoRelativeLayout;

public class ModifyStudioAurhActivity$$ViewBinder<T extends ModifyStudioAurhActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle for clearing these fields later, so whoever calls
    // bind must keep it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModifyStudioAurhActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required. findRequiredViewAsType fails instead of returning null when the
      // id is absent or the view is not the given class, and the quoted field name goes into that
      // error. Any field added to the activity must also be added here and in unbind.
      target.mManaBar = finder.findRequiredViewAsType(source, R.id.studio_mana_bar, "field 'mManaBar'", CommonActionBar.class);
      target.mImgLogo = finder.findRequiredViewAsType(source, R.id.studio_img_logo, "field 'mImgLogo'", ImageView.class);
      target.mstudioTet = finder.findRequiredViewAsType(source, R.id.studio_tet, "field 'mstudioTet'", TextView.class);
      target.mRelLogo = finder.findRequiredViewAsType(source, R.id.studio_rel_logo, "field 'mRelLogo'", RelativeLayout.class);
      target.mTetName = finder.findRequiredViewAsType(source, R.id.studio_tet_name, "field 'mTetName'", TextView.class);
      target.mEdtName = finder.findRequiredViewAsType(source, R.id.studio_edt_name, "field 'mEdtName'", EditText.class);
      target.mTetPhone = finder.findRequiredViewAsType(source, R.id.studio_tet_phone, "field 'mTetPhone'", TextView.class);
      target.mEdtPhone = finder.findRequiredViewAsType(source, R.id.studio_edt_phone, "field 'mEdtPhone'", EditText.class);
      target.mTetProvince = finder.findRequiredViewAsType(source, R.id.studio_tet_province, "field 'mTetProvince'", TextView.class);
      target.mRelSelectCity = finder.findRequiredViewAsType(source, R.id.studio_rel_select_city, "field 'mRelSelectCity'", AutoRelativeLayout.class);
      target.mTetStyle = finder.findRequiredViewAsType(source, R.id.studio_tet_style, "field 'mTetStyle'", TextView.class);
      target.mRelStyle = finder.findRequiredViewAsType(source, R.id.studio_rel_style, "field 'mRelStyle'", RelativeLayout.class);
      target.mGriZpPhoto = finder.findRequiredViewAsType(source, R.id.studio_gri_zp_photo, "field 'mGriZpPhoto'", NoScrollGridView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Guards against a double unbind: the first call nulls target at the end, so any later call
      // stops here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls every field bound in the constructor, so the activity holds no views once its layout
      // is gone.
      target.mManaBar = null;
      target.mImgLogo = null;
      target.mstudioTet = null;
      target.mRelLogo = null;
      target.mTetName = null;
      target.mEdtName = null;
      target.mTetPhone = null;
      target.mEdtPhone = null;
      target.mTetProvince = null;
      target.mRelSelectCity = null;
      target.mTetStyle = null;
      target.mRelStyle = null;
      target.mGriZpPhoto = null;

      // Drops the activity reference last, after its fields are cleared, so this unbinder keeps
      // nothing alive.
      this.target = null;
    }
  }
}
