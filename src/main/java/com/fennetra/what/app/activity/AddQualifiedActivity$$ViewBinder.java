/*
 * Binds the four view fields of AddQualifiedActivity from the layout and clears them again later.
 * bind hands the work to an InnerUnbinder, whose constructor looks up every view at once, so the
 * fields are set by the time bind returns. unbind sets those fields back to null and drops its
 * target, so a second unbind call throws.
 */
package com.fennetra.what.app.activity;

import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class AddQualifiedActivity$$ViewBinder<T extends AddQualifiedActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddQualifiedActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup requires the view to exist and to be of the given class. The quoted field name
      // is used to label the failure if it does not.
      target.mManaBar = finder.findRequiredViewAsType(source, R.id.qualif_mana_bar, "field 'mManaBar'", CommonActionBar.class);
      target.mEdtName = finder.findRequiredViewAsType(source, R.id.qualif_edt_name, "field 'mEdtName'", EditText.class);
      target.mImgAdd = finder.findRequiredViewAsType(source, R.id.qualif_img_add, "field 'mImgAdd'", ImageView.class);
      target.mlifImg = finder.findRequiredViewAsType(source, R.id.qualif_img, "field 'mlifImg'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mManaBar = null;
      target.mEdtName = null;
      target.mImgAdd = null;
      target.mlifImg = null;

      // Clearing target is what makes the check at the start of unbind reject a second call.
      this.target = null;
    }
  }
}
